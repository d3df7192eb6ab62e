/*
 * Stand-in for Material3's Typography with the baseline type scale (sizes, line heights and
 * letter spacing in sp). The screens read some entries under other names: label (labelLarge),
 * titleStyle (titleMedium) and bodyStyle (bodyMedium).
 */
package unnamed;

public final class Typography {
    public final TextStyle titleLarge = TextStyle.of(22.0F, 28.0F, 400, 0.0F);
    public final TextStyle titleMedium = TextStyle.of(16.0F, 24.0F, 500, 0.15F);
    public final TextStyle titleSmall = TextStyle.of(14.0F, 20.0F, 500, 0.1F);
    public final TextStyle bodyLarge = TextStyle.of(16.0F, 24.0F, 400, 0.5F);
    public final TextStyle bodyMedium = TextStyle.of(14.0F, 20.0F, 400, 0.25F);
    public final TextStyle bodySmall = TextStyle.of(12.0F, 16.0F, 400, 0.4F);
    public final TextStyle labelLarge = TextStyle.of(14.0F, 20.0F, 500, 0.1F);
    public final TextStyle labelMedium = TextStyle.of(12.0F, 16.0F, 500, 0.5F);
    public final TextStyle labelSmall = TextStyle.of(11.0F, 16.0F, 500, 0.5F);

    public final TextLook label = labelLarge;
    public final TextStyle titleStyle = titleMedium;
    public final TextStyle bodyStyle = bodyMedium;
}
