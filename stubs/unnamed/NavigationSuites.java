/*
 * Stand-in for Material3's adaptive navigation suite (NavigationSuiteScaffold's layout,
 * NavigationSuite and its items) for the three layouts the app chooses by window size
 * (AppNavigation's layout name, NavigationSuiteType's name):
 * - "ShortNavigationBarCompact": a 64 dp bar under the content, items sharing its width, each an
 *   icon in a 56x32 dp indicator with its label below;
 * - "ShortNavigationBarMedium": the same bar with the items centred, icon and label side by side
 *   in one 40 dp indicator;
 * - "WideNavigationRailCollapsed": a 96 dp rail before the content, items stacked from the top,
 *   icon in the indicator with the label below.
 * The selected item's indicator is secondaryContainer and its icon onSecondaryContainer, its label
 * secondary (here onSecondaryContainer); other items are onSurfaceVariant. Items are selectable
 * tabs (role Tab) in a selectable group; labels are labelMedium.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NavigationSuites {
    public static final String BAR_COMPACT = "ShortNavigationBarCompact";
    public static final String BAR_MEDIUM = "ShortNavigationBarMedium";
    public static final String RAIL_COLLAPSED = "WideNavigationRailCollapsed";

    private NavigationSuites() {
    }

    static boolean isRail(String type) {
        return RAIL_COLLAPSED.equals(type);
    }

    /** NavigationSuiteScaffold's layout: content filling the window beside the rail or above the bar. */
    public static void scaffold(String type, Modifier modifier, Function2 navigation, Function2 content, ComposerImpl composer) {
        composer.startReplaceGroup(isRail(type) ? -1161474361 : -1161474362);
        Modifier outer = modifier == null ? FillModifiers.FILL_ELEMENT : modifier;
        BinaryAction children = (c, flags) -> {
            if (isRail(type)) {
                navigation.invoke(c, 0);
            }
            WidgetNodes.box((ComposerImpl) c, new WeightElement(1.0F, true), Alignments.topStart, content);
            if (!isRail(type)) {
                navigation.invoke(c, 0);
            }
            return kotlin.Unit.INSTANCE;
        };
        if (isRail(type)) {
            WidgetNodes.row(composer, outer, Arrangements.TOP, Alignments.top, children);
        } else {
            WidgetNodes.column(composer, outer, Arrangements.TOP, Alignments.start, children);
        }
        composer.end(false);
    }

    /** NavigationSuite: the bar or rail holding items (a composable (composer, changed) lambda of item calls). */
    public static void navigationSuite(String type, Modifier modifier, Function2 items, ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        Modifier outer = modifier == null ? EmptyModifier.INSTANCE : modifier;
        if (isRail(type)) {
            Modifier rail = DrawModifiers.background(SizeModifiers.width(new FillMaxElement(FillMaxElement.HEIGHT, 1.0F).then(outer), 96.0F),
                    theme.colors.surface, ShapeSpec.RECTANGLE);
            rail = SelectionModifiers.selectableGroup(ModifierBase.chain(rail, new PaddingElement(0.0F, 44.0F, 0.0F, 0.0F)));
            WidgetNodes.column(composer, rail, Arrangements.spacedBy(4.0F), Alignments.centerHorizontally, items);
        } else {
            Modifier bar = DrawModifiers.background(SizeModifiers.height(SizeModifiers.FILL_MAX_WIDTH.then(outer), 64.0F),
                    theme.colors.surfaceContainer, ShapeSpec.RECTANGLE);
            bar = SelectionModifiers.selectableGroup(bar);
            Arrangement arrangement = BAR_MEDIUM.equals(type)
                    ? new SpacedArrangement(16.0F, true, new AlignmentLambda((byte) 3)) : Arrangements.TOP;
            WidgetNodes.row(composer, bar, arrangement, Alignments.centerVertically, items);
        }
    }

    /** One destination: icon and label are composable (composer, changed) lambdas (label may be null). */
    public static void item(String type, boolean selected, Function0 onClick, Function2 icon, Function2 label, boolean enabled,
            ComposerImpl composer) {
        ThemeValues theme = ThemeValues.current(composer);
        long iconColor = selected ? theme.colors.onSecondaryContainer : theme.colors.onSurfaceVariant;
        long labelColor = selected ? theme.colors.onSecondaryContainer : theme.colors.onSurfaceVariant;
        if (!enabled) {
            iconColor = ColorValues.withAlpha(iconColor, 0.38F);
            labelColor = ColorValues.withAlpha(labelColor, 0.38F);
        }
        CornerShape pill = CornerShape.CIRCLE;
        Modifier clickable = ClickElement.selectable(EmptyModifier.INSTANCE, selected, enabled, SemanticRole.TAB, onClick);
        long finalIconColor = iconColor;
        long finalLabelColor = labelColor;
        BinaryAction iconContent = (c, flags) -> {
            ContentLocals.provide((ComposerImpl) c, icon, ContentLocals.contentColor.provides(finalIconColor));
            return kotlin.Unit.INSTANCE;
        };
        BinaryAction labelContent = (c, flags) -> {
            if (label != null) {
                ContentLocals.provide((ComposerImpl) c, label, ContentLocals.contentColor.provides(finalLabelColor),
                        ContentLocals.textStyle.provides(theme.typography.labelMedium));
            }
            return kotlin.Unit.INSTANCE;
        };
        composer.startReplaceGroup(BAR_MEDIUM.equals(type) ? 1427931090 : 1427931091);
        if (BAR_MEDIUM.equals(type)) {
            Modifier indicatorArea = indicator(selected, DrawModifiers.clip(SizeModifiers.height(clickable, 40.0F), pill), theme);
            indicatorArea = ModifierBase.chain(indicatorArea, new PaddingElement(16.0F, 0.0F, 16.0F, 0.0F));
            WidgetNodes.row(composer, indicatorArea, Arrangements.spacedBy(4.0F), Alignments.centerVertically, (c, flags) -> {
                iconContent.invoke(c, 0);
                labelContent.invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            });
        } else {
            Modifier column = isRail(type) ? SizeModifiers.width(clickable, 96.0F) : ModifierBase.chain(clickable, new WeightElement(1.0F, true));
            column = ModifierBase.chain(column, new PaddingElement(0.0F, 6.0F, 0.0F, 6.0F));
            WidgetNodes.column(composer, column, Arrangements.spacedBy(4.0F), Alignments.centerHorizontally, (c, flags) -> {
                Modifier indicatorBox = indicator(selected, DrawModifiers.clip(SizeModifiers.size(EmptyModifier.INSTANCE, 56.0F, 32.0F), pill),
                        theme);
                WidgetNodes.box((ComposerImpl) c, indicatorBox, Alignments.center, iconContent);
                labelContent.invoke(c, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        composer.end(false);
    }

    /** The selected item's pill (secondaryContainer); nothing for the others. */
    private static Modifier indicator(boolean selected, Modifier modifier, ThemeValues theme) {
        return selected ? DrawModifiers.background(modifier, theme.colors.secondaryContainer, CornerShape.CIRCLE) : modifier;
    }
}
