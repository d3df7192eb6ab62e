/*
 * Stand-in for WorkManager's WorkerParameters.RuntimeExtras: what the scheduler knew when it
 * started a run; here the active network that met the work's constraint (null if none).
 */
package unnamed;

import android.net.Network;

public final class RuntimeExtras {
    public Network network;
}
