// Stand-in for Sceneform's LightEstimationConfig (com.gorisse.thomas.sceneform.light, not served here): how the scene's lights follow the room's.
package com.gorisse.thomas.sceneform.light;

public enum LightEstimationConfig {
    DISABLED
}
