/*
 * Stand-in for two singletons kept as one class: the Job context key (kotlinx Job.Key, looked up
 * through ContextSet.get) and OkHttp's authenticator that answers no challenge (Authenticator.NONE).
 */
package unnamed;

import java.io.IOException;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.Job;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public final class SharedKeys implements Authenticator {
    public static final SharedKeys JOB_KEY = new SharedKeys(Job.Key);
    public static final SharedKeys AUTHENTICATOR = new SharedKeys(null);

    /** The real context key this value stands for; null for the authenticator. */
    public final CoroutineContext.Key<?> contextKey;

    private SharedKeys(CoroutineContext.Key<?> contextKey) {
        this.contextKey = contextKey;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        return Authenticator.NONE.authenticate(route, response);
    }
}
