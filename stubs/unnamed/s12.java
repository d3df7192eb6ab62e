/*
 * Stand-in for Compose's OffsetMapping under a letter name: where an offset of the original text
 * lies in the transformed one.
 */
package unnamed;

public interface s12 {
    int originalToTransformed(int offset);
}
