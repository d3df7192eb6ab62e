/*
 * Stand-in for Compose's AndroidCompositionLocals: the Android locals (configuration, context,
 * resources, view), and rootLocals, the map of every local the host view provides to its
 * composition (Compose's ProvideAndroidCompositionLocals). The other holders (AndroidLocals,
 * ContextLocals, ViewResourceLocals, ...) hand out these same keys under their own names.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.view.View;

public final class AndroidCompositionLocals {
    public static final ProvidedLocal LocalConfiguration = new ProvidedLocal(LocalKey.missing("LocalConfiguration"));
    public static final StaticProvidableLocal LocalContext = new StaticProvidableLocal(LocalKey.missing("LocalContext"));
    public static final StaticProvidableLocal LocalResources = new StaticProvidableLocal(LocalKey.missing("LocalResources"));
    public static final StaticProvidableLocal LocalView = new StaticProvidableLocal(LocalKey.missing("LocalView"));

    private AndroidCompositionLocals() {
    }

    /**
     * The locals of a host view: its context, the view, a copy of the current configuration, the
     * resources, the activity the context wraps (or null), the given owners, density, window info
     * and the saveable state registry.
     */
    public static LocalMap rootLocals(View view, Object lifecycleOwner, Object storeOwner, Object density,
            Object windowInfo, StateSnapshot registry) {
        Context context = view.getContext();
        return LocalMap.of(
                LocalContext.provides(context),
                LocalView.provides(view),
                LocalConfiguration.provides(new Configuration(context.getResources().getConfiguration())),
                LocalResources.provides(context.getResources()),
                ActivityLocal.CURRENT.provides(findActivity(context)),
                LifecycleLocals.owner.provides(lifecycleOwner),
                StoreOwnerLocals.owner.provides(storeOwner),
                UiLocals.density.provides(density),
                PlatformLocals.localWindowInfo.provides(windowInfo),
                Saveables.LOCAL_REGISTRY.provides(registry));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
