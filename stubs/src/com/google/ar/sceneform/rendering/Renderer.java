// Stand-in for Sceneform's Renderer (not served here): draws nothing; it keeps the clear colour and names the view's surface.
package com.google.ar.sceneform.rendering;

import android.view.SurfaceView;

public class Renderer {
    private final SurfaceView surfaceView;
    private Color clearColor;

    public Renderer(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public void setClearColor(Color clearColor) {
        this.clearColor = clearColor;
    }
}
