// Stand-in for ARCore's HitResult (not served here): where a screen point meets a plane.
package com.google.ar.core;

public class HitResult {
    private final Session session;
    private final Pose hitPose;
    private final Plane plane;

    HitResult(Session session, Pose hitPose, Plane plane) {
        this.session = session;
        this.hitPose = hitPose;
        this.plane = plane;
    }

    public Pose getHitPose() {
        return hitPose;
    }

    public Plane getTrackable() {
        return plane;
    }

    public Anchor createAnchor() {
        Anchor anchor = new Anchor(session, hitPose);
        session.anchors.add(anchor);
        return anchor;
    }
}
