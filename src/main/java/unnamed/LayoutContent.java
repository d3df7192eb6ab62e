/*
 * Forwards its captured fields to one of three layout calls, chosen by variant. Variant 0 calls
 * positionedContent, and the other two call scaffold with padding or with insets. The fields are
 * untyped, and each variant casts them to the types it expects, so a caller that fills them with
 * other types gets a ClassCastException. The result is always the unit value.
 */
package unnamed;

import java.util.ArrayList;

public final class LayoutContent implements BinaryAction {
   public byte flags;
   public Object primary;
   public Object secondary;
   public Object content;
   public Object items;
   public Object config;
   public FunctionBase trailing;
   // selects which of the three layouts this instance renders
   public final byte variant;

   public LayoutContent(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      byte variant = this.variant;
      UnitValue unit = UnitValue.INSTANCE;
      switch (variant) {
         case 0: {
            LayoutInfo layoutInfo = (LayoutInfo)this.primary;
            ItemContext itemContext = (ItemContext)this.secondary;
            Object content = this.content;
            ArrayList items = (ArrayList)this.items;
            StateHolder stateHolder = (StateHolder)this.config;
            Producer onDismiss = (Producer)this.trailing;
            byte flags = this.flags;
            UiComposer composer = (UiComposer)composerArg;
            // Variant 0 ignores changedArg, uses flags from updateChangedFlags(24577), and passes
            // the byte flags as the last argument.
            LayoutUi.positionedContent(layoutInfo, itemContext, content, items, stateHolder, onDismiss, composer, LayoutUi.updateChangedFlags(24577), flags);
            return unit;
         }
         case 1: {
            byte flags = this.flags;
            ComposableBlock first = (ComposableBlock)this.primary;
            ComposableBlock second = (ComposableBlock)this.secondary;
            ComposableBlock body = (ComposableBlock)this.content;
            ComposableBlock footer = (ComposableBlock)this.items;
            PaddingSpec padding = (PaddingSpec)this.config;
            ComposableBlock trailing = (ComposableBlock)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            // Only variant 1 checks whether it may skip, and when it runs it passes 0 as the
            // change flags.
            if (composer.shouldRun(changed & 1, (changed & 3) != 2)) {
               ResourceUi.scaffold(flags, first, second, body, footer, padding, trailing, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            byte flags = this.flags;
            ComposableBlock first = (ComposableBlock)this.primary;
            ComposableBlock second = (ComposableBlock)this.secondary;
            ComposableBlock body = (ComposableBlock)this.content;
            ComposableBlock footer = (ComposableBlock)this.items;
            InsetsSource insets = (InsetsSource)this.config;
            ComposableBlock trailing = (ComposableBlock)this.trailing;
            UiComposer composer = (UiComposer)composerArg;
            // The default variant never skips; it passes insets where variant 1 passes padding and
            // takes its flags from updateChangedFlags(1).
            ResourceUi.scaffold(flags, first, second, body, footer, insets, trailing, composer, LayoutUi.updateChangedFlags(1));
            return unit;
         }
      }
   }
}
