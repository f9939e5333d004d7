// Stand-in for ARCore's Plane (not served here): the floor that the stand-in session sees, centred on a pose.
package com.google.ar.core;

public class Plane {
    public enum Type { HORIZONTAL_UPWARD_FACING }

    private final Pose centerPose;
    private final float extentX;
    private final float extentZ;

    Plane(Pose centerPose, float extentX, float extentZ) {
        this.centerPose = centerPose;
        this.extentX = extentX;
        this.extentZ = extentZ;
    }

    public Type getType() {
        return Type.HORIZONTAL_UPWARD_FACING;
    }

    public TrackingState getTrackingState() {
        return TrackingState.TRACKING;
    }

    public float getExtentX() {
        return extentX;
    }

    public float getExtentZ() {
        return extentZ;
    }

    Pose getCenterPose() {
        return centerPose;
    }
}
