/*
 * Builds a box layout policy for each of nine alignments in two maps, one for enabled true and one
 * for false, and colorFor picks from them. Surface emits a single node with the fixed DefaultShape
 * policy and registers itself to restart with the same arguments. placeModifier positions a child
 * using its own alignment when it has one, or the given fallback otherwise.
 */
package unnamed;

public abstract class ColorStyles {
   public static final AlignmentMap EnabledColors;
   public static final AlignmentMap DisabledColors;
   public static final BoxPolicy DefaultShape;

   public static final void Surface(UiModifier modifier, UiComposer composer, int changed) {
      composer.startRestartGroup(-211209833);
      int dirty;
      // If the bits under mask 6 are clear, they are set from whether the modifier changed; all
      // other bits come from the caller.
      if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
         int keyHash = Long.hashCode(composer.keyHash);
         UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
         LocalMap locals = composer.currentLocals();
         composer.startNode();
         if (composer.inserting) {
            composer.createNode(UiNode.NODE_FACTORY);
         } else {
            composer.useNode();
         }

         // The node gets the fixed DefaultShape policy; prepare runs between setting the locals
         // and the modifier, and the key hash is set last.
         NodeUpdater.set(UiConstants.SET_POLICY, composer, DefaultShape);
         NodeUpdater.set(UiConstants.SET_LOCALS, composer, locals);
         NodeUpdater.prepare(composer);
         NodeUpdater.set(UiConstants.SET_MODIFIER, composer, materialized);
         Integer hash = keyHash;
         NodeUpdater.set(UiConstants.SET_KEY_HASH, composer, hash);
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }

      RestartScope scope = composer.endRestartGroup();
      // When a restart scope exists, it receives a SurfaceRestart holding the same modifier and
      // changed value; the byte cast keeps only the low 8 bits, so 0x105 is stored as 5.
      if (scope != null) {
         SurfaceRestart restart = new SurfaceRestart();
         restart.modifier = modifier;
         restart.changed = (byte)changed;
         scope.block = restart;
      }

   }

   public static final LayoutPolicy colorFor(BoxAlignment alignment, boolean enabled) {
      AlignmentMap colors;
      if (enabled) {
         colors = EnabledColors;
      } else {
         colors = DisabledColors;
      }

      Object cached = colors.get(alignment);
      Object policy = cached;
      // An alignment outside the nine preset ones gets a new policy on every call and is never
      // added to the map.
      if (cached == null) {
         policy = new AlignedBoxPolicy(alignment, enabled);
      }

      return (LayoutPolicy)policy;
   }

   public static final AlignmentMap createColors(boolean enabled) {
      // Capacity 9 matches the nine alignments put below.
      AlignmentMap colors = new AlignmentMap(9);
      colors.put(UiConstants.TOP_START, new AlignedBoxPolicy(UiConstants.TOP_START, enabled));
      colors.put(UiConstants.TOP_CENTER, new AlignedBoxPolicy(UiConstants.TOP_CENTER, enabled));
      colors.put(UiConstants.TOP_END, new AlignedBoxPolicy(UiConstants.TOP_END, enabled));
      colors.put(UiConstants.CENTER_START, new AlignedBoxPolicy(UiConstants.CENTER_START, enabled));
      colors.put(UiConstants.CENTER, new AlignedBoxPolicy(UiConstants.CENTER, enabled));
      colors.put(UiConstants.CENTER_END, new AlignedBoxPolicy(UiConstants.CENTER_END, enabled));
      colors.put(UiConstants.BOTTOM_START, new AlignedBoxPolicy(UiConstants.BOTTOM_START, enabled));
      colors.put(UiConstants.BOTTOM_CENTER, new AlignedBoxPolicy(UiConstants.BOTTOM_CENTER, enabled));
      colors.put(UiConstants.BOTTOM_END, new AlignedBoxPolicy(UiConstants.BOTTOM_END, enabled));
      return colors;
   }

   static {
      EnabledColors = createColors(true);
      DisabledColors = createColors(false);
      DefaultShape = BoxPolicy.DEFAULT;
   }

   public static final void placeModifier(PlacementScope scope, MeasuredItem placeable, MeasurableItem measurable, Direction direction, int width, int height, BoxAlignment fallback) {
      Object parentData = measurable.parentData();
      BoxChildData childData;
      if (parentData instanceof BoxChildData) {
         childData = (BoxChildData)parentData;
      } else {
         childData = null;
      }

      BoxAlignment alignment;
      // The child's own alignment from BoxChildData takes precedence; without one, or when the
      // parent data has another type, the fallback is used.
      if (childData == null || (alignment = childData.alignment) == null) {
         alignment = fallback;
      }

      // sizes are packed with the width in the high and the height in the low 32 bits
      PlacementScope.place(scope, placeable, alignment.align((long)placeable.width << 32 | placeable.height & 4294967295L, (long)width << 32 | height & 4294967295L, direction));
   }
}
