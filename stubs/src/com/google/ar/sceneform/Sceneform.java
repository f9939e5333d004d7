// Stand-in for Sceneform's Sceneform (not served here): the host plays a phone that supports it.
package com.google.ar.sceneform;

import android.content.Context;

public class Sceneform {
    public static boolean isSupported(Context context) {
        return true;
    }
}
