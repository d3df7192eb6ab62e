/*
 * Stand-in for Compose's WindowInsetsSides.appendPlus: side names joined by '+'.
 */
package unnamed;

public final class SideNames {
    private SideNames() {
    }

    public static void appendSide(StringBuilder builder, String side) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(side);
    }
}
