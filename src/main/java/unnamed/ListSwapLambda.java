/*
 * Suspend lambda that swaps two entries of a list held in mutable state, then performs action 27
 * on the scope. invoke builds a fresh instance carrying the two items and the caller's
 * continuation and runs execute on it at once. Kind 0 takes FromIndex items whose indices are
 * shifted by two and range-checked, while any other kind takes ToIndex items and uses their
 * indices as given.
 */
package unnamed;

import java.util.List;

public final class ListSwapLambda extends SuspendLambdaBase implements SuspendFunction {
    public Object from;
    public Object to;
    /**
     * Chooses the item type and index handling in both invoke and execute; instances made by
     * invoke keep the same kind.
     */
    public final int kind;
    public final Scope scope;
    public final MutableStateHolder state;

    public ListSwapLambda(Scope scope, MutableStateHolder state, SuspendContinuation continuation, int kind) {
        super(4, continuation);
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth) {
        UnitObject unit = UnitObject.INSTANCE;
        MutableStateHolder state = this.state;
        Scope scope = this.scope;
        CoroutineResult coroutineResult = (CoroutineResult) first;
        switch (kind) {
            case 0: {
                FromIndex fromItem = (FromIndex) second;
                FromIndex toItem = (FromIndex) third;
                SuspendContinuation continuation = (SuspendContinuation) fourth;
                // Each call gets its own instance, so from and to are not shared with this one.
                ListSwapLambda listSwapLambda = new ListSwapLambda(scope, state, continuation, 0);
                listSwapLambda.from = fromItem;
                listSwapLambda.to = toItem;
                listSwapLambda.execute(unit);
                return unit;
            }
            default: {
                ToIndex fromItem = (ToIndex) second;
                ToIndex toItem = (ToIndex) third;
                SuspendContinuation continuation = (SuspendContinuation) fourth;
                ListSwapLambda listSwapLambda = new ListSwapLambda(scope, state, continuation, 1);
                listSwapLambda.from = fromItem;
                listSwapLambda.to = toItem;
                listSwapLambda.execute(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object execute(Object result) {
        UnitObject unit = UnitObject.INSTANCE;
        Scope scope = this.scope;
        MutableStateHolder state = this.state;
        switch (kind) {
            case 0: {
                FromIndex fromItem = (FromIndex) this.from;
                FromIndex toItem = (FromIndex) this.to;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Item indices are offset by two from the list positions.
                int fromIndex = fromItem.index - 2;
                int toIndex = toItem.index - 2;
                // Both shifted indices must lie within the list; for example, with three entries,
                // items 2 and 4 swap positions 0 and 2, while item 5 gives 3 and nothing changes.
                if (fromIndex >= 0) {
                    List options = SourcePickerKt.sourceOptions;
                    if (fromIndex < ((List) state.getValue()).size() && toIndex >= 0 && toIndex < ((List) state.getValue()).size()) {
                        // The list returned by ListUtil.swap replaces the state value, and action
                        // 27 runs only after a swap.
                        state.setValue(ListUtil.swap((List) state.getValue(), fromIndex, toIndex));
                        ((ActionScope) scope).perform(27);
                    }
                }
                return unit;
            }
            default: {
                ToIndex fromItem = (ToIndex) this.from;
                ToIndex toItem = (ToIndex) this.to;
                CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
                ResultChecks.throwOnFailure(result);
                // Indices are passed to ListUtil.swap without the shift or range check of kind 0.
                state.setValue(ListUtil.swap((List) state.getValue(), ((IndexedItem) fromItem).index, ((IndexedItem) toItem).index));
                ((ActionScope) scope).perform(27);
                return unit;
            }
        }
    }
}
