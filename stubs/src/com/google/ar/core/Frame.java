// Stand-in for ARCore's Frame (not served here): one look of the camera at the session's planes.
package com.google.ar.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Frame {
    private final Session session;

    Frame(Session session) {
        this.session = session;
    }

    public <T> Collection<T> getUpdatedTrackables(Class<T> type) {
        List<T> trackables = new ArrayList<>();
        for (Plane plane : session.planes) {
            if (type.isInstance(plane)) trackables.add(type.cast(plane));
        }
        return trackables;
    }

    /**
     * The camera looks down at the floor, and the view shows the whole plane: a point of the view
     * lies on the plane at the same fraction of its extents.
     */
    public List<HitResult> hitTest(float xPx, float yPx) {
        List<HitResult> hits = new ArrayList<>();
        if (session.viewWidth <= 0 || session.viewHeight <= 0) return hits;
        for (Plane plane : session.planes) {
            Pose center = plane.getCenterPose();
            Pose hit = new Pose(center.tx() + (xPx / session.viewWidth - 0.5f) * plane.getExtentX(), center.ty(),
                    center.tz() + (yPx / session.viewHeight - 0.5f) * plane.getExtentZ());
            hits.add(new HitResult(session, hit, plane));
        }
        return hits;
    }
}
