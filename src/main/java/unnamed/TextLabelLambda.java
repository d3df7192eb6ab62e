/*
 * Renders one string in one of several text layouts chosen by variant. Every variant except 6 runs
 * its body only when the composer's skip check passes and skips to the group end otherwise. The
 * text field must be set before invoke, and every path returns UnitObject.INSTANCE. Variants that
 * build their own Box or Column emit a layout node, fill in its measure policy, locals, key hash
 * and modifier, draw their Text calls inside it, and close it with end(true).
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import java.util.Locale;

public final class TextLabelLambda implements IndexPredicate {

    /**
     * The string passed to the body of every variant.
     */
    public String text;
    /**
     * Fixed at construction. Values 0 to 6 pick a case, and any other value falls to the centered
     * title layout in default.
     */
    public final int variant;

    public TextLabelLambda(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            // Variants 0 and 1 make an identical Text call with default styling, a 1 in the tenth
            // argument and the masks 24576 and 245758.
            case 0: {
                String text0 = this.text;
                int flags = (Integer) changed;
                ComposerImpl composer0 = (ComposerImpl) composer;
                if (composer0.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text(text0, (Modifier) null, 0L, 0L, (FontWeight) null, 0L, 0L, 0, false, 1, 0, (TextStyle) null, composer0, 0, 24576, 245758);
                } else {
                    composer0.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 1: {
                String text1 = this.text;
                int flags = (Integer) changed;
                ComposerImpl composer1 = (ComposerImpl) composer;
                if (composer1.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    TextComposables.Text(text1, (Modifier) null, 0L, 0L, (FontWeight) null, 0L, 0L, 0, false, 1, 0, (TextStyle) null, composer1, 0, 24576, 245758);
                } else {
                    composer1.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 2: {
                String text2 = this.text;
                int integrity = (Integer) changed;
                ComposerImpl other = (ComposerImpl) composer;
                if (other.shouldExecute(integrity & 1, (integrity & 3) != 2)) {
                    // The text sits inside a centered Box. The node is created when inserting,
                    // reused otherwise, and closed by end(true) after the Text.
                    MeasurePolicy boxMeasurePolicy = LayoutKt.boxMeasurePolicy(Alignments.center, false);
                    int currentCompositeKeyHash = Long.hashCode(other.compositeKeyHash);
                    CompositionLocalMap compositionLocalMap = other.currentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materialize(other, Modifier.Companion);
                    other.startReusableNode();
                    if (other.inserting) {
                        other.createNode(Nodes.createNodeFactory);
                    } else {
                        other.useNode();
                    }
                    Updater.set(other, ConstantsCompanion.setMeasurePolicy, boxMeasurePolicy);
                    Updater.set(other, ConstantsCompanion.setResolvedCompositionLocals, compositionLocalMap);
                    Updater.set(other, ConstantsCompanion.setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
                    Updater.init(other);
                    Updater.set(other, ConstantsCompanion.setModifier, resolvedModifier);
                    // Upper-casing uses Locale.ROOT so the result does not depend on the device
                    // locale. For example, "title" always becomes "TITLE", even under a locale
                    // with its own rules for the letter i.
                    String stringText = text2.toUpperCase(Locale.ROOT);
                    TextStyle titleStyle = ((AppTheme) other.consume(ThemeLocals.localTheme)).typography.titleStyle;
                    // The text is drawn bold in the theme's title style.
                    TextComposables.Text(stringText, (Modifier) null, 0L, 0L, FontWeight.bold, 0L, 0L, 0, false, 0, 0, titleStyle, other, 1572864, 0, 131006);
                    other.end(true);
                } else {
                    other.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 3: {
                String titleText = this.text;
                int i = (Integer) changed;
                ComposerImpl other2 = (ComposerImpl) composer;
                if (other2.shouldExecute(i & 1, (i & 3) != 2)) {
                    // A start-aligned column with 16 padding and 4 spacing holds a fixed attention
                    // heading in title style, followed by the text in body style.
                    Modifier scrollableColumnModifier = LayoutHelpers.padding(Modifier.Companion, 16.0F);
                    SpacedArrangement columnSpacing = Screens.spacedBy(4.0F);
                    ColumnMeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(columnSpacing, Alignments.start, other2, 6);
                    int currentCompositeKeyHash = Long.hashCode(other2.compositeKeyHash);
                    CompositionLocalMap compositionLocalMap = other2.currentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materialize(other2, scrollableColumnModifier);
                    other2.startReusableNode();
                    if (other2.inserting) {
                        other2.createNode(Nodes.createNodeFactory);
                    } else {
                        other2.useNode();
                    }
                    Updater.set(other2, ConstantsCompanion.setMeasurePolicy, columnMeasurePolicy);
                    Updater.set(other2, ConstantsCompanion.setResolvedCompositionLocals, compositionLocalMap);
                    Updater.set(other2, ConstantsCompanion.setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
                    Updater.init(other2);
                    Updater.set(other2, ConstantsCompanion.setModifier, resolvedModifier);
                    String attentionText = StringResources.stringResource(R.string.now_needs_attention, other2);
                    // The theme is consumed once for each Text, and both reads use this same
                    // localTheme key.
                    ProvidedLocal localTheme = ThemeLocals.localTheme;
                    TextComposables.Text(attentionText, (Modifier) null, 0L, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, ((AppTheme) other2.consume(localTheme)).typography.titleStyle, other2, 0, 0, 131070);
                    TextComposables.Text(titleText, (Modifier) null, 0L, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, ((AppTheme) other2.consume(localTheme)).typography.bodyStyle, other2, 0, 0, 131070);
                    other2.end(true);
                } else {
                    other2.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 4: {
                String text4 = this.text;
                int flags = (Integer) changed;
                ComposerImpl composer3 = (ComposerImpl) composer;
                if (composer3.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Plain default-styled text like variants 0 and 1, but with 0 in place of
                    // their 1 and different mask values.
                    TextComposables.Text(text4, (Modifier) null, 0L, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, (TextStyle) null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 5: {
                String titleText2 = this.text;
                int flags = (Integer) changed;
                ComposerImpl composer4 = (ComposerImpl) composer;
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // The text is padded by 14, uses body style, and is colored with the theme's
                    // onSurface.
                    Modifier paddedModifier = LayoutHelpers.padding(Modifier.Companion, 14.0F);
                    ProvidedLocal localTheme = ThemeLocals.localTheme;
                    TextStyle bodyStyle = ((AppTheme) composer4.consume(localTheme)).typography.bodyStyle;
                    TextComposables.Text(titleText2, paddedModifier, ((AppTheme) composer4.consume(localTheme)).colors.onSurface, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, bodyStyle, composer4, 48, 0, 131064);
                } else {
                    composer4.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
            case 6: {
                // This variant delegates to StudioScreen.emptyState (an empty list's message in a
                // card) without the skip check. The incoming changed value is ignored.
                StudioScreen.emptyState(this.text, (ComposerImpl) composer);
                return UnitObject.INSTANCE;
            }
            default: {
                // The text is centered in a Box in the theme's title style, like variant 2 but
                // without upper-casing or bold.
                String text7 = this.text;
                int changed2 = (Integer) changed;
                ComposerImpl other3 = (ComposerImpl) composer;
                if (other3.shouldExecute(changed2 & 1, (changed2 & 3) != 2)) {
                    MeasurePolicy boxMeasurePolicy = LayoutKt.boxMeasurePolicy(Alignments.center, false);
                    int currentCompositeKeyHash = Long.hashCode(other3.compositeKeyHash);
                    CompositionLocalMap compositionLocalMap = other3.currentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materialize(other3, Modifier.Companion);
                    other3.startReusableNode();
                    if (other3.inserting) {
                        other3.createNode(Nodes.createNodeFactory);
                    } else {
                        other3.useNode();
                    }
                    Updater.set(other3, ConstantsCompanion.setMeasurePolicy, boxMeasurePolicy);
                    Updater.set(other3, ConstantsCompanion.setResolvedCompositionLocals, compositionLocalMap);
                    Updater.set(other3, ConstantsCompanion.setCompositeKeyHash, Integer.valueOf(currentCompositeKeyHash));
                    Updater.init(other3);
                    Updater.set(other3, ConstantsCompanion.setModifier, resolvedModifier);
                    TextComposables.Text(text7, (Modifier) null, 0L, 0L, (FontWeight) null, 0L, 0L, 0, false, 0, 0, ((AppTheme) other3.consume(ThemeLocals.localTheme)).typography.titleStyle, other3, 0, 0, 131070);
                    other3.end(true);
                } else {
                    other3.skipToGroupEnd();
                }
                return UnitObject.INSTANCE;
            }
        }
    }
}
