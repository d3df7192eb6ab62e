/*
 * Converts a point between screen and local coordinate spaces for one screen. It uses the screen's
 * layout node with its transform when that transform is enabled, or else the parent's node with an
 * identity transform. An unspecified input, or no usable node, gives the unspecified packed
 * offset. A point already in the target space is returned unchanged.
 */
package unnamed;

public final class PositionConverter {
  public Screen screen;
  public WallpaperSource wallpaperSource;

  public final long convertPoint(Coordinate position, CoordSpace targetSpace) {
    Screen screen = this.screen;
    if (!OffsetUtils.isUnspecified(position)) {
      LayoutInfo layoutInfo = screen.layoutInfo();
      Placed fallback = null;
      Placed placed;
      if (layoutInfo != null) {
        Transform current = screen.transform();
        if (!current.enabled) {
          current = null;
        }
        if (current != null) {
          placed = new Placed(layoutInfo.node, current);
        } else {
          placed = null;
        }
      } else {
        placed = null;
      }
      // Falls back to the parent's node only when the screen has no layout info or its transform
      // is disabled.
      if (placed == null) {
        Screen parent = screen.parent();
        if (parent != null) {
          Placement parentNode = NodeLookup.find(parent);
          if (parentNode != null) {
            fallback = new Placed(parentNode, Transform.IDENTITY);
          }
        }
        if (fallback == null) {
          // packed unspecified (NaN, NaN) offset
          return 9205357640488583168L;
        }
        placed = fallback;
      }
      Placement node = placed.node;
      Transform transform = placed.transform;
      long point = position.point;
      CoordSpace sourceSpace = position.space;
      boolean sameSpace = sourceSpace.equals(targetSpace);
      ScreenSpace screenSpace = ScreenSpace.INSTANCE;
      LocalSpace localSpace = LocalSpace.INSTANCE;
      if (sameSpace) {
        // Equal spaces pass through only for the two known spaces; any other space is reported and
        // gives 0.
        if (!targetSpace.equals(screenSpace) && !targetSpace.equals(localSpace)) {
          Logger.fail(targetSpace, "unknown coordinate space = ");
          return 0L;
        }
        return point;
      }
      if (sourceSpace.equals(screenSpace) && targetSpace.equals(localSpace)) {
        // Screen to local: subtract the root's offset, apply the matrix, then add the node's
        // offset.
        return Offsets.add(Matrices.transform(Offsets.subtract(point, placed.root().offset()), transform.matrix), node.offset());
      }
      if (!sourceSpace.equals(localSpace) || !targetSpace.equals(screenSpace)) {
        throw new IllegalStateException(("Can't convert from " + sourceSpace + " to " + targetSpace).toString());
      }
      // Local to screen reverses that with the inverse matrix; every other pair of distinct spaces
      // throws just above.
      return Offsets.add(Matrices.inverseTransform(Offsets.subtract(point, node.offset()), transform.matrix), placed.root().offset());
    }
    return 9205357640488583168L;
  }
}
