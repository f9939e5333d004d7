// Stand-in for Sceneform's HitTestResult (not served here): the node under a touch, or none.
package com.google.ar.sceneform;

public class HitTestResult {
    private final Node node;

    HitTestResult(Node node) {
        this.node = node;
    }

    public Node getNode() {
        return node;
    }
}
