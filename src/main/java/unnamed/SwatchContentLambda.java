/*
 * Composable body that builds a surface modifier from the shape, an elevation-tinted color, the
 * alignment and an elevation converted to pixels. It makes that surface interactive with the
 * enabled and selected state, an indication and the border color, then emits a layout node and
 * runs the caller's content. All inputs come from the public fields, which must be set before
 * invoke is called.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwatchContentLambda implements PairFunction {
    public UiModifier $modifier;
    public InteractionTracker $colorScheme;
    public OutlineShape $shape;
    public long $color;
    public float $tonalElevation;
    public EdgeStyle $contentAlignment;
    public boolean $isEnabled;
    public boolean $isSelected;
    public Function0 $borderColor;
    public float $elevation;
    public ComposableWrapper $content;

    @Override
    public final Object invoke(Object composerValue, Object flagsValue) {
        UiComposer composer = (UiComposer) composerValue;
        int intValue = (Integer) flagsValue;
        // Bit 0 of the flags is passed on as it is. The second argument is false only when the low
        // two bits equal 2; for example, flags 6 give false and flags 3 give true. When the
        // composer declines, the group is skipped and no node is emitted.
        if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
            HorizontalMarkerLine line = LineConstants.first;
            UiModifier modifier = this.$modifier.then(SizeModifiers.minimum);
            LocalKey configKey = IndicationFactory.localConfig;
            ((IndicationConfig) composer.current(configKey)).getClass();
            // The background color is computed from the base color and the tonal elevation through
            // the composer. The elevation is turned into pixels with the current density local, so
            // both values follow the composition's locals.
            UiModifier surface = SurfaceModifiers.surface(modifier.then(LayoutModifiers.standard), this.$shape, SurfaceModifiers.colorAtElevation(this.$color, this.$tonalElevation, composer), this.$contentAlignment, ((UnitDensity) composer.current(LocalValues.density)).toPixels(this.$elevation));
            ((IndicationConfig) composer.current(configKey)).getClass();
            UiModifier interactive = ModifierOps.attach(PaddingHelpers.interactive(surface, this.$isEnabled, this.$colorScheme, IndicationFactory.create(0L, this.$shape, 215), this.$isSelected, null, this.$borderColor));
            LayoutPolicy policy = LayoutPolicies.forAlignment(UiConstants.startAlignment, true);
            // The group hash, the local map and the materialised modifier are all captured before
            // startNode. They are then written to the node in the order policy, locals, hash,
            // modifier.
            int hashCode = Long.hashCode(composer.groupHash);
            LocalMap locals = composer.currentLocalMap();
            UiModifier materialized = PaddingHelpers.materialize(composer, interactive);
            // Emit the layout node, creating it while inserting or reusing the existing one
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.layoutNode);
            } else {
                composer.reuseNode();
            }
            NodeUpdater.set(UiConstants.setPolicy, composer, policy);
            NodeUpdater.set(UiConstants.setLocals, composer, locals);
            Integer hash = hashCode;
            NodeUpdater.set(UiConstants.setHash, composer, hash);
            NodeUpdater.prepare(composer);
            NodeUpdater.set(UiConstants.setModifier, composer, materialized);
            // The content is invoked last, after every node property has been set.
            CommonHelpers.invokeContent(0, this.$content, composer, true);
        } else {
            composer.skipGroup();
        }
        return UnitValue.INSTANCE;
    }
}
