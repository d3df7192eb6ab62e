/*
 * Stand-in for navigation3's SaveableStateHolderNavEntryDecorator: each entry's saveable state is
 * kept in a SaveableHolder under its content key while the entry is on the back stack (also when
 * not shown) and dropped when it is popped.
 */
package unnamed;

public final class StateHolderDecorator extends EntryDecorator {
    public StateHolderDecorator(HolderLambdas onPop, ComposableBlock decorate) {
        super(onPop, decorate);
    }
}
