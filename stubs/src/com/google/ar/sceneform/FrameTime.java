// Stand-in for Sceneform's FrameTime (not served here): the time since the scene's previous frame.
package com.google.ar.sceneform;

public class FrameTime {
    private final long deltaMillis;

    FrameTime(long deltaMillis) {
        this.deltaMillis = deltaMillis;
    }
}
