// Stand-in for Sceneform's Scene (not served here): the node tree of a scene view; it hands frames to update listeners and touches to peek listeners and nodes.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class Scene extends NodeParent {
    public interface OnUpdateListener {
        void onUpdate(FrameTime frameTime);
    }

    public interface OnPeekTouchListener {
        void onPeekTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private final SceneView view;
    private final Camera camera = new Camera();
    private final List<OnUpdateListener> onUpdateListeners = new ArrayList<>();
    private final List<OnPeekTouchListener> onPeekTouchListeners = new ArrayList<>();
    private HitTestResult touchTarget = new HitTestResult(null);

    Scene(SceneView view) {
        this.view = view;
        addChild(camera);
    }

    public SceneView getView() {
        return view;
    }

    public Camera getCamera() {
        return camera;
    }

    public void addOnUpdateListener(OnUpdateListener onUpdateListener) {
        onUpdateListeners.add(onUpdateListener);
    }

    public void addOnPeekTouchListener(OnPeekTouchListener onPeekTouchListener) {
        onPeekTouchListeners.add(onPeekTouchListener);
    }

    void dispatchUpdate(FrameTime frameTime) {
        for (OnUpdateListener listener : new ArrayList<>(onUpdateListeners)) listener.onUpdate(frameTime);
        for (Node node : allNodes()) node.onUpdate(frameTime);
    }

    /**
     * The node hit when a gesture starts gets the gesture's every event, after the peek listeners;
     * an event it leaves unconsumed goes on to its parents.
     */
    boolean dispatchTouchEvent(MotionEvent motionEvent) {
        if (motionEvent.getActionMasked() == MotionEvent.ACTION_DOWN)
            touchTarget = hitTest(motionEvent.getX(), motionEvent.getY());
        HitTestResult hit = touchTarget;
        for (OnPeekTouchListener listener : new ArrayList<>(onPeekTouchListeners)) listener.onPeekTouch(hit, motionEvent);
        for (NodeParent n = hit.getNode(); n instanceof Node; n = ((Node) n).getParent()) {
            if (((Node) n).dispatchTouchEvent(hit, motionEvent)) break;
        }
        return true;
    }

    /** The nearest active node with a model whose bounding sphere holds the touched point. */
    HitTestResult hitTest(float x, float y) {
        Vector3 point = view.screenToWorld(x, y);
        Node nearest = null;
        float nearestDistance = Float.MAX_VALUE;
        for (Node node : point == null ? new ArrayList<Node>() : allNodes()) {
            if (node.getRenderable() == null || !node.isActive()) continue;
            Vector3 size = node.getRenderable().getCollisionShape().getSize();
            Vector3 p = node.getWorldPosition();
            float distance = length(p.x - point.x, p.y - point.y, p.z - point.z);
            if (distance <= length(size.x, size.y, size.z) / 2 * node.getWorldScale() && distance < nearestDistance) {
                nearest = node;
                nearestDistance = distance;
            }
        }
        return new HitTestResult(nearest);
    }

    private List<Node> allNodes() {
        List<Node> nodes = new ArrayList<>(children);
        for (int i = 0; i < nodes.size(); i++) nodes.addAll(nodes.get(i).children);
        return nodes;
    }

    private static float length(float x, float y, float z) {
        return (float) Math.sqrt(x * x + y * y + z * z);
    }
}
