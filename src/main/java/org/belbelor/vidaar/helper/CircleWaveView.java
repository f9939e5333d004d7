/*
 * Draws five concentric filled circles that grow outward from the view's center while fading,
 * repeating every two seconds. One ValueAnimator sweeps a value from 0 to 1; each update
 * recomputes the shared radius array and the paint alpha, then invalidates so onDraw paints the
 * circles from that array. The animator is started when the view is attached and cancelled when it
 * is detached.
 */
package org.belbelor.vidaar.helper;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CircleWaveView extends View {
    private static final int NUM_CIRCLES = 5;
    private static final int ANIMATION_DURATION = 2000;

    private Paint wavePaint;
    private float[] circleRadii;
    private ValueAnimator waveAnimator;

    public CircleWaveView(Context context) {
        super(context);
        init();
    }

    public CircleWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        wavePaint = new Paint();
        wavePaint.setAntiAlias(true);
        wavePaint.setStyle(Paint.Style.FILL);
        // The alpha of this color is replaced on every animation frame by the update listener.
        wavePaint.setColor(Color.parseColor("#4Dffffff"));

        circleRadii = new float[NUM_CIRCLES];
        for (int i = 0; i < NUM_CIRCLES; i++) {
            circleRadii[i] = 0;
        }

        waveAnimator = ValueAnimator.ofFloat(0, 1);
        waveAnimator.setDuration(ANIMATION_DURATION);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setRepeatMode(ValueAnimator.RESTART);
        waveAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            for (int i = 0; i < NUM_CIRCLES; i++) {
                // Radius grows with both the animated value and the circle index: with height 200
                // and value 0.5, the radii are 10, 20, 30, 40 and 50. All five circles share one
                // paint, so they share the alpha 255 * (1 - value), which is 127 at value 0.5.
                circleRadii[i] = (getHeight() / 2) * value * (i + 1) / NUM_CIRCLES;
                wavePaint.setAlpha((int) (255 * (1 - value)));
            }
            invalidate();
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2;
        float centerY = getHeight() / 2;
        for (int i = 0; i < NUM_CIRCLES; i++) {
            canvas.drawCircle(centerX, centerY, circleRadii[i], wavePaint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        waveAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the update callbacks, so the detached view is no longer invalidated.
        waveAnimator.cancel();
    }
}
