/*
 * Maps a NodeSemantics value to one attribute chosen by the $type byte given at construction. That
 * attribute is a palette field, a tone returned as a boxed double, or a new ContrastLevels of four
 * numbers. Tones depend on isDark, on whether variant is SchemeVariant.MONOCHROME, and in one case
 * on contrastLevel. resolve reads only the final $type field and its argument, so a single
 * instance serves any number of objects.
 */
package unnamed;

public final class DimensionResolver implements ObjectAction {
    /**
     * Selects the branch in resolve; the values 0 to 28 have their own case, and every other byte,
     * including negative ones, falls to default.
     */
    public final byte $type;

    public DimensionResolver(byte type) {
        $type = type;
    }

    @Override
    public final Object resolve(Object obj) {
        // Shared scratch variables; each case assigns the ones it uses before it returns.
        double tone;
        double tertiaryTone = 0;
        double lightTone = 0;
        double monochromeTone = 0;
        double neutralVariantTone;
        double tertiaryAccentTone;
        double primaryTone;
        double secondaryTone;
        double neutralTone;
        double neutralOnTone;
        switch ($type) {
            // The float 0.0 is widened to double before boxing, so callers get a Double, not a
            // Float or an Integer.
            case 0:
                ((NodeSemantics) obj).getClass();
                return (double) 0.0f;
            case 1:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).tertiaryPalette;
            case 2:
                ((NodeSemantics) obj).getClass();
                // Four outcomes: a non-monochrome variant gives 80 when dark or 40 when light, and
                // monochrome gives 90 when dark or 25 when light.
                SchemeVariant tertiaryVariant = ((NodeSemantics) obj).variant;
                SchemeVariant tertiaryMonochrome = SchemeVariant.MONOCHROME;
                boolean tertiaryDark = ((NodeSemantics) obj).isDark;
                if (tertiaryVariant != tertiaryMonochrome) {
                    if (tertiaryDark) {
                        tone = 80;
                        tertiaryTone = (double) tone;
                    } else {
                        lightTone = 40;
                        tertiaryTone = (double) lightTone;
                    }
                } else if (tertiaryDark) {
                    monochromeTone = 90;
                    tertiaryTone = (double) monochromeTone;
                } else {
                    tone = 25;
                    tertiaryTone = (double) tone;
                }
                return tertiaryTone;
            case 3:
                ((NodeSemantics) obj).getClass();
                // A new ContrastLevels is built on every call. Cases 3 and 14 build equal numbers,
                // as do 4 and 22, and 10 and 19.
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 7.0d);
            case 4:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d);
            case 5:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).neutralVariantPalette;
            case 6:
                ((NodeSemantics) obj).getClass();
                // 60 in dark mode, 50 in light mode.
                if (((NodeSemantics) obj).isDark) {
                    neutralVariantTone = 60;
                } else {
                    neutralVariantTone = 50;
                }
                return neutralVariantTone;
            case 7:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(1.5d, 3.0d, 4.5d, 7.0d);
            case 8:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).tertiaryPalette;
            case 9:
                ((NodeSemantics) obj).getClass();
                // Depends only on the variant, never on isDark: 80 unless monochrome, in which
                // case 30.
                if (((NodeSemantics) obj).variant != SchemeVariant.MONOCHROME) {
                    tertiaryAccentTone = 80;
                } else {
                    tertiaryAccentTone = 30;
                }
                return tertiaryAccentTone;
            case 10:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(1.0d, 1.0d, 3.0d, 4.5d);
            case 11:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).primaryPalette;
            case 12:
                ((NodeSemantics) obj).getClass();
                SchemeVariant primaryVariant = ((NodeSemantics) obj).variant;
                SchemeVariant primaryMonochrome = SchemeVariant.MONOCHROME;
                boolean primaryDark = ((NodeSemantics) obj).isDark;
                // Monochrome goes to the extremes, 100 when dark and 0 when light; other variants
                // use 80 when dark and 40 when light.
                if (primaryVariant != primaryMonochrome) {
                    if (primaryDark) {
                        primaryTone = 80;
                    } else {
                        primaryTone = 40;
                    }
                } else if (primaryDark) {
                    primaryTone = 100;
                } else {
                    primaryTone = 0;
                }
                return primaryTone;
            case 13:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).primaryPalette;
            case 14:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 7.0d);
            case 15:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).neutralPalette;
            case 16:
                ((NodeSemantics) obj).getClass();
                // Values below -1 or at or above 1 fall into the first or last branch, so the
                // result is clamped to the end tones.
                double contrast = ((NodeSemantics) obj).contrastLevel;
                double fraction;
                // the tone is interpolated piecewise as the contrast level goes from -1 to 1
                if (((NodeSemantics) obj).isDark) {
                    // Dark mode stays at 17 up to contrast 0, then rises linearly to 21 at 0.5 and
                    // 25 at 1. For example, contrast 0.25 gives fraction 0.5 and 0.5*21 + 0.5*17 =
                    // 19.
                    if (contrast <= -1.0d) {
                        return 17.0d;
                    }
                    // Both endpoints are 17, so the whole range from -1 to 0 yields 17.
                    if (contrast < 0.0d) {
                        fraction = contrast + 1.0d;
                        return fraction * 17.0d + (1.0d - fraction) * 17.0d;
                    }
                    if (contrast < 0.5d) {
                        fraction = contrast / 0.5d;
                        return fraction * 21.0d + (1.0d - fraction) * 17.0d;
                    }
                    if (contrast < 1.0d) {
                        fraction = (contrast - 0.5d) / 0.5d;
                        return fraction * 25.0d + (1.0d - fraction) * 21.0d;
                    }
                    return 25.0d;
                }
                // Light mode stays at 92 up to contrast 0, then falls to 88 at 0.5 and 85 at 1.
                // For example, contrast 0.75 gives fraction 0.5 and 0.5*85 + 0.5*88 = 86.5.
                if (contrast <= -1.0d) {
                    return 92.0d;
                }
                if (contrast < 0.0d) {
                    fraction = contrast + 1.0d;
                    return fraction * 92.0d + (1.0d - fraction) * 92.0d;
                }
                if (contrast < 0.5d) {
                    fraction = contrast / 0.5d;
                    return fraction * 88.0d + (1.0d - fraction) * 92.0d;
                }
                if (contrast < 1.0d) {
                    fraction = (contrast - 0.5d) / 0.5d;
                    return fraction * 85.0d + (1.0d - fraction) * 88.0d;
                }
                return 85.0d;
            case 17:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).secondaryPalette;
            case 18:
                ((NodeSemantics) obj).getClass();
                // 80 unless monochrome, in which case 70, for either value of isDark.
                if (((NodeSemantics) obj).variant != SchemeVariant.MONOCHROME) {
                    secondaryTone = 80;
                } else {
                    secondaryTone = 70;
                }
                return secondaryTone;
            case 19:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(1.0d, 1.0d, 3.0d, 4.5d);
            case 20:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).neutralPalette;
            case 21:
                ((NodeSemantics) obj).getClass();
                // 90 in dark mode, 10 in light mode; case 24 computes the same tones.
                if (((NodeSemantics) obj).isDark) {
                    neutralTone = 90;
                    return neutralTone;
                }
                neutralTone = 10;
                return neutralTone;
            case 22:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(4.5d, 7.0d, 11.0d, 21.0d);
            case 23:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).neutralPalette;
            case 24:
                ((NodeSemantics) obj).getClass();
                if (((NodeSemantics) obj).isDark) {
                    neutralOnTone = 90;
                    return neutralOnTone;
                }
                neutralOnTone = 10;
                return neutralOnTone;
            case 25:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(3.0d, 3.0d, 4.5d, 7.0d);
            case 26:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).secondaryPalette;
            case 27:
                ((NodeSemantics) obj).getClass();
                return new ContrastLevels(3.0d, 4.5d, 7.0d, 11.0d);
            case 28:
                ((NodeSemantics) obj).getClass();
                return ((NodeSemantics) obj).neutralPalette;
            // Any other type code gives 40 in dark mode and 80 in light mode.
            default:
                ((NodeSemantics) obj).getClass();
                if (!((NodeSemantics) obj).isDark) {
                    return (double) 80;
                }
                return (double) 40;
        }
    }

}
