/*
 * Stand-in for Compose's fillMaxSize element, under the two names the callers read it by.
 */
package unnamed;

public final class FillModifiers {
    public static final FillMaxElement FILL_ELEMENT = new FillMaxElement(FillMaxElement.BOTH, 1.0F);
    public static final FillMaxElement FILL_MODIFIER = FILL_ELEMENT;

    private FillModifiers() {
    }
}
