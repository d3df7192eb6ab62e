/*
 * Stand-in for Compose's TextStyle under the name TabContent types a typography entry by: the face
 * of TextStyle, which holds the values.
 */
package unnamed;

public interface TextLook {
    TextStyle style();
}
