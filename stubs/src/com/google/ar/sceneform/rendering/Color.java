// Stand-in for Sceneform's rendering Color (not served here): a colour with channels from 0 to 1.
package com.google.ar.sceneform.rendering;

public class Color {
    final float r;
    final float g;
    final float b;
    final float a;

    public Color(float r, float g, float b, float a) {
        this.r = r;
        this.g = g;
        this.b = b;
        this.a = a;
    }

    /** The colour that tone mapping c / (1 + c) turns back into this one (alpha kept). */
    public Color inverseTonemap() {
        return new Color(untonemap(r), untonemap(g), untonemap(b), a);
    }

    private static float untonemap(float c) {
        c = Math.min(c, 0.999f);
        return c / (1f - c);
    }
}
