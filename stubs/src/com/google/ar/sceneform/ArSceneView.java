// Stand-in for Sceneform's ArSceneView (not served here): a scene view over an ARCore session; each frame asks the session for a new camera frame.
package com.google.ar.sceneform;

import android.content.Context;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;
import com.google.ar.core.Session;
import com.google.ar.sceneform.math.Vector3;
import com.gorisse.thomas.sceneform.light.LightEstimationConfig;

import java.util.List;

public class ArSceneView extends SceneView {
    public LightEstimationConfig _lightEstimationConfig;

    private final Session session;
    private Frame arFrame;

    public ArSceneView(Context context) {
        super(context);
        session = new Session(context);
    }

    public Session getSession() {
        return session;
    }

    /** The camera frame of the latest scene frame, or null before the first one. */
    public Frame getArFrame() {
        return arFrame;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        session.setDisplayGeometry(getDisplay() == null ? 0 : getDisplay().getRotation(), w, h);
    }

    @Override
    void onBeginFrame() {
        arFrame = session.update();
    }

    /** Where a point of the view meets a plane the camera sees. */
    @Override
    Vector3 screenToWorld(float x, float y) {
        List<HitResult> hits = arFrame == null ? null : arFrame.hitTest(x, y);
        if (hits == null || hits.isEmpty()) return null;
        Pose pose = hits.get(0).getHitPose();
        return new Vector3(pose.tx(), pose.ty(), pose.tz());
    }
}
