package org.belbelor.vidaar.helper;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;
import com.google.ar.sceneform.ux.BaseTransformationController;
import com.google.ar.sceneform.ux.DragGesture;
import com.google.ar.sceneform.ux.DragGestureRecognizer;

/**
 * Turns its node about the vertical axis while a drag of the node's system goes on, wherever on
 * the view the drag started, as long as the node is selected. A sideways move is taken as an arc
 * on the rim of a turntable of the node's radius, so the same move turns a wider model less.
 */
public class DragRotationController extends BaseTransformationController {
    private static final float DEGREES_PER_PIXEL_AT_UNIT_RADIUS = 0.5f;

    private final DragTransformableNode node;

    public DragRotationController(DragTransformableNode node, DragGestureRecognizer dragRecognizer) {
        super(node);
        this.node = node;
        dragRecognizer.addOnGestureStartedListener(gesture -> {
            if (isActing()) gesture.addGestureEventListener(this::onDrag);
        });
    }

    private void onDrag(DragGesture gesture) {
        float degrees = gesture.getDelta().x * DEGREES_PER_PIXEL_AT_UNIT_RADIUS / node.radius;
        node.setLocalRotation(Quaternion.multiply(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), degrees), node.getLocalRotation()));
    }
}
