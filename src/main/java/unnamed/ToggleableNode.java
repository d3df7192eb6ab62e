/*
 * A clickable node with a toggled flag that it exposes to accessibility and autofill.
 * applySemantics writes the on or off toggle state, the toggle role and a matching autofill value,
 * then a click action bound to this node.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class ToggleableNode extends ClickableNodeBase {
    public boolean toggled;
    public ObjectAction action;
    public ToggleInfo toggleSemantics;

    public ToggleableNode(InteractionTracker interactions, IndicationFactory indication, boolean enabled,
            boolean interactive, String label, RoleHolder role, NoArgAction onClick) {
        super(interactions, indication, enabled, interactive, label, role, onClick);
    }

    @Override
    public final void applySemantics(SemanticsConfig config) {
        SemanticsProps.setToggleState(config, this.toggled ? ToggleState.On : ToggleState.Off);
        SemanticsProps.setRole(config, Roles.toggle);
        // Autofill values are created once per state and cached
        AutofillWrapper autofillValue;
        if (this.toggled) {
            // The checked and unchecked wrappers sit in static AutofillCache fields, so after the
            // first build every toggleable node in that state shares the same instance.
            autofillValue = AutofillCache.checked;
            if (autofillValue == null) {
                autofillValue = new AutofillWrapper(AutofillValue.forToggle(true));
                AutofillCache.checked = autofillValue;
            }
        } else {
            autofillValue = AutofillCache.unchecked;
            if (autofillValue == null) {
                autofillValue = new AutofillWrapper(AutofillValue.forToggle(false));
                AutofillCache.unchecked = autofillValue;
            }
        }
        SemanticsProps.setContentValue(config, autofillValue);
        NodeLambda onClick = new NodeLambda((byte) 20);
        // The click action holds this node, so it acts on this node rather than on whichever node
        // last applied semantics.
        onClick.node = this;
        SemanticsProps.setOnClick(config, onClick);
    }

}
