// Stand-in for Sceneform's BaseArFragment (not served here): shows an ArSceneView, lets the app configure its session, and hands a tap on the floor to the tap listener.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.ar.core.Config;
import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Plane;
import com.google.ar.core.Session;
import com.google.ar.core.TrackingState;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.HitTestResult;

public abstract class BaseArFragment extends Fragment {
    public interface OnTapArPlaneListener {
        void onTapPlane(HitResult hitResult, Plane plane, MotionEvent motionEvent);
    }

    public interface OnSessionConfigurationListener {
        void onSessionConfiguration(Session session, Config config);
    }

    private ArSceneView arSceneView;
    private TransformationSystem transformationSystem;
    private OnTapArPlaneListener onTapArPlaneListener;
    private OnSessionConfigurationListener onSessionConfigurationListener;
    private boolean downOnNothing;
    private float downX;
    private float downY;

    public void setOnTapArPlaneListener(OnTapArPlaneListener onTapArPlaneListener) {
        this.onTapArPlaneListener = onTapArPlaneListener;
    }

    public void setOnSessionConfigurationListener(OnSessionConfigurationListener onSessionConfigurationListener) {
        this.onSessionConfigurationListener = onSessionConfigurationListener;
    }

    public ArSceneView getArSceneView() {
        return arSceneView;
    }

    public TransformationSystem getTransformationSystem() {
        return transformationSystem;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        arSceneView = new ArSceneView(requireContext());
        transformationSystem = new TransformationSystem(getResources().getDisplayMetrics(), new FootprintSelectionVisualizer());
        Session session = arSceneView.getSession();
        Config config = new Config(session);
        if (onSessionConfigurationListener != null) onSessionConfigurationListener.onSessionConfiguration(session, config);
        session.configure(config);
        arSceneView.getScene().addOnPeekTouchListener(this::onPeekTouch);
        return arSceneView;
    }

    /** Every touch goes to the transformation system; a tap that hits no node hits the floor. */
    private void onPeekTouch(HitTestResult hitTestResult, MotionEvent event) {
        transformationSystem.onTouch(hitTestResult, event);
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downOnNothing = hitTestResult.getNode() == null;
            downX = event.getX();
            downY = event.getY();
            return;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_POINTER_DOWN) downOnNothing = false; // a twist or pinch is no tap
        if (event.getActionMasked() != MotionEvent.ACTION_UP || !downOnNothing || onTapArPlaneListener == null) return;
        if (Math.hypot(event.getX() - downX, event.getY() - downY) >= ViewConfiguration.get(requireContext()).getScaledTouchSlop()) return;
        Frame frame = arSceneView.getArFrame();
        if (frame == null) return;
        for (HitResult hit : frame.hitTest(event.getX(), event.getY())) {
            // This takes the first hit whose trackable is tracking. Sceneform also requires the
            // trackable to be a plane whose polygon holds the hit pose.
            if (hit.getTrackable().getTrackingState() == TrackingState.TRACKING) {
                onTapArPlaneListener.onTapPlane(hit, hit.getTrackable(), event);
                return;
            }
        }
    }
}
