/*
 * Stand-in for Compose's fillMaxSize element, under the two names the callers read it by.
 */
package unnamed;

public final class FillModifiers {
    public static final kl0 FILL_ELEMENT = new kl0(kl0.BOTH, 1.0F);
    public static final kl0 FILL_MODIFIER = FILL_ELEMENT;

    private FillModifiers() {
    }
}
