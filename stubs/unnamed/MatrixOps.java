/*
 * Stand-in for Compose's Matrix.reset on its 16 values: the identity.
 */
package unnamed;

public final class MatrixOps {
    private MatrixOps() {
    }

    public static void reset(float[] matrix) {
        for (int i = 0; i < 16; i++) {
            matrix[i] = i % 5 == 0 ? 1F : 0F;
        }
    }
}
