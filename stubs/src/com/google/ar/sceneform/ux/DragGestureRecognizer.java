// Stand-in for Sceneform's DragGestureRecognizer (not served here): starts a drag once one finger moves past the touch slop.
package com.google.ar.sceneform.ux;

import android.view.MotionEvent;

import com.google.ar.sceneform.HitTestResult;

import java.util.ArrayList;
import java.util.List;

public class DragGestureRecognizer {
    public interface OnGestureStartedListener {
        void onGestureStarted(DragGesture gesture);
    }

    private final float touchSlop;
    private final List<OnGestureStartedListener> listeners = new ArrayList<>();
    private DragGesture gesture;
    private float downX;
    private float downY;
    private boolean started;

    DragGestureRecognizer(float touchSlop) {
        this.touchSlop = touchSlop;
    }

    public void addOnGestureStartedListener(OnGestureStartedListener listener) {
        listeners.add(listener);
    }

    /** A second finger, or the finger lifting, ends the drag. */
    void onTouch(HitTestResult hitTestResult, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                gesture = new DragGesture(hitTestResult.getNode(), downX, downY);
                started = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (gesture == null) break;
                if (!started) {
                    if (Math.hypot(event.getX() - downX, event.getY() - downY) < touchSlop) break;
                    started = true;
                    for (OnGestureStartedListener listener : new ArrayList<>(listeners)) listener.onGestureStarted(gesture);
                }
                gesture.moveTo(event.getX(), event.getY());
                break;
            default:
                // Dropping the gesture tells its listeners nothing, and the listener interface
                // here has only onUpdated. In Sceneform, a drag that ends calls each listener's
                // onFinished.
                gesture = null;
        }
    }
}
