// Stand-in for Sceneform's Node (not served here): a place in the scene tree with a model, a touch listener and a transform.
package com.google.ar.sceneform;

import android.view.MotionEvent;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class Node extends NodeParent {
    public interface OnTouchListener {
        boolean onTouch(HitTestResult hitTestResult, MotionEvent motionEvent);
    }

    private NodeParent parent;
    private ModelRenderable renderable;
    private boolean enabled = true;
    private Vector3 localPosition = new Vector3();
    private Vector3 localScale = new Vector3(1f, 1f, 1f);
    private Quaternion localRotation = new Quaternion();
    private OnTouchListener onTouchListener;

    public void setParent(NodeParent parent) {
        if (this.parent != null) this.parent.children.remove(this);
        this.parent = parent;
        if (parent != null) parent.children.add(this);
    }

    public NodeParent getParent() {
        return parent;
    }

    /** The scene this node is in, through its parents, or null. */
    public Scene getScene() {
        NodeParent p = parent;
        while (p instanceof Node) p = ((Node) p).parent;
        return (Scene) p;
    }

    public void setRenderable(ModelRenderable renderable) {
        this.renderable = renderable;
    }

    public ModelRenderable getRenderable() {
        return renderable;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setLocalPosition(Vector3 position) {
        localPosition = new Vector3(position.x, position.y, position.z);
    }

    public Vector3 getLocalPosition() {
        return new Vector3(localPosition.x, localPosition.y, localPosition.z);
    }

    public void setLocalScale(Vector3 scale) {
        localScale = new Vector3(scale.x, scale.y, scale.z);
    }

    public Vector3 getLocalScale() {
        return new Vector3(localScale.x, localScale.y, localScale.z);
    }

    public void setLocalRotation(Quaternion rotation) {
        localRotation = new Quaternion(rotation.x, rotation.y, rotation.z, rotation.w);
    }

    public Quaternion getLocalRotation() {
        return new Quaternion(localRotation.x, localRotation.y, localRotation.z, localRotation.w);
    }

    /** Parents' turns are left out: a parent's position and scale carry over to its children. */
    public Vector3 getWorldPosition() {
        if (!(parent instanceof Node)) return getLocalPosition();
        Node p = (Node) parent;
        Vector3 origin = p.getWorldPosition();
        float scale = p.getWorldScale();
        return new Vector3(origin.x + localPosition.x * scale, origin.y + localPosition.y * scale,
                origin.z + localPosition.z * scale);
    }

    public void setWorldPosition(Vector3 position) {
        if (!(parent instanceof Node)) {
            setLocalPosition(position);
            return;
        }
        Node p = (Node) parent;
        Vector3 origin = p.getWorldPosition();
        float scale = p.getWorldScale();
        setLocalPosition(new Vector3((position.x - origin.x) / scale, (position.y - origin.y) / scale,
                (position.z - origin.z) / scale));
    }

    /**
     * Unlike Sceneform, whose getWorldScale is public and gives a Vector3 for each axis, this
     * gives one float: the largest local axis times the same factor of each node parent. For
     * example, a scale of (1, 2, 0.5) under a parent of 3 gives 6.
     */
    float getWorldScale() {
        float scale = Math.max(localScale.x, Math.max(localScale.y, localScale.z));
        return parent instanceof Node ? scale * ((Node) parent).getWorldScale() : scale;
    }

    public void setOnTouchListener(OnTouchListener onTouchListener) {
        this.onTouchListener = onTouchListener;
    }

    /**
     * Unlike Sceneform, where a node must also be in a scene to be active, this checks only that
     * the node and its node parents are enabled.
     */
    boolean isActive() {
        return enabled && (!(parent instanceof Node) || ((Node) parent).isActive());
    }

    boolean dispatchTouchEvent(HitTestResult hitTestResult, MotionEvent motionEvent) {
        return onTouchListener != null && onTouchListener.onTouch(hitTestResult, motionEvent);
    }

    void onUpdate(FrameTime frameTime) {
    }
}
