/*
 * Wraps a ColorSpace.Rgb so that either of its transfer functions can be used through
 * ColorTransfer, with the direction byte choosing which one.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class RgbTransferFunction implements ColorTransfer {
    /**
     * Must hold a ColorSpace.Rgb before transfer is called; any other type fails the cast.
     */
    public ColorSpace colorSpace;
    public final byte direction;

    public RgbTransferFunction(byte b) {
        this.direction = b;
    }

    @Override
    public final double transfer(double d) {
        int i = this.direction;
        ColorSpace colorSpace = this.colorSpace;
        // 0 applies the opto-electronic transfer, anything else the electro-optical one
        switch (i) {
            case 0:
                return ((ColorSpace.Rgb) colorSpace).getOetf().applyAsDouble(d);
            default:
                return ((ColorSpace.Rgb) colorSpace).getEotf().applyAsDouble(d);
        }
    }
}
