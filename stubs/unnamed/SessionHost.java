/*
 * Stand-in for the owner of saved sessions: store maps each session's key to its saved entry.
 */
package unnamed;

import java.util.HashMap;

public final class SessionHost {
    public final HashMap<Object, Object> store = new HashMap<>();
}
