/*
 * Combines plain static helpers with composable screen functions that share one calling pattern.
 * The helpers place children in a span (centered, packed from zero, or flush to the end), check
 * byte ranges and offsets, format hex, trim stack traces, walk a lock-free segment list,
 * interpolate packed values with a finiteness check, and build modifiers that store a block in an
 * element before chaining it. Each composable opens a restart group and builds a dirty bit mask
 * from changed plus its own argument comparisons. It then either emits UI or skips to the group
 * end, and finally stores an update block that holds its arguments in the returned restart scope.
 * Screens call one another and pass shifted slices of their own dirty mask as the callee's changed
 * word. Per-call-site values are cached through rememberedValue and updateRememberedValue and are
 * rebuilt when a compared input changes or the slot still reads ComposerSlots.EMPTY.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.util.LongSparseArray;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import dev.talriren.wallpapermoe.R;

import java.io.File;
import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sun.misc.Unsafe;

/**
 * Holds only static members; the static initializer below creates each shared constant exactly
 * once, when the class is first initialized.
 */
public abstract class ComposeUtilsKt {
    /**
     * A zero-length array has no elements to change, so this single instance can be handed out
     * wherever an empty Continuation array is wanted.
     */
    public static final Continuation[] EMPTY_NODES = new Continuation[0];
    /**
     * HistoryScreen passes DEFAULT_POOL as the arrangement argument of RowLayout.measurePolicy for
     * its header row.
     */
    public static final ObjectPool DEFAULT_POOL = new ObjectPool(3);
    public static final ObjectPool SMALL_POOL = new ObjectPool(2);
    public static final NullMarker NULL_MARKER = new NullMarker();
    /**
     * Assigned in the static block only after a store-store fence, like EMPTY_HANDLER.
     */
    public static final KeyType PENDING_SENTINEL;
    /**
     * Ten prebuilt content lambdas: EditorScreen passes CONTENT_4, CONTENT_5 and CONTENT_6 to
     * TopBarWithContent as icon, title and text, and ImageCard uses CONTENT_7 as its button
     * content.
     */
    public static final ComposableLambda CONTENT_1;
    public static final ComposableLambda CONTENT_2;
    public static final ComposableLambda CONTENT_3;
    public static final ComposableLambda CONTENT_4;
    public static final ComposableLambda CONTENT_5;
    public static final ComposableLambda CONTENT_6;
    public static final ComposableLambda CONTENT_7;
    public static final ComposableLambda CONTENT_8;
    public static final ComposableLambda CONTENT_9;
    public static final ComposableLambda CONTENT_10;
    /**
     * findSegment compares a segment's next pointer with this object by reference; a match means
     * the list accepts no more segments, and the sentinel itself is returned.
     */
    public static final Sentinel CLOSED_SENTINEL;
    /**
     * Four fixed WhitePoint constants, each built from two float arguments.
     */
    public static final WhitePoint LEFT_POINT;
    public static final WhitePoint RIGHT_POINT;
    public static final WhitePoint TOP_POINT;
    public static final WhitePoint BOTTOM_POINT;
    /**
     * A three-element float array that is shared and reachable from outside, so writes to its
     * elements are seen by every reader.
     */
    public static final float[] D50_WHITE_POINT;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final SparseBuffer FLOAT_CACHE;
    public static final HandlerPool INT_CACHE;
    public static final EmptyHandler EMPTY_HANDLER;
    public static final Sentinel NONE_SENTINEL;
    public static final Sentinel PENDING_MARKER;

    static {
        // The KeyType is built in a local first; the fence then orders every store made by its
        // constructor before the store that publishes it in the static field.
        KeyType keyType = new KeyType(9);
        VarHandle.storeStoreFence();
        PENDING_SENTINEL = keyType;
        ConstantLambda constant1 = new ConstantLambda(4);
        new ComposableLambda(2094288676, false, constant1);
        ScreenTextRenderer renderer1 = new ScreenTextRenderer(6);
        // Each ComposableLambda receives a fixed integer key, false and a body object; the
        // renderer and constant bodies are told apart only by the small integer given to their
        // constructors.
        CONTENT_1 = new ComposableLambda(-1342205566, false, renderer1);
        ScreenTextRenderer renderer2 = new ScreenTextRenderer(7);
        CONTENT_2 = new ComposableLambda(-1184569507, false, renderer2);
        ScreenTextRenderer renderer3 = new ScreenTextRenderer(8);
        CONTENT_3 = new ComposableLambda(744362719, false, renderer3);
        ConstantLambda constant2 = new ConstantLambda(13);
        CONTENT_4 = new ComposableLambda(-1319127453, false, constant2);
        ConstantLambda constant3 = new ConstantLambda(14);
        CONTENT_5 = new ComposableLambda(1792822308, false, constant3);
        ConstantLambda constant4 = new ConstantLambda(15);
        CONTENT_6 = new ComposableLambda(609804773, false, constant4);
        ScreenTextRenderer renderer4 = new ScreenTextRenderer(9);
        CONTENT_7 = new ComposableLambda(920446778, false, renderer4);
        ConstantLambda constant5 = new ConstantLambda(16);
        CONTENT_8 = new ComposableLambda(1679326637, false, constant5);
        ScreenTextRenderer renderer5 = new ScreenTextRenderer(10);
        CONTENT_9 = new ComposableLambda(-1428810649, false, renderer5);
        ScreenTextRenderer renderer6 = new ScreenTextRenderer(11);
        CONTENT_10 = new ComposableLambda(-1921861706, false, renderer6);
        // The three Sentinel objects (CLOSED, NONE, PENDING) are separate instances with readable
        // labels, so code can tell them apart by reference.
        CLOSED_SENTINEL = new Sentinel("CLOSED");
        LEFT_POINT = new WhitePoint(0.31006F, 0.31616F);
        RIGHT_POINT = new WhitePoint(0.34567F, 0.3585F);
        TOP_POINT = new WhitePoint(0.32168F, 0.33767F);
        BOTTOM_POINT = new WhitePoint(0.31271F, 0.32902F);
        D50_WHITE_POINT = new float[]{0.964212F, 1.0F, 0.825188F};
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        FLOAT_CACHE = new SparseBuffer(15);
        INT_CACHE = new HandlerPool(2);
        // Follows the same publish order as PENDING_SENTINEL: the object is built, the fence is
        // issued, and only then is it stored.
        EmptyHandler handler = new EmptyHandler();
        VarHandle.storeStoreFence();
        EMPTY_HANDLER = handler;
        NONE_SENTINEL = new Sentinel("NONE");
        PENDING_MARKER = new Sentinel("PENDING");
    }

    /**
     * Stores the callback in a new Wrapper and appends that element after the receiver's elements
     * with then. The fence makes sure the block field is written before the element can be reached
     * through the returned modifier.
     */
    public static final Modifier applyModifierWithCallback(Modifier modifier, ArrayHolder callback) {
        Wrapper wrapper = new Wrapper();
        wrapper.block = callback;
        VarHandle.storeStoreFence();
        return modifier.then(wrapper);
    }

    /**
     * A null box never matches. Otherwise the primitive == is used, not Float.equals, so a NaN
     * never equals even a boxed NaN, while 0.0F equals a boxed -0.0F.
     */
    public static boolean floatEqualsBoxed(float value, Float boxed) {
        return boxed != null && value == boxed.floatValue();
    }

    /**
     * Treats two nulls as equal and null against non-null as unequal. Otherwise a.equals(b)
     * decides, so the result is only as symmetric as a's equals method.
     */
    public static boolean objectsEqual(Object a, Object b) {
        if (a == null) {
            return b == null;
        }
        return a.equals(b);
    }

