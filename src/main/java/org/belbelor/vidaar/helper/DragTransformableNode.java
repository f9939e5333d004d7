/*
 * A Sceneform TransformableNode that also carries a public radius and, in a public field, a
 * DragRotationController built from itself and the transformation system's drag recognizer.
 */
package org.belbelor.vidaar.helper;

import com.google.ar.sceneform.ux.TransformableNode;
import com.google.ar.sceneform.ux.TransformationSystem;

public class DragTransformableNode extends TransformableNode {
    public DragRotationController dragRotationController;
    public float radius;

    public DragTransformableNode(float radius, TransformationSystem transformationSystem) {
        super(transformationSystem);
        this.radius = radius;
        dragRotationController =
                new DragRotationController(this, transformationSystem.getDragRecognizer());
    }
}
