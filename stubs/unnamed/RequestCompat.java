/*
 * Stand-in for WorkManager's NetworkRequest28: builds the platform NetworkRequest of a constraint
 * from its stored capability and transport codes (NetworkCapabilities constants). A capability
 * the platform rejects is left out, as WorkManager does.
 */
package unnamed;

import android.net.NetworkRequest;

public final class RequestCompat {
    private RequestCompat() {
    }

    public static ArrayPair fromArrays(int[] capabilities, int[] transports) {
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        for (int capability : capabilities) {
            try {
                builder.addCapability(capability);
            } catch (IllegalArgumentException ignored) {
            }
        }
        for (int transport : transports) {
            builder.addTransportType(transport);
        }
        return new ArrayPair(builder.build());
    }
}
