// Stand-in for Sceneform's ScaleController (not served here): a two-finger pinch scales the node.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Vector3;

public class ScaleController extends BaseTransformationController {
    ScaleController(TransformableNode transformableNode) {
        super(transformableNode);
    }

    void onPinch(float ratio) {
        if (!isActing()) return;
        Vector3 scale = getTransformableNode().getLocalScale();
        getTransformableNode().setLocalScale(new Vector3(scale.x * ratio, scale.y * ratio, scale.z * ratio));
    }
}
