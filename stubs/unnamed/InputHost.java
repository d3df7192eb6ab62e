/*
 * Stand-in for Compose's platform text-input service: the view text input connects to.
 */
package unnamed;

public final class InputHost {
    public HostView view;
}
