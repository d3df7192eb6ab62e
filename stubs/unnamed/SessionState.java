/*
 * Stand-in for one session kept in a SessionHost's store under key, alive while lifecycle is
 * active.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class SessionState {
    public Job lifecycle;
    public SessionHost owner;
    public Object key;
}
