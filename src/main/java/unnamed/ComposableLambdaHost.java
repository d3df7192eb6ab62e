/*
 * Builds one of seventeen UI bodies, chosen by caseId, each time c(receiver, $composer, changed)
 * is called on an instance. The four public captured fields are never set in this class, so they
 * must already hold the types the chosen case casts them to, or the casts throw
 * ClassCastException. Cases 11 to 15 go to private helpers that take the same three arguments, and
 * the default branch covers 16 and every other byte. Each body follows one pattern: fold the
 * receiver into the change flags, ask shouldExecute whether to run and call skipToGroupEnd if not, and rebuild each
 * callback or holder only when rememberedValue() yields ComposerEmptyHolder.empty or a check on its inputs returns true, passing the
 * new object to updateRememberedValue. Every body returns UnitInstance.a except case 12, which returns a modifier.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.Choreographer;
import android.view.Display;
import android.view.View;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import dev.talriren.wallpapermoe.R;
import dev.talriren.wallpapermoe.model.AppData$Companion;
import dev.talriren.wallpapermoe.ui.Route$Editor$Companion;
import dev.talriren.wallpapermoe.ui.Route$Today;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds no state beyond its five fields, so one instance can be invoked many times. Each call
 * reads captured1 to captured4 again, so reassigning a field between calls changes what the next
 * call draws.
 */
public final class ComposableLambdaHost implements ThreeArgFunction {
   // Selects which composable body c(...) runs.
   public final byte caseId;
   /**
    * The captured fields have no fixed type. captured1 is a List in case 0, an AuthResult in case
    * 2 and a String in case 5. A null is handled only where a case tests for it, as cases 1 and 7
    * do for captured1.
    */
   public Object captured1;
   public Object captured2;
   public Object captured3;
   public Object captured4;

   /**
    * Sets only caseId; the captured fields start null. Most cases dereference them directly (for
    * example importOption.ordinal() in cases 2 and 15), so they must be assigned before the first
    * call to c.
    */
   public ComposableLambdaHost(byte caseId) {
      this.caseId = caseId;
   }

   /**
    * Case 11. Emits two pages in order, made from GroupedItemDefaults.itemShape(0, 2) and GroupedItemDefaults.itemShape(1, 2). Each page's content
    * object is wrapped by k6.rememberComposableLambda under its own key, and ComposeShortcuts.spacer is called between the pages. Both
    * content objects receive the same selectedTab holder, so the two pages read and write one
    * shared selection.
    */
   private final Object buildScaffoldContent(Object scope, Object composerObj, Object changedObj) {
      List firstTabItems = (List)this.captured1;
      OneArgCallback onItemClick = (OneArgCallback)this.captured4;
      WritableState selectedTab = (WritableState)this.captured2;
      List favoriteTabTitles = (List)this.captured3;
      ColumnContentScope columnScope = (ColumnContentScope)scope;
      HostComposer $composer = (HostComposer)composerObj;
      int $changed = (Integer)changedObj;
      // Throws NullPointerException at once if the scope is null; the scope is not used after this
      // check.
      columnScope.getClass();

      // shouldExecute gets bit 0 of the flags and whether bits 0 and 4 differ from the value 16. For example,
      // $changed = 16 passes false as the second argument, while 0 or 17 pass true. When shouldExecute returns
      // false, only skipToGroupEnd runs.
      if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         SegmentedItemShape firstTab = GroupedItemDefaults.itemShape(0, 2, $composer);
         OptionRowsContent firstContent = new OptionRowsContent((byte)4);
         firstContent.items = firstTabItems;
         firstContent.onSelect = onItemClick;
         firstContent.selection = selectedTab;
         // Keeps the three field stores above from being reordered past the later stores that hand
         // firstContent to k6.rememberComposableLambda, so code that sees the object also sees its three fields set.
         VarHandle.storeStoreFence();
         MaterialSurface.surface(firstTab, null, 0L, 0.0F, null, k6.rememberComposableLambda(-40326864, firstContent, $composer), $composer, 100663296);
         ComposeShortcuts.spacer($composer, SizeShortcuts.height(EmptyModifierHolder.b, GroupedItemDefaults.itemGap));
         SegmentedItemShape secondTab = GroupedItemDefaults.itemShape(1, 2, $composer);
         OptionListContent secondContent = new OptionListContent((byte)14);
         secondContent.items = favoriteTabTitles;
         secondContent.selection = selectedTab;
         VarHandle.storeStoreFence();
         // The second page gets OptionListContent with tag 14 rather than OptionRowsContent, and has no click handler; only the
         // first page receives onItemClick.
         MaterialSurface.surface(secondTab, null, 0L, 0.0F, null, k6.rememberComposableLambda(-220162329, secondContent, $composer), $composer, 100663296);
      } else {
         $composer.skipToGroupEnd();
      }

