// Stand-in for Sceneform's collision Box (not served here): the size of a model's bounds.
package com.google.ar.sceneform.collision;

import com.google.ar.sceneform.math.Vector3;

public class Box {
    private final Vector3 size;

    public Box(Vector3 size) {
        this.size = size;
    }

    public Vector3 getSize() {
        return new Vector3(size.x, size.y, size.z);
    }
}
