// Stand-in for ARCore's Anchor (not served here): a fixed place in the session, followed until it is detached.
package com.google.ar.core;

public class Anchor {
    private final Session session;
    private final Pose pose;
    private TrackingState trackingState = TrackingState.TRACKING;

    Anchor(Session session, Pose pose) {
        this.session = session;
        this.pose = pose;
    }

    public Pose getPose() {
        return pose;
    }

    public TrackingState getTrackingState() {
        return trackingState;
    }

    /** The session stops following this anchor: it leaves getAllAnchors and stops tracking. */
    public void detach() {
        trackingState = TrackingState.STOPPED;
        session.anchors.remove(this);
    }
}
