// Stand-in for Sceneform's Camera (not served here): the scene's eye, 1 m in front of the origin, looking at it.
package com.google.ar.sceneform;

import com.google.ar.sceneform.math.Vector3;

public class Camera extends Node {
    private float verticalFovDegrees = 60f;

    Camera() {
        setLocalPosition(new Vector3(0f, 0f, 1f));
    }

    public void setVerticalFovDegrees(float verticalFovDegrees) {
        this.verticalFovDegrees = verticalFovDegrees;
    }

    float getVerticalFovDegrees() {
        return verticalFovDegrees;
    }
}
