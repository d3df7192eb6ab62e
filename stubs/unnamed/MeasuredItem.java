/*
 * Stand-in for Compose's Placeable: the size a measurement gave (within its constraints), placed
 * by placeAt at a position in the frame of the layout that places it.
 */
package unnamed;

public abstract class MeasuredItem {
    public int width;
    public int height;

    public abstract void placeAt(int x, int y);
}
