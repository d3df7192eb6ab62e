/*
 * Stand-in for the colour library's ColorUtils: sRGB companding, L*a*b* conversion and the D65
 * white point. Linear RGB and XYZ components run from 0 to 100.
 */
package unnamed;

public final class PixelUtil {
    public static final double[] WHITE_POINT = {95.047, 100.0, 108.883};
    public static final double[][] SRGB_TO_XYZ = {
            {0.41233895, 0.35762064, 0.18051042},
            {0.2126, 0.7152, 0.0722},
            {0.01932141, 0.11916382, 0.95034478},
    };
    public static final double[][] XYZ_TO_SRGB = {
            {3.2413774792388685, -1.5376652402851851, -0.49885366846268053},
            {-0.9691452513005321, 1.8758853451067872, 0.04156585616912061},
            {0.05562093689691305, -0.20395524564260106, 1.0571799111220335},
    };

    private PixelUtil() {
    }

    public static int argbFromRgb(int red, int green, int blue) {
        return 0xff000000 | (red & 0xff) << 16 | (green & 0xff) << 8 | blue & 0xff;
    }

    /** An 8-bit sRGB channel as linear light, 0 to 100. */
    public static double linearized(int component) {
        double normalized = component / 255.0;
        return normalized <= 0.040449936 ? normalized / 12.92 * 100.0 : Math.pow((normalized + 0.055) / 1.055, 2.4) * 100.0;
    }

    /** Linear light, 0 to 100, as an 8-bit sRGB channel, clamped. */
    public static int delinearized(double component) {
        double normalized = component / 100.0;
        double companded = normalized <= 0.0031308 ? normalized * 12.92 : 1.055 * Math.pow(normalized, 1.0 / 2.4) - 0.055;
        return Math.max(0, Math.min(255, (int) Math.round(companded * 255.0)));
    }

    /** L*, a* and b* of an ARGB colour. */
    public static double[] rgbToLab(int argb) {
        double red = linearized(argb >> 16 & 0xff);
        double green = linearized(argb >> 8 & 0xff);
        double blue = linearized(argb & 0xff);
        double[][] m = SRGB_TO_XYZ;
        double fx = labF((m[0][0] * red + m[0][1] * green + m[0][2] * blue) / WHITE_POINT[0]);
        double fy = labF((m[1][0] * red + m[1][1] * green + m[1][2] * blue) / WHITE_POINT[1]);
        double fz = labF((m[2][0] * red + m[2][1] * green + m[2][2] * blue) / WHITE_POINT[2]);
        return new double[]{116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz)};
    }

    public static double labF(double t) {
        return t > 216.0 / 24389.0 ? Math.cbrt(t) : (24389.0 / 27.0 * t + 16.0) / 116.0;
    }

    public static double labInvf(double ft) {
        double ft3 = ft * ft * ft;
        return ft3 > 216.0 / 24389.0 ? ft3 : (116.0 * ft - 16.0) / (24389.0 / 27.0);
    }
}
