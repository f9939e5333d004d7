// Stand-in for Sceneform's SceneView (not served here): a real SurfaceView that runs the scene's frames while resumed and hands it its touches; nothing is drawn.
package com.google.ar.sceneform;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;

import com.google.ar.core.exceptions.CameraNotAvailableException;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.Renderer;

public class SceneView extends SurfaceView {
    public enum FrameRate { FULL }

    private static final long FRAME_MILLIS = 16;

    private final Scene scene = new Scene(this);
    private final Renderer renderer = new Renderer(this);
    private final Runnable frameCallback = this::doFrame;
    private FrameRate frameRate = FrameRate.FULL;
    private boolean resumed;
    private long lastFrameMillis;

    public SceneView(Context context) {
        super(context);
    }

    public SceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Scene getScene() {
        return scene;
    }

    public Renderer getRenderer() {
        return renderer;
    }

    public void setFrameRateFactor(FrameRate frameRate) {
        this.frameRate = frameRate;
    }

    public void resume() throws CameraNotAvailableException {
        if (resumed) return;
        resumed = true;
        scheduleFrame(0);
    }

    public void pause() {
        resumed = false;
        removeCallbacks(frameCallback);
    }

    public void destroy() {
        pause();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (resumed) scheduleFrame(0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scene.dispatchTouchEvent(event);
    }

    /** Called at the start of each frame, before the scene's update listeners. */
    void onBeginFrame() {
    }

    /**
     * Where a point of the view meets the plane through the origin that faces the camera, or null
     * before the view has a size.
     */
    Vector3 screenToWorld(float x, float y) {
        if (getHeight() == 0) return null;
        Camera camera = scene.getCamera();
        float visibleHeight = 2 * camera.getLocalPosition().z
                * (float) Math.tan(Math.toRadians(camera.getVerticalFovDegrees() / 2));
        float pixelsPerMetre = getHeight() / visibleHeight;
        return new Vector3((x - getWidth() / 2f) / pixelsPerMetre, (getHeight() / 2f - y) / pixelsPerMetre, 0f);
    }

    private void scheduleFrame(long delayMillis) {
        removeCallbacks(frameCallback);
        postDelayed(frameCallback, delayMillis);
    }

    private void doFrame() {
        if (!resumed || !isAttachedToWindow()) return;
        long now = SystemClock.uptimeMillis();
        onBeginFrame();
        scene.dispatchUpdate(new FrameTime(lastFrameMillis == 0 ? 0 : now - lastFrameMillis));
        lastFrameMillis = now;
        scheduleFrame(FRAME_MILLIS);
    }
}
