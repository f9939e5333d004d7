// Stand-in for GuideView (smartdevelop.ir.eram.showcaseviewlib, not served here): an overlay over the window that frames a target view and explains it in a box.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

/**
 * The screen is dimmed except over the target, which gets a white frame; the title and text sit
 * in a white box below the target, or above it when the target is in the lower half. With
 * DismissType.anywhere, a touch anywhere removes the guide and tells the listener.
 */
public class GuideView extends FrameLayout {
    private final View target;
    private final DismissType dismissType;
    private final GuideListener guideListener;
    private final LinearLayout box;
    private final RectF targetRect = new RectF();
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private GuideView(Builder builder) {
        super(builder.context);
        target = builder.targetView;
        dismissType = builder.dismissType;
        guideListener = builder.guideListener;
        setWillNotDraw(false);
        dimPaint.setColor(0xB3000000);
        framePaint.setColor(0xFFFFFFFF);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(3));

        box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(dp(16), dp(12), dp(16), dp(12));
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xFFFFFFFF);
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        if (builder.title != null) box.addView(text(builder.title, builder.titleTypeFace, 18, 0xFF212121));
        if (builder.contentText != null) box.addView(text(builder.contentText, builder.contentTypeFace, 14, 0xFF424242));
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(dp(24), 0, dp(24), 0);
        addView(box, params);
    }

    /**
     * Adds the guide over the window that shows the target (the activity's, or a dialog's); a target not yet in a
     * window (a dialog being built) is waited for.
     */
    public void show() {
        if (target != null && !target.isAttachedToWindow()) {
            target.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    v.removeOnAttachStateChangeListener(this);
                    show();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            return;
        }
        // The guide attaches to the target's root view, so a dialog's window works too, whereas
        // the library's show() adds it to the activity's decor view and fades it in.
        View root = target != null ? target.getRootView() : activityOf(getContext()).getWindow().getDecorView();
        ((ViewGroup) root).addView(this, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (guideListener != null) guideListener.onDismiss(target);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) performClick();
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        if (dismissType == DismissType.anywhere && getParent() != null) dismiss();
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        targetRect.setEmpty();
        if (target != null) {
            int[] targetAt = new int[2];
            int[] guideAt = new int[2];
            target.getLocationInWindow(targetAt);
            getLocationInWindow(guideAt);
            targetRect.set(targetAt[0] - guideAt[0], targetAt[1] - guideAt[1],
                    targetAt[0] - guideAt[0] + target.getWidth(), targetAt[1] - guideAt[1] + target.getHeight());
            targetRect.inset(-dp(6), -dp(6));
        }
        float y = targetRect.centerY() < getHeight() / 2f
                ? targetRect.bottom + dp(16) : targetRect.top - dp(16) - box.getHeight();
        box.setTranslationY(Math.max(0, Math.min(y, getHeight() - box.getHeight())) - box.getTop());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only a dimmed cutout and a white frame are drawn here, whereas the library's GuideView
        // also draws an indicator line ending in a circle between the message box and the target.
        Path dim = new Path();
        dim.setFillType(Path.FillType.EVEN_ODD);
        dim.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        dim.addRoundRect(targetRect, dp(8), dp(8), Path.Direction.CW);
        canvas.drawPath(dim, dimPaint);
        canvas.drawRoundRect(targetRect, dp(8), dp(8), framePaint);
    }

    private TextView text(String text, Typeface typeface, int sizeSp, int color) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        if (typeface != null) view.setTypeface(typeface);
        return view;
    }

    private int dp(float value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }

    public static class Builder {
        private final Context context;
        private String title;
        private String contentText;
        private View targetView;
        private Typeface titleTypeFace;
        private Typeface contentTypeFace;
        private DismissType dismissType;
        private GuideListener guideListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setTargetView(View targetView) {
            this.targetView = targetView;
            return this;
        }

        public Builder setTitleTypeFace(Typeface titleTypeFace) {
            this.titleTypeFace = titleTypeFace;
            return this;
        }

        public Builder setContentTypeFace(Typeface contentTypeFace) {
            this.contentTypeFace = contentTypeFace;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setGuideListener(GuideListener guideListener) {
            this.guideListener = guideListener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
