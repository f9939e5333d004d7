// Stand-in for Sceneform's TransformationSystem (not served here): turns a scene's touches into selecting (tap), moving (one finger), turning (twist) and scaling (pinch).
package com.google.ar.sceneform.ux;

import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.NodeParent;

public class TransformationSystem {
    private static final float TOUCH_SLOP_DP = 8f;

    private final FootprintSelectionVisualizer selectionVisualizer;
    private final DragGestureRecognizer dragRecognizer;
    private final float touchSlop;
    private TransformableNode selectedNode;
    private Node downNode;
    private float downX;
    private float downY;
    private boolean twoFingersMeasured;
    private double lastAngle;
    private double lastSpan;

    public TransformationSystem(DisplayMetrics displayMetrics, FootprintSelectionVisualizer selectionVisualizer) {
        this.selectionVisualizer = selectionVisualizer;
        touchSlop = TOUCH_SLOP_DP * displayMetrics.density;
        dragRecognizer = new DragGestureRecognizer(touchSlop);
        // Registered before any node's controllers: a drag that starts on a node selects it first.
        dragRecognizer.addOnGestureStartedListener(gesture -> {
            TransformableNode node = ownNode(gesture.getTargetNode());
            if (node != null) selectNode(node);
        });
    }

    public DragGestureRecognizer getDragRecognizer() {
        return dragRecognizer;
    }

    public TransformableNode getSelectedNode() {
        return selectedNode;
    }

    boolean selectNode(TransformableNode node) {
        if (node == selectedNode) return false;
        if (selectedNode != null) selectionVisualizer.removeSelectionVisual(selectedNode);
        selectedNode = node;
        if (node != null) selectionVisualizer.applySelectionVisual(node);
        return true;
    }

    public void onTouch(HitTestResult hitTestResult, MotionEvent event) {
        dragRecognizer.onTouch(hitTestResult, event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downNode = hitTestResult.getNode();
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                TransformableNode tapped = ownNode(downNode);
                if (tapped != null && Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) selectNode(tapped);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                downNode = null;
                twoFingersMeasured = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() < 2 || selectedNode == null) break;
                double angle = angle(event);
                double span = span(event);
                // The change in angle and span is applied from the second measured move on, at
                // full rate. Sceneform's twist and pinch recognizers wait for a slop before
                // acting, and its rotation controller scales the twist by a rate.
                if (twoFingersMeasured) {
                    // A clockwise twist on the screen turns the node clockwise seen from above.
                    selectedNode.getRotationController().onTwist((float) -Math.IEEEremainder(angle - lastAngle, 360));
                    // The pinch ratio is applied with no bounds here, whereas Sceneform's scale
                    // controller keeps the scale between its minimum and maximum.
                    if (lastSpan > 0) selectedNode.getScaleController().onPinch((float) (span / lastSpan));
                }
                twoFingersMeasured = true;
                lastAngle = angle;
                lastSpan = span;
                break;
        }
    }

    /** The node of this system that holds the given node (or is it), or null. */
    private TransformableNode ownNode(NodeParent node) {
        for (; node instanceof Node; node = ((Node) node).getParent()) {
            if (node instanceof TransformableNode && ((TransformableNode) node).getTransformationSystem() == this)
                return (TransformableNode) node;
        }
        return null;
    }

    private static double angle(MotionEvent event) {
        return Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }

    private static double span(MotionEvent event) {
        return Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }
}
