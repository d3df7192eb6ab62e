/*
 * Stand-in for a placement's z-index read at placement time (Modifier.zIndex's value).
 */
package unnamed;

public interface ZIndexSource {
    float zIndex();
}
