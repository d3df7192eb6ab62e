/*
 * The app's HTTP client as the Pixiv and Unsplash code know it (PairTask is the one there is):
 * execute sends a request with headers and answers the reply's text, throwing HttpStatusException
 * with the status and body for a reply that is not a success; json is the format of the replies.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.Request;

public interface HttpApiClient {
    Json getJson();

    String execute(Request.Builder request, Map<String, String> headers);

    /** suspend fun fetchText(url): the text at url, fetched on the IO dispatcher. */
    static Object fetchText(HttpApiClient client, HttpUrl url, Continuation<? super String> continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(),
                (scope, inner) -> client.execute(new Request.Builder().url(url), Collections.emptyMap()), continuation);
    }
}
