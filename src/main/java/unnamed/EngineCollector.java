/*
 * The wallpaper engine's two collectors of the app state, by kind, started in the engine scope by
 * onCreate. 0: what each screen shows, as a WallpaperSelection, becomes the engine's pending
 * source (nextSource). 1: the image each screen takes next (nextPrepared: the first prepared candidate
 * of the screen's source whose blob is on disk, the one the controller takes) goes to nameByPosition,
 * so its bitmap is loaded before it is needed. The engine refreshes on every change; a new
 * selection is animated even when only the appearance changed.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class EngineCollector extends SuspendLambda implements BinaryAction, FlowCollector<Object> {
    public final MoeWallpaperService service;
    public final WallpaperEngine engine;
    public final byte kind;
    public int label;

    public EngineCollector(MoeWallpaperService service, WallpaperEngine engine, Continuation continuation, byte kind) {
        super(2, continuation);
        this.service = service;
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((EngineCollector) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Continuation completion, Object value) {
        return new EngineCollector(service, engine, completion, kind);
    }

    /** Collects the state until the engine scope is cancelled; a state flow never completes. */
    @Override
    public Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                label = 1;
                Object collected = FlowKt.filterNotNull(service.getAppContainer().stateStore.stateFlow).collect(this, this);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return collected;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public Object emit(Object value, Continuation<? super Unit> continuation) {
        AuthResult state = (AuthResult) value;
        if (kind == 0) {
            WallpaperSelection selection = WallpaperSelection.of(state);
            if (!selection.equals(engine.nextSource)) {
                engine.nextSource = selection;
                // true: a change of appearance alone tweens too.
                engine.refresh(true);
            }
        } else {
            Map names = nextNames(state);
            if (!names.equals(engine.nameByPosition)) {
                engine.nameByPosition = names;
                engine.refresh(false);
            }
        }
        return Unit.INSTANCE;
    }

    private Map nextNames(AuthResult state) {
        BlobSource blobs = service.getAppContainer().blobStore;
        Map<ImportOptions, String> names = new HashMap<>();
        for (ImportOptions target : ImportOptions.values()) {
            Candidate next = ImportSourceKt.nextPrepared(state, state.resolveTarget(target), blobs);
            if (next != null) {
                names.put(target, next.image.fileId);
            }
        }
        return names;
    }
}
