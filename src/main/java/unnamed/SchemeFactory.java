/*
 * Builds one of ten kinds of object from four untyped arguments, choosing by the byte fixed at
 * construction. Kind 0 assembles a ContextStore from a scope, an Android Context, StoreOptions and
 * a StoreDependency, and gives it new auth, state and lock objects. Every other kind reads the
 * arguments as a seed color, a dark-mode Boolean, a contrast-level Double and a ColorSource. It
 * then returns a scheme of one fixed variant whose six palettes all come from r04.palettesFor on
 * that same source. Each argument is cast without a check, so callers must pass these types in
 * exactly this order.
 */
package unnamed;

import android.content.Context;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class SchemeFactory implements QuadFunction {
    /**
     * Maps to the product as follows: 0 store, 1 tonal spot, 2 vibrant, 3 expressive, 4 neutral, 5
     * rainbow, 6 fruit salad, 7 content, 8 monochrome, and any other value fidelity.
     */
    public final byte kind;

    /**
     * The kind is final, so one instance always yields the same type of product on every call.
     */
    public SchemeFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object create(Object first, Object second, Object third, Object fourth) {
        switch (kind) {
            case 0:
                // For the store case the casts fix the argument order as scope, context, options,
                // dependency.
                n40 scope = (n40) first;
                Context context = (Context) second;
                StoreOptions options = (StoreOptions) third;
                StoreDependency dependency = (StoreDependency) fourth;
                // The fields are filled directly after the no-argument constructor. Only the four
                // arguments come from the caller, and the auth API, state cell and lock are
                // created new for each store.
                ContextStore store = new ContextStore();
                store.scope = scope;
                store.context = context;
                store.options = options;
                store.dependency = dependency;
                store.authApi = new AuthApi();
                // The state cell starts out holding null, so anything that reads it must handle
                // that empty value until a real state is written.
                store.state = StateCells.of(null);
                // Each store gets its own lock object, so two stores built here never share one.
                store.lock = new Object();
                // The store-store fence keeps all the field writes above from being reordered
                // after any later store, such as the one that publishes the returned reference.
                // Without it, another thread could reach the store before its fields are set,
                // because they are assigned after construction rather than in a constructor.
                VarHandle.storeStoreFence();
                return store;
            case 1:
                // Kinds 1 to 8 and the default share one argument contract: a ColorValue seed,
                // then a Boolean for dark mode, then a Double contrast level, then the ColorSource
                // that supplies palettes. A null Boolean or Double throws NullPointerException
                // when it is unboxed.
                ColorValue seedColor = (ColorValue) first;
                boolean isDark = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel = ((Double) third).doubleValue();
                ColorSource colorScheme = (ColorSource) fourth;
                // The contrast curve is always the standard profile, so callers can tune contrast
                // only through the numeric level.
                ContrastProfile contrastCurve = ContrastProfiles.standard;
                // The seed is wrapped in a one-element list because the scheme takes a list of
                // source colors. ListQueries.first on that list always returns the seed, so every
                // palette is derived from the same color.
                List literal = ListBuilders.listOf(seedColor);
                SchemeVariant variant = SchemeVariant.TONAL_SPOT;
                // The six palettes are primary, secondary, tertiary, neutral, neutral variant and
                // error. Each is requested with the same variant, seed, darkness, curve and level
                // that are also stored on the scheme, so the scheme's settings always match its
                // palettes. Example: kind 1 with true and 0.5 gives a TonalSpotScheme, and all six
                // palette calls receive TONAL_SPOT, dark true and level 0.5. r04.palettesFor is
                // called six times per scheme.
                return new TonalSpotScheme(literal, variant, isDark, contrastLevel, contrastCurve, colorScheme, r04.palettesFor(colorScheme).primaryPalette(variant, (ColorValue) ListQueries.first(literal), isDark, contrastCurve, contrastLevel), r04.palettesFor(colorScheme).secondaryPalette(variant, (ColorValue) ListQueries.first(literal), isDark, contrastCurve, contrastLevel), r04.palettesFor(colorScheme).tertiaryPalette(variant, (ColorValue) ListQueries.first(literal), isDark, contrastCurve, contrastLevel), r04.palettesFor(colorScheme).neutralPalette(variant, (ColorValue) ListQueries.first(literal), isDark, contrastCurve, contrastLevel), r04.palettesFor(colorScheme).neutralVariantPalette(variant, (ColorValue) ListQueries.first(literal), isDark, contrastCurve, contrastLevel), r04.palettesFor(colorScheme).errorPalette(variant, (ColorValue) ListQueries.first(literal), isDark, contrastCurve, contrastLevel));
            case 2:
                ColorValue seedColor2 = (ColorValue) first;
                boolean isDark2 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel2 = ((Double) third).doubleValue();
                ColorSource colorScheme2 = (ColorSource) fourth;
                ContrastProfile contrastCurve2 = ContrastProfiles.standard;
                List literal2 = ListBuilders.listOf(seedColor2);
                // The same as kind 1 except that VIBRANT is both stored and passed to all six
                // palette calls, and the result is a VibrantScheme.
                SchemeVariant variant2 = SchemeVariant.VIBRANT;
                return new VibrantScheme(literal2, variant2, isDark2, contrastLevel2, contrastCurve2, colorScheme2, r04.palettesFor(colorScheme2).primaryPalette(variant2, (ColorValue) ListQueries.first(literal2), isDark2, contrastCurve2, contrastLevel2), r04.palettesFor(colorScheme2).secondaryPalette(variant2, (ColorValue) ListQueries.first(literal2), isDark2, contrastCurve2, contrastLevel2), r04.palettesFor(colorScheme2).tertiaryPalette(variant2, (ColorValue) ListQueries.first(literal2), isDark2, contrastCurve2, contrastLevel2), r04.palettesFor(colorScheme2).neutralPalette(variant2, (ColorValue) ListQueries.first(literal2), isDark2, contrastCurve2, contrastLevel2), r04.palettesFor(colorScheme2).neutralVariantPalette(variant2, (ColorValue) ListQueries.first(literal2), isDark2, contrastCurve2, contrastLevel2), r04.palettesFor(colorScheme2).errorPalette(variant2, (ColorValue) ListQueries.first(literal2), isDark2, contrastCurve2, contrastLevel2));
            case 3:
                ColorValue seedColor3 = (ColorValue) first;
                boolean isDark3 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel3 = ((Double) third).doubleValue();
                ColorSource colorScheme3 = (ColorSource) fourth;
                ContrastProfile contrastCurve3 = ContrastProfiles.standard;
                List literal3 = ListBuilders.listOf(seedColor3);
                // The EXPRESSIVE variant drives both the ExpressiveScheme and its six palette
                // calls. The steps are otherwise those of kind 1.
                SchemeVariant variant3 = SchemeVariant.EXPRESSIVE;
                return new ExpressiveScheme(literal3, variant3, isDark3, contrastLevel3, contrastCurve3, colorScheme3, r04.palettesFor(colorScheme3).primaryPalette(variant3, (ColorValue) ListQueries.first(literal3), isDark3, contrastCurve3, contrastLevel3), r04.palettesFor(colorScheme3).secondaryPalette(variant3, (ColorValue) ListQueries.first(literal3), isDark3, contrastCurve3, contrastLevel3), r04.palettesFor(colorScheme3).tertiaryPalette(variant3, (ColorValue) ListQueries.first(literal3), isDark3, contrastCurve3, contrastLevel3), r04.palettesFor(colorScheme3).neutralPalette(variant3, (ColorValue) ListQueries.first(literal3), isDark3, contrastCurve3, contrastLevel3), r04.palettesFor(colorScheme3).neutralVariantPalette(variant3, (ColorValue) ListQueries.first(literal3), isDark3, contrastCurve3, contrastLevel3), r04.palettesFor(colorScheme3).errorPalette(variant3, (ColorValue) ListQueries.first(literal3), isDark3, contrastCurve3, contrastLevel3));
            case 4:
                ColorValue seedColor4 = (ColorValue) first;
                boolean isDark4 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel4 = ((Double) third).doubleValue();
                ColorSource colorScheme4 = (ColorSource) fourth;
                ContrastProfile contrastCurve4 = ContrastProfiles.standard;
                List literal4 = ListBuilders.listOf(seedColor4);
                // The NEUTRAL variant goes to the NeutralScheme and to every palette request. The
                // remaining steps are unchanged.
                SchemeVariant variant4 = SchemeVariant.NEUTRAL;
                return new NeutralScheme(literal4, variant4, isDark4, contrastLevel4, contrastCurve4, colorScheme4, r04.palettesFor(colorScheme4).primaryPalette(variant4, (ColorValue) ListQueries.first(literal4), isDark4, contrastCurve4, contrastLevel4), r04.palettesFor(colorScheme4).secondaryPalette(variant4, (ColorValue) ListQueries.first(literal4), isDark4, contrastCurve4, contrastLevel4), r04.palettesFor(colorScheme4).tertiaryPalette(variant4, (ColorValue) ListQueries.first(literal4), isDark4, contrastCurve4, contrastLevel4), r04.palettesFor(colorScheme4).neutralPalette(variant4, (ColorValue) ListQueries.first(literal4), isDark4, contrastCurve4, contrastLevel4), r04.palettesFor(colorScheme4).neutralVariantPalette(variant4, (ColorValue) ListQueries.first(literal4), isDark4, contrastCurve4, contrastLevel4), r04.palettesFor(colorScheme4).errorPalette(variant4, (ColorValue) ListQueries.first(literal4), isDark4, contrastCurve4, contrastLevel4));
            case 5:
                ColorValue seedColor5 = (ColorValue) first;
                boolean isDark5 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel5 = ((Double) third).doubleValue();
                ColorSource colorScheme5 = (ColorSource) fourth;
                ContrastProfile contrastCurve5 = ContrastProfiles.standard;
                List literal5 = ListBuilders.listOf(seedColor5);
                // RAINBOW is used for the RainbowScheme and for each of its six palettes. The
                // seed, darkness, curve and level are handled as in kind 1.
                SchemeVariant variant5 = SchemeVariant.RAINBOW;
                return new RainbowScheme(literal5, variant5, isDark5, contrastLevel5, contrastCurve5, colorScheme5, r04.palettesFor(colorScheme5).primaryPalette(variant5, (ColorValue) ListQueries.first(literal5), isDark5, contrastCurve5, contrastLevel5), r04.palettesFor(colorScheme5).secondaryPalette(variant5, (ColorValue) ListQueries.first(literal5), isDark5, contrastCurve5, contrastLevel5), r04.palettesFor(colorScheme5).tertiaryPalette(variant5, (ColorValue) ListQueries.first(literal5), isDark5, contrastCurve5, contrastLevel5), r04.palettesFor(colorScheme5).neutralPalette(variant5, (ColorValue) ListQueries.first(literal5), isDark5, contrastCurve5, contrastLevel5), r04.palettesFor(colorScheme5).neutralVariantPalette(variant5, (ColorValue) ListQueries.first(literal5), isDark5, contrastCurve5, contrastLevel5), r04.palettesFor(colorScheme5).errorPalette(variant5, (ColorValue) ListQueries.first(literal5), isDark5, contrastCurve5, contrastLevel5));
            case 6:
                ColorValue seedColor6 = (ColorValue) first;
                boolean isDark6 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel6 = ((Double) third).doubleValue();
                ColorSource colorScheme6 = (ColorSource) fourth;
                ContrastProfile contrastCurve6 = ContrastProfiles.standard;
                List literal6 = ListBuilders.listOf(seedColor6);
                // FRUIT_SALAD selects the FruitSaladScheme and is passed to every palette call.
                // The rest follows kind 1.
                SchemeVariant variant6 = SchemeVariant.FRUIT_SALAD;
                return new FruitSaladScheme(literal6, variant6, isDark6, contrastLevel6, contrastCurve6, colorScheme6, r04.palettesFor(colorScheme6).primaryPalette(variant6, (ColorValue) ListQueries.first(literal6), isDark6, contrastCurve6, contrastLevel6), r04.palettesFor(colorScheme6).secondaryPalette(variant6, (ColorValue) ListQueries.first(literal6), isDark6, contrastCurve6, contrastLevel6), r04.palettesFor(colorScheme6).tertiaryPalette(variant6, (ColorValue) ListQueries.first(literal6), isDark6, contrastCurve6, contrastLevel6), r04.palettesFor(colorScheme6).neutralPalette(variant6, (ColorValue) ListQueries.first(literal6), isDark6, contrastCurve6, contrastLevel6), r04.palettesFor(colorScheme6).neutralVariantPalette(variant6, (ColorValue) ListQueries.first(literal6), isDark6, contrastCurve6, contrastLevel6), r04.palettesFor(colorScheme6).errorPalette(variant6, (ColorValue) ListQueries.first(literal6), isDark6, contrastCurve6, contrastLevel6));
            case 7:
                ColorValue seedColor7 = (ColorValue) first;
                boolean isDark7 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel7 = ((Double) third).doubleValue();
                ColorSource colorScheme7 = (ColorSource) fourth;
                ContrastProfile contrastCurve7 = ContrastProfiles.standard;
                List literal7 = ListBuilders.listOf(seedColor7);
                // CONTENT selects the ContentScheme, and the six palettes are requested with that
                // same variant.
                SchemeVariant variant7 = SchemeVariant.CONTENT;
                return new ContentScheme(literal7, variant7, isDark7, contrastLevel7, contrastCurve7, colorScheme7, r04.palettesFor(colorScheme7).primaryPalette(variant7, (ColorValue) ListQueries.first(literal7), isDark7, contrastCurve7, contrastLevel7), r04.palettesFor(colorScheme7).secondaryPalette(variant7, (ColorValue) ListQueries.first(literal7), isDark7, contrastCurve7, contrastLevel7), r04.palettesFor(colorScheme7).tertiaryPalette(variant7, (ColorValue) ListQueries.first(literal7), isDark7, contrastCurve7, contrastLevel7), r04.palettesFor(colorScheme7).neutralPalette(variant7, (ColorValue) ListQueries.first(literal7), isDark7, contrastCurve7, contrastLevel7), r04.palettesFor(colorScheme7).neutralVariantPalette(variant7, (ColorValue) ListQueries.first(literal7), isDark7, contrastCurve7, contrastLevel7), r04.palettesFor(colorScheme7).errorPalette(variant7, (ColorValue) ListQueries.first(literal7), isDark7, contrastCurve7, contrastLevel7));
            case 8:
                ColorValue seedColor8 = (ColorValue) first;
                boolean isDark8 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel8 = ((Double) third).doubleValue();
                ColorSource colorScheme8 = (ColorSource) fourth;
                ContrastProfile contrastCurve8 = ContrastProfiles.standard;
                List literal8 = ListBuilders.listOf(seedColor8);
                // MONOCHROME goes to the MonochromeScheme and to each palette request, with the
                // same seed and contrast inputs as the other kinds.
                SchemeVariant variant8 = SchemeVariant.MONOCHROME;
                return new MonochromeScheme(literal8, variant8, isDark8, contrastLevel8, contrastCurve8, colorScheme8, r04.palettesFor(colorScheme8).primaryPalette(variant8, (ColorValue) ListQueries.first(literal8), isDark8, contrastCurve8, contrastLevel8), r04.palettesFor(colorScheme8).secondaryPalette(variant8, (ColorValue) ListQueries.first(literal8), isDark8, contrastCurve8, contrastLevel8), r04.palettesFor(colorScheme8).tertiaryPalette(variant8, (ColorValue) ListQueries.first(literal8), isDark8, contrastCurve8, contrastLevel8), r04.palettesFor(colorScheme8).neutralPalette(variant8, (ColorValue) ListQueries.first(literal8), isDark8, contrastCurve8, contrastLevel8), r04.palettesFor(colorScheme8).neutralVariantPalette(variant8, (ColorValue) ListQueries.first(literal8), isDark8, contrastCurve8, contrastLevel8), r04.palettesFor(colorScheme8).errorPalette(variant8, (ColorValue) ListQueries.first(literal8), isDark8, contrastCurve8, contrastLevel8));
            default:
                // Any kind outside 0 to 8, including negative byte values, ends up here. It yields
                // a FidelityScheme, so an unrecognised kind still returns a scheme instead of
                // failing.
                ColorValue seedColor9 = (ColorValue) first;
                boolean isDark9 = (boolean) ((Boolean) second).booleanValue();
                double contrastLevel9 = ((Double) third).doubleValue();
                ColorSource colorScheme9 = (ColorSource) fourth;
                ContrastProfile contrastCurve9 = ContrastProfiles.standard;
                List literal9 = ListBuilders.listOf(seedColor9);
                SchemeVariant variant9 = SchemeVariant.FIDELITY;
                return new FidelityScheme(literal9, variant9, isDark9, contrastLevel9, contrastCurve9, colorScheme9, r04.palettesFor(colorScheme9).primaryPalette(variant9, (ColorValue) ListQueries.first(literal9), isDark9, contrastCurve9, contrastLevel9), r04.palettesFor(colorScheme9).secondaryPalette(variant9, (ColorValue) ListQueries.first(literal9), isDark9, contrastCurve9, contrastLevel9), r04.palettesFor(colorScheme9).tertiaryPalette(variant9, (ColorValue) ListQueries.first(literal9), isDark9, contrastCurve9, contrastLevel9), r04.palettesFor(colorScheme9).neutralPalette(variant9, (ColorValue) ListQueries.first(literal9), isDark9, contrastCurve9, contrastLevel9), r04.palettesFor(colorScheme9).neutralVariantPalette(variant9, (ColorValue) ListQueries.first(literal9), isDark9, contrastCurve9, contrastLevel9), r04.palettesFor(colorScheme9).errorPalette(variant9, (ColorValue) ListQueries.first(literal9), isDark9, contrastCurve9, contrastLevel9));
        }
    }
}
