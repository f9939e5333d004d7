// Stand-in for Sceneform's TransformableNode (not served here): a node that its transformation system selects, moves, turns and scales.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;

public class TransformableNode extends Node {
    private final TransformationSystem transformationSystem;
    private final RotationController rotationController;
    private final ScaleController scaleController;

    public TransformableNode(TransformationSystem transformationSystem) {
        this.transformationSystem = transformationSystem;
        new TranslationController(this, transformationSystem.getDragRecognizer()); // follows the drags by itself
        rotationController = new RotationController(this);
        scaleController = new ScaleController(this);
    }

    public boolean select() {
        return transformationSystem.selectNode(this);
    }

    public boolean isSelected() {
        return transformationSystem.getSelectedNode() == this;
    }

    RotationController getRotationController() {
        return rotationController;
    }

    public ScaleController getScaleController() {
        return scaleController;
    }

    TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }
}
