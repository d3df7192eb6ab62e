/*
 * Stand-in for Compose's effect APIs. Each effect is an object remembered in the composer's slots
 * (a RememberObserver), replaced when its keys change:
 * - launched/launchedEffect (LaunchedEffect): launches the suspend block when remembered, in a
 *   scope of its own over CONTEXT (main thread + frame clock), and cancels it when forgotten;
 * - disposable/disposableEffect/disposableEffectPair (DisposableEffect): runs the effect with
 *   EffectScope when remembered and disposes its result when forgotten;
 * - sideEffect (SideEffect): runs after every pass that reached it;
 * - rememberCoroutineScope: a scope over CONTEXT cancelled when it leaves the composition.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public class Effects {
    /** The context composition effects run in. */
    public static final CoroutineContext CONTEXT = MainDispatcher.INSTANCE.plus(FrameClock.INSTANCE);

    /** LaunchedEffect(key) { block }. */
    public static void launched(Function2 block, ComposerImpl composer, Object key) {
        remember(composer, composer.changed(key), new Launched(block));
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launched(Object key1, Object key2, Function2 block, ComposerImpl composer) {
        remember(composer, composer.changed(key1) | composer.changed(key2), new Launched(block));
    }

    public static void launchedEffect(Function2 block, ComposerImpl composer, Object key) {
        launched(block, composer, key);
    }

    /** DisposableEffect(key) { effect }. */
    public static void disposableEffect(Object key, Function1 effect, ComposerImpl composer) {
        remember(composer, composer.changed(key), new DisposableEffectRunner(effect));
    }

    /** DisposableEffect(key1, key2) { effect }. */
    public static void disposable(Object key1, Object key2, Function1 effect, ComposerImpl composer) {
        remember(composer, composer.changed(key1) | composer.changed(key2), new DisposableEffectRunner(effect));
    }

    public static void disposableEffectPair(Object key1, Object key2, Function1 effect, ComposerImpl composer) {
        disposable(key1, key2, effect, composer);
    }

    /** SideEffect { effect }: a new observer every pass, so the effect runs after each one. */
    public static void sideEffect(Function0 effect, ComposerImpl composer) {
        composer.rememberedValue();
        composer.updateRememberedValue(new Side(effect));
    }

    public static CoroutineScope rememberCoroutineScope(ComposerImpl composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerEmpty.EMPTY) {
            remembered = new ScopeHolder();
            composer.updateRememberedValue(remembered);
        }
        return ((ScopeHolder) remembered).scope;
    }

    /** Stores effect in the next slot when the keys changed or the slot is new. */
    private static void remember(ComposerImpl composer, boolean keysChanged, RememberObserver effect) {
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == ComposerEmpty.EMPTY) {
            composer.updateRememberedValue(effect);
        }
    }

    private static CancellationException leftComposition() {
        return new CancellationException("The coroutine scope left the composition");
    }

    private static final class Launched implements RememberObserver {
        private final Function2 block;
        private Job job;

        Launched(Function2 block) {
            this.block = block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onRemembered() {
            if (job != null) {
                job.cancel(new CancellationException("Old job was still running!"));
            }
            job = BuildersKt.launch(CoroutineScopeKt.CoroutineScope(CONTEXT), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        }

        @Override
        public void onForgotten() {
            if (job != null) {
                job.cancel(leftComposition());
            }
            job = null;
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }

    private static final class Side implements RememberObserver {
        private final Function0 effect;

        Side(Function0 effect) {
            this.effect = effect;
        }

        @Override
        public void onRemembered() {
            effect.invoke();
        }

        @Override
        public void onForgotten() {
        }

        @Override
        public void onAbandoned() {
        }
    }

    private static final class ScopeHolder implements RememberObserver {
        final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(CONTEXT);

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            CoroutineScopeKt.cancel(scope, leftComposition());
        }

        @Override
        public void onAbandoned() {
            onForgotten();
        }
    }
}
