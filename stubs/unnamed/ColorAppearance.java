/*
 * Stand-in for the colour library's Hct as the scoring reads it: the CAM16 hue (degrees) and chroma
 * of an ARGB colour under the default viewing conditions (D65 white, background L* 50, average
 * surround), and the colour itself.
 */
package unnamed;

/**
 * Computes the hue and chroma that Hct reports for a colour, working the CAM16 steps of Material's
 * default viewing conditions inline in the static block and constructor. Unlike Hct, it keeps no
 * tone, offers no way to set hue, chroma or tone, and cannot turn a hue, chroma and tone back into
 * ARGB.
 */
public final class ColorAppearance {
    private static final double[][] XYZ_TO_CAM16RGB = {
            {0.401288, 0.650173, -0.051461},
            {-0.250268, 1.204414, 0.045854},
            {-0.002079, 0.048952, 0.953127},
    };
    private static final double[] RGB_D = new double[3];
    private static final double LUMINANCE_ADAPTATION;
    private static final double BACKGROUND_RELATIVE_LUMINANCE;
    private static final double NBB;
    private static final double WHITE_ACHROMATIC_RESPONSE;
    private static final double SURROUND_EXPONENT;
    private static final double BASE_EXPONENT;
    private static final double CHROMATIC_INDUCTION;

    static {
        double[] white = PixelUtil.WHITE_POINT;
        double adaptingLuminance = 200.0 / Math.PI * (100.0 * PixelUtil.labInvf(66.0 / 116.0)) / 100.0;
        double[] rgbW = new double[3];
        for (int i = 0; i < 3; i++) {
            rgbW[i] = white[0] * XYZ_TO_CAM16RGB[i][0] + white[1] * XYZ_TO_CAM16RGB[i][1] + white[2] * XYZ_TO_CAM16RGB[i][2];
        }
        // Average surround: F = 1.0, which also gives c = 0.69 and Nc = 1.0.
        double f = 1.0;
        SURROUND_EXPONENT = 0.69;
        CHROMATIC_INDUCTION = f;
        double d = Math.max(0.0, Math.min(1.0, f * (1.0 - 1.0 / 3.6 * Math.exp((-adaptingLuminance - 42.0) / 92.0))));
        for (int i = 0; i < 3; i++) {
            RGB_D[i] = d * (100.0 / rgbW[i]) + 1.0 - d;
        }
        double k = 1.0 / (5.0 * adaptingLuminance + 1.0);
        double k4 = k * k * k * k;
        double k4F = 1.0 - k4;
        LUMINANCE_ADAPTATION = k4 * adaptingLuminance + 0.1 * k4F * k4F * Math.cbrt(5.0 * adaptingLuminance);
        BACKGROUND_RELATIVE_LUMINANCE = 100.0 * PixelUtil.labInvf(66.0 / 116.0) / white[1];
        BASE_EXPONENT = 1.48 + Math.sqrt(BACKGROUND_RELATIVE_LUMINANCE);
        NBB = 0.725 / Math.pow(BACKGROUND_RELATIVE_LUMINANCE, 0.2);
        double[] rgbA = new double[3];
        for (int i = 0; i < 3; i++) {
            double factor = Math.pow(LUMINANCE_ADAPTATION * RGB_D[i] * rgbW[i] / 100.0, 0.42);
            rgbA[i] = 400.0 * factor / (factor + 27.13);
        }
        WHITE_ACHROMATIC_RESPONSE = (2.0 * rgbA[0] + rgbA[1] + 0.05 * rgbA[2]) * NBB;
    }

    public final int argb;
    public final double hue;
    public final double chroma;

    public ColorAppearance(int argb) {
        this.argb = argb;
        double red = PixelUtil.linearized(argb >> 16 & 0xff);
        double green = PixelUtil.linearized(argb >> 8 & 0xff);
        double blue = PixelUtil.linearized(argb & 0xff);
        double[][] toXyz = PixelUtil.SRGB_TO_XYZ;
        double x = toXyz[0][0] * red + toXyz[0][1] * green + toXyz[0][2] * blue;
        double y = toXyz[1][0] * red + toXyz[1][1] * green + toXyz[1][2] * blue;
        double z = toXyz[2][0] * red + toXyz[2][1] * green + toXyz[2][2] * blue;
        double[] adapted = new double[3];
        for (int i = 0; i < 3; i++) {
            double cone = x * XYZ_TO_CAM16RGB[i][0] + y * XYZ_TO_CAM16RGB[i][1] + z * XYZ_TO_CAM16RGB[i][2];
            double discounted = RGB_D[i] * cone;
            double factor = Math.pow(LUMINANCE_ADAPTATION * Math.abs(discounted) / 100.0, 0.42);
            adapted[i] = Math.signum(discounted) * 400.0 * factor / (factor + 27.13);
        }
        double rA = adapted[0];
        double gA = adapted[1];
        double bA = adapted[2];
        double a = (11.0 * rA - 12.0 * gA + bA) / 11.0;
        double b = (rA + gA - 2.0 * bA) / 9.0;
        double u = (20.0 * rA + 20.0 * gA + 21.0 * bA) / 20.0;
        double p2 = (40.0 * rA + 20.0 * gA + bA) / 20.0;
        double degrees = Math.toDegrees(Math.atan2(b, a));
        double h = degrees < 0 ? degrees + 360.0 : degrees >= 360.0 ? degrees - 360.0 : degrees;
        // Lightness J feeds only the chroma below, and is not kept as Cam16 keeps it.
        double j = 100.0 * Math.pow(p2 * NBB / WHITE_ACHROMATIC_RESPONSE, SURROUND_EXPONENT * BASE_EXPONENT);
        double huePrime = h < 20.14 ? h + 360.0 : h;
        double eHue = 0.25 * (Math.cos(Math.toRadians(huePrime) + 2.0) + 3.8);
        double p1 = 50000.0 / 13.0 * eHue * CHROMATIC_INDUCTION * NBB;
        double t = p1 * Math.hypot(a, b) / (u + 0.305);
        double alpha = Math.pow(1.64 - Math.pow(0.29, BACKGROUND_RELATIVE_LUMINANCE), 0.73) * Math.pow(t, 0.9);
        this.hue = h;
        this.chroma = alpha * Math.sqrt(j / 100.0);
    }
}
