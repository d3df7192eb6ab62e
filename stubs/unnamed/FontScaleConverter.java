/*
 * Stand-in for Compose's FontScaleConverter: turns sp into dp and back for a font scale.
 */
package unnamed;

public interface FontScaleConverter {
    float convertSpToDp(float sp);

    float convertDpToSp(float dp);
}
