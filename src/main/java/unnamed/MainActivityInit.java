/*
 * A single Producer whose kind byte picks one of five actions bound to a MainActivity: report
 * fully drawn, build a sync state, register a navigation callback, assemble view-model factory
 * arguments, or start a result future. The activity field must be set before invoke is called.
 * Each branch returns the object it created, or Unit for the first.
 */
package unnamed;

import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import dev.talriren.wallpapermoe.MainActivity;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

import kotlin.Unit;

public final class MainActivityInit implements Producer {
    public final byte switching_field;
    public MainActivity activity;

    public MainActivityInit(byte kind) {
        this.switching_field = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.switching_field;
        MainActivity activity = this.activity;
        switch (kind) {
            case 0:
                activity.reportFullyDrawn();
                return Unit.INSTANCE;
            case 1:
                // getClass throws a NullPointerException if activity.reportFullyDrawnExecutor is null, so this branch
                // requires that field to be non-null.
                activity.reportFullyDrawnExecutor.getClass();
                SyncState state = new SyncState();
                // Every call gets a fresh lock object and an empty list.
                state.lock = new Object();
                state.entries = new ArrayList();
                VarHandle.storeStoreFence();
                return state;
            case 2:
                DispatcherEvent event = new DispatcherEvent();
                // The event is registered with the dispatcher before it is returned, so the caller
                // receives the live instance.
                activity.getNavigationEventDispatcher().addCallback(event);
                return event;
            case 3:
                Application application = activity.getApplication();
                Bundle savedState;
                // Extras are read only when an intent exists. A null intent leaves defaultArgs
                // null.
                if (activity.getIntent() != null) {
                    savedState = activity.getIntent().getExtras();
                } else {
                    savedState = null;
                }

                ViewModelFactoryArgs factoryArgs = new ViewModelFactoryArgs();
                factoryArgs.stateHolder = (AppStateHolder) activity.savedStateRegistryController.second;
                factoryArgs.dispatcher = activity.lifecycleRegistry;
                factoryArgs.defaultArgs = savedState;
                factoryArgs.application = application;

                ViewModelStoreProvider factory;
                // With an application, one provider is created on first use and kept in
                // ViewModelStoreProvider.instance for later calls. Without one, a fresh provider
                // built with null is made on every call and not cached.
                if (application != null) {
                    factory = ViewModelStoreProvider.instance;
                    if (factory == null) {
                        ViewModelStoreProvider provider = new ViewModelStoreProvider(application);
                        ViewModelStoreProvider.instance = provider;
                        factory = provider;
                    }
                } else {
                    factory = new ViewModelStoreProvider(null);
                }

                factoryArgs.factory = factory;
                VarHandle.storeStoreFence();
                return factoryArgs;
            default:
                ActivityCallback task = new ActivityCallback((byte) 7);
                task.activity = activity;
                VarHandle.storeStoreFence();
                ResultFuture future = new ResultFuture(task);

                // Off the main looper, the work is posted to a Handler on the main looper. On the
                // main thread, a PostTask is added to activity.lifecycleRegistry instead. Both paths share the
                // same future, which is returned right away and may not be complete yet.
                if (!StringUtils.areSame(Looper.myLooper(), Looper.getMainLooper())) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    HandlerTask handlerTask = new HandlerTask((byte) 2);
                    handlerTask.activity = activity;
                    handlerTask.future = future;
                    VarHandle.storeStoreFence();
                    handler.post(handlerTask);
                } else {
                    Dispatcher dispatcher = activity.lifecycleRegistry;
                    PostTask syncTask = new PostTask();
                    syncTask.future = future;
                    syncTask.activity = activity;
                    VarHandle.storeStoreFence();
                    dispatcher.add(syncTask);
                }

                return future;
        }
    }
}
