/*
 * Stand-in for Compose's Alignment under the name BiasAbsoluteAlignment implements.
 */
package unnamed;

public interface AlignmentStrategy extends BoxAlignment {
}
