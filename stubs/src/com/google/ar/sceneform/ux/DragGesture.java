// Stand-in for Sceneform's DragGesture (not served here): one finger moving over a scene view, from the node it started on.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class DragGesture {
    public interface OnGestureEventListener {
        void onUpdated(DragGesture gesture);
    }

    private final Node targetNode;
    private final List<OnGestureEventListener> listeners = new ArrayList<>();
    private Vector3 position;
    private Vector3 delta = new Vector3();

    DragGesture(Node targetNode, float x, float y) {
        this.targetNode = targetNode;
        position = new Vector3(x, y, 0f);
    }

    /** The node under the finger when it went down, or null. */
    public Node getTargetNode() {
        return targetNode;
    }

    /** The finger's place on the view, in pixels. */
    public Vector3 getPosition() {
        return new Vector3(position.x, position.y, 0f);
    }

    /** The finger's move since the previous update, in pixels. */
    public Vector3 getDelta() {
        return new Vector3(delta.x, delta.y, 0f);
    }

    public void addGestureEventListener(OnGestureEventListener listener) {
        listeners.add(listener);
    }

    void moveTo(float x, float y) {
        delta = new Vector3(x - position.x, y - position.y, 0f);
        position = new Vector3(x, y, 0f);
        for (OnGestureEventListener listener : new ArrayList<>(listeners)) listener.onUpdated(this);
    }
}
