/*
 * Stand-in for the Wu quantizer's Box: a range of histogram buckets per channel (min exclusive,
 * max inclusive) and vol, the number of buckets it spans.
 */
package unnamed;

public final class ColorBox {
    public int rMin;
    public int rMax;
    public int gMin;
    public int gMax;
    public int bMin;
    public int bMax;
    public int vol;
}
