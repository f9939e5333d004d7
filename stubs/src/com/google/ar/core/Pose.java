// Stand-in for ARCore's Pose (not served here): a place in the world, in metres (no turn: the stand-in's poses lie on the floor).
package com.google.ar.core;

public class Pose {
    private final float tx;
    private final float ty;
    private final float tz;

    Pose(float tx, float ty, float tz) {
        this.tx = tx;
        this.ty = ty;
        this.tz = tz;
    }

    public float tx() {
        return tx;
    }

    public float ty() {
        return ty;
    }

    public float tz() {
        return tz;
    }
}
