/*
 * Stand-in for material3's ShapeKeyTokens, with the one token CornerDefaults reads.
 */
package unnamed;

public enum ShapeToken {
    CornerExtraLarge
}
