// Stand-in for Sceneform's FootprintSelectionVisualizer (not served here): marks the selected node with a child node that holds the footprint model.
package com.google.ar.sceneform.ux;

import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.rendering.ModelRenderable;

public class FootprintSelectionVisualizer {
    private final Node footprint = new Node();

    public void setFootprintRenderable(ModelRenderable renderable) {
        footprint.setRenderable(renderable);
    }

    void applySelectionVisual(TransformableNode node) {
        footprint.setParent(node);
    }

    void removeSelectionVisual(TransformableNode node) {
        if (footprint.getParent() == node) footprint.setParent(null);
    }
}
