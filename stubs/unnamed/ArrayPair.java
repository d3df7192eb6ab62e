/*
 * Stand-in for WorkManager's NetworkRequestCompat under the name WorkUtils builds it by: the same
 * thing as NetworkRequestHolder (an optional platform NetworkRequest), which holds the code.
 */
package unnamed;

import android.net.NetworkRequest;

public final class ArrayPair extends NetworkRequestHolder {
    public ArrayPair(NetworkRequest networkRequest) {
        super(networkRequest);
    }
}
