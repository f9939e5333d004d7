// Stand-in for Sceneform's BaseTransformationController (not served here): a gesture's effect on one node, which acts while enabled and the node is selected.
package com.google.ar.sceneform.ux;

public abstract class BaseTransformationController {
    private final TransformableNode transformableNode;
    private boolean enabled = true;

    protected BaseTransformationController(TransformableNode transformableNode) {
        this.transformableNode = transformableNode;
    }

    public TransformableNode getTransformableNode() {
        return transformableNode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    protected boolean isActing() {
        return enabled && transformableNode.isSelected();
    }
}
