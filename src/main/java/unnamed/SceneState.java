/*
 * Holds three scene lists and the current Scene, with field-by-field equals, hashCode and
 * toString.
 */
package unnamed;

import java.util.ArrayList;

public final class SceneState {
    public ArrayList entries;
    public ArrayList overlayScenes;
    public SceneContent currentScene;
    public ArrayList previousScenes;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Requires exactly the same class. The lists use their own equals, and currentScene
            // goes through StringUtils.areEqual.
            if (other != null && SceneState.class == other.getClass()) {
                SceneState that = (SceneState) other;
                return entries.equals(that.entries)
                        && overlayScenes.equals(that.overlayScenes)
                        && StringUtils.areEqual(currentScene, that.currentScene)
                        && previousScenes.equals(that.previousScenes);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is multiplied by 31 and the products are summed.
        int result = entries.hashCode() * 31;
        result = overlayScenes.hashCode() * 31 + result;
        result = currentScene.hashCode() * 31 + result;
        return previousScenes.hashCode() * 31 + result;
    }

    @Override
    public final String toString() {
        return "SceneState(entries=" + entries +
                ", overlayScenes=" + overlayScenes +
                ", currentScene=" + currentScene +
                ", previousScenes=" + previousScenes +
                ")";
    }
}
