// Stand-in for ARCore's Session (not served here): a phone that sees a 4 m square floor 1.2 m below it; it keeps the config and the anchors.
package com.google.ar.core;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class Session {
    final List<Anchor> anchors = new ArrayList<>();
    final List<Plane> planes = new ArrayList<>();
    int viewWidth;
    int viewHeight;
    private Config config = new Config(this);

    public Session(Context context) {
        planes.add(new Plane(new Pose(0f, -1.2f, -2f), 4f, 4f));
    }

    public boolean isDepthModeSupported(Config.DepthMode depthMode) {
        return true;
    }

    public void configure(Config config) {
        this.config = config;
    }

    public Config getConfig() {
        return config;
    }

    public Collection<Anchor> getAllAnchors() {
        return new ArrayList<>(anchors);
    }

    public void setDisplayGeometry(int rotation, int widthPx, int heightPx) {
        viewWidth = widthPx;
        viewHeight = heightPx;
    }

    public Frame update() {
        return new Frame(this);
    }
}
