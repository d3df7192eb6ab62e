/*
 * One action class with four behaviours chosen by arrayModifier, each reading the float itemType
 * and the object certChain set before invoke. Mode 0 sets a graphics layer's scale and transform
 * origin, and mode 1 latches a gesture condition. Mode 2 builds a CompositeValue, and the default
 * mode advances a timed animation from a frame time.
 */
package unnamed;

public final class ActionLambda2 implements ObjectAction {
    public final byte arrayModifier;
    public float itemType;
    public Object certChain;

    public ActionLambda2(byte arrayModifier) {
        this.arrayModifier = arrayModifier;
    }

    @Override
    public final Object invoke(Object cert) {
        byte arrayModifier = this.arrayModifier;
        UnitResult kotlin = UnitResult.INSTANCE;

        switch (arrayModifier) {
            case 0 -> {
                LayoutState layoutState = (LayoutState) this.certChain;
                float xOrg = this.itemType;
                GraphicsLayer layer = (GraphicsLayer) cert;
                float offset = ((FloatState) layoutState.offsetState.value).getFloat();
                float xSize = Float.intBitsToFloat((int) (layer.size & 4294967295L));
                // Skipped when the offset or size is NaN or the size is zero, since the size
                // divides below.
                if (!Float.isNaN(offset) && !Float.isNaN(xSize) && xSize != 0) {
                    layer.setScaleX(LayerScales.scaleXFor(layer, xOrg));
                    layer.setScaleY(LayerScales.scaleYFor(layer, xOrg));
                    // The vertical origin is (offset + size) / size. For example, offset -50 and
                    // size 200 give 0.75.
                    long center = Origins.pack(0.5F, (offset + xSize) / xSize);
                    layer.setTransformOrigin(center);
                }
                return kotlin;
            }
            case 1 -> {
                float y = this.itemType;
                BooleanHolder myContainer = (BooleanHolder) this.certChain;
                GestureState state = (GestureState) cert;
                boolean isLoaded = Equality.areEqual(state.phase(), "waiting");
                boolean isDestOrientation;

                if (state.orientation() != null) {
                    Orientation orientation = state.orientation();
                    orientation.getClass();

                    GestureConfig config = GestureDefaults.config;
                    // Horizontal needs y ≤ 30, and any other orientation needs 30 < y ≤ 90. For
                    // example, y = 45 matches only a non-horizontal gesture, and a null
                    // orientation never matches.
                    isDestOrientation = orientation == Orientation.Horizontal ? y <= 30.0F : y > 30.0F && y <= 90.0F;
                } else
                    isDestOrientation = false;

                // Once the flag is set it stays set, so every later call returns false.
                myContainer.value = myContainer.value || (isLoaded && isDestOrientation);
                return !myContainer.value;
            }
            case 2 -> {
                ObjectAction src = (ObjectAction) this.certChain;
                float v = this.itemType;

                ItemContext it = (ItemContext) cert;
                // src is invoked twice on the same item: first comes from one call and second from
                // the other.
                return new CompositeValue(((CompositeValue) src.invoke(it)).first, ((CompositeValue) src.invoke(it)).second, v, null);
            }
            default -> {
                TimedAnimation player = (TimedAnimation) this.certChain;
                float duration = this.itemType;
                long animationScale = (Long) cert;
                if (!player.isStopped()) {
                    LongState startTimeMillis = player.startTime;
                    // Long.MIN_VALUE marks an unstarted animation, so the first frame records its
                    // time as the start and marks the animation running.
                    if (startTimeMillis.getLong() == Long.MIN_VALUE) {
                        startTimeMillis.setLong(animationScale);
                        ((MutableValue) player.runningState.value).setValue(true);
                    }
                    long animationNanos = animationScale - startTimeMillis.getLong();
                    // Elapsed time is divided by duration only when duration is positive, so
                    // 1,000,000 with 2.0 gives 500,000. Otherwise the elapsed time passes through
                    // unchanged and update receives true.
                    if (!(duration <= 0.0F) && !Float.isNaN(duration))
                        animationNanos = MathUtils.roundToLong((double) animationNanos / duration);

                    player.setPlayTime(animationNanos);
                    boolean zero = duration <= 0.0F || Float.isNaN(duration);
                    player.update(animationNanos, zero);
                }
                return kotlin;
            }
        }
    }
}
