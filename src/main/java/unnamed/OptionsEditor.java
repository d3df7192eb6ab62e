/*
 * Where the screens send their edits of the app state: update runs the transform (AuthResult ->
 * AuthResult) through the state store's single writer, in the app scope, so an edit is kept even
 * when the screen that asked for it goes away. The screens' remembered callbacks capture the view
 * model's image store, so an editor is made from that (of), over the store's container.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class OptionsEditor {
    public final AppContainer container;

    public OptionsEditor(AppContainer container) {
        this.container = container;
    }

    /** The editor of the app state of the container the view model's image store belongs to. */
    public static OptionsEditor of(Object imageStore) {
        return new OptionsEditor(((ImageStore) imageStore).container);
    }

    /** Stores transform(current state) as the new state; answers the job doing it. */
    @SuppressWarnings("unchecked")
    public Job update(ObjectAction transform) {
        TokenStore store = container.stateStore;
        Function2<Object, Object, Object> block = (scope, continuation) -> store.update(transform, (Continuation<? super Object>) continuation);
        return BuildersKt.launch(container.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) block);
    }
}
