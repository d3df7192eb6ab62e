/*
 * Stand-in for Compose's CompositionLocalProvider: composes content in its own group with the
 * current locals plus the provided value, then restores the locals it found.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class LocalProviders {
    private static final int PROVIDER_KEY = 201;

    private LocalProviders() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(ProvidedLocalValue provided, Function2 content, ComposerImpl composer, int changed) {
        composer.startReplaceGroup(PROVIDER_KEY);
        LocalMap saved = composer.getLocals();
        composer.setLocals((saved != null ? saved : LocalMap.EMPTY).plus(provided));
        content.invoke(composer, (changed >> 3) & 14);
        composer.setLocals(saved);
        composer.end(false);
    }
}
