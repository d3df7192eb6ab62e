/*
 * Stand-in for the matrix steps of Compose's AndroidComposeView on 4x4 matrices kept row by row
 * (points are rows, translation in row 3): translate puts a translation before the matrix, using
 * tmp as scratch; multiply puts other before it (matrix = other x matrix).
 */
package unnamed;

public final class MatrixTransforms {
    private MatrixTransforms() {
    }

    public static void translate(float[] matrix, float x, float y, float[] tmp) {
        MatrixOps.reset(tmp);
        tmp[12] = x;
        tmp[13] = y;
        multiply(matrix, tmp);
    }

    public static void multiply(float[] matrix, float[] other) {
        float[] product = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0F;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * matrix[k * 4 + column];
                }
                product[row * 4 + column] = sum;
            }
        }
        System.arraycopy(product, 0, matrix, 0, 16);
    }
}
