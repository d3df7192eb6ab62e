/*
 * Stand-in for Compose runtime's updateChangedFlags under the name LayoutContent calls it by
 * (RuntimeKt holds it).
 */
package unnamed;

public final class LayoutUi extends RuntimeKt {
    private LayoutUi() {
    }
}
