/*
 * Stand-in for Material3's LocalContentColor (the colour text and icons take when given none;
 * black where nothing provides one) and LocalTextStyle (the style Text takes when given none), and
 * CompositionLocalProvider for several values at once.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContentLocals {
    public static final ProvidedLocal contentColor = new ProvidedLocal(LocalKey.constant(ColorValues.BLACK));
    public static final ProvidedLocal textStyle = new ProvidedLocal(LocalKey.constant(TextStyle.DEFAULT));
    private static final int PROVIDER_KEY = 202;

    private ContentLocals() {
    }

    /** Composes content (a composable (composer, changed) lambda) with the values provided. */
    public static void provide(ComposerImpl composer, Function2 content, ProvidedLocalValue... values) {
        composer.startReplaceGroup(PROVIDER_KEY);
        LocalMap saved = composer.getLocals();
        composer.setLocals((saved != null ? saved : LocalMap.EMPTY).plus(values));
        content.invoke(composer, 0);
        composer.setLocals(saved);
        composer.end(false);
    }

    /** The content colour in effect. */
    public static long currentColor(ComposerImpl composer) {
        return (Long) composer.consume(contentColor);
    }
}