      return UnitInstance.a;
   }

   /**
    * Case 12. Returns a modifier instead of UnitInstance.a. It gives back DrawOverContent.drawWithContent(modifier, factory) when
    * four conditions hold, and EmptyModifierHolder.b otherwise. The outer group opened by startReplaceGroup(-84507373) is closed
    * at the end, and each branch closes its own inner group before that.
    */
   private final Object renderAnimatedSection(Object scope, Object composerObj, Object changedObj) {
      SolidBrush image = (SolidBrush)this.captured1;
      FieldFocusState preferences = (FieldFocusState)this.captured2;
      TextAndSelection swipeConfig = (TextAndSelection)this.captured3;
      long swipeThreshold = swipeConfig.selection;
      TextOffsetMapping onSwipeToLock = (TextOffsetMapping)this.captured4;
      ChainableModifier modifier = (ChainableModifier)scope;
      HostComposer $composer = (HostComposer)composerObj;
      ((Integer)changedObj).getClass();
      $composer.startReplaceGroup(-84507373);
      boolean swipeEnabled = (Boolean)$composer.consume(PlatformLocals.localCursorBlinkEnabled);
      boolean enabledChanged = $composer.changedBoolean(swipeEnabled);
      Object remembered = $composer.rememberedValue();
      ComposerEmptyType empty = ComposerEmptyHolder.empty;
      // The CursorBlinkState holder is rebuilt whenever the boolean read from PlatformLocals.localCursorBlinkEnabled changes. Each rebuild
      // starts a fresh AtomicReference holding null and a FloatMutableState at 0.0F, so any state in the old
      // holder is dropped.
      if (enabledChanged || remembered == empty) {
         CursorBlinkState newState = new CursorBlinkState();
         remembered = newState;
         newState.animate = swipeEnabled;
         newState.animationJob = new AtomicReference<>(null);
         newState.cursorAlpha = new FloatMutableState(0.0F);
         VarHandle.storeStoreFence();
         $composer.updateRememberedValue(remembered);
      }

      CursorBlinkState swipeState = (CursorBlinkState)remembered;
      // Is 0 only when image.value equals 16L. Any other value, for example 0L, gives 1 and allows the
      // branch below.
      int isSpecified = image.value == 16L ? 0 : 1;
      ChainableModifier result;
      // All four conditions must hold: isWindowFocused of the value read from PlatformLocals.localWindowInfo, preferences.isFocused(),
      // PackedTextRange.isCollapsed on the threshold, and isSpecified. If any one fails, the else branch returns EmptyModifierHolder.b
      // and no effect or factory is built.
      if (((WindowFocusInfo)$composer.consume(PlatformLocals.localWindowInfo)).isWindowFocused() && preferences.isFocused() && PackedTextRange.isCollapsed(swipeThreshold) && isSpecified != 0) {
         $composer.startReplaceGroup(-707487962);
         AnnotatedText text = swipeConfig.annotatedString;
         PackedTextRange range = PackedTextRange.box(swipeThreshold);
         boolean stateChanged = $composer.changedInstance(swipeState);
         Object effect = $composer.rememberedValue();
         // The CursorResetEffect effect (tag 21) wraps swipeState and is rebuilt only when the check on
         // swipeState returns true. zx3.launchedEffect then receives it together with the text and the PackedTextRange
         // range.
         if (stateChanged || effect == empty) {
            effect = new CursorResetEffect(swipeState, null, (byte)21);
            $composer.updateRememberedValue(effect);
         }

         zx3.launchedEffect(text, range, (TwoArgFunction)effect, $composer);
         // Uses | instead of ||, so all five checks run on every pass even after one returns true.
         // Changing to || would skip the later checks whenever an earlier one is true.
         boolean inputsChanged = $composer.changedInstance(swipeState) | $composer.changedInstance(onSwipeToLock) | $composer.changed(swipeConfig) | $composer.changedInstance(preferences) | $composer.changed(image);
         Object modifierFactory = $composer.rememberedValue();
         if (inputsChanged || modifierFactory == empty) {
            // The CursorDrawer factory (tag 4) captures all five inputs, so a change to any of them gives
            // the modifier a new factory.
            CursorDrawer factory = new CursorDrawer((byte)4);
            modifierFactory = factory;
            factory.cursorAnimation = swipeState;
            factory.offsetMapping = onSwipeToLock;
            factory.value = swipeConfig;
            factory.focusState = preferences;
            factory.cursorBrush = image;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(modifierFactory);
         }

         result = DrawOverContent.drawWithContent(modifier, (OneArgCallback)modifierFactory);
         $composer.end(false);
      } else {
         $composer.startReplaceGroup(-705473241);
         $composer.end(false);
         result = EmptyModifierHolder.b;
      }

      $composer.end(false);
      return result;
   }

   /**
    * Case 13. Reads the current ImportOptions from requestImportOption. It builds a StateSetCallback callback
    * (tag 14) that holds the same holder, rebuilt only when the f check on it returns true. It
    * then hands the store, app data, option, favourites set and callback to TodayComposables.previews with flags 8.
    */
   private final Object renderBottomBar(Object scope, Object composerObj, Object changedObj) {
      ImageStore imageStore = (ImageStore)this.captured2;
      AuthResult appData = (AuthResult)this.captured1;
      Set favoriteUrls = (Set)this.captured3;
      WritableState requestImportOption = (WritableState)this.captured4;
      RowContentScope rowScope = (RowContentScope)scope;
      HostComposer $composer = (HostComposer)composerObj;
      int $changed = (Integer)changedObj;
      rowScope.getClass();

      if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // getValue is read on every pass that shouldExecute allows, so a new option reaches TodayComposables.previews even though
         // the callback itself may be the cached one.
         ImportOptions importOption = (ImportOptions)requestImportOption.getValue();
         boolean optionChanged = $composer.changed(requestImportOption);
         Object remembered = $composer.rememberedValue();
         if (optionChanged || remembered == ComposerEmptyHolder.empty) {
            StateSetCallback onSelect = new StateSetCallback((byte)14);
            remembered = onSelect;
            onSelect.state = requestImportOption;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(remembered);
         }

         OneArgCallback onImportOption = (OneArgCallback)remembered;
         AppData$Companion companion = AuthResult.Companion;
         TodayComposables.previews(imageStore, appData, importOption, favoriteUrls, onImportOption, $composer, 8);
      } else {
         $composer.skipToGroupEnd();
      }

      return UnitInstance.a;
   }

   /**
    * Case 14. The option passed to TodayComposables.actions is read from showWallpaperOptions (captured3), not from
    * requestImportOption. Two callbacks are cached separately: SheetVisibilityCallback (tag 3) over
    * requestImportOption, and OpenFullScreenAction (tag 1) over goToFullScreen and showWallpaperOptions. TodayComposables.actions
    * receives flags 0.
    */
   private final Object renderActionButtons(Object scope, Object composerObj, Object changedObj) {
      AuthResult appData = (AuthResult)this.captured1;
      WritableState requestImportOption = (WritableState)this.captured2;
      OneArgCallback goToFullScreen = (OneArgCallback)this.captured4;
      WritableState showWallpaperOptions = (WritableState)this.captured3;
      RowContentScope rowScope = (RowContentScope)scope;
      HostComposer $composer = (HostComposer)composerObj;
      int $changed = (Integer)changedObj;
      rowScope.getClass();

      if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         ImportOptions importOption = (ImportOptions)showWallpaperOptions.getValue();
         boolean requestChanged = $composer.changed(requestImportOption);
         Object remembered = $composer.rememberedValue();
         ComposerEmptyType empty = ComposerEmptyHolder.empty;
         if (requestChanged || remembered == empty) {
            SheetVisibilityCallback importAction = new SheetVisibilityCallback((byte)3);
            remembered = importAction;
            importAction.visible = requestImportOption;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(remembered);
         }

         Function0 onImport = (Function0)remembered;
         // Both checks run because of the bitwise |. The full-screen callback is rebuilt when
         // either captured holder fails its f check, and not when requestImportOption alone
         // changes.
         boolean inputsChanged = $composer.changed(goToFullScreen) | $composer.changed(showWallpaperOptions);
         Object rememberedFullScreen = $composer.rememberedValue();
         if (inputsChanged || rememberedFullScreen == empty) {
            OpenFullScreenAction fullScreenAction = new OpenFullScreenAction((byte)1);
            rememberedFullScreen = fullScreenAction;
            fullScreenAction.onFullScreen = goToFullScreen;
            fullScreenAction.selectedScreen = showWallpaperOptions;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(rememberedFullScreen);
         }

         Function0 onOpenFullScreen = (Function0)rememberedFullScreen;
         AppData$Companion companion = AuthResult.Companion;
         TodayComposables.actions(appData, importOption, onImport, onOpenFullScreen, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      return UnitInstance.a;
   }

   /**
    * Case 15. The title comes from WallpaperLabels.getFailureMessage, applied to the FailedWallpaperState form of captured1 and the
    * Resources read through ViewResourceLocals.localResources. The favourite flag is read from captured4. The click callback
    * RetryOrSelectCallback (tag 27) is cached on imageStore and on the option's ordinal.
    */
   private final Object renderTitleSection(Object scope, Object composerObj, Object changedObj) {
      WallpaperStatus label = (WallpaperStatus)this.captured1;
      ImageStore imageStore = (ImageStore)this.captured2;
      ImportOptions importOption = (ImportOptions)this.captured3;
      // captured4 is cast to WritableState before being stored as ReadableState, so it must be a WritableState instance. A
      // different ReadableState implementation would still throw ClassCastException.
      ReadableState isFavorite = (WritableState)this.captured4;
      RowContentScope columnScope = (RowContentScope)scope;
      HostComposer $composer = (HostComposer)composerObj;
      int $changed = (Integer)changedObj;
      columnScope.getClass();

      if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
         // Casts label to FailedWallpaperState even though the field is read as WallpaperStatus, so captured1 must be a FailedWallpaperState.
         String title = WallpaperLabels.getFailureMessage(((FailedWallpaperState)label).failure, (Resources)$composer.consume(ViewResourceLocals.localResources));
         boolean favorite = (Boolean)isFavorite.getValue();
         // Tracks the option by ordinal through changedInt rather than by reference, so a null importOption
         // throws NullPointerException here.
         boolean inputsChanged = $composer.changedInstance(imageStore) | $composer.changedInt(importOption.ordinal());
         Object remembered = $composer.rememberedValue();
         if (inputsChanged || remembered == ComposerEmptyHolder.empty) {
            RetryOrSelectCallback onClick = new RetryOrSelectCallback((byte)27);
            remembered = onClick;
            onClick.f = imageStore;
            onClick.g = importOption;
            VarHandle.storeStoreFence();
            $composer.updateRememberedValue(remembered);
         }

         TodayComposables.failure(title, favorite, (Function0)remembered, $composer, 0);
      } else {
         $composer.skipToGroupEnd();
      }

      return UnitInstance.a;
   }

   @Override
   public final Object c(Object receiver, Object composerObj, Object changedObj) {
      byte caseId = this.caseId;
      BoxAligner boxScope = BoxAligner.INSTANCE;
      EmptyModifierHolder modifier = EmptyModifierHolder.b;
      NodeCreator nodeFactory = UiNodeConstructorHolder.constructor;
      List list = null;
      Object found = null;
      ComposerEmptyType empty = ComposerEmptyHolder.empty;
      // Used when a case folds its receiver into the flags: 4 is ORed in when the receiver check
      // returns true, and 2 when it returns false.
      int changedFlag = 4;
      UnitInstance unit = UnitInstance.a;
      switch (caseId) {
         case 0:
            {
               List favorites = (List)this.captured1;
               ImageStore imageStore = (ImageStore)this.captured2;
               Function1 onToggleFavorite = (Function1)this.captured3;
               OneArgCallback onImageClick = (OneArgCallback)this.captured4;
               ContentPadding padding = (ContentPadding)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               padding.getClass();
               // Runs only when bits 1 and 2 (mask 6) are both clear. For example, $dirty = 0 with
               // changed(padding) true becomes 4, and with changed(padding) false becomes 2.
               if (($dirty & 6) == 0) {
                  $dirty |= !$composer.changed(padding) ? 2 : changedFlag;
               }

               // Uses mask 19 against 18, so bits 1 and 4 both count here, unlike the 17 against
               // 16 test in receiver-less bodies. For example, $dirty = 18 passes false, while 2
               // or 4 pass true.
               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  ChainableModifier paddedModifier = PaddingHelpers.padding(SizeShortcuts.fillMaxSize, padding);
                  BoxLayoutPolicy measurePolicy = BoxPolicyCache.maybeCachedBoxMeasurePolicy(LayoutConstants.topStart, false);
                  // Long.hashCode folds the 64-bit value compoundKeyHash into an int by XORing its upper and
                  // lower halves. The result is applied to the node below through LayoutConstants.setCompositeKeyHash.
                  int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LocalMapType localMap = $composer.currentCompositionLocalMap();
                  ChainableModifier materialized = PaddingHelpers.materialize($composer, paddedModifier);
                  UiNodeCompanion.instance.getClass();
                  // Opens a node. Exactly one of k(nodeFactory) and useNode() runs, depending on inserting. The
                  // setter calls below must follow in this order, and end(true) at 297 closes the
                  // node.
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(nodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  // Applies the measure policy, the local map and the key hash, calls NodeValueSetter.init, and
                  // only then applies the materialized modifier. The same order is repeated for
                  // every node in this method.
                  NodeValueSetter.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
                  NodeValueSetter.set(LayoutConstants.setResolvedCompositionLocals, $composer, localMap);
                  Integer keyHash = compositeKeyHash;
                  NodeValueSetter.set(LayoutConstants.setCompositeKeyHash, $composer, keyHash);
                  NodeValueSetter.init($composer);
                  NodeValueSetter.set(LayoutConstants.setModifier, $composer, materialized);
                  // An empty list shows the favourites-empty icon and string aligned with LayoutConstants.center.
                  // Any other list goes to AppComposables.favoriteCards aligned with LayoutConstants.topCenter. Each branch opens its own group
                  // and closes it before the node closes.
                  if (favorites.isEmpty()) {
                     $composer.startReplaceGroup(1246970979);
                     AppComposables.emptyState(R.drawable.ic_favorite, ComposeShortcuts.stringResource(R.string.favorites_empty, $composer), boxScope.align(modifier, LayoutConstants.center), $composer, 0, 0);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(1247116896);
                     AppComposables.favoriteCards(favorites, imageStore, onToggleFavorite, onImageClick, boxScope.align(modifier, LayoutConstants.topCenter), $composer, 576);
                     $composer.end(false);
                  }

                  $composer.end(true);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 1:
            {
               // Case 1. Builds a layout from a manager, a slot holder and a measure callback.
               // When captured1 is non-null, it also prepares a prefetch scheduler and extends the
               // modifier with a PrefetchStateElement element that holds that value.
               LazyPrefetchState animationPage = (LazyPrefetchState)this.captured1;
               ChainableModifier composableKey = (ChainableModifier)this.captured2;
               LazyLayoutMeasurer listState = (LazyLayoutMeasurer)this.captured3;
               WritableState tabMenuExpanded = (WritableState)this.captured4;
               LazyItemStateHolder layoutState = (LazyItemStateHolder)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               // Bit 3 selects which check is used on the receiver, f when clear and h when set.
               // Either way, 4 is ORed in when the check returns true and 2 when it returns false.
               if (($dirty & 6) == 0) {
                  $dirty |= (($dirty & 8) == 0 ? !$composer.changed(layoutState) : !$composer.changedInstance(layoutState)) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  // The LazyItemContentFactory manager is built only on the pass where rememberedValue() yields ComposerEmptyHolder.empty, with no
                  // input checks. It therefore keeps the first layoutState and the first
                  // tabMenuExpanded it saw for as long as the cached slot lives.
                  Object rememberedManager = $composer.rememberedValue();
                  if (rememberedManager == empty) {
                     ItemProviderGetter itemProvider = new ItemProviderGetter((byte)15);
                     itemProvider.currentItemProvider = tabMenuExpanded;
                     VarHandle.storeStoreFence();
                     LazyItemContentFactory manager = new LazyItemContentFactory();
                     rememberedManager = manager;
                     manager.saveableStateHolder = layoutState;
                     manager.itemProvider = itemProvider;
                     long[] emptyLongs = EmptyArrays.emptyLongArray;
                     manager.lambdasCache = new HashedMap();
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedManager);
                  }

                  LazyItemContentFactory manager = (LazyItemContentFactory)rememberedManager;
                  Object rememberedSlots = $composer.rememberedValue();
                  // Also built once. The SubcomposeSlotState wraps a SlotReusePolicy policy (tag 21) that refers to the cached
                  // manager and to a fresh ScatterHashSet created with it.
                  if (rememberedSlots == empty) {
                     SlotReusePolicy slotPolicy = new SlotReusePolicy((byte)21);
                     slotPolicy.itemContentFactory = manager;
                     ScatterHashSet emptySet = ScatterSets.emptyScatterSet;
                     slotPolicy.reusableContentTypes = new ScatterHashSet();
                     VarHandle.storeStoreFence();
                     rememberedSlots = new SubcomposeSlotState(slotPolicy);
                     $composer.updateRememberedValue(rememberedSlots);
                  }

                  SubcomposeSlotState slots = (SubcomposeSlotState)rememberedSlots;
                  if (animationPage != null) {
                     $composer.startReplaceGroup(1743490539);
                     $composer.startReplaceGroup(887527095);
                     String fingerprint = Build.FINGERPRINT;
                     LazyPrefetchScheduler prefetchScheduler;
                     // When Build.FINGERPRINT equals "robolectric", a plain ImmediatePrefetchScheduler is cached once and
                     // no View is read. Every other device takes the View-based path below.
                     if (fingerprint != null && fingerprint.equals("robolectric")) {
                        $composer.startReplaceGroup(1345548711);
                        Object rememberedScheduler = $composer.rememberedValue();
                        if (rememberedScheduler == empty) {
                           rememberedScheduler = new ImmediatePrefetchScheduler();
                           $composer.updateRememberedValue(rememberedScheduler);
                        }

                        prefetchScheduler = (ImmediatePrefetchScheduler)rememberedScheduler;
                        $composer.end(false);
                     } else {
                        $composer.startReplaceGroup(1345729441);
                        View view = (View)$composer.consume(ViewResourceLocals.localView);
                        boolean viewChanged = $composer.changed(view);
                        Object rememberedScheduler = $composer.rememberedValue();
                        // Rebuilt when the View read through ViewResourceLocals.localView fails its f check. The lookup
                        // below lets several instances attached to the same View share one
                        // scheduler.
                        if (viewChanged || rememberedScheduler == empty) {
                           // Reuse the scheduler stored on the view, or create and attach one.
                           Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                           // A tag of any other type is ignored. The code then creates a scheduler
                           // and overwrites that tag with it.
                           if (tag instanceof LazyPrefetchScheduler) {
                              found = (LazyPrefetchScheduler)tag;
                           }

                           if (found == null) {
                              FramePrefetchScheduler scheduler = new FramePrefetchScheduler();
                              found = scheduler;
                              scheduler.view = view;
                              PrefetchOrderComparator comparator = new PrefetchOrderComparator((byte)1);
                              // The queue starts with capacity 11, the same as the Java default,
                              // and is ordered by the PrefetchOrderComparator comparator (tag 1).
                              scheduler.prefetchRequests = new PriorityQueue<>(11, comparator);
                              scheduler.choreographer = Choreographer.getInstance();
                              scheduler.frameDeadline = new FrameDeadline();
                              // FramePrefetchScheduler.frameIntervalNs is static, so the frame period is worked out only once, by
                              // the first scheduler created while it is still 0. Every later
                              // scheduler reuses it, even on a display with a different rate.
                              if (FramePrefetchScheduler.frameIntervalNs == 0L) {
                                 Display display = view.getDisplay();
                                 float refreshRate;
                                 // Falls back to 60 Hz in edit mode, with no display, or with a
                                 // rate below 30. A NaN rate also falls back, because the test is
                                 // the negation of >= 30.
                                 if (view.isInEditMode() || display == null
                                         || !((refreshRate = display.getRefreshRate()) >= 30.0F)) {
                                    refreshRate = 60.0F;
                                 }

                                 // Frame period in nanoseconds. At 60 Hz, 1E9F / 60 rounds in
                                 // float to 16666667; at 120 Hz it gives 8333333 after the cast
                                 // truncates.
                                 FramePrefetchScheduler.frameIntervalNs = (long)(1E09F / refreshRate);
                              }

                              // An attach-state listener is told only about later changes. If the
                              // view is already attached, isActive is set here, because no attach
                              // callback will arrive for that earlier attach.
                              view.addOnAttachStateChangeListener(scheduler);
                              if (view.isAttachedToWindow()) {
                                 scheduler.isActive = true;
                              }

                              VarHandle.storeStoreFence();
                              // The fence comes before setTag, so every field set above is in
                              // place before another lookup can find the scheduler on the view.
                              view.setTag(R.id.compose_prefetch_scheduler, found);
                           }

                           rememberedScheduler = found;
                           $composer.updateRememberedValue(rememberedScheduler);
                        }

                        prefetchScheduler = (LazyPrefetchScheduler)rememberedScheduler;
                        $composer.end(false);
                     }

                     $composer.end(false);
                     // The PrefetchConnectEffect factory (tag 8) holds the page, manager, slots and scheduler. It is
                     // rebuilt when the f check on the page or the h check on any of the other
                     // three returns true; all four checks always run.
                     boolean inputsChanged = $composer.changed(animationPage) | $composer.changedInstance(manager) | $composer.changedInstance(slots) | $composer.changedInstance(prefetchScheduler);
                     Object rememberedFactory = $composer.rememberedValue();
                     if (inputsChanged || rememberedFactory == empty) {
                        PrefetchConnectEffect factory = new PrefetchConnectEffect((byte)8);
                        rememberedFactory = factory;
                        factory.prefetchState = animationPage;
                        factory.itemContentFactory = manager;
                        factory.subcomposeLayoutState = slots;
                        factory.prefetchScheduler = prefetchScheduler;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(rememberedFactory);
                     }

                     OneArgCallback prefetchFactory = (OneArgCallback)rememberedFactory;
                     // The DisposableEffectRunner wrapper is tested with changed on all four inputs, while the factory
                     // above uses changedInstance on three of them. The two cached values can therefore be
                     // rebuilt on different passes.
                     boolean keysChanged = $composer.changed(animationPage) | $composer.changed(manager) | $composer.changed(slots) | $composer.changed(prefetchScheduler);
                     Object rememberedKey = $composer.rememberedValue();
                     if (keysChanged || rememberedKey == empty) {
                        rememberedKey = new DisposableEffectRunner(prefetchFactory);
                        $composer.updateRememberedValue(rememberedKey);
                     }

                     DisposableEffectRunner subcompositionKey = (DisposableEffectRunner)rememberedKey;
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(1744076749);
                     $composer.end(false);
                  }

                  // The PrefetchStateElement element is joined onto composableKey through c. If c returns null, the
                  // original modifier is kept rather than replaced with null.
                  if (animationPage != null) {
                     PrefetchStateElement pageElement = new PrefetchStateElement();
                     pageElement.prefetchState = animationPage;
                     VarHandle.storeStoreFence();
                     ChainableModifier combined = composableKey.c(pageElement);
                     if (combined != null) {
                        composableKey = combined;
                     }
                  }

                  // The LazyLayoutMeasurePolicy measure callback (tag 24) holds the manager and listState. It is
                  // rebuilt when either one fails its f check, and the result goes to LazySubcomposeLayout.subcomposeLayout with
                  // the slots and flags 8.
                  boolean inputsChanged = $composer.changed(manager) | $composer.changed(listState);
                  Object rememberedMeasure = $composer.rememberedValue();
                  if (inputsChanged || rememberedMeasure == empty) {
                     LazyLayoutMeasurePolicy measure = new LazyLayoutMeasurePolicy((byte)24);
                     rememberedMeasure = measure;
                     measure.itemContentFactory = manager;
                     measure.measurePolicy = listState;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedMeasure);
                  }

                  LazySubcomposeLayout.subcomposeLayout(slots, composableKey, (TwoArgFunction)rememberedMeasure, $composer, 8);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 2:
            {
               // Case 2. Draws a box that holds an outer column (16 units between children,
               // paddings 16, 0, 16 and 24). Inside that column it draws an inner column with 2
               // units of spacing, then k6.sourceAndAppearance, then k6.parallax for HOME only.
               ImageStore imageStore = (ImageStore)this.captured2;
               AuthResult appData = (AuthResult)this.captured1;
               ImportOptions importOption = (ImportOptions)this.captured3;
               SourceSelection settings = (SourceSelection)this.captured4;
               ContentPadding padding = (ContentPadding)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               padding.getClass();
               if (($dirty & 6) == 0) {
                  $dirty |= !$composer.changed(padding) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  ChainableModifier paddedModifier = PaddingHelpers.padding(SizeShortcuts.fillMaxSize, padding);
                  BoxLayoutPolicy measurePolicy = BoxPolicyCache.maybeCachedBoxMeasurePolicy(LayoutConstants.topStart, false);
                  int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LocalMapType localMap = $composer.currentCompositionLocalMap();
                  ChainableModifier materialized = PaddingHelpers.materialize($composer, paddedModifier);
                  UiNodeCompanion.instance.getClass();
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(nodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  NodePropertySetter setMeasurePolicy = LayoutConstants.setMeasurePolicy;
                  NodeValueSetter.set(setMeasurePolicy, $composer, measurePolicy);
                  NodePropertySetter setLocalMap = LayoutConstants.setResolvedCompositionLocals;
                  NodeValueSetter.set(setLocalMap, $composer, localMap);
                  Integer keyHash = compositeKeyHash;
                  NodePropertySetter setKeyHash = LayoutConstants.setCompositeKeyHash;
                  NodeValueSetter.set(setKeyHash, $composer, keyHash);
                  NodeValueSetter.init($composer);
                  NodePropertySetter setModifier = LayoutConstants.setModifier;
                  NodeValueSetter.set(setModifier, $composer, materialized);
                  // Starts from the shared modifier, aligns it to LayoutConstants.topCenter inside the box, and passes
                  // the result through AppComposables.settingsWidth and TodayComposables.verticalScroll with a value read from TodayComposables.rememberScrollState($composer). The
                  // padding is applied last, so it sits innermost.
                  ChainableModifier columnModifier = PaddingHelpers.paddingWithDefaults(TodayComposables.verticalScroll(boxScope.align(AppComposables.settingsWidth(modifier), LayoutConstants.topCenter), TodayComposables.rememberScrollState($composer)), 16.0F, 0.0F, 16.0F, 24.0F, 2);
                  ArrangementSpec spacing = k6.spacedBy(16.0F);
                  HorizontalAlignment horizontalAlignment = LayoutConstants.start;
                  ColumnLayoutPolicy columnPolicy = ColumnPolicyFactory.columnMeasurePolicy(spacing, horizontalAlignment, $composer, 6);
                  int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LocalMapType columnLocalMap = $composer.currentCompositionLocalMap();
                  ChainableModifier columnMaterialized = PaddingHelpers.materialize($composer, columnModifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(nodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  NodeValueSetter.set(setMeasurePolicy, $composer, columnPolicy);
                  NodeValueSetter.set(setLocalMap, $composer, columnLocalMap);
                  n6.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
                  NodeValueSetter.set(setModifier, $composer, columnMaterialized);
                  ColumnLayoutPolicy innerPolicy = ColumnPolicyFactory.columnMeasurePolicy(k6.spacedBy(2.0F), horizontalAlignment, $composer, 0);
                  int innerKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LocalMapType innerLocalMap = $composer.currentCompositionLocalMap();
                  ChainableModifier innerMaterialized = PaddingHelpers.materialize($composer, modifier);
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(nodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  NodeValueSetter.set(setMeasurePolicy, $composer, innerPolicy);
                  NodeValueSetter.set(setLocalMap, $composer, innerLocalMap);
                  n6.setKeyHash(innerKeyHash, $composer, setKeyHash, $composer);
                  NodeValueSetter.set(setModifier, $composer, innerMaterialized);
                  ImportOptions lockOption = ImportOptions.LOCK;
                  int itemCount;
                  // Counts the rows in the inner column: 2 for LOCK (the follow-home toggle plus
                  // the frequency picker) and 1 for every other option.
                  if (importOption == lockOption) {
                     itemCount = 2;
                  } else {
                     itemCount = 1;
                  }

                  if (importOption == lockOption) {
                     $composer.startReplaceGroup(1568371706);
                     String followHomeLabel = ComposeShortcuts.stringResource(R.string.lock_follow_home, $composer);
                     // The toggle is enabled only while appData.lock is null. It is still drawn
                     // otherwise, just disabled.
                     boolean enabled = appData.lock == null;
                     boolean storeChanged = $composer.changedInstance(imageStore);
                     Object rememberedToggle = $composer.rememberedValue();
                     if (storeChanged || rememberedToggle == empty) {
                        LockFollowsHomeToggle onToggle = new LockFollowsHomeToggle((byte)1);
                        rememberedToggle = onToggle;
                        onToggle.imageStore = imageStore;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(rememberedToggle);
                     }

                     // AppComposables.segmentShape gets position 0 of itemCount, which marks the toggle as the first of
                     // the two LOCK rows.
                     AppComposables.switchRow(48, (OneArgCallback)rememberedToggle, $composer, AppComposables.segmentShape(0, itemCount, $composer, 6), followHomeLabel, null, enabled);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(1568760911);
                     $composer.end(false);
                  }

                  String howOftenLabel = ComposeShortcuts.stringResource(R.string.settings_how_often, $composer);
                  List options = java.util.Arrays.asList(WallpaperInterval.values());
                  WallpaperInterval selected = settings.frequency;
                  // Keyed on the store's identity and the option's ordinal, so switching between
                  // LOCK and HOME rebuilds the IntervalSelectCallback callback (tag 26) even when the store is
                  // unchanged.
                  boolean inputsChanged = $composer.changedInstance(imageStore) | $composer.changedInt(importOption.ordinal());
                  Object rememberedSelect = $composer.rememberedValue();
                  if (inputsChanged || rememberedSelect == empty) {
                     IntervalSelectCallback onSelect = new IntervalSelectCallback((byte)26);
                     rememberedSelect = onSelect;
                     onSelect.imageStore = imageStore;
                     onSelect.screen = importOption;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedSelect);
                  }

                  // The position is itemCount - 1: (1, 2) for LOCK, where the picker follows the
                  // toggle, and (0, 1) otherwise, where it stands alone. A new IntervalLabelProvider (tag 13) is
                  // created on every pass and is not cached.
                  AppComposables.choiceRow(howOftenLabel, options, selected, (OneArgCallback)rememberedSelect, AppComposables.segmentShape(itemCount - 1, itemCount, $composer, 0), new IntervalLabelProvider((byte)13), $composer, 0);
                  // Closes the inner column. k6.sourceAndAppearance and the HOME-only k6.parallax are therefore drawn in
                  // the outer column, below the two rows.
                  $composer.end(true);
                  AppData$Companion companion = AuthResult.Companion;
                  k6.sourceAndAppearance(imageStore, appData, importOption, $composer, 8);
                  // Both branches open a group, so the single end(false) after the if closes
                  // whichever one was opened.
                  if (importOption == ImportOptions.HOME) {
                     $composer.startReplaceGroup(-1671369630);
                     k6.parallax(imageStore, appData, $composer, 8);
                  } else {
                     $composer.startReplaceGroup(-272826951);
                  }

                  $composer.end(false);
                  // The first end(true) closes the outer column and the second closes the box opened
                  // at 487.
                  $composer.end(true);
                  $composer.end(true);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 3:
            {
               // Case 3. Caches a HistoryColumnContent effect (tag 2) over themePicker, theme and clockController
               // and passes it to zx3.disposableEffect with the scope and theme. It then updates
               // clockController.targetSizeMap, and finally hands a cached ContentScopeHolder scope holder to
               // largeActionsController.invokeComposable.
               Object theme = this.captured1;
               AnimatedContentTransition themePicker = (AnimatedContentTransition)this.captured2;
               AnimatedContentSizes clockController = (AnimatedContentSizes)this.captured3;
               ComposableContent largeActionsController = (ComposableContent)this.captured4;
               AnimatedVisibleScope contentScope = (AnimatedVisibleScope)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               if (($dirty & 6) == 0) {
                  $dirty |= (($dirty & 8) == 0 ? !$composer.changed(contentScope) : !$composer.changedInstance(contentScope)) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  boolean inputsChanged = $composer.changed(themePicker) | $composer.changedInstance(theme) | $composer.changedInstance(clockController);
                  Object rememberedEffect = $composer.rememberedValue();
                  if (inputsChanged || rememberedEffect == empty) {
                     HistoryColumnContent effect = new HistoryColumnContent((byte)2);
                     rememberedEffect = effect;
                     effect.history = themePicker;
                     effect.onOpen = theme;
                     effect.appData = clockController;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedEffect);
                  }

                  zx3.disposableEffect(contentScope, theme, (OneArgCallback)rememberedEffect, $composer);
                  HashedMap generatedColorScheme = clockController.targetSizeMap;
                  contentScope.getClass();
                  // Runs on every pass that shouldExecute allows, not only when the inputs change, so put is
                  // called on each of these passes. The scope must be an AnimatedVisibleScopeImpl for the cast to read targetSize.
                  generatedColorScheme.put(theme, ((AnimatedVisibleScopeImpl)contentScope).targetSize);
                  Object rememberedScope = $composer.rememberedValue();
                  // The ContentScopeHolder holder is built once with the first contentScope. Later passes with a
                  // different scope still hand the original holder to invokeComposable.
                  if (rememberedScope == empty) {
                     ContentScopeHolder scopeHolder = new ContentScopeHolder();
                     rememberedScope = scopeHolder;
                     scopeHolder.animatedVisibilityScope = contentScope;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedScope);
                  }

                  largeActionsController.invokeComposable((ContentScopeHolder)rememberedScope, theme, $composer, 0);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 4:
            {
               // Case 4. Reads the label by calling captured1 with $composer and 0, and checks it
               // before anything is drawn.
               TwoArgFunction labelProvider = (TwoArgFunction)this.captured1;
               g30 propertyStore = (g30)this.captured2;
               ThreeArgFunction content = (ThreeArgFunction)this.captured3;
               Function0 onClick = (Function0)this.captured4;
               LabeledItemScope itemScope = (LabeledItemScope)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $changed = (Integer)changedObj;
               if (($changed & 6) == 0) {
                  $changed |= !$composer.changed(itemScope) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                  String label = (String)labelProvider.g($composer, 0);
                  // When StringsKt.isBlank returns true for the label, RequireFailure.throwIllegalArgumentException receives the blank-label message
                  // before the call below.
                  if (StringsKt.isBlank(label)) {
                     RequireFailure.throwIllegalArgumentException("Label must not be blank");
                  }

                  propertyStore.getClass();
                  // Shifting left by 9 and masking with 7168 moves bits 1 to 3 of the flags into
                  // bits 10 to 12. For example, $changed = 4 becomes 2048 and $changed = 2 becomes
                  // 1024.
                  AnimatableFactory.labeledItem.item(label, Boolean.TRUE, itemScope, content, onClick, $composer, $changed << 9 & 7168);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 5:
            {
               // Case 5. Draws from the value held in captured3: a loading form when it is null, a
               // retry form when its value field is a ResultFailure, and otherwise hands that field to
               // largeActionsController.o.
               String clockCustom = (String)this.captured1;
               ComposableContent largeActionsController = (ComposableContent)this.captured2;
               ReadableState showClockCustomization = (WritableState)this.captured3;
               RetryableLoad yScale = (RetryableLoad)this.captured4;
               ColumnContentScope columnScope = (ColumnContentScope)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               columnScope.getClass();
               if (($dirty & 6) == 0) {
                  $dirty |= !$composer.changed(columnScope) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  BoxedResult value = (BoxedResult)showClockCustomization.getValue();
                  if (value == null) {
                     $composer.startReplaceGroup(2114763688);
                     AppComposables.y(0, $composer);
                     $composer.end(false);
                  } else {
                     Object outcome = value.value;
                     if (outcome instanceof ResultFailure) {
                        $composer.startReplaceGroup(2114765213);
                        Object rememberedAction = $composer.rememberedValue();
                        if (rememberedAction == empty) {
                           // The LoadRetryAction retry action (tag 0) holds yScale and is cached only on the
                           // first pass, with no input checks, so later values of captured4 are
                           // not picked up.
                           LoadRetryAction onRetry = new LoadRetryAction((byte)0);
                           rememberedAction = onRetry;
                           onRetry.loader = yScale;
                           VarHandle.storeStoreFence();
                           $composer.updateRememberedValue(rememberedAction);
                        }

                        AppComposables.error(clockCustom, (Function0)rememberedAction, $composer, 48);
                        $composer.end(false);
                     } else {
                        $composer.startReplaceGroup(2114766998);
                        pq0.throwOnFailure(outcome);
                        // Passes $dirty & 14 so that o receives the receiver's change bits in the
                        // same positions they have here.
                        largeActionsController.invokeComposable(columnScope, outcome, $composer, $dirty & 14);
                        $composer.end(false);
                     }
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 6:
            {
               // Case 6. Shows the empty message, padded 24 horizontally and 16 vertically and
               // styled from ThemeLocalKey.localTheme, when the history list is empty. Otherwise it draws AppComposables.x with a
               // cached HistoryColumnContent content object (tag 13).
               ArrayList history = (ArrayList)this.captured1;
               String emptyMessage = (String)this.captured2;
               AuthResult appData = (AuthResult)this.captured3;
               OneArgCallback onFullscreen = (OneArgCallback)this.captured4;
               ColumnContentScope columnScope = (ColumnContentScope)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $changed = (Integer)changedObj;
               columnScope.getClass();
               if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                  if (history.isEmpty()) {
                     $composer.startReplaceGroup(1207239094);
                     MaterialText.text(emptyMessage, PaddingHelpers.padding(modifier, 24.0F, 16.0F), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                             ((AppThemeValue)$composer.consume(ThemeLocalKey.localTheme)).typography.bodyLarge, $composer, 48, 131068);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(1207391335);
                     // Checks the list and appData with changedInstance and the callback with changed. The list is
                     // tested as a whole object, so adding items to the same ArrayList does not by
                     // itself trigger a rebuild.
                     boolean inputsChanged = $composer.changedInstance(history) | $composer.changedInstance(appData) | $composer.changed(onFullscreen);
                     Object rememberedContent = $composer.rememberedValue();
                     if (inputsChanged || rememberedContent == empty) {
                        HistoryColumnContent listContent = new HistoryColumnContent((byte)13);
                        rememberedContent = listContent;
                        listContent.history = history;
                        listContent.appData = appData;
                        listContent.onOpen = onFullscreen;
                        VarHandle.storeStoreFence();
                        $composer.updateRememberedValue(rememberedContent);
                     }

                     AppComposables.x((OneArgCallback)rememberedContent, $composer, 0);
                     $composer.end(false);
                  }
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 7:
            {
               // Case 7. Draws one chip per tag computed from the downloaded list, then a 32-unit
               // indicator aligned to LayoutConstants.centerVertically when captured4 holds null.
               List downloaded = (List)this.captured1;
               ChoiceSelection cachedImages = (ChoiceSelection)this.captured2;
               ChoiceSelectionListener loadingStateById = (ChoiceSelectionListener)this.captured3;
               ReadableState showRefreshIndicator = (WritableState)this.captured4;
               FlowRowContentScope flowScope = (FlowRowContentScope)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               flowScope.getClass();
               if (($dirty & 6) == 0) {
                  $dirty |= !$composer.changed(flowScope) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  // A null downloaded list leaves found null, which sends control to the branch
                  // that opens and closes an empty group and draws no chips.
                  if (downloaded != null) {
                     list = CollectionsKt.sorted(CollectionsKt.distinct(CollectionsKt.plus(downloaded, cachedImages.chosen)));
                     found = list;
                  }

                  if (found == null) {
                     $composer.startReplaceGroup(-1283084930);
                     $composer.end(false);
                  } else {
                     $composer.startReplaceGroup(-1283084929);
                     for (String tag : (List<String>)list) {
                        // A chip counts as selected when its tag is in cachedImages.chosen, the same
                        // set that went into computing the list.
                        boolean selected = cachedImages.chosen.contains(tag);
                        tag.getClass();
                        String label;
                        // Capitalize the first character the way Kotlin's capitalize does.
                        if (tag.length() > 0) {
                           StringBuilder builder = new StringBuilder();
                           char first = tag.charAt(0);
                           Locale locale = Locale.ROOT;
                           locale.getClass();
                           String firstText = String.valueOf(first);
                           firstText.getClass();
                           String upper = firstText.toUpperCase(locale);
                           upper.getClass();
                           // A first character whose uppercase is longer than one character keeps
                           // only its first uppercase letter and lowercases the rest. For example,
                           // 'ß' gives "SS", then "Ss", so "ßtag" becomes "Sstag". The one
                           // character matched by the literal test keeps its full uppercase form.
                           if (upper.length() > 1) {
                              if (first != '\u0149') {
                                 char upperFirst = upper.charAt(0);
                                 String rest = upper.substring(1).toLowerCase(locale);
                                 rest.getClass();
                                 upper = upperFirst + rest;
                              }
                           } else {
                              String original = String.valueOf(first);
                              original.getClass();
                              String originalUpper = original.toUpperCase(locale);
                              originalUpper.getClass();
                              if (upper.equals(originalUpper)) {
                                 // A one-character uppercase is replaced by Character.toTitleCase,
                                 // so "nature" becomes "Nature". An empty tag skips all of this
                                 // and is used as is.
                                 upper = String.valueOf(Character.toTitleCase(first));
                              }
                           }

                           label = builder.append((Object)upper).append(tag.substring(1)).toString();
                        } else {
                           label = tag;
                        }

                        // The ChoiceChipClick click callback (tag 0) is cached per chip on the loading map,
                        // the image holder, the selected flag and the tag. Toggling a chip's
                        // selection therefore gives it a new callback.
                        boolean inputsChanged = $composer.changedInstance(loadingStateById) | $composer.changedInstance(cachedImages) | $composer.changedBoolean(selected) | $composer.changed(tag);
                        Object rememberedClick = $composer.rememberedValue();
                        if (inputsChanged || rememberedClick == empty) {
                           ChoiceChipClick onClick = new ChoiceChipClick((byte)0);
                           rememberedClick = onClick;
                           onClick.onChange = loadingStateById;
                           onClick.selection = cachedImages;
                           onClick.wasChosen = selected;
                           onClick.name = tag;
                           VarHandle.storeStoreFence();
                           $composer.updateRememberedValue(rememberedClick);
                        }

                        EditorComposables.choiceChip(label, selected, (Function0)rememberedClick, $composer, 0);
                     }

                     $composer.end(false);
                  }

                  // The indicator appears only while captured4 holds null. Both branches open a
                  // group, which the end(false) after the if closes.
                  if ((BoxedResult)showRefreshIndicator.getValue() == null) {
                     $composer.startReplaceGroup(-595568690);
                     PullRefreshDefaults indicatorDefaults = IndicatorDefaultsHolder.pullRefreshDefaults;
                     ChainableModifier indicatorSize = SizeShortcuts.size(32.0F);
                     VerticalAlignment alignment = LayoutConstants.centerVertically;
                     RowChildAlignElement alignElement = new RowChildAlignElement();
                     alignElement.alignment = alignment;
                     VarHandle.storeStoreFence();
                     wh2.circularProgressIndicator(indicatorSize.c(alignElement), 0L, null, $composer, 0, 6);
                  } else {
                     $composer.startReplaceGroup(-1282671792);
                  }

                  $composer.end(false);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 8:
            {
               // Case 8. Forwards the route, store, app data and both callbacks to EditorComposables.editor with the
               // receiver's bits (mask 14) plus 64. For example, $dirty = 4 passes 68 and $dirty =
               // 2 passes 66.
               ImageStore imageStore = (ImageStore)this.captured2;
               AuthResult appData = (AuthResult)this.captured1;
               OneArgCallback goToFullscreen = (OneArgCallback)this.captured4;
               Function0 onWallpaperSet = (Function0)this.captured3;
               Route$Editor editorRoute = (Route$Editor)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               editorRoute.getClass();
               if (($dirty & 6) == 0) {
                  $dirty |= (($dirty & 8) == 0 ? !$composer.changed(editorRoute) : !$composer.changedInstance(editorRoute)) ? 2 : changedFlag;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  Route$Editor$Companion companion = Route$Editor.Companion;
                  AppData$Companion appDataCompanion = AuthResult.Companion;
                  EditorComposables.editor(editorRoute, imageStore, appData, goToFullscreen, onWallpaperSet, $composer, $dirty & 14 | 64);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 9:
            {
               // Case 9. The Route$Today receiver is only null-checked; TodayComposables.screen receives the store,
               // app data and the two callbacks with flags 8.
               ImageStore imageStore = (ImageStore)this.captured2;
               AuthResult appData = (AuthResult)this.captured1;
               OneArgCallback onFullScreen = (OneArgCallback)this.captured4;
               OneArgCallback onSetWallpaper = (OneArgCallback)this.captured3;
               Route$Today today = (Route$Today)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $changed = (Integer)changedObj;
               today.getClass();
               if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                  AppData$Companion companion = AuthResult.Companion;
                  TodayComposables.screen(imageStore, appData, onFullScreen, onSetWallpaper, $composer, 8);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 10:
            {
               // Case 10. Draws one selectable item whose alpha and scale are animated whenever it
               // becomes or stops being the selection. It then calls the receiver content inside a
               // box that carries these layer values and a SelectedItemSemantics semantics object (tag 2).
               SelectableItemKey currentItem = (SelectableItemKey)this.captured1;
               SelectableItemKey selectedItem = (SelectableItemKey)this.captured2;
               ItemSelectCallback onSelect = (ItemSelectCallback)this.captured3;
               String description = (String)this.captured4;
               TwoArgFunction content = (TwoArgFunction)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $dirty = (Integer)changedObj;
               if (($dirty & 6) == 0) {
                  // Unlike the other cases, the receiver is always checked with changedInstance: 4 is ORed in
                  // when changedInstance returns true and 2 otherwise.
                  $dirty |= $composer.changedInstance(content) ? 4 : 2;
               }

               if ($composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
                  boolean isSelected = PaddingHelpers.areEqual(currentItem, selectedItem);
                  FiniteAnimSpec alphaSpec = pq0.motionSpec(4, $composer);
                  boolean selectChanged = $composer.changed(currentItem) | $composer.changedInstance(onSelect);
                  Object rememberedSelect = $composer.rememberedValue();
                  if (selectChanged || rememberedSelect == empty) {
                     RetryOrSelectCallback selectAction = new RetryOrSelectCallback((byte)18);
                     rememberedSelect = selectAction;
                     selectAction.f = currentItem;
                     selectAction.g = onSelect;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedSelect);
                  }

                  Function0 onFinished = (Function0)rememberedSelect;
                  Object rememberedAlpha = $composer.rememberedValue();
                  if (rememberedAlpha == empty) {
                     // The starting alpha is set only on the first pass: 1.0F when the item is not
                     // selected and 0.0F when it is. After that, only the SelectionFadeEffect effect below moves
                     // the value.
                     rememberedAlpha = AnimatableFactory.animatable(!isSelected ? 1.0F : 0.0F);
                     $composer.updateRememberedValue(rememberedAlpha);
                  }

                  FloatAnimatable alphaAnimatable = (FloatAnimatable)rememberedAlpha;
                  Boolean alphaKey = isSelected;
                  boolean alphaChanged = $composer.changedInstance(alphaAnimatable) | $composer.changedBoolean(isSelected) | $composer.changedInstance(alphaSpec) | $composer.changed(onFinished);
                  Object rememberedAlphaEffect = $composer.rememberedValue();
                  if (alphaChanged || rememberedAlphaEffect == empty) {
                     // Rebuilt when the animatable, the selected flag, the spec or onFinished
                     // changes. zx3.launchedEffect receives it keyed on isSelected, so a change in selection
                     // comes with a new effect.
                     rememberedAlphaEffect = new SelectionFadeEffect(alphaAnimatable, isSelected, alphaSpec, onFinished, null);
                     $composer.updateRememberedValue(rememberedAlphaEffect);
                  }

                  zx3.launchedEffect((TwoArgFunction)rememberedAlphaEffect, $composer, alphaKey);
                  FloatAnimationState alphaState = alphaAnimatable.internalState;
                  FiniteAnimSpec scaleSpec = pq0.motionSpec(1, $composer);
                  Object rememberedScale = $composer.rememberedValue();
                  if (rememberedScale == empty) {
                     // The starting scale is 1.0F when not selected and 0.8F when selected. The
                     // SelectionScaleEffect effect below moves it using the spec from pq0.motionSpec(1).
                     rememberedScale = AnimatableFactory.animatable(!isSelected ? 1.0F : 0.8F);
                     $composer.updateRememberedValue(rememberedScale);
                  }

                  FloatAnimatable scaleAnimatable = (FloatAnimatable)rememberedScale;
                  Boolean scaleKey = isSelected;
                  boolean scaleChanged = $composer.changedInstance(scaleAnimatable) | $composer.changedBoolean(isSelected) | $composer.changedInstance(scaleSpec);
                  Object rememberedScaleEffect = $composer.rememberedValue();
                  if (scaleChanged || rememberedScaleEffect == empty) {
                     rememberedScaleEffect = new SelectionScaleEffect(scaleAnimatable, isSelected, scaleSpec, null);
                     $composer.updateRememberedValue(rememberedScaleEffect);
                  }

                  zx3.launchedEffect((TwoArgFunction)rememberedScaleEffect, $composer, scaleKey);
                  FloatAnimationState scaleState = scaleAnimatable.internalState;
                  // Both axes read the same scale state, so the item always scales evenly. The
                  // values are read on each pass that shouldExecute allows.
                  float scaleX = ((Number)scaleState.valueState.getValue()).floatValue();
                  float scaleY = ((Number)scaleState.valueState.getValue()).floatValue();
                  float alpha = ((Number)alphaState.valueState.getValue()).floatValue();
                  ChainableModifier layerModifier = zx3.graphicsLayer(EmptyModifierHolder.b, scaleX, scaleY, alpha, 0.0F, null, false, 1048568);
                  boolean semanticsChanged = $composer.changedBoolean(isSelected) | $composer.changed(currentItem) | $composer.changed(description);
                  Object rememberedSemantics = $composer.rememberedValue();
                  if (semanticsChanged || rememberedSemantics == empty) {
                     SelectedItemSemantics semantics = new SelectedItemSemantics((byte)2);
                     rememberedSemantics = semantics;
                     semantics.selected = isSelected;
                     semantics.description = description;
                     semantics.item = currentItem;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedSemantics);
                  }

                  ChainableModifier boxModifier = SemanticsShortcuts.semantics(layerModifier, false, (OneArgCallback)rememberedSemantics);
                  BoxLayoutPolicy measurePolicy = BoxPolicyCache.maybeCachedBoxMeasurePolicy(LayoutConstants.topStart, false);
                  int compositeKeyHash = Long.hashCode($composer.compoundKeyHash);
                  LocalMapType localMap = $composer.currentCompositionLocalMap();
                  ChainableModifier materialized = PaddingHelpers.materialize($composer, boxModifier);
                  UiNodeCompanion.instance.getClass();
                  $composer.startReusableNode();
                  if ($composer.inserting) {
                     $composer.createNode(nodeFactory);
                  } else {
                     $composer.useNode();
                  }

                  NodeValueSetter.set(LayoutConstants.setMeasurePolicy, $composer, measurePolicy);
                  NodeValueSetter.set(LayoutConstants.setResolvedCompositionLocals, $composer, localMap);
                  Integer keyHash = compositeKeyHash;
                  NodeValueSetter.set(LayoutConstants.setCompositeKeyHash, $composer, keyHash);
                  NodeValueSetter.init($composer);
                  NodeValueSetter.set(LayoutConstants.setModifier, $composer, materialized);
                  // Passes only the receiver bits ($dirty & 14) to the content, which runs inside
                  // the box node that end(true) then closes.
                  content.g($composer, $dirty & 14);
                  $composer.end(true);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
         case 11:
            return this.buildScaffoldContent(receiver, composerObj, changedObj);
         case 12:
            return this.renderAnimatedSection(receiver, composerObj, changedObj);
         case 13:
            return this.renderBottomBar(receiver, composerObj, changedObj);
         case 14:
            return this.renderActionButtons(receiver, composerObj, changedObj);
         case 15:
            return this.renderTitleSection(receiver, composerObj, changedObj);
         default:
            {
               // Default case, covering caseId 16 and any other byte. It passes the image list and
               // five cached callbacks to TodayComposables.favorites.
               AuthResult appData = (AuthResult)this.captured1;
               ImageStore imageStore = (ImageStore)this.captured2;
               WritableState requestImportOption = (WritableState)this.captured3;
               OneArgCallback goToFullScreen = (OneArgCallback)this.captured4;
               RowContentScope bottomSheetScope = (RowContentScope)receiver;
               HostComposer $composer = (HostComposer)composerObj;
               int $changed = (Integer)changedObj;
               bottomSheetScope.getClass();
               if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                  List images = appData.favorites;
                  boolean appDataChanged = $composer.changedInstance(appData);
                  Object rememberedIsFavorite = $composer.rememberedValue();
                  if (appDataChanged || rememberedIsFavorite == empty) {
                     // The ImageFunctionReference reference is bound to this appData instance, so it is rebuilt
                     // whenever the h check on appData returns true, even if the data inside is
                     // equal.
                     rememberedIsFavorite = new ImageFunctionReference(1, appData, AuthResult.class, "isFavorite",
                             "isFavorite(Ldev/example/wallpapermoe/model/Image;)Z", 0, (byte)1);
                     $composer.updateRememberedValue(rememberedIsFavorite);
                  }

                  OneArgCallback isFavorite = (OneArgCallback)rememberedIsFavorite;
                  boolean storeChanged = $composer.changedInstance(imageStore);
                  Object rememberedFile = $composer.rememberedValue();
                  if (storeChanged || rememberedFile == empty) {
                     rememberedFile = new ImageFunctionReference(1, imageStore, ImageStore.class, "file",
                             "file(Ldev/example/wallpapermoe/model/Image;)Ljava/io/File;", 0, (byte)0);
                     $composer.updateRememberedValue(rememberedFile);
                  }

                  OneArgCallback fileOf = (OneArgCallback)rememberedFile;
                  boolean optionChanged = $composer.changed(requestImportOption);
                  Object rememberedImport = $composer.rememberedValue();
                  if (optionChanged || rememberedImport == empty) {
                     // SheetVisibilityCallback with tag 4 holds requestImportOption, the same holder that case 14
                     // wraps with tag 3.
                     SheetVisibilityCallback importAction = new SheetVisibilityCallback((byte)4);
                     rememberedImport = importAction;
                     importAction.visible = requestImportOption;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedImport);
                  }

                  Function0 onImportOption = (Function0)rememberedImport;
                  boolean fullScreenChanged = $composer.changedInstance(appData) | $composer.changed(goToFullScreen);
                  Object rememberedFullScreen = $composer.rememberedValue();
                  if (fullScreenChanged || rememberedFullScreen == empty) {
                     // The FavoriteFullScreenOpener full-screen action (tag 7) holds both appData and goToFullScreen,
                     // so it is rebuilt when either one changes.
                     FavoriteFullScreenOpener fullScreenAction = new FavoriteFullScreenOpener((byte)7);
                     rememberedFullScreen = fullScreenAction;
                     fullScreenAction.appData = appData;
                     fullScreenAction.onOpen = goToFullScreen;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedFullScreen);
                  }

                  OneArgCallback onOpenFullScreen = (OneArgCallback)rememberedFullScreen;
                  boolean downloadChanged = $composer.changedInstance(imageStore);
                  Object rememberedDownload = $composer.rememberedValue();
                  if (downloadChanged || rememberedDownload == empty) {
                     CardSaveAction downloadAction = new CardSaveAction((byte)2);
                     rememberedDownload = downloadAction;
                     downloadAction.imageStore = imageStore;
                     VarHandle.storeStoreFence();
                     $composer.updateRememberedValue(rememberedDownload);
                  }

                  TodayComposables.favorites(images, isFavorite, fileOf, onImportOption, onOpenFullScreen, (TwoArgFunction)rememberedDownload, $composer, 0);
               } else {
                  $composer.skipToGroupEnd();
               }

               return unit;
            }
      }
   }
}
