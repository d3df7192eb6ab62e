/*
 * Stand-in for Compose's merged (size, LayoutDirection) -> offset lambdas that spacedBy(space,
 * alignment) builds to place a group of children in free space. Kind 3 centres the group
 * (Alignment.CenterHorizontally.align(0, size, direction)).
 */
package unnamed;

public final class AlignmentLambda implements BinaryAction {
    public final byte kind;

    public AlignmentLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object size, Object direction) {
        switch (kind) {
            case 3:
                return Math.round((Integer) size / 2.0F);
            default:
                throw new IllegalStateException("AlignmentLambda kind " + kind + " is not written yet");
        }
    }
}
