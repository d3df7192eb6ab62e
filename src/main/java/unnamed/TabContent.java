/*
 * Renders one of two layouts, chosen by variant, from untyped fields that the caller must fill
 * with the types each variant casts them to. Variant 0 builds a row of two selectable previews,
 * one per wallpaper target, each a column holding the preview, an optional border, and a label row
 * with a check icon and colored text. The other variant walks a list of images and emits one
 * fixed-ratio card per image with its file, position label, selection state and two callbacks.
 * Both variants skip all work when the composer reports nothing to redo, and both return the unit
 * value.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;
import dev.talriren.wallpapermoe.model.AppData$Companion;
import dev.talriren.wallpapermoe.model.Image$Companion;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class TabContent implements RenderLambda {
   /**
    * Both variants share these fields. Variant 0 reads action as the selection callback, subject
    * as the selected target, state as preview state, data as app data and extra as the set of
    * enabled targets. The other variant reads subject as the image list, action as the file
    * lookup, state as the selection test, data as the click callback and extra as the action
    * callback.
    */
   public UnaryAction action;
   /**
    * In variant 0 this is both the preview aspect ratio and a multiplier on the 320 width cap; in
    * the other variant it is the card width.
    */
   public float factor;
   public Object subject;
   public Object state;
   public Object data;
   public Object extra;
   // selects which of the two layouts this instance renders
   public final byte variant;

   public TabContent(byte variant) {
      this.variant = variant;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      byte variant = this.variant;
      Object unit = UnitValue.INSTANCE;
      EmptyModifier modifier = EmptyModifier.INSTANCE;
      EmptyValue empty = ComposerDefaults.EMPTY;
      switch (variant) {
         case 0: {
            NodeSetter setModifier = UiConstants.SET_MODIFIER;
            NodeSetter setKeyHash = UiConstants.SET_KEY_HASH;
            NodeSetter setLocals = UiConstants.SET_LOCALS;
            NodeSetter setPolicy = UiConstants.SET_POLICY;
            float factor = this.factor;
            ImportOptions selected = (ImportOptions)this.subject;
            UnaryAction onSelect = this.action;
            ImageStore previewState = (ImageStore)this.state;
            AuthResult appData = (AuthResult)this.data;
            Set enabledTargets = (Set)this.extra;
            SizedScope scope = (SizedScope)receiver;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            HorizontalAlign centerHorizontally = UiConstants.CENTER_HORIZONTALLY;
            // When the bits under mask 6 are clear, they are filled from whether the scope
            // changed, so the skip test below takes it into account.
            if ((changed & 6) == 0) {
               changed |= composer.changed(scope) ? 4 : 2;
            }

            // If the composer reports nothing to redo, the whole row is skipped with
            // skipToGroupEnd and no node is touched.
            if (composer.shouldRun(changed & 1, (changed & 19) != 18)) {
               // Example: a max width of 400 gives (400 - 16) / 2 = 192 per item, and factor 0.5
               // gives a limit of 160, so itemWidth becomes 160; the 16 matches the spacing
               // between the two items.
               DpValue available = DpValue.of((scope.maxWidth() - 16.0F + 0.0F) / 2.0F + 0.0F);
               DpValue limit = DpValue.of(320.0F * factor + 0.0F);
               // each preview takes half of the row, but never more than the limit
               float itemWidth = (available.compareTo(limit) > 0 ? limit : available).value;
               UiModifier rowModifier = SelectionModifiers.selectableGroup(SizeModifiers.FILL_MAX_WIDTH);
               AlignmentLambda spacingAlignment = new AlignmentLambda((byte)3);
               RowPolicy rowPolicy = RowPolicies.rowPolicy(new SpacedArrangement(16.0F, true, spacingAlignment), UiConstants.TOP, composer, 6);
               int rowHash = Long.hashCode(composer.keyHash);
               LocalMap rowLocals = composer.currentLocals();
               UiModifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
               // Every node follows the same order: start it, create it while the composer is
               // inserting or reuse the existing one, then set policy, locals, key hash and
               // modifier; a matching end(true) closes it.
               composer.startNode();
               boolean inserting = composer.inserting;
               FactoryLambda nodeFactory = UiNode.NODE_FACTORY;
               if (inserting) {
                  composer.createNode(nodeFactory);
               } else {
                  composer.useNode();
               }

               NodeUpdater.set(setPolicy, composer, rowPolicy);
               NodeUpdater.set(setLocals, composer, rowLocals);
               NodeHelpers.setKeyHash(rowHash, composer, setKeyHash, composer);
               NodeUpdater.set(setModifier, composer, rowMaterialized);
               // This group closes with end(false) after the loop, and the row node then closes
               // with end(true).
               composer.startGroup(1967116041);

               // Targets always appear in the fixed order LOCK then HOME, whichever one is
               // selected.
               for (ImportOptions target : (List<ImportOptions>)SharedUi.listOf(new ImportOptions[]{ImportOptions.LOCK, ImportOptions.HOME})) {
                  boolean isSelected;
                  if (target == selected) {
                     isSelected = true;
                  } else {
                     isSelected = false;
                  }

                  LocalKey themeKey = ThemeLocals.LOCAL_THEME;
                  CornerShape shape = ((ThemeValues)composer.consume(themeKey)).shapes.medium;
                  UiModifier clipped = DrawModifiers.clip(SizeModifiers.width(modifier, itemWidth), shape);
                  SemanticRole role = SemanticRole.of(3);
                  // The click object is rebuilt only when onSelect or the target's ordinal
                  // changed, or when nothing is stored yet; otherwise the stored instance is
                  // reused, so the modifier keeps the same callback.
                  boolean clickChanged = composer.changed(onSelect) | composer.changedValue(target.ordinal());
                  Object onClick = composer.rememberedValue();
                  if (clickChanged || onClick == empty) {
                     ClickLambda click = new ClickLambda((byte)28);
                     onClick = click;
                     click.callback = onSelect;
                     click.argument = target;
                     composer.updateRememberedValue(onClick);
                  }

                  UiModifier selectable = ModifierMaterializer.selectable(clipped, isSelected, role, (Producer)onClick);
                  Object semanticsBlock = composer.rememberedValue();
                  // The semantics block captures nothing, so it is built once and then reused on
                  // every run.
                  if (semanticsBlock == empty) {
                     semanticsBlock = new SimpleLambda((byte)11);
                     composer.updateRememberedValue(semanticsBlock);
                  }

                  UiModifier itemModifier = SemanticsModifiers.semantics(selectable, false, (UnaryAction)semanticsBlock);
                  ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(8.0F), centerHorizontally, composer, 54);
                  int columnHash = Long.hashCode(composer.keyHash);
                  LocalMap columnLocals = composer.currentLocals();
                  UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, itemModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, composer, columnPolicy);
                  NodeUpdater.set(setLocals, composer, columnLocals);
                  NodeHelpers.setKeyHash(columnHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, columnMaterialized);
                  // A target missing from enabledTargets is still shown; only targetEnabled false
                  // is passed on to the preview.
                  boolean targetEnabled = enabledTargets.contains(target);
                  UiModifier previewModifier = DrawModifiers.clip(Decorations.aspectRatio(SizeModifiers.FILL_MAX_WIDTH, factor, false), shape);
                  UiModifier borderModifier;
                  // Both branches open a group with a different key and close it, so the two cases
                  // keep separate slot structure; only the selected preview gets a border 3 wide
                  // in the theme's primary color.
                  if (isSelected) {
                     composer.startGroup(1059641570);
                     long primary = ((ThemeValues)composer.consume(themeKey)).colors.primary;
                     borderModifier = Decorations.border(modifier, 3.0F, new SolidFill(primary), shape);
                     composer.end(false);
                  } else {
                     composer.startGroup(1059643444);
                     composer.end(false);
                     borderModifier = modifier;
                  }

                  // The border is chained after the aspect ratio and clip; when the target is not
                  // selected, the empty modifier adds nothing.
                  UiModifier combined = previewModifier.then(borderModifier);
                  AppData$Companion companion = AuthResult.Companion;
                  SharedUi.targetPreview(previewState, appData, target, targetEnabled, combined, composer, 8);
                  UiModifier labelRowModifier = SizeModifiers.height(modifier, 32.0F);
                  VerticalAlign centerVertically = UiConstants.CENTER_VERTICALLY;
                  RowPolicy labelRowPolicy = RowPolicies.rowPolicy(Arrangements.spacedBy(4.0F), centerVertically, composer, 54);
                  int labelRowHash = Long.hashCode(composer.keyHash);
                  LocalMap labelRowLocals = composer.currentLocals();
                  UiModifier labelRowMaterialized = ModifierMaterializer.materialize(composer, labelRowModifier);
                  composer.startNode();
                  if (composer.inserting) {
                     composer.createNode(nodeFactory);
                  } else {
                     composer.useNode();
                  }

                  NodeUpdater.set(setPolicy, composer, labelRowPolicy);
                  NodeUpdater.set(setLocals, composer, labelRowLocals);
                  NodeHelpers.setKeyHash(labelRowHash, composer, setKeyHash, composer);
                  NodeUpdater.set(setModifier, composer, labelRowMaterialized);
                  // Only the selected target shows the check icon; the other branch opens an empty
                  // group so that both paths end with the same end(false).
                  if (isSelected) {
                     composer.startGroup(-1845145767);
                     IconView.render(ResourceUi.painterResource(R.drawable.ic_check, 0, composer), null, SizeModifiers.ofSize(18.0F), ((ThemeValues)composer.consume(themeKey)).colors.primary, composer, 440, 0);
                  } else {
                     composer.startGroup(-1364843022);
                  }

                  composer.end(false);
                  String label = ResourceStrings.stringResource(WallpaperLabels.getScreenLabelRes(target), composer);
                  TextLook labelStyle = ((ThemeValues)composer.consume(themeKey)).typography.label;
                  long labelColor;
                  // Selected labels use the primary color, others onSurfaceVariant.
                  if (isSelected) {
                     composer.startGroup(-1845134889);
                     labelColor = ((ThemeValues)composer.consume(themeKey)).colors.primary;
                  } else {
                     composer.startGroup(-1845133632);
                     labelColor = ((ThemeValues)composer.consume(themeKey)).colors.onSurfaceVariant;
                  }

                  composer.end(false);
                  TextLabel.text(label, null, labelColor, 0L, 0L, null, 0L, 0, false, 0, 0, labelStyle, composer, 0, 131066);
                  // Closes the label row node and then the column node, the reverse of the order
                  // in which they started.
                  composer.end(true);
                  composer.end(true);
               }

               composer.end(false);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         default: {
            List items = (List)this.subject;
            UnaryAction fileFor = this.action;
            UnaryAction selectedFor = (UnaryAction)this.state;
            UnaryAction onClick = (UnaryAction)this.data;
            BinaryAction onAction = (BinaryAction)this.extra;
            float width = this.factor;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            // The receiver is unused here, so only the passed flags decide whether the list can be
            // skipped.
            if (composer.shouldRun(changed & 1, (changed & 17) != 16)) {
               Iterator iterator = items.iterator();
               int index = 0;

               while(iterator.hasNext()) {
                  Object item = iterator.next();
                  // position is 1-based and goes with the list size into each label; for example,
                  // the third of five images gets position 3 and size 5.
                  int position = index + 1;
                  // index turns negative only after int overflow past Integer.MAX_VALUE items, and
                  // iteration then aborts by throwing.
                  if (index < 0) {
                     SharedUi.throwIndexOverflow();
                     throw null;
                  }

                  WallpaperImage image = (WallpaperImage)item;
                  // fileFor and selectedFor are called for every image on every run, and their
                  // results are not remembered.
                  File file = (File)fileFor.invoke(image);
                  int size = items.size();
                  Image$Companion companion = WallpaperImage.Companion;
                  String label = WallpaperLabels.formatWallpaperLabel(image, position, size, composer);
                  boolean selected = (Boolean)selectedFor.invoke(image);
                  // The click and action lambdas are rebuilt when their callback changes or the
                  // image is a different instance, which binds each card to its own image.
                  boolean clickChanged = composer.changed(onClick) | composer.changedInstance(image);
                  Object clickBlock = composer.rememberedValue();
                  if (clickChanged || clickBlock == empty) {
                     ClickLambda click = new ClickLambda((byte)29);
                     clickBlock = click;
                     click.callback = onClick;
                     click.argument = image;
                     composer.updateRememberedValue(clickBlock);
                  }

                  Producer clickAction = (Producer)clickBlock;
                  boolean actionChanged = composer.changed(onAction) | composer.changedInstance(image);
                  Object actionBlock = composer.rememberedValue();
                  if (actionChanged || actionBlock == empty) {
                     ClickLambda imageActionLambda = new ClickLambda((byte)30);
                     actionBlock = imageActionLambda;
                     imageActionLambda.callback = onAction;
                     imageActionLambda.argument = image;
                     composer.updateRememberedValue(actionBlock);
                  }

                  UnaryAction imageAction = (UnaryAction)actionBlock;
                  // Height is width / 0.7, so a width of 140 gives a height of 200.
                  UiModifier cardModifier = SizeModifiers.size(modifier, width, width / 0.7F + 0.0F);
                  index = position;
                  Decorations.imageCard(image, file, label, selected, clickAction, imageAction, cardModifier, null, composer, 0, 128);
               }
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}
