/*
 * Wraps another InsetsSource and passes its inset through only on the sides enabled in the sides
 * bit set, reporting 0 for every other side. Top and bottom each test one fixed bit. Left and
 * right test a different bit depending on layout direction, so one mask can follow either
 * start/end or fixed left/right. equals and hashCode cover both the wrapped source and the mask,
 * and toString names the enabled sides.
 */
package unnamed;

public final class SidedInsets implements InsetsSource {
    public InsetsSource insets;
    // Bit set of the allowed sides: 1/2 left and right in RTL, 4/8 right and left in LTR, 16 top, 32 bottom
    public byte sides;

    @Override // unnamed.InsetsSource
    public final int getBottom(DensityInfo density) {
        if ((this.sides & 32) != 0) {
            return this.insets.getBottom(density);
        }
        return 0;
    }

    @Override // unnamed.InsetsSource
    public final int getTop(DensityInfo density) {
        if ((this.sides & 16) != 0) {
            return this.insets.getTop(density);
        }
        return 0;
    }

    @Override // unnamed.InsetsSource
    public final int getRight(DensityInfo density, Direction direction) {
        // Right uses bit 4 in Ltr and bit 1 in any other direction. For example, sides = 5 keeps
        // the right inset in both directions, while sides = 4 keeps it only in Ltr.
        if ((this.sides & (direction == Direction.Ltr ? 4 : 1)) != 0) {
            return this.insets.getRight(density, direction);
        }
        return 0;
    }

    @Override // unnamed.InsetsSource
    public final int getLeft(DensityInfo density, Direction direction) {
        // Left uses bit 8 in Ltr and bit 2 otherwise, so sides = 10 keeps the left inset in both
        // directions.
        if ((this.sides & (direction == Direction.Ltr ? 8 : 2)) != 0) {
            return this.insets.getLeft(density, direction);
        }
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SidedInsets) {
            InsetsSource insets = this.insets;
            SidedInsets sidedInsets = (SidedInsets) obj;
            if (Equality.areEqual(insets, sidedInsets.insets) && this.sides == sidedInsets.sides) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Integer.hashCode(this.sides) + (this.insets.hashCode() * 31);
    }

    public final String toString() {
        InsetsSource insets = this.insets;
        int i = this.sides;
        StringBuilder sb = new StringBuilder();
        // Each label needs both of its bits. 9 is Ltr-left plus Rtl-right (Start), 10 is left in
        // both (Left), 6 is Ltr-right plus Rtl-left (End) and 5 is right in both (Right), so a
        // mask of 15 prints all four.
        if ((i & 9) == 9) {
            SideNames.appendSide(sb, "Start");
        }
        if ((i & 10) == 10) {
            SideNames.appendSide(sb, "Left");
        }
        if ((i & 16) == 16) {
            SideNames.appendSide(sb, "Top");
        }
        if ((i & 6) == 6) {
            SideNames.appendSide(sb, "End");
        }
        if ((i & 5) == 5) {
            SideNames.appendSide(sb, "Right");
        }
        if ((i & 32) == 32) {
            SideNames.appendSide(sb, "Bottom");
        }
        String sidesText = CommonUtils.concat("WindowInsetsSides(", sb.toString(), ")");
        return "(" + insets + " only " + sidesText + ")";
    }
}
