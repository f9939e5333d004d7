// Stand-in for Sceneform's RotationController (not served here): a two-finger twist turns the node about the vertical axis.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.math.Quaternion;
import com.google.ar.sceneform.math.Vector3;

public class RotationController extends BaseTransformationController {
    RotationController(TransformableNode transformableNode) {
        super(transformableNode);
    }

    void onTwist(float degrees) {
        if (!isActing()) return;
        TransformableNode node = getTransformableNode();
        node.setLocalRotation(Quaternion.multiply(Quaternion.axisAngle(new Vector3(0f, 1f, 0f), degrees), node.getLocalRotation()));
    }
}
