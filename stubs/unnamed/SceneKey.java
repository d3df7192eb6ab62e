/*
 * Stand-in for the key type of a navigation3 scene (the value Scene.key returns).
 */
package unnamed;

public interface SceneKey {
}
