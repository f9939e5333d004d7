// Stand-in for ARCore's Config (not served here): the settings a session runs with.
package com.google.ar.core;

public class Config {
    /**
     * Each enum holds only these two modes, unlike ARCore, which also has RAW_DEPTH_ONLY and
     * ENVIRONMENTAL_HDR.
     */
    public enum DepthMode { DISABLED, AUTOMATIC }

    public enum LightEstimationMode { DISABLED, AMBIENT_INTENSITY }

    private DepthMode depthMode = DepthMode.DISABLED;
    private LightEstimationMode lightEstimationMode = LightEstimationMode.AMBIENT_INTENSITY;

    public Config(Session session) {
    }

    public Config setDepthMode(DepthMode depthMode) {
        this.depthMode = depthMode;
        return this;
    }

    public Config setLightEstimationMode(LightEstimationMode lightEstimationMode) {
        this.lightEstimationMode = lightEstimationMode;
        return this;
    }
}
