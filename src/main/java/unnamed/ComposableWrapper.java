/*
 * Wraps a composable lambda held in content so it can be called with zero, one, two, three or five
 * values, plus a composer and changed flags. Every path follows the same order: open a group keyed
 * by key, record the current recompose scope, add changed bits based on whether the composer sees
 * this wrapper as changed, check content's arity and invoke it, then close the group. When closing
 * yields a scope, that scope gets an update block which replays the same call with the same
 * arguments and the caller's original flags. recordScope tracks the invoking scopes in lastSource
 * and pending, but only when trackReads is set.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

/**
 * Each typed invoke override unboxes the flags and routes to the compose method for its argument
 * count.
 */
public final class ComposableWrapper implements BinaryAction, RenderLambda, FourArgAction, FiveArgAction, SixArgAction, EightArgAction, SevenArgAction, NineArgAction, TenArgAction, ElevenArgAction, TwelveArgAction, ThirteenArgAction, FourteenArgAction, FifteenArgAction, SixteenArgAction, SeventeenArgAction, EighteenArgAction, NineteenArgAction, TwentyArgAction {
    /**
     * Group key passed to startGroup on every invocation.
     */
    public final int key;
    /**
     * When false, recordScope returns immediately, so lastSource and pending stay null.
     */
    public final boolean trackReads;
    /**
     * The scope remembered first. Later, different live scopes with a different anchor go to
     * pending instead.
     */
    public RecomposeScopeHandle lastSource;
    /**
     * Created lazily on the first extra scope. Its slots are overwritten before the list grows.
     */
    public ArrayList pending;
    /**
     * The wrapped lambda. Each compose method checks its arity and then casts it to the interface
     * matching its argument count.
     */
    public Object content;

    public ComposableWrapper(int key, boolean trackReads, Object content) {
        this.key = key;
        this.trackReads = trackReads;
        this.content = content;
    }