    /**
     * Compares length bytes of first from offset1 with second from offset2. Nothing is
     * bounds-checked up front: a range that runs past either array throws
     * ArrayIndexOutOfBoundsException at the first bad index reached, unless an earlier mismatch
     * has already returned false. A length of 0 or less returns true.
     */
    public static final boolean regionMatches(int offset1, int offset2, int length, byte[] first, byte[] second) {
        // Calling getClass() dereferences each array, so a null argument throws
        // NullPointerException before the loop, even when length is 0.
        first.getClass();
        second.getClass();
        for (int index = 0; index < length; index++) {
            if (first[index + offset1] != second[index + offset2]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds a DrawModifier around the draw block and chains it after the receiver, with the same
     * fence-before-publish order as the other builders.
     */
    public static final Modifier applyModifierWithDraw(Modifier modifier, DrawWrapper b) {
        DrawModifier drawModifier = new DrawModifier();
        drawModifier.block = b;
        VarHandle.storeStoreFence();
        return modifier.then(drawModifier);
    }

    /**
     * Requires the range [offset, offset + byteCount) to lie inside [0, size]. It throws
     * ArrayIndexOutOfBoundsException, with all three values in the message, when the range does
     * not fit.
     */
    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // OR-ing offset with byteCount keeps the sign bit if either one is negative, so one test
        // covers both. Writing size - offset < byteCount instead of offset + byteCount > size
        // avoids long overflow. Example: size 10, offset 4, byteCount 7 gives 6 < 7 and throws;
        // byteCount 6 passes, and so do offset 10 with byteCount 0.
        if ((offset | byteCount) < 0L || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    /**
     * Returns the chip color set cached on the theme's ThemeColors, building it on the first call
     * for each ThemeColors instance; later calls return the same object. The composer must be a
     * Connection, because it is cast to read LOCAL_THEME.
     */
    public static CachedColors getOrCreateTextStyle(Composer composer) {
        ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
        LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
        ThemeColors colors = ((Connector) ((Connection) composer).consume(themeLocal)).colors;
        CachedColors cached = colors.cachedColors;
        // On a cache miss every color is looked up from the scheme by its token. The disabled,
        // selected and disabled-selected container colors are all ColorValue.TRANSPARENT.
        if (cached == null) {
            long container = ColorLookup.fromScheme(colors, ChipColorTokens.CONTAINER);
            ColorValue.Companion.getClass();
            long transparent = ColorValue.TRANSPARENT;
            long icon = ColorLookup.fromScheme(colors, ChipColorTokens.ICON);
            ColorToken labelToken = ChipColorTokens.LABEL;
            long label = ColorLookup.fromScheme(colors, labelToken);
            ColorToken disabledToken = ChipColorTokens.DISABLED_CONTENT;
            long disabled = ColorLookup.fromScheme(colors, disabledToken);
            float disabledAlpha = ChipColorTokens.DISABLED_ALPHA;
            // The disabled label, disabled icon and disabled selected label all use the
            // DISABLED_CONTENT color at DISABLED_ALPHA. The lookup is repeated for each instead of
            // reusing disabled.
            long disabledLabel = ColorValue.withAlpha(disabledAlpha, disabled);
            long disabledIcon = ColorValue.withAlpha(disabledAlpha, ColorLookup.fromScheme(colors, disabledToken));
            // selectedLabel uses the same LABEL token as label, so the two fields hold the same
            // color.
            long selectedLabel = ColorLookup.fromScheme(colors, labelToken);
            long selectedIcon = ColorLookup.fromScheme(colors, ChipColorTokens.SELECTED_ICON);
            long disabledSelected = ColorValue.withAlpha(disabledAlpha, ColorLookup.fromScheme(colors, disabledToken));
            long outline = ColorLookup.fromScheme(colors, ChipColorTokens.OUTLINE);
            // The selected outline is the outline color at DISABLED_OUTLINE_ALPHA; the disabled
            // outline is instead the disabled content color at DISABLED_ALPHA.
            long selectedOutline = ColorValue.withAlpha(ChipColorTokens.DISABLED_OUTLINE_ALPHA, outline);
            long disabledOutline = ColorValue.withAlpha(disabledAlpha, ColorLookup.fromScheme(colors, disabledToken));
            CachedColors created = new CachedColors();
            created.containerColor = container;
            created.disabledContainerColor = transparent;
            created.labelColor = label;
            created.selectedContainerColor = transparent;
            created.disabledLabelColor = disabledLabel;
            created.disabledSelectedContainerColor = transparent;
            created.disabledIconColor = disabledIcon;
            created.selectedLabelColor = selectedLabel;
            created.selectedIconColor = selectedIcon;
            created.disabledSelectedLabelColor = disabledSelected;
            created.selectedOutlineColor = selectedOutline;
            created.disabledOutlineColor = disabledOutline;
            created.iconColor = icon;
            // The fence orders all the field stores above before the cache reference is written,
            // so code that reads cachedColors sees the filled-in object.
            VarHandle.storeStoreFence();
            colors.cachedColors = created;
            return created;
        }
        return cached;
    }

    /**
     * Returns exactly -1, 0 or 1 rather than a difference, so there is no subtraction overflow:
     * (3, 7) gives -1 and (7, 7) gives 0.
     */
    public static int compareInts(int first, int second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Follows the same three-way rule for longs: (Long.MIN_VALUE, 1) gives -1, where a subtraction
     * would have wrapped around.
     */
    public static int compareLongs(long first, long second) {
        if (first < second) {
            return -1;
        }
        if (first == second) {
            return 0;
        }
        return 1;
    }

    /**
     * Creates the target with source.newVector() and fills indices 0 to copy.size() - 1 by reading
     * source.get at each index. The new vector's size, not the source's, sets how many elements
     * are copied.
     */
    public static final Vector copyVector(Vector source) {
        Vector copy = source.newVector();
        int size = copy.size();
        for (int index = 0; index < size; index++) {
            // The set method takes the value first and the index second.
            copy.set(source.get(index), index);
        }
        return copy;
    }

    /**
     * Routes translated text to semantics nodes. For each array entry whose response carries a
     * non-null "android:text" value with text, it finds the node whose id equals the key and calls
     * that node's TEXT_SUBSTITUTION action with the text wrapped in TextWrapper. A missing link at
     * any step (response, value, text, node entry, node, action or callback) silently skips that
     * key. The Boolean the action returns is not used.
     */
    public static void applyTranslationResponses(TranslationCache cache, LongSparseArray array) {
        int size = array.size();
        for (int index = 0; index < size; index++) {
            // Keys are visited in index order through keyAt, and each value is then fetched again
            // by its key.
            long keyAt = array.keyAt(index);
            ViewTranslationResponse response = (ViewTranslationResponse) array.get(keyAt);
            if (response != null) {
                TranslationResponseValue value = response.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The long key is narrowed with an int cast to index
                        // currentSemanticsNodes(), which is called again for each key; only the
                        // low 32 bits of the key take part in the lookup.
                        SemanticsNodeEntry entry = (SemanticsNodeEntry) cache.currentSemanticsNodes().get((int) keyAt);
                        if (entry != null) {
                            SemanticsNodeRef node = entry.node;
                            if (node != null) {
                                SemanticsConfig config = node.config;
                                SemanticsKey key = SemanticsActionKeys.TEXT_SUBSTITUTION;
                                Object entryValue = config.props.get(key);
                                if (entryValue == null) {
                                    entryValue = null;
                                }
                                ActionEntry action = (ActionEntry) entryValue;
                                if (action != null) {
                                    Dispatcher callback = (Dispatcher) action.action;
                                    if (callback != null) {
                                        Boolean handled = (Boolean) callback.invoke(new TextWrapper(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates a LayoutModifier with its orientation fixed to Vertical, stores the drag state and
     * callback in it, and appends it after the receiver.
     */
    public static final Modifier withVerticalLayout(Modifier modifier, DragState state, Folder callback) {
        Orientation orientation = Orientation.Vertical;
        LayoutModifier layoutModifier = new LayoutModifier<>();
        layoutModifier.state = state;
        layoutModifier.callback = callback;
        layoutModifier.orientation = orientation;
        VarHandle.storeStoreFence();
        return modifier.then(layoutModifier);
    }

    /**
     * Remembers a bottom-sheet state whose allowed positions are only Hidden and Expanded;
     * TitleRow and ExpandableSection both get their sheet state here.
     */
    public static final BottomSheetState rememberAnimatedVisibilityState(Composer composer) {
        ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
        return SheetStates.remember(ArraySets.toSet(new SheetPosition[]{SheetPosition.Hidden, SheetPosition.Expanded}), composer, 54, 4);
    }

    /**
     * Walks a singly linked segment list from start to the first segment whose id is at least id
     * and that is not removed, appending segments built by createNext whenever the walk reaches
     * the tail. Next pointers are read with a volatile load and extended with a compare-and-swap
     * through Unsafe, so several threads can walk at once. The result is either that segment or
     * CLOSED_SENTINEL, so callers must check for the sentinel. Example: from segment 3 looking for
     * 5 with nothing after it, segments 4 and 5 are created and linked, and 5 is returned.
     */
    public static final Object findSegment(Segment start, long id, Folder createNext) {
        while (true) {
            Segment current = start;
            while (true) {
                // A removed segment is passed over even when its id is already large enough.
                if (current.id >= id && !current.isRemoved()) {
                    return current;
                }
                // NEXT_OFFSET is the field offset of the next pointer; every read and write of
                // that pointer goes through Unsafe with it.
                Unsafe unsafe = UnsafeHolder.UNSAFE;
                long offset = LinkedNode.NEXT_OFFSET;
                Object objectVolatile = unsafe.getObjectVolatile(current, offset);
                Sentinel closed = ComposeUtilsKt.CLOSED_SENTINEL;
                // A next pointer set to CLOSED_SENTINEL stops the walk and returns the sentinel
                // itself instead of a segment.
                if (objectVolatile == closed) {
                    return closed;
                }
                // When a successor exists, breaking out restarts the outer loop, which sets
                // current to that successor.
                start = (Segment) objectVolatile;
                if (start != null) {
                    break;
                }
                // At the tail, a candidate with id current.id + 1 is built before the swap. If
                // another thread links its own successor first, the swap fails, this candidate is
                // dropped, and the next pass reads the winner's segment.
                Segment next = (Segment) createNext.invoke(current.id + 1L, current);
                if (unsafe.compareAndSwapObject(current, offset, null, next)) {
                    // If current was marked removed while it was still the tail, remove() is
                    // called once it has a successor.
                    if (current.isRemoved()) {
                        current.remove();
                    }
                    current = next;
                }
            }
        }
    }

    /**
     * Returns the platform Paint stored in the wrapper's nativePaint field, cast to Paint. A null
     * argument is first reported through ErrorReporter.fail with a message that includes the
     * received value.
     */
    public static final Paint getNativePaint(PaintWrapper paint) {
        if (paint == null) {
            ErrorReporter.fail("Extracting native reference is only supported from androidx.compose.ui.graphics.AndroidPaint instances but received "
                   + paint);
        }
        return (Paint) paint.nativePaint;
    }

    /**
     * Wraps the pointer-input block in a PointerModifier and chains it after the receiver, with
     * the same fence-before-publish order as the other builders.
     */
    public static final Modifier applyPointerModifier(Modifier modifier, PointerInputModifier b) {
        PointerModifier pointerModifier = new PointerModifier();
        pointerModifier.block = b;
        VarHandle.storeStoreFence();
        return modifier.then(pointerModifier);
    }

    /**
     * Interpolates between two packed longs with UiUtils.lerpPacked when both are finite.
     * Otherwise it steps instead of blending: a fraction below 0.5 gives start, and anything else
     * gives stop. Example: if stop holds an infinite half, fraction 0.3 returns start unchanged
     * and 0.5 returns stop.
     */
    public static final long lerpColor(long start, long stop, float fraction) {
        // The mask keeps the float exponent bits of each 32-bit half, and the XOR makes a half
        // zero only when its exponent is all ones (infinity or NaN). Subtracting 0x100000001
        // borrows into bit 31 of exactly those zero halves, so the final test passes only when no
        // half of either argument is infinite or NaN.
        if (((start & 0x7f8000007f800000L ^ 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0 && ((0x7f8000007f800000L ^ stop & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0) {
            return UiUtils.lerpPacked(start, stop, fraction);
        }
        if (fraction < 0.5F) {
            return start;
        }
        return stop;
    }

    /**
     * Unlike the other builders, returns the new BlockModifier by itself instead of chaining it;
     * companion is only null-checked through getClass.
     */
    public static Modifier applyLayerModifier(EmptyModifier companion, LayerBlock b) {
        BlockModifier blockModifier = new BlockModifier();
        blockModifier.block = b;
        VarHandle.storeStoreFence();
        companion.getClass();
        return blockModifier;
    }

    /**
     * Builds a DrawWithContent element around the block and chains it after the receiver, with the
     * fence ordering the block store before the element is published.
     */
    public static final Modifier applyDrawWithContent(Modifier modifier, Dispatcher b) {
        DrawWithContent drawWithContent = new DrawWithContent();
        drawWithContent.block = b;
        VarHandle.storeStoreFence();
        return modifier.then(drawWithContent);
    }

    /**
     * Both this builder and applyLayoutWithMeasure create a KeyInputElement: here the callback
     * goes in the first constructor slot with null in the second, and the other builder does the
     * reverse.
     */
    public static final Modifier applyLayoutWithSemantics(Modifier modifier, Dispatcher callback) {
        return modifier.then(new KeyInputElement(callback, null));
    }

    public static final Modifier applyLayoutWithMeasure(Modifier modifier, Dispatcher callback) {
        return modifier.then(new KeyInputElement(null, callback));
    }

    /**
     * Centers the children as one block in totalSize, writing each child's start into outPositions
     * at the child's own index; outPositions must be at least as long as sizes.
     */
    public static void arrangeCentered(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // Float division keeps half-pixel remainders. Each position is rounded on its own while
        // the running sum stays unrounded, so rounding errors do not build up. Example: total 101
        // with sizes [20, 30] starts at 25.5, giving [26, 46]. If the children are larger than
        // totalSize, the start is negative.
        float current = (totalSize - consumed) / 2.0F;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = Math.round(current);
                current += (float) size;
                index++;
                position++;
            }
        } else {
            // Reverse order fills outPositions from the last index down, so the last child takes
            // the first position: total 100 with sizes [20, 30] gives [55, 25].
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = Math.round(current);
                current += (float) size;
            }
        }
    }

    /**
     * Packs the children from offset 0 with no gaps and needs no container size, so children
     * larger than the container are not detected here. Sizes [20, 30] give [0, 20], or [30, 0]
     * when reverse is set.
     */
    public static void computePrefixOffsets(int[] sizes, int[] outPositions, boolean reverse) {
        int counter = 0;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            int current = 0;
            while (counter < length) {
                int size = sizes[counter];
                outPositions[position] = current;
                current += size;
                counter++;
                position++;
            }
        } else {
            // In this branch counter is no longer a loop index; it holds the running offset.
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = counter;
                counter += size;
            }
        }
    }

    /**
     * Places the children flush against the end of totalSize: the first child starts at totalSize
     * minus the sum of the sizes. Total 100 with sizes [20, 30] gives [50, 70] going forward and
     * [80, 50] in reverse.
     */
    public static void arrangeEnd(int totalSize, int[] sizes, int[] outPositions, boolean reverse) {
        int index = 0;
        int consumed = 0;
        for (int size : sizes) {
            consumed += size;
        }
        // When the children are larger than totalSize, this start is negative and the first child
        // begins before zero.
        int current = totalSize - consumed;
        if (!reverse) {
            int length = sizes.length;
            int position = 0;
            while (index < length) {
                int size = sizes[index];
                outPositions[position] = current;
                current += size;
                index++;
                position++;
            }
        } else {
            for (int position = sizes.length - 1; -1 < position; position--) {
                int size = sizes[position];
                outPositions[position] = current;
                current += size;
            }
        }
    }

    /**
     * Removes every frame up to and including the last one whose class name equals className, so
     * the trace starts at that class's caller. Frames [A, B, C] with className B become [C]. With
     * no match, lastIndex goes from -1 to 0 and the whole trace is kept; if the match is the last
     * frame, the trace becomes empty.
     */
    public static void trimStackTraceAbove(RuntimeException exception, String className) {
        StackTraceElement[] stackTrace = exception.getStackTrace();
        int length = stackTrace.length;
        int lastIndex = -1;
        // The loop keeps the last match, not the first, so repeated frames from className are all
        // dropped.
        for (int index = 0; index < length; index++) {
            if (className.equals(stackTrace[index].getClassName())) {
                lastIndex = index;
            }
        }
        // Adding one moves the cut just past the matching frame, and the same step turns a missing
        // match (-1) into a copy that keeps everything.
        lastIndex++;
        exception.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex, length));
    }

    /**
     * Finds the nearest ancestor FocusNode by walking modifier nodes upward. If that ancestor is
     * missing, or its beyond-bounds layout differs from focusNode's, it runs block while growing
     * focusNode's beyond-bounds layout one item at a time in the requested direction. It returns
     * the first non-null block result, the block's result for EMPTY_SCOPE when there is nothing to
     * extend, or null when no beyond-bounds layout applies.
     */
    public static final Object visitAncestors(FocusNode focusNode, int direction, Dispatcher block) {
        // The node must be attached; otherwise the problem is reported through ComposeChecks.fail.
        if (!focusNode.node.attached) {
            ComposeChecks.fail("visitAncestors called on an unattached node");
        }
        // The search starts at the parent of focusNode's own modifier node, so focusNode can never
        // be its own ancestor match.
        ModifierNode current = focusNode.node.parent;
        UiLayoutNode layoutNode = UiUtils.requireLayoutNode(focusNode);
        int steps;
        int layoutDirection;
        Object result;
        ModifierNode found;
        // Each pass of this labeled loop scans one layout node's modifier chain upward, then moves
        // to the parent layout node. The resets of steps, layoutDirection and result are only the
        // starting values for the beyond-bounds phase after the loop.
        search: while (true) {
            steps = 0;
            layoutDirection = 1;
            result = null;
            if (layoutNode == null) {
                found = null;
                break;
            }
            // When bit 0x400 is clear in the head's aggregateKindSet, this layout node's chain is
            // not walked, and the search goes straight to the parent layout node.
            if ((layoutNode.nodes.head.aggregateKindSet & 0x400) != 0) {
                for (; current != null; current = current.parent) {
                    if ((current.kindSet & 0x400) != 0) {
                        found = current;
                        NodeStack stack = null;
                        // Matching nodes are expanded depth-first into their delegates. A node
                        // with exactly one matching delegate is replaced by that delegate and
                        // checked again. With two or more, all of them go onto a stack backed by a
                        // 16-slot array, created only when first needed. The first FocusNode
                        // reached ends the whole search.
                        while (found != null) {
                            if (found instanceof FocusNode) {
                                break search;
                            }
                            if ((found.kindSet & 0x400) != 0 && found instanceof DelegatingModifierNode) {
                                ModifierNode delegate = ((DelegatingModifierNode) found).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 0x400) != 0) {
                                        // On the second match, the first delegate (still held in
                                        // found) is moved onto the stack as well, so both are
                                        // visited.
                                        if (++count == 1) {
                                            found = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new NodeStack(new ModifierNode[16]);
                                            }
                                            if (found != null) {
                                                stack.add(found);
                                                found = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // Non-delegating nodes, and delegating nodes with no matching
                            // delegate, fall through to take the next pending entry from the stack
                            // through popOrNull.
                            found = UiUtils.popOrNull(stack);
                        }
                    }
                }
            }
            // Once one layout node's chain is used up, the walk continues from the tail of the
            // parent's chain. With no parent, current becomes null and the next pass ends with
            // found set to null.
            layoutNode = layoutNode.parent();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.nodes;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
        FocusNode ancestor = (FocusNode) found;
        // The beyond-bounds phase runs only when there is no ancestor FocusNode or when the
        // ancestor's beyond-bounds layout is not equal to focusNode's; otherwise the method
        // returns null.
        if (ancestor == null || !objectsEqual(ancestor.beyondBoundsLayout(), focusNode.beyondBoundsLayout())) {
            BeyondBoundsModifier beyondBounds = focusNode.beyondBoundsLayout();
            if (beyondBounds != null) {
                FocusDirections.Companion.getClass();
                // Maps the focus direction to a layout direction: 3, 4, 5 and 6 keep their value,
                // 1 becomes 2, and 2 keeps the initial value 1. Any other direction is reported
                // through InlineLambda.fail, and null is returned.
                int mapped = 5;
                if (direction == 5) {
                    LayoutDirections.Companion.getClass();
                    layoutDirection = mapped;
                } else {
                    mapped = 6;
                    if (direction == 6) {
                        LayoutDirections.Companion.getClass();
                        layoutDirection = mapped;
                    } else {
                        mapped = 3;
                        if (direction == 3) {
                            LayoutDirections.Companion.getClass();
                            layoutDirection = mapped;
                        } else {
                            mapped = 4;
                            if (direction != 4) {
                                if (direction == 1) {
                                    LayoutDirections.Companion.getClass();
                                    layoutDirection = 2;
                                } else {
                                    if (direction != 2) {
                                        InlineLambda.fail("Unsupported direction for beyond bounds layout");
                                        return null;
                                    }
                                    LayoutDirections.Companion.getClass();
                                }
                            } else {
                                LayoutDirections.Companion.getClass();
                                layoutDirection = mapped;
                            }
                        }
                    }
                }
                // The layout is extended only when its state has items, reports visible items and
                // the modifier is attached; otherwise block runs once with EMPTY_SCOPE and its
                // result is returned.
                if (beyondBounds.state.itemCount() > 0 && beyondBounds.state.hasVisibleItems() && beyondBounds.attached) {
                    boolean forward = beyondBounds.isForward(layoutDirection);
                    BeyondBoundsState state = beyondBounds.state;
                    int startIndex;
                    // Growth starts as a one-item interval at the last placed item when moving
                    // forward, or at the first placed item otherwise.
                    if (forward) {
                        startIndex = state.lastPlacedIndex();
                    } else {
                        startIndex = state.firstPlacedIndex();
                    }
                    ObjectRef ref = new ObjectRef();
                    ref.element = beyondBounds.intervals.addInterval(startIndex, startIndex);
                    // The number of steps is capped at twice the visible count but never more than
                    // itemCount: 5 visible items out of 7 gives min(10, 7) = 7.
                    int limit = beyondBounds.state.visibleItemCount() * 2;
                    int itemCount = beyondBounds.state.itemCount();
                    if (limit > itemCount) {
                        limit = itemCount;
                    }
                    BeyondBoundsScope scope;
                    // Each step widens the interval by one item at its leading end, adds the wider
                    // interval before removing the old one, requests a remeasure, and passes block
                    // a new scope that shares the same ref. The loop stops on the first non-null
                    // result, when hasMoreContent is false, or at the step limit.
                    for (; result == null && beyondBounds.hasMoreContent((Interval) ref.element, layoutDirection) && steps < limit; result = block.invoke(scope)) {
                        Interval interval = (Interval) ref.element;
                        int intervalStart = interval.start;
                        int intervalEnd = interval.end;
                        if (beyondBounds.isForward(layoutDirection)) {
                            intervalEnd++;
                        } else {
                            intervalStart--;
                        }
                        Interval next = beyondBounds.intervals.addInterval(intervalStart, intervalEnd);
                        IntervalList intervals = beyondBounds.intervals;
                        Interval previous = (Interval) ref.element;
                        intervals.entries.remove(previous);
                        ref.element = next;
                        steps++;
                        UiUtils.requireLayoutNode(beyondBounds).remeasure();
                        scope = new BeyondBoundsScope();
                        scope.modifier = beyondBounds;
                        scope.ref = ref;
                        scope.direction = layoutDirection;
                        VarHandle.storeStoreFence();
                    }
                    // However the loop ended, the last interval is removed and another remeasure
                    // is requested; result may still be null here.
                    IntervalList intervals = beyondBounds.intervals;
                    Interval last = (Interval) ref.element;
                    intervals.entries.remove(last);
                    UiUtils.requireLayoutNode(beyondBounds).remeasure();
                    return result;
                }
                return block.invoke(BeyondBoundsModifier.EMPTY_SCOPE);
            }
        }
        return null;
    }

    /**
     * Resolves the default dialog arguments and forwards everything to DialogContent.show. Bit 8
     * of defaults marks dismissButton as defaulted and bit 16 marks icon; each becomes null when
     * the defaults are computed. When the defaults are computed rather than skipped, the modifier,
     * shape, four colors and properties all come from Modifier.Companion, the DialogTokens lookups
     * and a new DialogOptions, whatever values were passed in.
     */
    public static final void TopBarWithContent(Task onDismiss, ComposableLambda confirmButton, Modifier modifier, Folder dismissButton, Folder icon, Folder title, Folder text, DialogShape shape, long containerColor, long iconColor, long titleColor, long textColor, DialogOptions properties, Composer composer, int changed, int defaults) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(94478519);
        int dirty;
        // Slot 0 (bits 1–3, onDismiss) is compared only when changed leaves it zero; otherwise the
        // caller's bits are kept unchanged.
        if ((changed & 6) == 0) {
            dirty = (impl.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0x180 sets both bits of slot 2 (the modifier), and 0xd80 also fills slot 3 when
        // dismissButton is defaulted, so neither is compared. confirmButton's slot (bits 4–6) is
        // never compared here and comes only from changed.
        int dirty1 = dirty | 0x180;
        int dismissDefault = defaults & 8;
        Folder dismiss;
        if (dismissDefault != 0) {
            dirty1 = dirty | 0xd80;
            dismiss = dismissButton;
        } else if ((changed & 0xc00) == 0) {
            dismiss = dismissButton;
            dirty1 |= impl.changedInstance(dismissButton) ? 2048 : 1024;
        } else {
            dismiss = dismissButton;
        }
        int iconDefault = defaults & 0x10;
        Folder iconContent;
        if (iconDefault != 0) {
            dirty1 |= 0x6000;
            iconContent = icon;
        } else if ((changed & 0x6000) == 0) {
            iconContent = icon;
            dirty1 |= impl.changedInstance(icon) ? 16384 : 8192;
        } else {
            iconContent = icon;
        }
        // 0x12400000 sets bits 22, 25 and 28, the low bit of slots 7 to 9, so those arguments
        // never force execution by themselves. title and text (slots 5 and 6) are not compared
        // either and depend only on changed.
        int dirty2 = dirty1 | 0x12400000;
        DialogShape resolvedShape;
        Modifier resolvedModifier;
        DialogOptions resolvedProperties;
        // The mask picks bit 0 and the low bit of each three-bit slot. The test fails only when
        // bit 0 is clear and every slot shows the value 2 written for an unchanged argument, and
        // only then can the body be skipped.
        if (impl.shouldExecute(dirty2 & 1, (0x12492493 & dirty2) != 306783378)) {
            impl.startDefaults();
            int flags;
            // With bit 0 of changed set and the defaults still valid, the defaults group is
            // skipped and the caller's values are used as they are.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                resolvedModifier = modifier;
                resolvedProperties = properties;
                // 0x803fffff clears bits 22 to 30, dropping the slots that were filled in for
                // defaulted or skipped arguments before the word is forwarded.
                flags = dirty2 & 0x803fffff;
                resolvedShape = shape;
            } else {
                // The default path replaces the modifier, shape, colors and properties, and clears
                // dismiss and icon only when their defaults bits are set.
                resolvedModifier = Modifier.Companion;
                if (dismissDefault != 0) {
                    dismiss = null;
                }
                iconContent = iconDefault != 0 ? null : iconContent;
                int elevation = DialogDefaults.TONAL_ELEVATION;
                ComposeHook defaultsHook = ComposeHooks.DEFAULT_HOOK;
                resolvedShape = ShapeResolver.resolve(DialogTokens.CONTAINER_SHAPE, impl);
                containerColor = ColorLookup.current(DialogTokens.CONTAINER_COLOR, impl);
                iconColor = ColorLookup.current(DialogTokens.ICON_COLOR, impl);
                titleColor = ColorLookup.current(DialogTokens.HEADLINE_COLOR, impl);
                textColor = ColorLookup.current(DialogTokens.SUPPORTING_TEXT_COLOR, impl);
                SecurePolicy policy = SecurePolicy.Inherit;
                resolvedProperties = new DialogOptions(224, true, true);
                flags = dirty2 & 0x803fffff;
            }
            impl.endDefaults();
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // The forwarded flags have bit 0 and the sign bit cleared by 0x7ffffffe.
            DialogContent.show(onDismiss, confirmButton, resolvedModifier, dismiss, iconContent, title, text, resolvedShape, containerColor, iconColor, titleColor, textColor, resolvedProperties, impl, flags & 0x7ffffffe, 3456);
        } else {
            impl.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedProperties = properties;
            resolvedShape = shape;
        }
        // When endRestartGroup returns a scope, a DialogRestart is stored as its updateBlock. It
        // holds the resolved arguments together with the original changed and defaults words, so a
        // rerun gets the resolved defaults along with the original defaults mask.
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            DialogRestart restart = new DialogRestart(1);
            restart.onDismiss = onDismiss;
            restart.confirmButton = confirmButton;
            restart.modifier = resolvedModifier;
            restart.dismissButton = dismiss;
            restart.icon = iconContent;
            restart.title = title;
            restart.text = text;
            restart.shape = resolvedShape;
            restart.containerColor = containerColor;
            restart.iconColor = iconColor;
            restart.titleColor = titleColor;
            restart.textColor = textColor;
            restart.properties = resolvedProperties;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Builds an arrangement with a fixed gap: space and spacing both get the given value, and
     * alignment is a new InlineLambda(1). Every call returns a new object, so callers that compare
     * arrangements by instance see a change each time.
     */
    public static SpacedArrangement createSpacing(float space) {
        InlineLambda alignment = new InlineLambda(1);
        SpacedArrangement arrangement = new SpacedArrangement();
        arrangement.space = space;
        arrangement.alignment = alignment;
        arrangement.spacing = space;
        VarHandle.storeStoreFence();
        return arrangement;
    }

    /**
     * Shows a navigation bar in the theme's surfaceContainer color, with TabsContent variant 1
     * (holding selected and onSelect) as its content. selected is compared by ordinal through
     * changedInt, so two Destination values with the same position count as unchanged.
     */
    public static final void SegmentedTabRow(Destination selected, Dispatcher onSelect, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-783323382);
        int selectedFlag;
        if (impl.changedInt(selected.ordinal())) {
            selectedFlag = 4;
        } else {
            selectedFlag = 2;
        }
        int merged = changed | selectedFlag;
        int onSelectFlag;
        if (impl.changedInstance(onSelect)) {
            onSelectFlag = 32;
        } else {
            onSelectFlag = 16;
        }
        int dirty = merged | onSelectFlag;
        // 19 picks bit 0 plus the low bit of slots 0 and 1; the body can be skipped only when both
        // flags read unchanged (2 and 16) and bit 0 is clear, which gives 18.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            long containerColor = ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceContainer;
            TabsContent content = new TabsContent(1);
            content.selected = selected;
            content.onSelect = onSelect;
            VarHandle.storeStoreFence();
            NavigationBars.bar(null, containerColor, 0L, null, ComposableLambdas.rememberLambda(-532827151, content, impl), impl, 196608);
        } else {
            impl.skipToGroupEnd();
        }
        // The TabsRestart stored here keeps only selected and onSelect; changed is not kept.
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            TabsRestart restart = new TabsRestart(1);
            restart.selected = selected;
            restart.onSelect = onSelect;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Always throws. It builds the lateinit message from the property name, trims the stack frames
     * up to the last one from this class so the trace starts at the caller, and throws the
     * exception.
     */
    public static void throwUninitialized(String propertyName) {
        String message = ComposeHelpers.concat("lateinit property ", propertyName, " has not been initialized");
        LateinitException exception = new LateinitException(message);
        // Passing this class's own name removes throwUninitialized and any earlier frames from
        // this class.
        trimStackTraceAbove(exception, ComposeUtilsKt.class.getName());
        throw exception;
    }

    /**
     * Uses the same structure and skip test as SegmentedTabRow but shows a navigation rail, with
     * TabsContent variant 0 as its content.
     */
    public static final void StatusTabRow(Destination selected, Dispatcher onSelect, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1916890812);
        int selectedFlag;
        if (impl.changedInt(selected.ordinal())) {
            selectedFlag = 4;
        } else {
            selectedFlag = 2;
        }
        int merged = changed | selectedFlag;
        int onSelectFlag;
        if (impl.changedInstance(onSelect)) {
            onSelectFlag = 32;
        } else {
            onSelectFlag = 16;
        }
        int dirty = merged | onSelectFlag;
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            long containerColor = ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).colors.surfaceContainer;
            TabsContent content = new TabsContent(0);
            content.selected = selected;
            content.onSelect = onSelect;
            VarHandle.storeStoreFence();
            NavigationRails.rail(null, containerColor, 0L, null, ComposableLambdas.rememberLambda(-1003868124, content, impl), impl, 196608);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            TabsRestart restart = new TabsRestart(0);
            restart.selected = selected;
            restart.onSelect = onSelect;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Formats the int as up to eight hex characters taken from Widgets.HEX_DIGITS, dropping
     * leading '0' characters; zero returns "0" directly.
     */
    public static final String toHexString(int value) {
        if (value == 0) {
            return "0";
        }
        char[] digits = Widgets.HEX_DIGITS;
        // Each character indexes the table with one masked nibble, from the top four bits down, so
        // a negative value still gives indices from 0 to 15 because of the 0xf mask.
        char c1 = digits[value >> 28 & 0xf];
        char c2 = digits[value >> 24 & 0xf];
        char c3 = digits[value >> 20 & 0xf];
        char c4 = digits[value >> 16 & 0xf];
        char c5 = digits[value >> 12 & 0xf];
        char c6 = digits[value >> 8 & 0xf];
        char c7 = digits[value >> 4 & 0xf];
        char c8 = digits[value & 0xf];
        char[] chars = new char[8];
        chars[0] = c1;
        chars[1] = c2;
        chars[2] = c3;
        chars[3] = c4;
        chars[4] = c5;
        chars[5] = c6;
        chars[6] = c7;
        chars[7] = c8;
        int start = 0;
        // Leading characters equal to '0' (code 48) are skipped; for 0x1A the first six nibbles
        // are zero, so the string starts at index 6.
        while (start < 8 && chars[start] == 48) {
            start++;
        }
        ListSupport.Companion.getClass();
        ListBounds.checkRange(start, 8, 8);
        int count = 8 - start;
        return new String(chars, start, count);
    }

    /**
     * Shows a Spacer whose modifier draws onDraw behind the given modifier. Both arguments are
     * compared on every call and OR-ed into changed, whatever the caller's slots already hold.
     */
    public static final void DividerRow(Modifier modifier, Dispatcher onDraw, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-932836462);
        int modifierFlag;
        if (impl.changed(modifier)) {
            modifierFlag = 4;
        } else {
            modifierFlag = 2;
        }
        int merged = changed | modifierFlag;
        int onDrawFlag;
        if (impl.changedInstance(onDraw)) {
            onDrawFlag = 32;
        } else {
            onDrawFlag = 16;
        }
        int dirty = merged | onDrawFlag;
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            Spacers.spacer(impl, UiExtensions.drawBehind(modifier, onDraw));
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ArrayHolder restart = new ArrayHolder(6);
            restart.first = modifier;
            restart.second = onDraw;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Limits text to 5000 chars without splitting a surrogate pair. For a 6000-char string whose
     * indices 4999 and 5000 hold a high and a low surrogate, the cut falls at 4999 and the whole
     * pair is dropped; otherwise the first 5000 chars are kept. Text of 5000 chars or fewer is
     * returned as it is.
     */
    public static final CharSequence truncateForTranslation(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // Index 4999 is the last char kept by a 5000-char cut; if it starts a pair whose second
        // half sits just past the cut, it is dropped too.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return CharSequences.take(sequence, 4999);
        }
        return CharSequences.take(sequence, 5000);
    }

    /**
     * Shows a button 50 units high in the theme's medium shape, with CONTENT_7 as its content.
     * onClick is always compared, and the modifier only when its slot in changed is zero.
     */
    public static final void ImageCard(Task onClick, Modifier modifier, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(804640586);
        int dirty;
        if (impl.changedInstance(onClick)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        // A nonzero modifier slot from the caller is kept as is, and the modifier is then not
        // compared here.
        if ((changed & 48) == 0) {
            int modifierFlag;
            if (impl.changed(modifier)) {
                modifierFlag = 32;
            } else {
                modifierFlag = 16;
            }
            dirty |= modifierFlag;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // dirty & 14 forwards onClick's slot (bits 1–3) as the button's slot 0.
            Widgets.button(onClick, SizeModifiers.height(modifier, 50.0F), false, ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).shapes.medium, null, null, null, null, CONTENT_7, impl, (dirty & 14) | 805306368, 500);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            RestartLambda restart = new RestartLambda(6);
            restart.first = onClick;
            restart.second = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Animates between destination screens. state.destination is the target of animatedContent
     * over the given modifier filled to full size, under the label "destination", and each
     * destination is drawn by a DestinationContent lambda holding state and listener.
     */
    public static final void DestinationField(HomeState state, Listener listener, Modifier modifier, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-275491059);
        int dirty;
        if (impl.changedInstance(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int listenerFlag;
        if (impl.changedInstance(listener)) {
            listenerFlag = 32;
        } else {
            listenerFlag = 16;
        }
        int modifierFlag;
        if (impl.changed(modifier)) {
            modifierFlag = 256;
        } else {
            modifierFlag = 128;
        }
        dirty |= listenerFlag | modifierFlag;
        // 147 picks bit 0 plus the low bit of slots 0 to 2; skipping needs state, listener and
        // modifier all unchanged (2, 16 and 128, summing to 146).
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            Destination destination = state.destination;
            Modifier filled = modifier.then(SizeModifiers.FILL_MAX_SIZE);
            Object transitionValue = impl.rememberedValue();
            Composer.Companion.getClass();
            // The transition spec captures nothing, so it is created only while the slot reads
            // EMPTY and is reused on every later pass.
            if (transitionValue == ComposerSlots.EMPTY) {
                transitionValue = new TransitionLambda(28);
                impl.updateRememberedValue(transitionValue);
            }
            Dispatcher transition = (Dispatcher) transitionValue;
            DestinationContent content = new DestinationContent();
            content.state = state;
            content.listener = listener;
            VarHandle.storeStoreFence();
            AnimationUi.animatedContent(destination, filled, transition, null, "destination", null, ComposableLambdas.rememberLambda(1049579037, content, impl), impl, 1597824);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            DestinationRestart restart = new DestinationRestart(5);
            restart.state = state;
            restart.listener = listener;
            restart.modifier = modifier;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a 42-unit circular toggle. When selected it uses the theme's primary and onPrimary
     * colors; otherwise black at 52% alpha with white content. The surface's content is a
     * ToggleContent lambda holding onClick and selected.
     */
    public static final void PreviewThumbnail(boolean selected, Task onClick, Modifier modifier, Composer composer, int changed, int defaults) {
        // getClass throws NullPointerException for a null onClick before any group is opened.
        onClick.getClass();
        Connection impl = (Connection) composer;
        impl.startRestartGroup(442305715);
        int dirty;
        if ((changed & 6) == 0) {
            int selectedFlag;
            if (impl.changedBoolean(selected)) {
                selectedFlag = 4;
            } else {
                selectedFlag = 2;
            }
            dirty = changed | selectedFlag;
        } else {
            dirty = changed;
        }
        int onClickFlag;
        if ((changed & 48) == 0) {
            if (impl.changedInstance(onClick)) {
                onClickFlag = 32;
            } else {
                onClickFlag = 16;
            }
            dirty |= onClickFlag;
        }
        // Bit 4 of defaults marks the modifier as defaulted: its slot is filled with 0x180 so it
        // is not compared, and inside the body it is replaced by Modifier.Companion.
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 384) == 0) {
            int modifierFlag;
            if (impl.changed(modifier)) {
                modifierFlag = 256;
            } else {
                modifierFlag = 128;
            }
            dirty |= modifierFlag;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            Modifier sized = SizeModifiers.size(modifier, 42.0F);
            ShapeSpec circle = Shapes.CIRCLE;
            long background;
            if (selected) {
                // Each branch runs inside its own replace group with its own key, so the selected
                // and unselected paths keep separate groups even when the unselected one reads
                // nothing from the composer.
                impl.startReplaceGroup(-145962303);
                background = ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).colors.primary;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-145961275);
                impl.endGroup(false);
                ColorValue.Companion.getClass();
                background = ColorValue.withAlpha(0.52F, ColorValue.BLACK);
            }
            long content;
            if (selected) {
                impl.startReplaceGroup(-145958632);
                content = ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).colors.onPrimary;
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-145958088);
                impl.endGroup(false);
                ColorValue.Companion.getClass();
                content = ColorValue.WHITE;
            }
            // The surface content is remembered under a fixed key, with a new ToggleContent built
            // on every pass.
            ToggleContent toggleContent = new ToggleContent(1);
            toggleContent.onClick = onClick;
            toggleContent.selected = selected;
            VarHandle.storeStoreFence();
            Surfaces.surface(sized, circle, background, content, 0.0F, 2.0F, null, ComposableLambdas.rememberLambda(1444101368, toggleContent, impl), impl, 12779520, 80);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The ToggleRestart keeps the modifier after any default substitution, together with
            // the original changed and defaults words.
            ToggleRestart restart = new ToggleRestart();
            restart.selected = selected;
            restart.onClick = onClick;
            restart.modifier = modifier;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows the given items as a reorderable list inside a FullScreenDialog. The order is held in
     * a remembered mutable state seeded from items. A ReorderState ties together the lazy list
     * state, an auto scroller, the latest move callback, a threshold and pixel padding, and
     * ReorderListContent draws the rows and reports opens, selection changes and reorders through
     * the callbacks.
     */
    public static final void WallpaperList(List items, Set selection, Task onDismiss, Dispatcher onOpen, Dispatcher onSelectionChange, Dispatcher onReorder, Composer composer, int changed) {
        // All six reference arguments are null-checked through getClass before the restart group
        // opens.
        items.getClass();
        selection.getClass();
        onDismiss.getClass();
        onOpen.getClass();
        onSelectionChange.getClass();
        onReorder.getClass();
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1855134768);
        // Only items, selection, onDismiss and onReorder are compared; the slots for onOpen and
        // onSelectionChange (bits 10–15) come only from changed.
        int dirty = changed | (impl.changed(items) ? 4 : 2) | (impl.changed(selection) ? 32 : 16) | (impl.changedInstance(onDismiss) ? 256 : 128) | (impl.changedInstance(onReorder) ? 131072 : 65536);
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // The item ids are collected into a new list on each pass and given to changed; that
            // decides whether the remembered items state is seeded again from items.
            int capacity = CollectionUtils.sizeOrDefault(items, 10);
            ArrayList list = new ArrayList<>(capacity);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                list.add(((ChannelInfo) iterator.next()).id);
            }
            // When changed reports no difference and the slot already holds a state, the stored
            // state and whatever order it now holds are kept.
            boolean listChanged = impl.changed(list);
            Object itemsValue = impl.rememberedValue();
            KeyType empty = ComposerSlots.EMPTY;
            if (!listChanged) {
                Composer.Companion.getClass();
                if (itemsValue == empty) {
                    itemsValue = StateFactory.mutableState(items);
                    impl.updateRememberedValue(itemsValue);
                }
            } else {
                itemsValue = StateFactory.mutableState(items);
                impl.updateRememberedValue(itemsValue);
            }
            MutableValue itemsState = (MutableValue) itemsValue;
            ListState listState = ListStates.remember(impl);
            Haptics haptics = (Haptics) impl.consume(UiLocals.LOCAL_HAPTICS);
            // The move callback is rebuilt whenever the items state or the haptics instance
            // changes, so it always holds the current pair.
            boolean moveChanged = impl.changed(itemsState) | impl.changedInstance(haptics);
            Object moveValue = impl.rememberedValue();
            move: {
                if (!moveChanged) {
                    Composer.Companion.getClass();
                    if (moveValue != empty) {
                        break move;
                    }
                }
                moveValue = new MoveLambda(haptics, itemsState, null, 1);
                impl.updateRememberedValue(moveValue);
            }
            // onMove and listState are null-checked through getClass before use.
            MoveCallback onMove = (MoveCallback) moveValue;
            listState.getClass();
            onMove.getClass();
            impl.startReplaceGroup(1209098259);
            Insets padding = new Insets(0.0F, 0.0F, 0.0F, 0.0F);
            impl.startReplaceGroup(-1246997158);
            // The scroll task is keyed on listState only and is built inside its own replace
            // group.
            boolean stateChanged = impl.changed(listState);
            Object scrollValue = impl.rememberedValue();
            scroll: {
                if (!stateChanged) {
                    Composer.Companion.getClass();
                    if (scrollValue != empty) {
                        break scroll;
                    }
                }
                scrollValue = new ScrollLambda(2, listState);
                impl.updateRememberedValue(scrollValue);
            }
            Task scrollTask = (Task) scrollValue;
            impl.endGroup(false);
            // The auto scroller is driven by listState and the remembered scroll task.
            AutoScroller scroller = ImageKit.rememberAutoScroller(listState, scrollTask, impl);
            ReorderMode mode = ReorderMode.SWAP;
            ComposeHook hook2 = ComposeHooks.DEFAULT_HOOK;
            DensityInfo density = (DensityInfo) impl.consume(UiLocals.LOCAL_DENSITY);
            // The 48-unit threshold is converted to pixels through the current density; the same
            // 48 is also compared as a float key below.
            float thresholdPx = density.toPx(48.0F);
            Object scopeValue = impl.rememberedValue();
            Composer.Companion.getClass();
            // The Scope is created once per call site and kept inside a ScopeHolder, so later
            // passes reuse it.
            if (scopeValue == empty) {
                Scope created = UiHelpers.createScope(impl);
                ScopeHolder holder = new ScopeHolder(created);
                impl.updateRememberedValue(holder);
                scopeValue = holder;
            }
            Scope scope = ((ScopeHolder) scopeValue).scope;
            // rememberUpdated gives a state that always holds the newest onMove, so the long-lived
            // ReorderState sees updated callbacks without being rebuilt.
            MutableValue moveState = StateFactory.rememberUpdated(onMove, impl);
            Direction direction = (Direction) impl.consume(UiLocals.LOCAL_LAYOUT_DIRECTION);
            // The start and end padding follow the layout direction; with all insets zero, every
            // pixel value here is zero.
            float startPx = density.toPx(LayoutModifiers.startPadding(padding, direction));
            float endPx = density.toPx(LayoutModifiers.endPadding(padding, direction));
            float topPx = density.toPx(0.0F);
            float bottomPx = density.toPx(0.0F);
            PixelPadding paddingPx = new PixelPadding(startPx, endPx, topPx, bottomPx);
            impl.startReplaceGroup(-1246964004);
            // The ReorderState is rebuilt when the scope, listState, threshold, padding or
            // scroller changes; padding is a new Insets each pass, so this depends on how changed
            // compares it.
            boolean reorderChanged = impl.changed(scope) | impl.changed(listState) | impl.changedFloat(48.0F) | impl.changed(padding) | impl.changed(scroller);
            Object reorderValue = impl.rememberedValue();
            if (reorderChanged || reorderValue == empty) {
                scroller.getClass();
                direction.getClass();
                ListStateRef ref = new ListStateRef();
                ref.state = listState;
                VarHandle.storeStoreFence();
                // A ListStateRef wraps listState so that ReorderState holds a reference object
                // rather than the state directly.
                reorderValue = new ReorderState(ref, scope, moveState, thresholdPx, paddingPx, scroller, mode, direction, null, 768);
                impl.updateRememberedValue(reorderValue);
            }
            ReorderState reorderState = (ReorderState) reorderValue;
            // These two calls close the group opened for the reorder-state remember and then the
            // outer group opened before the zero insets.
            impl.endGroup(false);
            impl.endGroup(false);
            ReorderListContent content = new ReorderListContent();
            content.onDismiss = onDismiss;
            content.items = items;
            content.listState = listState;
            content.itemsState = itemsState;
            content.reorderState = reorderState;
            content.haptics = haptics;
            content.onReorder = onReorder;
            content.selection = selection;
            content.onOpen = onOpen;
            content.onSelectionChange = onSelectionChange;
            VarHandle.storeStoreFence();
            // dirty >> 6 & 0xe moves onDismiss's slot from bits 7–9 down to bits 1–3, and 0x30
            // fills the second slot so FullScreenDialog does not compare the content lambda
            // itself.
            FullScreenDialog(onDismiss, ComposableLambdas.rememberLambda(-500509247, content, impl), impl, dirty >> 6 & 0xe | 0x30);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ListRestart restart = new ListRestart(2);
            restart.items = items;
            restart.selection = selection;
            restart.onDismiss = onDismiss;
            restart.onOpen = onOpen;
            restart.onSelectionChange = onSelectionChange;
            restart.onReorder = onReorder;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Wraps content in a dialog built with DialogOptions(231, false, false), passing onDismiss
     * through. The dialog body is a DialogBody lambda holding content, remembered under a fixed
     * key.
     */
    public static final void FullScreenDialog(Task onDismiss, ComposableLambda content, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1203741550);
        int dirty;
        // Each slot is compared only when the caller left it zero; WallpaperList and ItemList both
        // fill the content slot in advance, and ItemList fills the onDismiss slot as well.
        if ((changed & 6) == 0) {
            int dismissFlag;
            if (impl.changedInstance(onDismiss)) {
                dismissFlag = 4;
            } else {
                dismissFlag = 2;
            }
            dirty = changed | dismissFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int contentFlag;
            if (impl.changedInstance(content)) {
                contentFlag = 32;
            } else {
                contentFlag = 16;
            }
            dirty |= contentFlag;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            DialogOptions options = new DialogOptions(231, false, false);
            DialogBody body = new DialogBody(0);
            body.content = content;
            VarHandle.storeStoreFence();
            // dirty & 14 forwards onDismiss's slot; 432 sets both bits of slots 1 and 2 of the
            // dialog call.
            UiHelpers.dialog(onDismiss, options, ComposableLambdas.rememberLambda(150109765, body, impl), impl, (dirty & 14) | 432);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The RestartLambda stores content in first and onDismiss in second, the reverse of
            // the argument order.
            RestartLambda restart = new RestartLambda(12);
            restart.second = onDismiss;
            restart.first = content;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Lays out the action controls inside a full-width boxWithConstraints. The content lambda
     * holds the current density value together with state and the three callbacks.
     */
    public static final void ActionsPanel(HomeState state, Task onToggle, Task onOpenSources, Task onOpenHistory, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1190132855);
        int dirty;
        if (impl.changedInstance(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int toggleFlag;
        if ((changed & 48) == 0) {
            if (impl.changedInstance(onToggle)) {
                toggleFlag = 32;
            } else {
                toggleFlag = 16;
            }
            dirty |= toggleFlag;
        }
        if ((changed & 384) == 0) {
            int sourcesFlag;
            if (impl.changedInstance(onOpenSources)) {
                sourcesFlag = 256;
            } else {
                sourcesFlag = 128;
            }
            dirty |= sourcesFlag;
        }
        if ((changed & 3072) == 0) {
            int historyFlag;
            if (impl.changedInstance(onOpenHistory)) {
                historyFlag = 2048;
            } else {
                historyFlag = 1024;
            }
            dirty |= historyFlag;
        }
        // 1171 covers bit 0 and the low bits of slots 0 to 3, so skipping needs all four arguments
        // unchanged (sum 1170).
        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            float density = ((DensityInfo) impl.consume(UiLocals.LOCAL_DENSITY)).density();
            EmptyModifier companion = Modifier.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            companion.then(fillWidth);
            ActionsContent content = new ActionsContent(0);
            content.density = density;
            content.state = state;
            content.onOpenSources = onOpenSources;
            content.onOpenHistory = onOpenHistory;
            content.onToggle = onToggle;
            VarHandle.storeStoreFence();
            // The modifier given to boxWithConstraints is FILL_MAX_WIDTH itself.
            LayoutModifiers.boxWithConstraints(fillWidth, null, ComposableLambdas.rememberLambda(1155325901, content, impl), impl, 3078);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The SlotRestart fields do not follow the argument order: first is state, second
            // onOpenHistory, third onToggle and fourth onOpenSources.
            SlotRestart restart = new SlotRestart(6);
            restart.first = state;
            restart.third = onToggle;
            restart.fourth = onOpenSources;
            restart.second = onOpenHistory;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a column spaced 10 apart. It holds a header row with the history title (weight 1) and
     * a close button, followed by either the empty-state text or a full-width list built by
     * HistoryListContent. items, onClose, onOpen and onToggleFavorite are null-checked first;
     * favoriteIds is not.
     */
    public static final void HistoryScreen(List items, LinkedHashSet favoriteIds, Task onClose, Dispatcher onOpen, Folder onToggleFavorite, Composer composer, int changed) {
        items.getClass();
        onClose.getClass();
        onOpen.getClass();
        onToggleFavorite.getClass();
        Connection impl = (Connection) composer;
        impl.startRestartGroup(683764938);
        int itemsFlag;
        if (impl.changed(items)) {
            itemsFlag = 4;
        } else {
            itemsFlag = 2;
        }
        int merged = changed | itemsFlag;
        int idsFlag;
        if (impl.changed(favoriteIds)) {
            idsFlag = 32;
        } else {
            idsFlag = 16;
        }
        int toggleFlag;
        if (impl.changedInstance(onToggleFavorite)) {
            toggleFlag = 16384;
        } else {
            toggleFlag = 8192;
        }
        int dirty = merged | idsFlag | toggleFlag;
        // onClose and onOpen (slots 2 and 3) are not compared here, so their bits come only from
        // changed.
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            SpacedArrangement arrangement = createSpacing(10.0F);
            EmptyModifier companion = Modifier.Companion;
            AlignmentSpec.Companion.getClass();
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignments.START, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, companion);
            UiNode.Companion.getClass();
            UiNodeOps ops = UiNodeOps.INSTANCE;
            // Every node follows a fixed order: startReusableNode, create the node or reuse it
            // depending on inserting, set the measure policy, locals, key hash and modifier, emit
            // the children, then endGroup(true). Changing this order would misalign the node's
            // group.
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory factory = UiLayoutNode.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setPolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, integer);
            UiNodeOps ops2 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, materialized);
            VerticalAlign centerVertically = Alignments.CENTER_VERTICALLY;
            // The header row uses DEFAULT_POOL as its horizontal arrangement and centers its
            // children vertically.
            RowPolicy rowPolicy = RowLayout.measurePolicy(DEFAULT_POOL, centerVertically, impl, 48);
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals1 = impl.currentLocalMap();
            Modifier materialized1 = ModifierMaterializer.materialize(impl, companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, rowPolicy);
            NodeUpdater.set(impl, setLocals, locals1);
            ComposeHelpers.setKeyHash(hashCode1, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, materialized1);
            String title = StringResources.get(R.string.history_title, impl);
            LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
            TextStyleSpec titleStyle = ((Connector) impl.consume(themeLocal)).typography.titleLarge;
            Texts.text(title, new WeightModifier(1.0F, true), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, titleStyle, impl, 0, 0, 131068);
            Widgets.button(onClose, null, false, null, null, null, null, null, Widgets.CLOSE_CONTENT, impl, 805306374, 510);
            // Closes the header row node; the column stays open for the body below.
            impl.endGroup(true);
            // The empty and non-empty bodies use different replace-group keys, so switching
            // between them replaces the group instead of reusing it.
            if (items.isEmpty()) {
                impl.startReplaceGroup(-1927941918);
                String emptyText = StringResources.get(R.string.history_empty, impl);
                TextStyleSpec bodyStyle = ((Connector) impl.consume(themeLocal)).typography.bodyMedium;
                Texts.text(emptyText, null, ((Connector) impl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, bodyStyle, impl, 0, 0, 131066);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-1927689206);
                FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
                HistoryListContent content = new HistoryListContent(3);
                content.items = items;
                content.favoriteIds = favoriteIds;
                content.onOpen = onOpen;
                content.onToggleFavorite = onToggleFavorite;
                VarHandle.storeStoreFence();
                LayoutModifiers.boxWithConstraints(fillWidth, null, ComposableLambdas.rememberLambda(-1633454502, content, impl), impl, 3078);
                impl.endGroup(false);
            }
            // Closes the outer column node opened at the top of the body.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            HistoryRestart restart = new HistoryRestart(3);
            restart.items = items;
            restart.favoriteIds = favoriteIds;
            restart.onClose = onClose;
            restart.onOpen = onOpen;
            restart.onToggleFavorite = onToggleFavorite;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows either the editor or a full-size background holding EditorContentLambda, wires the
     * back gesture to the listener, and adds a confirmation dialog while a source exit is pending.
     */
    public static final void EditorScreen(HomeState state, Listener listener, Composer composer, int changed) {
        state.getClass();
        // sourceExit and editorOpen are read once before the group opens, and every branch below
        // uses these values.
        SourceExit sourceExit = state.sourceExit;
        boolean editorOpen = state.editorOpen;
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-1342582550);
        int dirty;
        if (impl.changedInstance(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int listenerFlag;
        if (impl.changedInstance(listener)) {
            listenerFlag = 32;
        } else {
            listenerFlag = 16;
        }
        dirty |= listenerFlag;
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            boolean handleBack;
            // The back handler is enabled only while the editor is open and no source exit is
            // pending.
            if (editorOpen && sourceExit == null) {
                handleBack = true;
            } else {
                handleBack = false;
            }
            int listenerChanged;
            // (dirty & 112) != 32 asks whether listener's slot is anything other than changed;
            // when it already reads 32, the instance check is skipped and the reference is
            // rebuilt.
            if ((dirty & 112) != 32 && !impl.changedInstance(listener)) {
                listenerChanged = 0;
            } else {
                listenerChanged = 1;
            }
            Object backValue = impl.rememberedValue();
            KeyType empty = ComposerSlots.EMPTY;
            if (listenerChanged == 0) {
                Composer.Companion.getClass();
                if (backValue == empty) {
                    // The back action is a remembered function reference to
                    // listener.requestEditorBack, rebuilt only when the listener changes.
                    ListenerFunctionRef reference = new ListenerFunctionRef(0, listener, Listener.class, "requestEditorBack", "requestEditorBack()V", 0, 6);
                    impl.updateRememberedValue(reference);
                    backValue = reference;
                }
            } else {
                ListenerFunctionRef reference = new ListenerFunctionRef(0, listener, Listener.class, "requestEditorBack", "requestEditorBack()V", 0, 6);
                impl.updateRememberedValue(reference);
                backValue = reference;
            }
            // The handler gets the enabled flag and the remembered task; the last argument is its
            // changed word.
            UiExtensions.backHandler(handleBack, (Task) backValue, impl, 0);
            // The editor and non-editor branches have distinct replace-group keys, so switching
            // between them replaces the content.
            if (editorOpen) {
                impl.startReplaceGroup(-2141066255);
                EditorContent.show(state, listener, impl, (dirty & 14) | 72 | (dirty & 112));
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-2141000101);
                EmptyModifier companion = Modifier.Companion;
                FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
                companion.then(fillSize);
                Modifier background = UiHelpers.background(fillSize, ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).colors.background, Widgets.RECTANGLE);
                EditorContentLambda content = new EditorContentLambda(0);
                content.state = state;
                content.listener = listener;
                VarHandle.storeStoreFence();
                LayoutModifiers.boxWithConstraints(background, null, ComposableLambdas.rememberLambda(1822658736, content, impl), impl, 3072);
                impl.endGroup(false);
            }
            // While sourceExit is set, a confirmation dialog is shown. Cancel maps to
            // listener.cancelSourceExit, the confirm and dismiss buttons come from ListenerLambda
            // variants 2 and 3, and CONTENT_4 to CONTENT_6 fill the icon, title and text.
            if (sourceExit != null) {
                impl.startReplaceGroup(-2140221536);
                if ((dirty & 112) == 32 || impl.changedInstance(listener)) {
                    listenerChanged = 1;
                } else {
                    listenerChanged = 0;
                }
                Object cancelValue = impl.rememberedValue();
                if (listenerChanged == 0) {
                    Composer.Companion.getClass();
                    if (cancelValue == empty) {
                        ListenerFunctionRef reference = new ListenerFunctionRef(0, listener, Listener.class, "cancelSourceExit", "cancelSourceExit()V", 0, 7);
                        impl.updateRememberedValue(reference);
                        cancelValue = reference;
                    }
                } else {
                    ListenerFunctionRef reference = new ListenerFunctionRef(0, listener, Listener.class, "cancelSourceExit", "cancelSourceExit()V", 0, 7);
                    impl.updateRememberedValue(reference);
                    cancelValue = reference;
                }
                Task onCancel = (Task) cancelValue;
                ListenerLambda confirm = new ListenerLambda(2);
                confirm.listener = listener;
                VarHandle.storeStoreFence();
                ComposableLambda confirmButton = ComposableLambdas.rememberLambda(-2065042144, confirm, impl);
                ListenerLambda dismiss = new ListenerLambda(3);
                dismiss.listener = listener;
                VarHandle.storeStoreFence();
                // The defaults word 16260 leaves bits 8 and 16 clear, so TopBarWithContent keeps
                // the dismiss button and icon passed here; the modifier, shape, colors and
                // properties are left to its defaults.
                TopBarWithContent(onCancel, confirmButton, null, ComposableLambdas.rememberLambda(-136109918, dismiss, impl), CONTENT_4, CONTENT_5, CONTENT_6, null, 0L, 0L, 0L, 0L, null, impl, 1797168, 16260);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-2139546728);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ScreenRestart restart = new ScreenRestart(2);
            restart.state = state;
            restart.listener = listener;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Puts the value in a ValueHolder, replacing null with UiHelpers.NULL_VALUE so the holder
     * never holds a Java null.
     */
    public static final ValueHolder wrapNullableValue(Object value) {
        if (value == null) {
            value = UiHelpers.NULL_VALUE;
        }
        return new ValueHolder(value);
    }

    /**
     * Shows the favorites as a bottom-aligned list over the full screen, plus up to three overlays
     * driven by remembered flags: a source picker sheet, a reorder dialog built on WallpaperList,
     * and an item dialog for the favorite that was tapped. pickerOpen, reordering, selectedItem
     * and selection are mutable states created once per call site. They are shared by reference
     * between the list content and every overlay callback, so all of them read and write the same
     * state.
     */
    public static final void FavoritesPanel(HomeState state, Listener listener, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-59711059);
        int dirty;
        if (impl.changedInstance(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int listenerFlag;
        if (impl.changedInstance(listener)) {
            listenerFlag = 32;
        } else {
            listenerFlag = 16;
        }
        dirty |= listenerFlag;
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // The active source is the first catalog source whose id equals selectedId, compared
            // with objectsEqual; it is null when none matches.
            Iterator iterator = state.sourceCatalog.sources.iterator();
            Object candidate;
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!objectsEqual(((Item) candidate).id, state.sourceCatalog.selectedId));
            Item activeSource = (Item) candidate;
            // Each flag and the selection state is created only while its slot reads EMPTY, so
            // their values persist across passes.
            Object pickerValue = impl.rememberedValue();
            Composer.Companion.getClass();
            KeyType empty = ComposerSlots.EMPTY;
            if (pickerValue == empty) {
                pickerValue = StateFactory.mutableState(Boolean.FALSE);
                impl.updateRememberedValue(pickerValue);
            }
            MutableValue pickerOpen = (MutableValue) pickerValue;
            Object reorderingValue = impl.rememberedValue();
            if (reorderingValue == empty) {
                reorderingValue = StateFactory.mutableState(Boolean.FALSE);
                impl.updateRememberedValue(reorderingValue);
            }
            MutableValue reordering = (MutableValue) reorderingValue;
            Object selectedValue = impl.rememberedValue();
            if (selectedValue == empty) {
                selectedValue = StateFactory.mutableState(null);
                impl.updateRememberedValue(selectedValue);
            }
            MutableValue selectedItem = (MutableValue) selectedValue;
            Object selectionValue = impl.rememberedValue();
            if (selectionValue == empty) {
                selectionValue = StateFactory.mutableState(EmptyCollections.SET);
                impl.updateRememberedValue(selectionValue);
            }
            MutableValue selection = (MutableValue) selectionValue;
            Iterable favorites = state.favorites;
            // The favorite ids are copied into a new LinkedHashSet on each pass, keeping the order
            // of the favorites list; the list content and the item dialog both use this set.
            LinkedHashSet set = new LinkedHashSet<>();
            for (ChannelInfo favorite : (Iterable<ChannelInfo>) favorites) {
                set.add(favorite.id);
            }
            EmptyModifier companion = Modifier.Companion;
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            companion.getClass();
            AlignmentSpec.Companion.getClass();
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            ComposeHook hook2 = ComposeHooks.DEFAULT_HOOK;
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, fillSize);
            UiNode.Companion.getClass();
            UiNodeOps ops = UiNodeOps.INSTANCE;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, UiNodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(impl, UiNodeOps.SET_LOCALS, locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, UiNodeOps.SET_KEY_HASH, integer);
            UiNodeOps ops2 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, UiNodeOps.SET_MODIFIER, materialized);
            // The list is aligned to the bottom center, fills the width, and grows in height from
            // 0 up to ScreenMetrics.MAX_LIST_HEIGHT.
            Modifier listModifier = BoxScope.INSTANCE.align(SizeModifiers.heightIn(SizeModifiers.FILL_MAX_HEIGHT, 0.0F, ScreenMetrics.MAX_LIST_HEIGHT, 1).then(SizeModifiers.FILL_MAX_WIDTH), Alignments.BOTTOM_CENTER);
            Insets padding = new Insets(16.0F, 16.0F, 16.0F, 20.0F);
            SpacedArrangement arrangement = createSpacing(14.0F);
            int stateFlags = dirty & 0xe;
            // A slot value of exactly 4 (state) or 32 (listener) already means changed and skips
            // the instance comparison; activeSource and the id set are always compared by
            // instance.
            boolean contentChanged = (stateFlags == 4 || impl.changedInstance(state)) | impl.changedInstance(activeSource);
            int listenerFlags = dirty & 0x70;
            boolean allChanged = contentChanged | (listenerFlags == 32 || impl.changedInstance(listener)) | impl.changedInstance(set);
            Object contentValue = impl.rememberedValue();
            // The list content lambda is rebuilt when the state, active source, listener or id set
            // changes, and it captures all four mutable states so rows can open overlays.
            content: {
                if (!allChanged) {
                    Composer.Companion.getClass();
                    if (contentValue != empty) {
                        break content;
                    }
                }
                FavoritesListContent listContent = new FavoritesListContent(1);
                contentValue = listContent;
                listContent.state = state;
                listContent.activeSource = activeSource;
                listContent.listener = listener;
                listContent.pickerOpen = pickerOpen;
                listContent.favoriteIds = set;
                listContent.selection = selection;
                listContent.reordering = reordering;
                listContent.selectedItem = selectedItem;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(contentValue);
            }
            Dispatcher listBlock = (Dispatcher) contentValue;
            Set favoriteIds = set;
            // The list gets the spacing-14 arrangement, the remembered content block, the
            // bottom-aligned modifier and the padding; the box node closes right after.
            LazyLists.column(24960, 490, null, null, arrangement, impl, null, listBlock, null, listModifier, padding, false);
            impl.endGroup(true);
            // The picker overlay is shown while pickerOpen is true. Dismissing clears the flag
            // through FlagLambda 7, while select and confirm also receive the listener and are
            // rebuilt when it changes.
            if ((Boolean) pickerOpen.getValue()) {
                impl.startReplaceGroup(-732981438);
                Object dismissValue = impl.rememberedValue();
                Composer.Companion.getClass();
                if (dismissValue == empty) {
                    FlagLambda close = new FlagLambda(7);
                    dismissValue = close;
                    close.state = pickerOpen;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(dismissValue);
                }
                Task onDismiss = (Task) dismissValue;
                // The select and confirm callbacks each check the listener separately, so a
                // listener change rebuilds both.
                int listenerChanged = listenerFlags != 32 && !impl.changedInstance(listener) ? 0 : 1;
                Object selectValue = impl.rememberedValue();
                if (listenerChanged != 0 || selectValue == empty) {
                    PickerSelectLambda select = new PickerSelectLambda(0);
                    selectValue = select;
                    select.listener = listener;
                    select.flag = pickerOpen;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(selectValue);
                }
                Dispatcher onSelect = (Dispatcher) selectValue;
                int listenerChanged2 = listenerFlags != 32 && !impl.changedInstance(listener) ? 0 : 1;
                Object confirmValue = impl.rememberedValue();
                if (listenerChanged2 != 0 || confirmValue == empty) {
                    PickerConfirmLambda confirm = new PickerConfirmLambda(2);
                    confirmValue = confirm;
                    confirm.listener = listener;
                    confirm.flag = pickerOpen;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(confirmValue);
                }
                // ExpandableSection receives state's slot and 0x38, which fills its onDismiss slot
                // so it does not compare that argument.
                ExpandableSection(state, onDismiss, onSelect, (Task) confirmValue, impl, 0x38 | stateFlags);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-732624907);
                impl.endGroup(false);
            }
            // While reordering is true, WallpaperList shows the favorites with the current
            // selection. Done is handled by ReorderDoneLambda over listener, selection, reordering
            // and selectedItem. Opening a row sets selectedItem, selection changes write the
            // selection state, and reorders call listener.reorderFavorites.
            if ((Boolean) reordering.getValue()) {
                impl.startReplaceGroup(-732583181);
                List favoriteList = state.favorites;
                Set selected = (Set) selection.getValue();
                int listenerChanged = listenerFlags != 32 && !impl.changedInstance(listener) ? 0 : 1;
                Object doneValue = impl.rememberedValue();
                MutableValue selectionState;
                done: {
                    if (listenerChanged == 0) {
                        Composer.Companion.getClass();
                        if (doneValue != empty) {
                            selectionState = selection;
                            break done;
                        }
                    }
                    // The done callback is rebuilt only when the listener changes; the states it
                    // captures are the same objects on every pass.
                    doneValue = new ReorderDoneLambda(listener, selectionState = selection, reordering, selectedItem);
                    impl.updateRememberedValue(doneValue);
                }
                Task onDone = (Task) doneValue;
                Object openValue = impl.rememberedValue();
                Composer.Companion.getClass();
                if (openValue == empty) {
                    StateSetter setter = new StateSetter(3);
                    openValue = setter;
                    setter.state = selectedItem;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(openValue);
                }
                Dispatcher onOpen = (Dispatcher) openValue;
                Object changeValue = impl.rememberedValue();
                if (changeValue == empty) {
                    StateSetter setter = new StateSetter(4);
                    changeValue = setter;
                    setter.state = selectionState;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(changeValue);
                }
                Dispatcher onSelectionChange = (Dispatcher) changeValue;
                int listenerChanged2 = listenerFlags != 32 && !impl.changedInstance(listener) ? 0 : 1;
                Object reorderValue = impl.rememberedValue();
                if (listenerChanged2 == 0 && reorderValue != empty) {
                    selection = selectionState;
                } else {
                    selection = selectionState;
                    ReorderFunctionRef reference = new ReorderFunctionRef(1, listener, Listener.class, "reorderFavorites",
                            "reorderFavorites(Ljava/util/List;)Lkotlinx/coroutines/Job;", 8, 0);
                    impl.updateRememberedValue(reference);
                    reorderValue = reference;
                }
                // 27648 fills slots 3 and 4 (onOpen and onSelectionChange), which WallpaperList
                // does not compare itself.
                WallpaperList(favoriteList, selected, onDone, onOpen, onSelectionChange, (Dispatcher) reorderValue, impl, 27648);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-732181483);
                impl.endGroup(false);
            }
            // The item dialog is shown whenever a favorite has been picked into selectedItem, even
            // while the reorder dialog is open.
            ChannelInfo value = (ChannelInfo) selectedItem.getValue();
            if (value == null) {
                impl.startReplaceGroup(-732134891);
                impl.endGroup(false);
            } else {
                String id = value.id;
                impl.startReplaceGroup(-732134890);
                // While reordering, an id that is a favorite counts as a favorite only if it is
                // not in the current selection; otherwise membership in favoriteIds decides.
                // Example: during reordering, a favorite id that is also selected gives false.
                boolean favorite = ((Boolean) reordering.getValue()).booleanValue() && favoriteIds.contains(id)
                        ? !((Set) selection.getValue()).contains(id) : favoriteIds.contains(id);
                Object dismissValue = impl.rememberedValue();
                Composer.Companion.getClass();
                if (dismissValue == empty) {
                    FlagLambda close = new FlagLambda(8);
                    dismissValue = close;
                    close.state = selectedItem;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(dismissValue);
                }
                Task onDismiss = (Task) dismissValue;
                // The toggle is rebuilt when the id set, item, listener or state changes, and it
                // captures the reorder flag, selection and selectedItem as well.
                boolean toggleChanged = impl.changedInstance(favoriteIds) | impl.changedInstance(value) | (listenerFlags == 32 || impl.changedInstance(listener)) | (stateFlags == 4 || impl.changedInstance(state));
                Object toggleValue = impl.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    FavoriteToggleLambda toggle = new FavoriteToggleLambda(0);
                    toggleValue = toggle;
                    toggle.favoriteIds = favoriteIds;
                    toggle.item = value;
                    toggle.listener = listener;
                    toggle.state = state;
                    toggle.reordering = reordering;
                    toggle.selection = selection;
                    toggle.selectedItem = selectedItem;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(toggleValue);
                }
                Task onToggle = (Task) toggleValue;
                boolean listenerChanged = listenerFlags == 32 || impl.changedInstance(listener);
                boolean applyChanged = impl.changedInstance(value) | listenerChanged;
                Object applyValue = impl.rememberedValue();
                if (applyChanged || applyValue == empty) {
                    ItemLambda apply = new ItemLambda(27);
                    applyValue = apply;
                    apply.first = listener;
                    apply.second = value;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(applyValue);
                }
                // 392 fills onDismiss's slot, which ItemList does not compare itself.
                ItemList(value, favorite, onDismiss, onToggle, (Dispatcher) applyValue, impl, 392);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ScreenRestart restart = new ScreenRestart(0);
            restart.state = state;
            restart.listener = listener;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Creates a new platform Paint with flags 7 (anti-alias, bitmap filtering and dither) and
     * wraps it in a PaintWrapper.
     */
    public static final PaintWrapper createPaintHolder() {
        return new PaintWrapper(new Paint(7));
    }

    /**
     * Shows a column spaced 3 apart with the title in titleLarge and, when present, the subtitle
     * in bodySmall using onSurfaceVariant. The title is null-checked, and the subtitle may be
     * null.
     */
    public static final void NameLabel(String title, String subtitle, Composer composer, int changed) {
        title.getClass();
        Connection impl = (Connection) composer;
        impl.startRestartGroup(157176760);
        int dirty;
        if ((changed & 6) == 0) {
            int titleFlag;
            if (impl.changed(title)) {
                titleFlag = 4;
            } else {
                titleFlag = 2;
            }
            dirty = changed | titleFlag;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            int subtitleFlag;
            if (impl.changed(subtitle)) {
                subtitleFlag = 32;
            } else {
                subtitleFlag = 16;
            }
            dirty |= subtitleFlag;
        }
        // Slots 0 and 1 are compared only when changed leaves them zero; skipping needs both
        // unchanged (2 + 16 = 18) with bit 0 clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            SpacedArrangement arrangement = createSpacing(3.0F);
            EmptyModifier companion = Modifier.Companion;
            AlignmentSpec.Companion.getClass();
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, Alignments.START, impl, 6);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, companion);
            UiNode.Companion.getClass();
            UiNodeOps ops = UiNodeOps.INSTANCE;
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory factory = UiLayoutNode.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, UiNodeOps.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(impl, UiNodeOps.SET_LOCALS, locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, UiNodeOps.SET_KEY_HASH, integer);
            UiNodeOps ops2 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, UiNodeOps.SET_MODIFIER, materialized);
            LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
            Texts.text(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((Connector) impl.consume(themeLocal)).typography.titleLarge, impl, dirty & 14, 0, 131070);
            // The null and non-null subtitle branches use replace-group keys that differ by one,
            // so adding or removing the subtitle replaces that group.
            if (subtitle == null) {
                impl.startReplaceGroup(1820276155);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1820276156);
                TextStyleSpec subtitleStyle = ((Connector) impl.consume(themeLocal)).typography.bodySmall;
                Texts.text(subtitle, null, ((Connector) impl.consume(themeLocal)).colors.onSurfaceVariant, 0L, null, 0L, 0L, 0, false, 0, 0, subtitleStyle, impl, 0, 0, 131066);
                impl.endGroup(false);
            }
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            RestartLambda restart = new RestartLambda(7);
            restart.first = title;
            restart.second = subtitle;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Fills the screen with a box holding a bottom-aligned list (spacing 16) whose ItemLambda 28
     * content captures sheetOpen and state. While sheetOpen is true, a modal bottom sheet with
     * SheetContent (state, listener and the same flag) is shown.
     */
    public static final void TitleRow(HomeState state, Listener listener, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(296112932);
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(listener) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // sheetOpen is created once per call site; the list content sets it, and the sheet's
            // dismiss callback (FlagLambda 9) clears it.
            Object sheetValue = impl.rememberedValue();
            Composer.Companion.getClass();
            KeyType empty = ComposerSlots.EMPTY;
            if (sheetValue == empty) {
                sheetValue = StateFactory.mutableState(Boolean.FALSE);
                impl.updateRememberedValue(sheetValue);
            }
            MutableValue sheetOpen = (MutableValue) sheetValue;
            EmptyModifier companion = Modifier.Companion;
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fillSize);
            AlignmentSpec.Companion.getClass();
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, fillSize);
            UiNode.Companion.getClass();
            UiNodeOps ops = UiNodeOps.INSTANCE;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, UiNodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(impl, UiNodeOps.SET_LOCALS, locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, UiNodeOps.SET_KEY_HASH, integer);
            UiNodeOps ops2 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, UiNodeOps.SET_MODIFIER, materialized);
            // The list uses the same bottom-center alignment, height cap and insets as
            // FavoritesPanel's list.
            Modifier listModifier = BoxScope.INSTANCE.align(SizeModifiers.heightIn(SizeModifiers.FILL_MAX_HEIGHT, 0.0F, ScreenMetrics.MAX_LIST_HEIGHT, 1).then(SizeModifiers.FILL_MAX_WIDTH), Alignments.BOTTOM_CENTER);
            Insets padding = new Insets(16.0F, 16.0F, 16.0F, 20.0F);
            SpacedArrangement arrangement = createSpacing(16.0F);
            // The list content is keyed on state only; the listener reaches the UI only through
            // the sheet.
            int stateChanged = (dirty & 0xe) != 4 && !impl.changedInstance(state) ? 0 : 1;
            Object contentValue = impl.rememberedValue();
            if (stateChanged != 0 || contentValue == empty) {
                ItemLambda content = new ItemLambda(28);
                contentValue = content;
                content.first = sheetOpen;
                content.second = state;
                VarHandle.storeStoreFence();
                impl.updateRememberedValue(contentValue);
            }
            LazyLists.column(24960, 490, null, null, arrangement, impl, null, (Dispatcher) contentValue, null, listModifier, padding, false);
            impl.endGroup(true);
            // The open and closed branches use separate replace-group keys; the sheet state is
            // remembered inside the open branch only.
            if ((Boolean) sheetOpen.getValue()) {
                impl.startReplaceGroup(-360361359);
                Object dismissValue = impl.rememberedValue();
                if (dismissValue == empty) {
                    FlagLambda close = new FlagLambda(9);
                    dismissValue = close;
                    close.state = sheetOpen;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(dismissValue);
                }
                Task onDismiss = (Task) dismissValue;
                BottomSheetState sheetState = rememberAnimatedVisibilityState(impl);
                SheetContent sheet = new SheetContent(0);
                sheet.state = state;
                sheet.listener = listener;
                sheet.visible = sheetOpen;
                VarHandle.storeStoreFence();
                UiUtils.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.rememberLambda(-78795619, sheet, impl), impl, 6);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-358411490);
                impl.endGroup(false);
            }
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ScreenRestart restart = new ScreenRestart(1);
            restart.state = state;
            restart.listener = listener;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a 40-unit surface in the theme's small shape and primaryContainer colors, with
     * LabelContent (holding text) as its content. The text is always compared; the modifier is
     * compared unless it is defaulted through bit 2 of defaults or its slot is set in changed.
     */
    public static final void SectionHeader(String text, Modifier modifier, Composer composer, int changed, int defaults) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1901317334);
        int dirty;
        if (impl.changed(text)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int modifierFlag;
        // A defaulted modifier fills its slot with 0x30, so it is not compared, and it is replaced
        // by Modifier.Companion inside the body.
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 48) == 0) {
            if (impl.changed(modifier)) {
                modifierFlag = 32;
            } else {
                modifierFlag = 16;
            }
            dirty |= modifierFlag;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            if ((defaults & 2) != 0) {
                modifier = Modifier.Companion;
            }
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            Modifier sized = SizeModifiers.size(modifier, 40.0F);
            LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
            ShapeSpec shape = ((Connector) impl.consume(themeLocal)).shapes.small;
            long background = ((Connector) impl.consume(themeLocal)).colors.primaryContainer;
            long content = ((Connector) impl.consume(themeLocal)).colors.onPrimaryContainer;
            LabelContent label = new LabelContent(2);
            label.text = text;
            VarHandle.storeStoreFence();
            Surfaces.surface(sized, shape, background, content, 0.0F, 0.0F, null, ComposableLambdas.rememberLambda(-1479326159, label, impl), impl, 12582912, 112);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            LabelRestart restart = new LabelRestart(0);
            restart.text = text;
            restart.modifier = modifier;
            restart.changed = changed;
            restart.defaults = defaults;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a modal bottom sheet whose PickerSheetContent gets state, a height limit, onSelect and
     * onConfirm. onDismiss goes to the sheet, but it is not compared and its slot comes only from
     * changed.
     */
    public static final void ExpandableSection(HomeState state, Task onDismiss, Dispatcher onSelect, Task onConfirm, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-1610681953);
        // 0x493 covers bit 0 and the low bits of slots 0 to 3; onDismiss's slot 1 counts only
        // through what the caller filled in.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(onSelect) ? 256 : 128) | (impl.changedInstance(onConfirm) ? 2048 : 1024);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // The height limit is 55% of ScreenMetrics.screenHeight: a height of 800 gives 440.
            float maxHeight = ScreenMetrics.screenHeight(impl) * 0.55F;
            BottomSheetState sheetState = rememberAnimatedVisibilityState(impl);
            PickerSheetContent content = new PickerSheetContent();
            content.state = state;
            content.maxHeight = maxHeight;
            content.onSelect = onSelect;
            content.onConfirm = onConfirm;
            VarHandle.storeStoreFence();
            UiUtils.modalBottomSheet(onDismiss, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, ComposableLambdas.rememberLambda(-1673159423, content, impl), impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            PickerRestart restart = new PickerRestart(2);
            restart.state = state;
            restart.onDismiss = onDismiss;
            restart.onSelect = onSelect;
            restart.onConfirm = onConfirm;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Fades a BannerContent (holding state) in and out, visible exactly while state.samplingState
     * is a SamplingFailed.
     */
    public static final void StatusHolder(HomeState state, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-2109641630);
        int stateFlag;
        if (impl.changedInstance(state)) {
            stateFlag = 4;
        } else {
            stateFlag = 2;
        }
        changed |= stateFlag;
        // With one compared argument, mask 3 picks bit 0 and slot 0's low bit; 2 means unchanged
        // with bit 0 clear.
        if (impl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            // Visibility is tested with instanceof, so any other sampling state, including null,
            // hides the banner.
            boolean failed = state.samplingState instanceof SamplingFailed;
            EnterTransitionSpec enter = Transitions.fadeIn(null, 3);
            ExitTransitionSpec exit = Transitions.fadeOut(null, 3);
            BannerContent content = new BannerContent(1);
            content.state = state;
            VarHandle.storeStoreFence();
            Widgets.animatedVisibility(failed, null, enter, exit, null, ComposableLambdas.rememberLambda(-272948422, content, impl), impl, 200064);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            BannerRestart restart = new BannerRestart(0);
            restart.state = state;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a round chip of black at 42% alpha with white content, holding a label and an active
     * flag chosen from state. The order of checks sets the priority: an active sampling state
     * comes first, then a failed one, then an inactive state, then no ready source, and otherwise
     * ready. Only the first case sets the flag true; for example, an inactive state whose sampling
     * failed shows the needs-attention label.
     */
    public static final void SourceStatusText(HomeState state, Modifier modifier, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(359497950);
        int dirty;
        if (impl.changedInstance(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int modifierFlag;
        if (impl.changed(modifier)) {
            modifierFlag = 32;
        } else {
            modifierFlag = 16;
        }
        dirty |= modifierFlag;
        if (impl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            SamplingState sampling = state.samplingState;
            ValuePair status;
            // Each status case has its own replace-group key and reads its own string resource
            // inside that group.
            if (sampling instanceof SamplingActive) {
                impl.startReplaceGroup(1880151051);
                String label = StringResources.get(R.string.now_sampling, impl);
                Boolean active = Boolean.TRUE;
                status = new ValuePair(label, active);
                impl.endGroup(false);
            } else if (sampling instanceof SamplingFailed) {
                impl.startReplaceGroup(1880154099);
                String label = StringResources.get(R.string.now_needs_attention, impl);
                Boolean active = Boolean.FALSE;
                status = new ValuePair(label, active);
                impl.endGroup(false);
            } else if (!state.active) {
                impl.startReplaceGroup(1880156908);
                String label = StringResources.get(R.string.now_inactive, impl);
                Boolean active = Boolean.FALSE;
                status = new ValuePair(label, active);
                impl.endGroup(false);
            } else if (state.readySource == null) {
                impl.startReplaceGroup(1880159437);
                String label = StringResources.get(R.string.now_not_ready, impl);
                Boolean active = Boolean.FALSE;
                status = new ValuePair(label, active);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(1880161481);
                String label = StringResources.get(R.string.now_ready, impl);
                Boolean active = Boolean.FALSE;
                status = new ValuePair(label, active);
                impl.endGroup(false);
            }
            // The pair is unpacked into the label string and the active flag that StatusContent
            // receives.
            String label = (String) status.first;
            boolean booleanValue = (Boolean) status.second;
            ColorValue.Companion.getClass();
            long background = ColorValue.withAlpha(0.42F, ColorValue.BLACK);
            long content = ColorValue.WHITE;
            ShapeSpec circle = Shapes.CIRCLE;
            StatusContent statusContent = new StatusContent(2);
            statusContent.active = booleanValue;
            statusContent.label = label;
            VarHandle.storeStoreFence();
            // dirty >> 3 & 14 moves the modifier's slot (bits 4–6) down to the surface's slot 0.
            Surfaces.surface(modifier, circle, background, content, 0.0F, 0.0F, null, ComposableLambdas.rememberLambda(1273821753, statusContent, impl), impl, (dirty >> 3 & 14) | 0xc00d80, 112);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ArrayHolder restart = new ArrayHolder(19);
            restart.first = state;
            restart.second = modifier;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a button 50 units high in the medium shape that starts or stops depending on
     * state.active, with ToggleLabelContent (inactive flag and state) as its label. state, onStart
     * and onStop are always compared; the modifier is compared only when changed leaves its slot
     * zero.
     */
    public static final void PreviewSwitcher(HomeState state, Task onStart, Task onStop, Modifier modifier, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1863504227);
        int dirty;
        if (impl.changedInstance(state)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int startFlag;
        if (impl.changedInstance(onStart)) {
            startFlag = 32;
        } else {
            startFlag = 16;
        }
        int stopFlag;
        if (impl.changedInstance(onStop)) {
            stopFlag = 256;
        } else {
            stopFlag = 128;
        }
        dirty = dirty | startFlag | stopFlag;
        if ((changed & 3072) == 0) {
            int modifierFlag;
            if (impl.changed(modifier)) {
                modifierFlag = 2048;
            } else {
                modifierFlag = 1024;
            }
            dirty |= modifierFlag;
        }
        // 1171 covers the four slots; skipping needs every one to read unchanged (sum 1170) with
        // bit 0 clear.
        if (impl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            boolean active = state.active;
            boolean inactive = !active;
            // Inactive picks onStart and active picks onStop, so one button acts as both controls.
            Task onClick = !active ? onStart : onStop;
            // When inactive the button is always enabled. When active it is enabled only with a
            // ready source and no active sampling: active with readySource null gives false.
            boolean enabled = !active || state.readySource != null && !(state.samplingState instanceof SamplingActive);
            Modifier sized = SizeModifiers.height(modifier, 50.0F);
            ShapeSpec shape = ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).shapes.medium;
            ToggleLabelContent content = new ToggleLabelContent(1);
            content.inactive = inactive;
            content.state = state;
            VarHandle.storeStoreFence();
            Widgets.button(onClick, sized, enabled, shape, null, null, null, null, ComposableLambdas.rememberLambda(-2116413581, content, impl), impl, 805306368, 496);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The SlotRestart fields run in reverse argument order: first is the modifier, second
            // onStop, third onStart and fourth state.
            SlotRestart restart = new SlotRestart(5);
            restart.fourth = state;
            restart.third = onStart;
            restart.second = onStop;
            restart.first = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a card of black at 72% alpha in the large shape for an item's details, with
     * SourceCardContent (details and onOpen) as its content. When the details have no subtitle,
     * link or title, nothing is drawn and the group ends early.
     */
    public static final void SourceCard(ChannelInfo item, Dispatcher onOpen, Modifier modifier, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-851628976);
        // 0x180 fills the modifier's slot, so the modifier is never compared here.
        int dirty = changed | (impl.changedInstance(item) ? 4 : 2) | (impl.changedInstance(onOpen) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        RestartScope restartScope;
        SourceCardRestart restart;
        body: {
            if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
                // In the executing branch the modifier used is Modifier.Companion, and that value
                // is also what the restart block stores.
                resolvedModifier = Modifier.Companion;
                ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
                WallpaperDetails details = item.details;
                // The early exit closes the restart group itself and stores SourceCardRestart
                // variant 0, while the normal path uses variant 1; both fill the same three fields
                // below.
                if (details.subtitle == null && details.link == null && details.title == null) {
                    restartScope = impl.endRestartGroup();
                    if (restartScope != null) {
                        restart = new SourceCardRestart(0);
                        break body;
                    }
                    return;
                }
                ShapeSpec shape = ((Connector) impl.consume(ThemeLocals.LOCAL_THEME)).shapes.large;
                ColorValue.Companion.getClass();
                long background = ColorValue.withAlpha(0.72F, ColorValue.BLACK);
                long content = ColorValue.WHITE;
                SourceCardContent cardContent = new SourceCardContent(1);
                cardContent.details = details;
                cardContent.onOpen = onOpen;
                VarHandle.storeStoreFence();
                Surfaces.surface(resolvedModifier, shape, background, content, 0.0F, 0.0F, null, ComposableLambdas.rememberLambda(1071404075, cardContent, impl), impl, 12586374, 112);
            } else {
                impl.skipToGroupEnd();
                resolvedModifier = modifier;
            }
            restartScope = impl.endRestartGroup();
            if (restartScope == null) {
                return;
            }
            restart = new SourceCardRestart(1);
        }
        restart.item = item;
        restart.onOpen = onOpen;
        restart.modifier = resolvedModifier;
        VarHandle.storeStoreFence();
        restartScope.updateBlock = restart;
    }

    /**
     * Shows a card 380 units high, filling the width and clipped to the extraLarge shape, over a
     * primaryContainer-to-secondaryContainer gradient. It stacks the current wallpaper image if
     * there is one, a darkening scrim, the status chip at the top start, a favorite toggle at the
     * top end when current is set, and at the bottom start a column with the active source label,
     * name and kind followed by the ActionsPanel.
     */
    public static final void NowPlayingCard(HomeState state, Item activeSource, Task onToggle, Task onOpenSources, Task onOpenHistory, ChannelInfo current, boolean favorite, Folder onFavoriteChange, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(189678207);
        // onToggle (slot 2) is not compared; its bits come only from changed.
        int dirty = changed | (impl.changedInstance(state) ? 4 : 2) | (impl.changedInstance(activeSource) ? 32 : 16) | (impl.changedInstance(onOpenSources) ? 2048 : 1024) | (impl.changedInstance(onOpenHistory) ? 16384 : 8192)
                | (impl.changedInstance(current) ? 131072 : 65536) | (impl.changedBoolean(favorite) ? 1048576 : 524288) | (impl.changedInstance(onFavoriteChange) ? 8388608 : 4194304);
        if (impl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            Context context = (Context) impl.consume(AndroidLocals.LOCAL_CONTEXT);
            EmptyModifier companion = Modifier.Companion;
            FillModifier fillWidth = SizeModifiers.FILL_MAX_WIDTH;
            companion.then(fillWidth);
            // The outer box's modifier chain is FILL_MAX_WIDTH, the fixed height, the clip, and
            // then the gradient background.
            Modifier sized = SizeModifiers.height(fillWidth, 380.0F);
            ColorValue[] colors = new ColorValue[2];
            LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
            Modifier clipped = AnimationUi.clip(sized, ((Connector) impl.consume(themeLocal)).shapes.extraLarge);
            GradientFactory gradients = Gradients.Companion;
            colors[0] = ColorValue.box(((Connector) impl.consume(themeLocal)).colors.primaryContainer);
            colors[1] = ColorValue.box(((Connector) impl.consume(themeLocal)).colors.secondaryContainer);
            List list = ArrayUtils.asList(colors);
            PointValue.Companion.getClass();
            TileModeKind.Companion.getClass();
            gradients.getClass();
            Modifier withGradient = UiHelpers.backgroundBrush(clipped, new LinearGradientBrush(list, null, 0L, 9187343241974906880L));
            AlignmentSpec.Companion.getClass();
            BoxAlignment topStart = Alignments.TOP_START;
            LayoutPolicy policy = BoxLayout.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, withGradient);
            UiNode.Companion.getClass();
            UiNodeOps ops = UiNodeOps.INSTANCE;
            impl.startReusableNode();
            boolean inserting = impl.inserting;
            NodeFactory factory = UiLayoutNode.CONSTRUCTOR;
            if (inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, UiNodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(impl, UiNodeOps.SET_LOCALS, locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, UiNodeOps.SET_KEY_HASH, integer);
            UiNodeOps ops2 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, UiNodeOps.SET_MODIFIER, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            File wallpaper = state.wallpaperFile;
            long version = state.wallpaperVersion;
            // The null and non-null wallpaper branches use replace-group keys that differ by one.
            if (wallpaper == null) {
                impl.startReplaceGroup(-2011161611);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-2011161610);
                ImageRequestBuilder builder = new ImageRequestBuilder(context);
                builder.data = wallpaper;
                // Both cache keys join "current-" with wallpaperVersion, so a new version gets a
                // fresh cache entry even if the file path does not change.
                builder.memoryCacheKey = ComposeHelpers.concatLong("current-", version);
                builder.diskCacheKey = ComposeHelpers.concatLong("current-", version);
                ImageRequest request = builder.build();
                String description = StringResources.get(R.string.now_current_wallpaper_description, impl);
                ContentScaling.Companion.getClass();
                ImageKit.asyncImage(request, description, SizeModifiers.FILL_MAX_SIZE, impl);
                impl.endGroup(false);
            }
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            Float stop0 = 0.0F;
            ColorValue.Companion.getClass();
            long black = ColorValue.BLACK;
            // The top stop of the scrim is black at 12% alpha when there is no wallpaper and 3%
            // when there is one; the middle is transparent at 0.48 and the bottom is black at 78%
            // at 1.0.
            float topAlpha = state.wallpaperFile == null ? 0.12F : 0.03F;
            ValuePair[] stops = new ValuePair[3];
            ColorValue color0 = ColorValue.box(ColorValue.withAlpha(topAlpha, black));
            stops[0] = new ValuePair(stop0, color0);
            Float stop1 = 0.48F;
            ColorValue color1 = ColorValue.box(ColorValue.TRANSPARENT);
            stops[1] = new ValuePair(stop1, color1);
            Float stop2 = 1.0F;
            ColorValue color2 = ColorValue.box(ColorValue.withAlpha(0.78F, black));
            stops[2] = new ValuePair(stop2, color2);
            ValuePair[] stopsCopy = Arrays.copyOf(stops, 3);
            // Packs two floats into one long by putting the first float's bits in the high 32 bits
            // and the second's in the low 32 bits; here both are 0.
            long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            // The end point packs 0 in the high half and positive infinity in the low half.
            long end = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
            int length = stopsCopy.length;
            ArrayList list1 = new ArrayList<>(length);
            // The stop pairs are split into parallel lists, colors in list1 and positions in
            // list2: [0, 0.48, 1].
            for (int index = 0; index < length; index++) {
                list1.add(ColorValue.box(((ColorValue) stopsCopy[index].second).value));
            }
            int length1 = stopsCopy.length;
            ArrayList list2 = new ArrayList<>(length1);
            for (int index = 0; index < length1; index++) {
                list2.add(Float.valueOf(((Number) stopsCopy[index].first).floatValue()));
            }
            // The scrim is an empty box that fills the card and draws the gradient built from the
            // two lists.
            BoxLayout.emptyBox(UiHelpers.backgroundBrush(fillSize, new LinearGradientBrush(list1, list2, start, end)), impl, 0);
            EmptyModifier companion2 = Modifier.Companion;
            AlignmentSpec.Companion.getClass();
            // The status chip is aligned to the top start of the box and padded 16.
            Modifier statusModifier = LayoutModifiers.padding(boxScope.align(companion2, topStart), 16.0F);
            int stateFlags = dirty & 0xe;
            // SourceStatusText gets state's slot plus 8, and its modifier slot is left zero, so it
            // compares the modifier itself.
            SourceStatusText(state, statusModifier, impl, 8 | stateFlags);
            if (current == null) {
                impl.startReplaceGroup(-2010154824);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-2010154823);
                // 0x1c00000 isolates onFavoriteChange's slot (bits 22–24), where 8388608 means
                // changed. 0x380000 isolates favorite's slot (bits 19–21), where 1048576 means
                // changed. Either one, or a new current instance, rebuilds the toggle.
                boolean favoriteChanged = (dirty & 0x1c00000) == 8388608 | impl.changedInstance(current) | (dirty & 0x380000) == 1048576;
                Object toggleValue = impl.rememberedValue();
                toggle: {
                    if (!favoriteChanged) {
                        Composer.Companion.getClass();
                        if (toggleValue != ComposerSlots.EMPTY) {
                            break toggle;
                        }
                    }
                    FavoriteButtonLambda button = new FavoriteButtonLambda(1);
                    toggleValue = button;
                    button.onToggle = onFavoriteChange;
                    button.item = current;
                    button.favorite = favorite;
                    VarHandle.storeStoreFence();
                    impl.updateRememberedValue(toggleValue);
                }
                // dirty >> 18 & 0xe moves favorite's slot from bits 19–21 down to
                // PreviewThumbnail's slot 0.
                PreviewThumbnail(favorite, (Task) toggleValue, LayoutModifiers.padding(boxScope.align(companion2, Alignments.TOP_END), 12.0F), impl, dirty >> 18 & 0xe, 0);
                impl.endGroup(false);
            }
            // The text column sits at the bottom start, padded 18, with 12 between its children.
            Modifier columnModifier = LayoutModifiers.padding(boxScope.align(companion2, Alignments.BOTTOM_START), 18.0F);
            SpacedArrangement arrangement = createSpacing(12.0F);
            HorizontalAlign startAlign = Alignments.START;
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(arrangement, startAlign, impl, 6);
            ComposeHook hook2 = ComposeHooks.DEFAULT_HOOK;
            int hashCode1 = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals1 = impl.currentLocalMap();
            Modifier materialized1 = ModifierMaterializer.materialize(impl, columnModifier);
            UiNode.Companion.getClass();
            UiNodeOps ops3 = UiNodeOps.INSTANCE;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeSetter setPolicy = UiNodeOps.SET_MEASURE_POLICY;
            NodeUpdater.set(impl, setPolicy, columnPolicy);
            NodeSetter setLocals = UiNodeOps.SET_LOCALS;
            NodeUpdater.set(impl, setLocals, locals1);
            Integer integer1 = hashCode1;
            NodeSetter setKeyHash = UiNodeOps.SET_KEY_HASH;
            NodeUpdater.set(impl, setKeyHash, integer1);
            UiNodeOps ops4 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeSetter setModifier = UiNodeOps.SET_MODIFIER;
            NodeUpdater.set(impl, setModifier, materialized1);
            ColumnPolicy labelPolicy = ColumnLayout.measurePolicy(createSpacing(2.0F), startAlign, impl, 6);
            int hashCode2 = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals2 = impl.currentLocalMap();
            Modifier materialized2 = ModifierMaterializer.materialize(impl, companion2);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setPolicy, labelPolicy);
            NodeUpdater.set(impl, setLocals, locals2);
            ComposeHelpers.setKeyHash(hashCode2, impl, setKeyHash, impl);
            NodeUpdater.set(impl, setModifier, materialized2);
            String label = StringResources.get(R.string.now_active_source, impl);
            LocalKey themeLocal2 = ThemeLocals.LOCAL_THEME;
            TextStyleSpec labelStyle = ((Connector) impl.consume(themeLocal2)).typography.labelMedium;
            ColorValue.Companion.getClass();
            long white = ColorValue.WHITE;
            Texts.text(label, null, ColorValue.withAlpha(0.76F, white), 0L, null, 0L, 0L, 0, false, 0, 0, labelStyle, impl, 384, 0, 131066);
            String sourceName;
            // Without an active source, or when its name is null, the short no-source string is
            // read inside a group; otherwise an empty group with a different key keeps the
            // structure the same.
            if (activeSource != null) {
                sourceName = activeSource.name;
            } else {
                sourceName = null;
            }
            // stringResourceInGroup opens and closes its own group with the given key around the
            // resource read.
            if (sourceName == null) {
                sourceName = ComposeHelpers.stringResourceInGroup(impl, -1254893180, R.string.now_no_active_source_short, impl, false);
            } else {
                impl.startReplaceGroup(-1254893676);
                impl.endGroup(false);
            }
            TextStyleSpec nameStyle = ((Connector) impl.consume(themeLocal2)).typography.headlineSmall;
            TextOverflowKind.Companion.getClass();
            Texts.text(sourceName, null, white, 0L, null, 0L, 0L, 2, false, 2, 0, nameStyle, impl, 384, 24960, 110586);
            if (activeSource == null) {
                impl.startReplaceGroup(-246685780);
                impl.endGroup(false);
            } else {
                impl.startReplaceGroup(-246685779);
                String kind = ResourceText.resolve(SourceKinds.labelRes(activeSource.kind), impl);
                TextStyleSpec kindStyle = ((Connector) impl.consume(themeLocal2)).typography.bodyMedium;
                Texts.text(kind, null, ColorValue.withAlpha(0.76F, white), 0L, null, 0L, 0L, 0, false, 0, 0, kindStyle, impl, 384, 0, 131066);
                impl.endGroup(false);
            }
            // Closes the label column; the two endGroup calls after ActionsPanel close the outer
            // column and then the box.
            impl.endGroup(true);
            int shifted = dirty >> 3;
            // Shifting right by 3 moves onOpenSources (bits 10–12) to bits 7–9 and onOpenHistory
            // (bits 13–15) to bits 10–12, which are ActionsPanel's slots 2 and 3. 0x38 fills its
            // onToggle slot, so ActionsPanel does not compare onToggle.
            ActionsPanel(state, onToggle, onOpenSources, onOpenHistory, impl, stateFlags | 0x38 | shifted & 0x380 | shifted & 0x1c00);
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            NowPlayingRestart restart = new NowPlayingRestart();
            restart.state = state;
            restart.activeSource = activeSource;
            restart.onToggle = onToggle;
            restart.onOpenSources = onOpenSources;
            restart.onOpenHistory = onOpenHistory;
            restart.current = current;
            restart.favorite = favorite;
            restart.onFavoriteChange = onFavoriteChange;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows the item dialog in a FullScreenDialog whose ItemDialogContent variant 0 holds the
     * item, favorite flag and the three callbacks. The callbacks are null-checked first.
     */
    public static final void ItemList(ChannelInfo item, boolean favorite, Task onDismiss, Task onToggle, Dispatcher onApply, Composer composer, int changed) {
        onDismiss.getClass();
        onToggle.getClass();
        onApply.getClass();
        Connection impl = (Connection) composer;
        impl.startRestartGroup(1949988646);
        // onDismiss (slot 2) is not compared; its slot comes from changed, and FavoritesPanel
        // fills it with 392.
        int dirty = changed | (impl.changedInstance(item) ? 4 : 2) | (impl.changedBoolean(favorite) ? 32 : 16) | (impl.changedInstance(onToggle) ? 2048 : 1024) | (impl.changedInstance(onApply) ? 16384 : 8192);
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            ItemDialogContent content = new ItemDialogContent(0);
            content.item = item;
            content.onDismiss = onDismiss;
            content.favorite = favorite;
            content.onToggle = onToggle;
            content.onApply = onApply;
            VarHandle.storeStoreFence();
            // 54 fills both of FullScreenDialog's first two slots, so it compares neither argument
            // itself.
            FullScreenDialog(onDismiss, ComposableLambdas.rememberLambda(1751369973, content, impl), impl, 54);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            // The restart block reuses the ItemDialogContent class as variant 1, filled with the
            // same five values.
            ItemDialogContent restart = new ItemDialogContent(1);
            restart.item = item;
            restart.favorite = favorite;
            restart.onDismiss = onDismiss;
            restart.onToggle = onToggle;
            restart.onApply = onApply;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }

    /**
     * Shows a clickable thumbnail clipped to the large shape on a surfaceContainer background. It
     * holds the item's file as a full-size async image, with a favorite toggle aligned to the top
     * end and padded 8. The first four arguments are always compared; the modifier only when
     * changed leaves its slot zero.
     */
    public static final void ThumbnailCard(ChannelInfo item, boolean favorite, Task onClick, Task onToggleFavorite, Modifier modifier, Composer composer, int changed) {
        Connection impl = (Connection) composer;
        impl.startRestartGroup(-1418562774);
        int dirty;
        if (impl.changedInstance(item)) {
            dirty = 4;
        } else {
            dirty = 2;
        }
        dirty |= changed;
        int favoriteFlag;
        if (impl.changedBoolean(favorite)) {
            favoriteFlag = 32;
        } else {
            favoriteFlag = 16;
        }
        int clickFlag;
        if (impl.changedInstance(onClick)) {
            clickFlag = 256;
        } else {
            clickFlag = 128;
        }
        int toggleFlag;
        if (impl.changedInstance(onToggleFavorite)) {
            toggleFlag = 2048;
        } else {
            toggleFlag = 1024;
        }
        dirty = dirty | favoriteFlag | clickFlag | toggleFlag;
        if ((changed & 24576) == 0) {
            int modifierFlag;
            if (impl.changed(modifier)) {
                modifierFlag = 16384;
            } else {
                modifierFlag = 8192;
            }
            dirty |= modifierFlag;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            ComposeHook hook = ComposeHooks.DEFAULT_HOOK;
            LocalKey themeLocal = ThemeLocals.LOCAL_THEME;
            // The modifier chain runs from the caller's modifier through the clip and background
            // to the clickable, so the click area matches the clipped shape.
            Modifier background = UiHelpers.background(AnimationUi.clip(modifier, ((Connector) impl.consume(themeLocal)).shapes.large), ((Connector) impl.consume(themeLocal)).colors.surfaceContainer, Widgets.RECTANGLE);
            Modifier clickable = AnimationUi.clickable(background, false, null, onClick, 15);
            AlignmentSpec.Companion.getClass();
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hashCode = Long.hashCode(impl.compoundKeyHash);
            LocalMap locals = impl.currentLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(impl, clickable);
            UiNode.Companion.getClass();
            UiNodeOps ops = UiNodeOps.INSTANCE;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(UiLayoutNode.CONSTRUCTOR);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, UiNodeOps.SET_MEASURE_POLICY, policy);
            NodeUpdater.set(impl, UiNodeOps.SET_LOCALS, locals);
            Integer integer = hashCode;
            NodeUpdater.set(impl, UiNodeOps.SET_KEY_HASH, integer);
            UiNodeOps ops2 = UiNodeOps.INSTANCE;
            NodeUpdater.syncKeyHash(impl);
            NodeUpdater.set(impl, UiNodeOps.SET_MODIFIER, materialized);
            BoxScope boxScope = BoxScope.INSTANCE;
            File file = item.file;
            String description = StringResources.get(R.string.wallpaper_thumbnail_description, impl);
            ContentScaling.Companion.getClass();
            EmptyModifier companion = Modifier.Companion;
            FillModifier fillSize = SizeModifiers.FILL_MAX_SIZE;
            companion.then(fillSize);
            ImageKit.asyncImage(file, description, fillSize, impl);
            // (dirty >> 3) & 14 moves favorite's slot (bits 4–6) to slot 0, and (dirty >> 6) & 112
            // moves onToggleFavorite's slot (bits 10–12) to slot 1 for PreviewThumbnail.
            PreviewThumbnail(favorite, onToggleFavorite, LayoutModifiers.padding(boxScope.align(companion, Alignments.TOP_END), 8.0F), impl, ((dirty >> 3) & 14) | ((dirty >> 6) & 112), 0);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope restartScope = impl.endRestartGroup();
        if (restartScope != null) {
            ThumbnailRestart restart = new ThumbnailRestart();
            restart.item = item;
            restart.favorite = favorite;
            restart.onClick = onClick;
            restart.onToggleFavorite = onToggleFavorite;
            restart.modifier = modifier;
            restart.changed = changed;
            VarHandle.storeStoreFence();
            restartScope.updateBlock = restart;
        }
    }
}
