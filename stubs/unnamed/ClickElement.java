/*
 * Stand-in for Compose's clickable, selectable and toggleable modifier elements: what the host
 * calls when a tap ends on the node (ACTION_UP on the deepest node under the finger that has an
 * enabled one), with the semantics they add (role, click label, selected or toggled state; their
 * node merges its descendants, as Compose's do).
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickElement extends ModifierElement {
    public final boolean enabled;
    public final String clickLabel;
    public final SemanticRole role;
    /** Selected state (selectable), else null. */
    public final Boolean selected;
    /** Toggled state (toggleable), else null. */
    public final Boolean toggled;
    public final Function0 onClick;
    public final Function1 onValueChange;

    private ClickElement(boolean enabled, String clickLabel, SemanticRole role, Boolean selected, Boolean toggled,
            Function0 onClick, Function1 onValueChange) {
        this.enabled = enabled;
        this.clickLabel = clickLabel;
        this.role = role;
        this.selected = selected;
        this.toggled = toggled;
        this.onClick = onClick;
        this.onValueChange = onValueChange;
    }

    public static ModifierBase clickable(Modifier modifier, boolean enabled, String onClickLabel, SemanticRole role, Function0 onClick) {
        return ModifierBase.chain(modifier, new ClickElement(enabled, onClickLabel, role, null, null, onClick, null));
    }

    public static ModifierBase selectable(Modifier modifier, boolean selected, boolean enabled, SemanticRole role, Function0 onClick) {
        return ModifierBase.chain(modifier, new ClickElement(enabled, null, role, selected, null, onClick, null));
    }

    public static ModifierBase toggleable(Modifier modifier, boolean value, boolean enabled, SemanticRole role, Function1 onValueChange) {
        return ModifierBase.chain(modifier, new ClickElement(enabled, null, role, null, value, null, onValueChange));
    }

    /** Performs the click: onClick, or onValueChange with the toggled state flipped. */
    @SuppressWarnings("unchecked")
    public void click() {
        if (onValueChange != null) {
            onValueChange.invoke(!toggled);
        } else {
            onClick.invoke();
        }
    }

    /** Adds this element's semantics to a node's configuration. */
    public void applyTo(SemanticsConfig config) {
        config.mergeDescendants = true;
        if (role != null) {
            config.role = role;
        }
        if (clickLabel != null) {
            config.clickLabel = clickLabel;
        }
        if (selected != null) {
            config.selected = selected;
        }
        if (toggled != null) {
            config.stateDescription = toggled ? "On" : "Off";
        }
    }
}