    /**
     * Entry with one value: the value, then the composer, then the boxed flags, routed to
     * composeWithArg.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        final ComposerHandle composer = (ComposerHandle) p2;
        return this.composeWithArg(p1, composer, ((Number) p3).intValue());
    }

    /**
     * Zero-value path: it calls content with only the composer and the combined flags.
     */
    public final Object composeContent(int changed, ComposerHandle composer) {
        composer.startGroup(key);
        recordScope(composer);
        // If the composer reports this wrapper as changed, slotBits(2, 0) is used, otherwise
        // slotBits(1, 0). The result is then OR-ed with the caller's flags.
        int flags = changed | (composer.changed(this) ? NumberHelpers.slotBits(2, 0) : NumberHelpers.slotBits(1, 0));
        Object content = this.content;
        // Validates content against arity 2 before the cast below.
        TypeChecks.checkArity(2, content);
        Object result = ((BinaryAction) content).invoke(composer, flags);
        RecomposeScopeHandle scope = composer.endGroup();
        // The update block is a reference to this wrapper's two-argument invoke, so running the
        // scope's update again goes back through composeContent.
        if (scope != null) {
            scope.updateBlock = new InvokeReference(2, this, ComposableWrapper.class, "invoke", "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, (byte) 0);
        }
        return result;
    }

    public final Object composeWithArg(Object arg, ComposerHandle composer, int changed) {
        composer.startGroup(key);
        recordScope(composer);
        // Same changed-bit choice as composeContent, but with 1 as slotBits' second argument.
        int flags = (composer.changed(this) ? NumberHelpers.slotBits(2, 1) : NumberHelpers.slotBits(1, 1)) | changed;
        Object content = this.content;
        TypeChecks.checkArity(3, content);
        Object result = ((RenderLambda) content).invoke(arg, composer, flags);
        RecomposeScopeHandle scope = composer.endGroup();
        if (scope != null) {
            // The capture stores the value and the caller's own changed value, not the combined
            // flags, so a replay computes the flags again.
            SingleArgRestart capture = new SingleArgRestart((byte) 2);
            capture.target = this;
            capture.first = arg;
            capture.changed = changed;
            // The fence orders the writes to the capture's fields before it is published in
            // updateBlock, so anything that reads updateBlock sees a fully filled capture.
            VarHandle.storeStoreFence();
            scope.updateBlock = capture;
        }
        return result;
    }

    /**
     * Two-value path: the same steps, with slotBits' second argument 2, arity 4 and a two-value
     * restart capture.
     */
    public final Object composeWithTwo(Object arg1, Object arg2, ComposerHandle composer, int changed) {
        composer.startGroup(key);
        recordScope(composer);
        int flags = (composer.changed(this) ? NumberHelpers.slotBits(2, 2) : NumberHelpers.slotBits(1, 2)) | changed;
        Object content = this.content;
        TypeChecks.checkArity(4, content);
        Object result = ((FourArgAction) content).invoke(arg1, arg2, composer, flags);
        RecomposeScopeHandle scope = composer.endGroup();
        if (scope != null) {
            DoubleArgRestart capture = new DoubleArgRestart((byte) 3);
            capture.target = this;
            capture.first = arg1;
            capture.second = arg2;
            capture.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = capture;
        }
        return result;
    }

    /**
     * Entry with no value: the composer comes first here, whereas it comes second in the one-value
     * entry.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerHandle composer = (ComposerHandle) p1;
        return composeContent(((Number) p2).intValue(), composer);
    }

    /**
     * Three-value path: slotBits' second argument is 3, the arity check is 5, and the capture
     * keeps all three values.
     */
    public final Object composeWithThree(Object arg1, Object arg2, Object arg3, ComposerHandle composer, int changed) {
        composer.startGroup(key);
        recordScope(composer);
        int flags = (composer.changed(this) ? NumberHelpers.slotBits(2, 3) : NumberHelpers.slotBits(1, 3)) | changed;
        Object content = this.content;
        TypeChecks.checkArity(5, content);
        Object result = ((FiveArgAction) content).invoke(arg1, arg2, arg3, composer, flags);
        RecomposeScopeHandle scope = composer.endGroup();
        if (scope != null) {
            TripleArgRestart capture = new TripleArgRestart((byte) 3);
            capture.target = this;
            capture.first = arg1;
            capture.second = arg2;
            capture.third = arg3;
            capture.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = capture;
        }
        return result;
    }

    /**
     * Five-object entry: three values, the composer and the boxed flags, routed to
     * composeWithThree.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        final ComposerHandle composer = (ComposerHandle) p4;
        final int intValue = ((Number) p5).intValue();
        return this.composeWithThree(p1, p2, p3, composer, intValue);
    }

    /**
     * Passes five typed and untyped values, plus the composer and flags, to content as a
     * SevenArgAction after an arity check of 7. It uses 5 as slotBits' second argument.
     */
    public final Object composeWithFive(String tag, Boolean state, PlacementSpec orientation, Object arg1, Object arg2, ComposerHandle composer, int changed) {
        composer.startGroup(key);
        recordScope(composer);
        int flags = (composer.changed(this) ? NumberHelpers.slotBits(2, 5) : NumberHelpers.slotBits(1, 5)) | changed;
        Object content = this.content;
        TypeChecks.checkArity(7, content);
        Object result = ((SevenArgAction) content).invoke(tag, state, orientation, arg1, arg2, composer, flags);
        RecomposeScopeHandle scope = composer.endGroup();
        if (scope != null) {
            // The capture keeps all five values and the original changed value, so a replay
            // reproduces this exact call.
            FiveArgRestart capture = new FiveArgRestart((byte) 3);
            capture.target = this;
            capture.first = tag;
            capture.second = state;
            capture.third = orientation;
            capture.fourth = arg1;
            capture.fifth = arg2;
            capture.changed = changed;
            VarHandle.storeStoreFence();
            scope.updateBlock = capture;
        }
        return result;
    }

    /**
     * Typed seven-argument entry. A null p7 throws when it is unboxed.
     */
    @Override
    public final Object invoke(String p1, Boolean p2, PlacementSpec p3, Object p4, Object p5, ComposerHandle p6, Integer p7) {
        return this.composeWithFive(p1, p2, p3, p4, p5, p6, p7.intValue());
    }

    // Remembers the recompose scopes that invoked this lambda.
    public final void recordScope(ComposerHandle composer) {
        // No tracking happens unless trackReads is set, or outside any recompose scope.
        if (!this.trackReads) return;
        RecomposeScopeHandle current = composer.currentScope();
        if (current == null) return;
        // The current scope is marked used on every tracked call, even when it is not stored.
        current.markUsed();
        RecomposeScopeHandle prevScope = this.lastSource;
        // The current scope goes to pending only when lastSource is still valid, is a different
        // scope and has a different anchor. In every other case it replaces lastSource below.
        if (prevScope != null && prevScope.isValid() && prevScope != current && !Checks.areEqual(prevScope.anchor, current.anchor)) {
            ArrayList pending = this.pending;
            if (pending == null) {
                ArrayList newPending = new ArrayList();
                this.pending = newPending;
                newPending.add(current);
            } else {
                int size = pending.size();
                for (int i = 0; i < size; i++) {
                    RecomposeScopeHandle entry = (RecomposeScopeHandle) pending.get(i);
                    // The first slot that is null, invalid, holds this same scope or shares its
                    // anchor is overwritten, and the method returns. Example: pending [A valid
                    // with anchor x, B invalid] and current C with anchor y give [A, C].
                    if (entry == null || !entry.isValid() || entry == current || Checks.areEqual(entry.anchor, current.anchor)) {
                        pending.set(i, current);
                        return;
                    }
                }
                // No slot could be reused, so the list grows by one.
                pending.add(current);
            }
            return;
        }
        // Reached when lastSource is null, invalid, identical or has the same anchor, so the
        // newest scope takes its place.
        this.lastSource = current;
    }

    /**
     * Entry with two values: the values, the composer and the boxed flags, routed to
     * composeWithTwo.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        final ComposerHandle composer = (ComposerHandle) p3;
        final int intValue = ((Number) p4).intValue();
        return this.composeWithTwo(p1, p2, composer, intValue);
    }
}
