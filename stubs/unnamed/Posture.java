/*
 * Stand-in for Compose material3-adaptive's Posture: whether the device is half-folded flat like a
 * laptop (tabletop) and its hinges (none on a plain phone window).
 */
package unnamed;

import java.util.List;

public final class Posture {
    public final boolean isTabletop;
    public final List hinges;

    public Posture(boolean isTabletop, List hinges) {
        this.isTabletop = isTabletop;
        this.hinges = hinges;
    }
}
