/*
 * The app's state store: the whole app state (an AuthResult) kept in files/state.json by a
 * FileDataStore. stateFlow holds the current state for everyone to read (null until the file has
 * been read); update changes it through the store's single writer. blobSource is the blob store
 * the state's images live in.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.StateFlow;

public final class TokenStore {
    public final byte kind;
    public Object blobSource;
    public FileDataStore dataStore;
    public StateFlow<Object> stateFlow;

    // The flag only tells this constructor apart, as in the decompiled code.
    public TokenStore(byte kind, boolean unused) {
        this.kind = kind;
    }

    /**
     * suspend fun update(transform: suspend (AuthResult) -> AuthResult): AuthResult. Runs transform
     * over the stored state after every update queued before it, stores the result (a new file
     * when it differs) and answers it. transform may also be a plain (AuthResult) -> AuthResult.
     */
    public Object update(Object transform, Continuation<? super Object> continuation) {
        return dataStore.updateData(transform, continuation);
    }
}
