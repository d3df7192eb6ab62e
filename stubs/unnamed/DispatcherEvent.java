/*
 * Stand-in for an AndroidX back callback: while enabled, back runs it instead of going back.
 */
package unnamed;

public final class DispatcherEvent {
    public boolean enabled;
    public Runnable onBack;
}
