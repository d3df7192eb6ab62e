/*
 * Stand-in for the image loader's reference to an Android resource to load, by id.
 */
package unnamed;

public final class ResourceRef {
    public int resourceId;
}
