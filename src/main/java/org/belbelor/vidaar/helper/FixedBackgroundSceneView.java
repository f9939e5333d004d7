/*
 * A Sceneform SceneView whose background color is turned into the renderer's clear color instead
 * of being set as the view background.
 */
package org.belbelor.vidaar.helper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.google.ar.sceneform.SceneView;

public class FixedBackgroundSceneView extends SceneView {

    public FixedBackgroundSceneView(Context context) {
        super(context);
    }

    public FixedBackgroundSceneView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setBackground(Drawable background) {
        // Only ColorDrawable backgrounds are used; other drawables, and calls made while no
        // renderer exists, change nothing, since super.setBackground is never called.
        if (background instanceof ColorDrawable) {
            int color = ((ColorDrawable) background).getColor();
            int alpha = Color.alpha(color);
            int red = Color.red(color);
            int green = Color.green(color);
            int blue = Color.blue(color);
            // Each 0–255 channel is divided by 256, so 255 becomes about 0.996 and 128 becomes
            // 0.5, and the color is inverse-tonemapped before it is used.
            com.google.ar.sceneform.rendering.Color clearColor = new com.google.ar.sceneform.rendering.Color((float) red / 256, (float) green / 256, (float) blue / 256, (float) alpha / 256);
            if (getRenderer() != null) {
                getRenderer().setClearColor(clearColor.inverseTonemap());
            }
        }
    }
}
