/*
 * The source editor's composables under the names ComposableLambdaHost calls: editor is the editor of
 * a Route$Editor (case 8; EditorScreen.editor), choiceChip a choice chip (case 7 and the editor's choices).
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class EditorComposables {
    private EditorComposables() {
    }

    /** The editor of route's source; onOpen opens a route, onBack leaves the editor. The image store is not used. */
    public static void editor(Route$Editor route, ImageStore imageStore, AuthResult appData, OneArgCallback onOpen, Function0 onBack,
            ComposerImpl composer, int changed) {
        EditorScreen.editor(route, appData, onOpen, onBack, composer);
    }

    /**
     * A FilterChip: label in labelLarge, 32 dp high, 8 dp corners; a selected chip is filled
     * (secondaryContainer) and shows a check, another is outlined. onClick runs on a tap.
     */
    public static void choiceChip(String label, boolean selected, Function0 onClick, ComposerImpl composer, int changed) {
        ThemeValues theme = ThemeValues.current(composer);
        ColorScheme colors = theme.colors;
        Modifier chip = DrawModifiers.clip(new SizeElement(Float.NaN, 32.0F, Float.NaN, Float.NaN, true), theme.shapes.small);
        chip = selected ? DrawModifiers.background(chip, colors.secondaryContainer, theme.shapes.small)
                : Decorations.border(chip, 1.0F, new SolidFill(colors.outline), theme.shapes.small);
        chip = ModifierBase.chain(ClickElement.selectable(chip, selected, true, SemanticRole.CHECKBOX, onClick),
                new PaddingElement(selected ? 8.0F : 16.0F, 0.0F, 16.0F, 0.0F));
        long content = selected ? colors.onSecondaryContainer : colors.onSurfaceVariant;
        WidgetNodes.row(composer, chip, Arrangements.spacedBy(8.0F), Alignments.centerVertically, (Function2) (c, flags) -> {
            composer.startReplaceGroup(selected ? 1 : 2);
            if (selected) {
                IconView.render(ResourceUi.painterResource(R.drawable.ic_check, 0, composer), null, SizeModifiers.ofSize(18.0F), content,
                        composer, 0, 0);
            }
            composer.end(false);
            SharedUi.text(composer, label, EmptyModifier.INSTANCE, content, theme.typography.labelLarge, 1);
            return kotlin.Unit.INSTANCE;
        });
    }
}
