/*
 * Holds every argument of one sheet layout call and, when invoked, passes them unchanged to
 * UiSupport.sheetLayout, so the same call can be made again later.
 */
package unnamed;

public final class ContentBlock implements BinaryAction {
   public UiModifier modifier;
   public SheetState state;
   public Producer onDismiss;
   public float maxWidth;
   public boolean enabled;
   public ComposableBlock header;
   public BinaryAction builder;
   public ShapeSpec shape;
   public long containerColor;
   public long contentColor;
   public float elevation;
   public ComposableBlock content;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      UiModifier modifier = this.modifier;
      SheetState state = this.state;
      Producer onDismiss = this.onDismiss;
      float maxWidth = this.maxWidth;
      boolean enabled = this.enabled;
      ComposableBlock header = this.header;
      BinaryAction builder = this.builder;
      ShapeSpec shape = this.shape;
      long containerColor = this.containerColor;
      long contentColor = this.contentColor;
      float elevation = this.elevation;
      ComposableBlock content = this.content;
      UiComposer composer = (UiComposer)composerArg;
      // changedArg is ignored and the flags come from updateChangedFlags(1) instead; the result is
      // always the unit value.
      UiSupport.sheetLayout(modifier, state, onDismiss, maxWidth, enabled, header, builder, shape, containerColor, contentColor, elevation, content, composer, LayoutUi.updateChangedFlags(1));
      return UnitValue.INSTANCE;
   }
}
