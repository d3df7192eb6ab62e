/*
 * Stand-in for Compose's OffsetMapping under a letter name: where an offset of the original text
 * lies in the transformed one.
 */
package unnamed;

public interface TextOffsetMapping {
    int originalToTransformed(int offset);
}
