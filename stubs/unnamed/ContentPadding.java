/*
 * Stand-in for Compose's PaddingValues: padding in dp on each side, left and right resolved for a
 * layout direction (what a scaffold hands its content).
 */
package unnamed;

public interface ContentPadding {
    float calculateLeftPadding(Direction direction);

    float calculateTopPadding();

    float calculateRightPadding(Direction direction);

    float calculateBottomPadding();
}
