// Stand-in for Sceneform's ArFragment (not served here): the AR fragment that tells the app when its ArSceneView exists.
package com.google.ar.sceneform.ux;

import android.os.Bundle;
import android.view.View;

import com.google.ar.sceneform.ArSceneView;

public class ArFragment extends BaseArFragment {
    public interface OnViewCreatedListener {
        void onViewCreated(ArSceneView arSceneView);
    }

    private OnViewCreatedListener onViewCreatedListener;

    public void setOnViewCreatedListener(OnViewCreatedListener onViewCreatedListener) {
        this.onViewCreatedListener = onViewCreatedListener;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (onViewCreatedListener != null) onViewCreatedListener.onViewCreated(getArSceneView());
    }
}
