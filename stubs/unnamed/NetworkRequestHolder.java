/*
 * Stand-in for WorkManager's NetworkRequestCompat: an optional platform NetworkRequest that a
 * constraint may name instead of a NetworkKind (null when the kind is used).
 */
package unnamed;

import android.net.NetworkRequest;

public class NetworkRequestHolder {
    public final NetworkRequest networkRequest;

    public NetworkRequestHolder(NetworkRequest networkRequest) {
        this.networkRequest = networkRequest;
    }
}
