// Stand-in for Sceneform's TranslationController (not served here): a drag that starts on the node moves it over the floor the camera sees.
package com.google.ar.sceneform.ux;

import com.google.ar.core.Frame;
import com.google.ar.core.HitResult;
import com.google.ar.core.Pose;
import com.google.ar.sceneform.ArSceneView;
import com.google.ar.sceneform.Node;
import com.google.ar.sceneform.NodeParent;
import com.google.ar.sceneform.Scene;
import com.google.ar.sceneform.math.Vector3;

import java.util.List;

public class TranslationController extends BaseTransformationController {
    TranslationController(TransformableNode transformableNode, DragGestureRecognizer dragRecognizer) {
        super(transformableNode);
        dragRecognizer.addOnGestureStartedListener(gesture -> {
            if (isActing() && startsOnNode(gesture.getTargetNode())) gesture.addGestureEventListener(this::onDrag);
        });
    }

    private boolean startsOnNode(NodeParent node) {
        for (; node instanceof Node; node = ((Node) node).getParent()) {
            if (node == getTransformableNode()) return true;
        }
        return false;
    }

    private void onDrag(DragGesture gesture) {
        Scene scene = getTransformableNode().getScene();
        if (scene == null || !(scene.getView() instanceof ArSceneView)) return;
        Frame frame = ((ArSceneView) scene.getView()).getArFrame();
        List<HitResult> hits = frame == null ? null : frame.hitTest(gesture.getPosition().x, gesture.getPosition().y);
        if (hits == null || hits.isEmpty()) return;
        // Any first hit moves the node at once, whereas Sceneform's controller accepts only hits
        // on allowed planes and eases the node toward them.
        Pose pose = hits.get(0).getHitPose();
        getTransformableNode().setWorldPosition(new Vector3(pose.tx(), pose.ty(), pose.tz()));
    }
}
