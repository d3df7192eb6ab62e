/*
 * Builds the screens that list, describe and edit wallpaper sources, plus the summary text shown
 * for each source. SourceEntryRow is the entry point: when the SourcePickerState holds both a
 * draft and its id it shows SourceCard, otherwise StatusPanel with the reorderable definition
 * list. SourceDetails chooses an editor from the class of the draft's SourceConfig, and
 * describeSource builds a summary string from the class of a definition's SourceSpec. The drawing
 * functions share one shape: they fold argument checks into a $dirty mask with a three-bit slot
 * per parameter, run their body when $composer.N returns true (calling Q() otherwise), and give
 * the scope from r() a restart object holding their arguments. Callbacks and boolean flags are
 * read with K(), rebuilt when a key's bits say so or K() returns PickerEmptyHolder.empty, and
 * stored with f0; edits reach callers through the Listener objects passed down, as
 * updateSourceConfig shows by handing a new draft to listener.l.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;
import dev.talriren.wallpapermoe.source.SourceDefinition$Companion;
import dev.talriren.wallpapermoe.source.SourceLibrary$Companion;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * Declared abstract and holding only static members, so nothing here needs an instance.
 */
public abstract class SourcePickerKt {
    /**
     * Six pairs in a fixed order, each tying a SourceOption to the string resource for its label;
     * the list is built once when the class is initialised and shared by every reader.
     */
    public static final List sourceOptions = xt.R(new h30[]{
            new h30(SourceOption.KEEP_READY, R.string.source_picker_keep_ready),
            new h30(SourceOption.COMBINE, R.string.source_picker_combine),
            new h30(SourceOption.FAVORITES, R.string.source_picker_favorites),
            new h30(SourceOption.WALLHAVEN, R.string.source_picker_wallhaven),
            new h30(SourceOption.NEKOS_BEST, R.string.source_picker_nekos_best),
            new h30(SourceOption.PANDORA, R.string.source_picker_pandora)
    });

    /**
     * Calls dt.g with state as its first argument and a ww2(0) holding onClick as its body;
     * SourceListSection, SourceSlotEditor and StatusPanel pass a dismiss callback as state and a
     * create callback as onClick.
     */
    public static final void SourceSwitchRow(Function0 state, Function1 onClick, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-1186700664);
        // state owns bits 1-3 and onClick bits 4-6 of $dirty; state is checked only when changed
        // has neither 2 nor 4 set, so a caller passing 6 (StatusPanel does) supplies the state
        // bits itself and h(state) is skipped.
        int $dirty = ((changed & 6) == 0 ? changed | ($composer.h(state) ? 4 : 2) : changed) | ($composer.h(onClick) ? 32 : 16);
        // The second argument is false only when $dirty & 0x13 is exactly 18 (16 + 2): bit 0 clear
        // and both parameters holding their lower bit. For changed = 0 with h false for both,
        // $dirty = 2 | 16 = 18 and the else branch calls Q().
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            jr2 modifier = z31.M($composer);
            ww2 block = new ww2(0);
            block.i = onClick;
            // Only $dirty & 0xe, the state slot, is passed on, because state is dt.g's first
            // parameter; the onClick bits stay in this function.
            dt.g(state, null, modifier, 0.0F, false, null, 0L, 0L, 0L, null, null, null, ct.S(1250049766, block, $composer),
                    $composer, $dirty & 0xe);
        } else {
            $composer.Q();
        }
        // When r() returns a scope, its block gets a qw(9) holding both arguments and the caller's
        // original changed, not $dirty, so a rerun recomputes every check from the same starting
        // bits.
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            qw qw1 = new qw(9);
            qw1.j = state;
            qw1.k = onClick;
            qw1.i = changed;
            scopeUpdate.block = qw1;
        }
    }

    /**
     * Draws an h33.a of height 40 whose colors depend on selected; the label is shown only inside
     * the bk2(7) content.
     */
    public static final void SourceSummaryText(String label, boolean selected, Function0 iconRes, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-1938349343);
        // Only selected (32 or 16) and iconRes (256 or 128) are checked; the label slot is taken
        // as given in changed.
        int $dirty = changed | ($composer.g(selected) ? 32 : 16) | ($composer.h(iconRes) ? 256 : 128);
        // 146 is 128 + 16 + 2; if the caller leaves the label bits clear, unchanged selected and
        // iconRes give 16 | 128 = 144, not 146, so the body still runs.
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            zu1 theme = fy.a;
            // The size-40 modifier goes to bo3.j with selected, iconRes (a Function0 here) and the
            // flag 14.
            ComposeModifier modifier = bo3.j(is2.h(ComposeModifier.Companion, 40.0F), selected, null, iconRes, 14);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.b;
            long containerColor;
            // Selected uses a.a for the container and a.b for content; unselected uses a.r and a.s
            // scaled by 0.38 through gu.c. Each W call is matched by one p(false): after the if
            // for the container, inside each arm for the content.
            if (selected) {
                $composer.W(1262096584);
                containerColor = ((xj1) $composer.j(themeLocal)).a.a;
            } else {
                $composer.W(1262097839);
                containerColor = ((xj1) $composer.j(themeLocal)).a.r;
            }
            $composer.p(false);
            long contentColor;
            if (selected) {
                $composer.W(1262100330);
                contentColor = ((xj1) $composer.j(themeLocal)).a.b;
                $composer.p(false);
            } else {
                $composer.W(1262102451);
                contentColor = gu.c(0.38F, ((xj1) $composer.j(themeLocal)).a.s);
                $composer.p(false);
            }
            // bk2(7) holds the label and becomes the content of h33.a, drawn with shape c.b and
            // the two chosen colors.
            bk2 content = new bk2(7);
            content.i = label;
            h33.a(modifier, shape, containerColor, contentColor, 0.0F, 0.0F, null, ct.S(981136742, content, $composer),
                    $composer, 12582912, 112);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // bl1(3) stores label, selected and iconRes for the rerun; changed is not kept.
            bl1 it = new bl1(3);
            it.j = label;
            it.i = selected;
            it.k = iconRes;
            scopeUpdate.block = it;
        }
    }

    /**
     * Draws a full-width h33.a with shape c.b, colors a.p and a.q and a 1-unit border in a.B; its
     * pw2(2) content holds all four arguments.
     */
    public static final void SourceLabelWithIcon(String label, int iconRes, w21 shape, Function1 onClick, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-843218139);
        // Slots: label 4 or 2, iconRes 32 or 16 compared as an int through d, shape 256 or 128,
        // onClick 16384 or 8192; the 2048/1024 slot is never filled here, only from changed.
        int $dirty = changed | ($composer.f(label) ? 4 : 2) | ($composer.d(iconRes) ? 32 : 16) | ($composer.h(shape) ? 256 : 128)
                | ($composer.h(onClick) ? 16384 : 8192);
        // 9362 is 2 + 16 + 128 + 1024 + 8192, so the else branch needs bit 1024 from the caller's
        // changed in addition to the four lower bits from the checks.
        if ($composer.N($dirty & 1, ($dirty & 0x2493) != 9362)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 cardShape = ((xj1) $composer.j(themeLocal)).c.b;
            long containerColor = ((xj1) $composer.j(themeLocal)).a.p;
            long contentColor = ((xj1) $composer.j(themeLocal)).a.q;
            al border = n6.f(1.0F, ((xj1) $composer.j(themeLocal)).a.B);
            pw2 content = new pw2(2);
            content.i = label;
            content.j = iconRes;
            content.k = shape;
            content.l = onClick;
            h33.a(modifier, cardShape, containerColor, contentColor, 0.0F, 0.0F, border, ct.S(95985130, content, $composer),
                    $composer, 12582918, 48);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // pw2(3) carries the same four arguments as the content pw2(2); no changed value is
            // stored with it.
            pw2 restart = new pw2(3);
            restart.i = label;
            restart.j = iconRes;
            restart.k = shape;
            restart.l = onClick;
            scopeUpdate.block = restart;
        }
    }

    /**
     * Edits a WallhavenConfig with a query field, three chip sections, a sort order picker and a
     * maximum resolution field; every callback and section object captures the same three values:
     * the config, the listener and the draft.
     */
    public static final void WallhavenSettings(SourceDraft listState, WallhavenConfig settings1, Listener onClick, ComposerFacade composer,
                                               int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1198865874);
        int $dirty;
        // A slot is checked only when its two low bits in changed are empty; bit 8 (0x40 and 0x200
        // for the next two slots) chooses h over f. SourceDetails passes 0x248, so draft, config
        // and listener all go through h.
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(listState) : $composer.h(listState)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.f(settings1) : $composer.h(settings1)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ((changed & 0x200) == 0 ? $composer.f(onClick) : $composer.h(onClick)) ? 256 : 128;
        }
        // Same skip test as elsewhere: 146 = 128 + 16 + 2, one lower bit per checked slot with bit
        // 0 clear.
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            zu1 theme = fy.a;
            String query = settings1.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.c;
            int listenerBits = $dirty & 0x380;
            // 1 when the listener slot is exactly 256, or when bit 0x200 is set and h(onClick)
            // returns true; with slot 128 and bit 0x200 clear the result is 0 and h is not called.
            int listenerChanged = listenerBits != 256 && (($dirty & 0x200) == 0 || !$composer.h(onClick)) ? 0 : 1;
            int draftBits = $dirty & 0xe;
            int draftChanged = listenerChanged | (draftBits != 4 && (($dirty & 8) == 0 || !$composer.h(listState)) ? 0 : 1);
            int configBits = $dirty & 0x70;
            // Any of the three flags replaces the stored kw2(0); since it captures config,
            // listener and draft, keeping the old object would keep earlier values of all three.
            int queryChanged = draftChanged | (configBits != 32 && (($dirty & 0x40) == 0 || !$composer.h(settings1)) ? 0 : 1);
            Object onQueryChange = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            // K() returning PickerEmptyHolder.empty means nothing is stored yet, so the first run
            // always builds the callback.
            if (queryChanged != 0 || onQueryChange == empty) {
                kw2 kw = new kw2(0);
                onQueryChange = kw;
                kw.i = settings1;
                kw.j = onClick;
                kw.k = listState;
                $composer.f0(onQueryChange);
            }
            Function1 queryCallback = (Function1) onQueryChange;
            tw label = fd3.J;
            tw placeholder = fd3.K;
            int notChanged = 0;
            // The query field gets the stored callback, label fd3.J and placeholder fd3.K; the
            // resolution field further down differs by label fd3.R, no placeholder and its own
            // masks.
            eu.f(query, queryCallback, modifier, false, null, label, placeholder, null, null, null, true, 0, 0, shape, null,
                    $composer, 14156160, 6160184);
            // The three sections use lw2 variants 0, 1 and 2 over the same triple and pass 48, so
            // SettingsSection finds both content bits (32 and 16) set and checks only the title.
            String text = yf3.B(R.string.wallhaven_categories, $composer);
            lw2 categories = new lw2(0);
            categories.i = settings1;
            categories.j = onClick;
            categories.k = listState;
            SettingsSection(text, ct.S(1188450384, categories, $composer), $composer, 48);
            String text2 = yf3.B(R.string.wallhaven_purity, $composer);
            lw2 purity = new lw2(1);
            purity.i = settings1;
            purity.j = onClick;
            purity.k = listState;
            SettingsSection(text2, ct.S(-242694585, purity, $composer), $composer, 48);
            String text3 = yf3.B(R.string.wallhaven_aspect_ratio, $composer);
            lw2 aspectRatio = new lw2(2);
            aspectRatio.i = settings1;
            aspectRatio.j = onClick;
            aspectRatio.k = listState;
            SettingsSection(text3, ct.S(-1526605752, aspectRatio, $composer), $composer, 48);
            // The sort order is settings1.i; the same three flags are worked out again because
            // each stored callback needs its own key check before its K() read.
            WallhavenSortOrder sortOrderInline = settings1.i;
            int orderListenerChanged;
            if (listenerBits != 256 && (($dirty & 0x200) == 0 || !$composer.h(onClick))) {
                orderListenerChanged = 0;
            } else {
                orderListenerChanged = 1;
            }
            int orderChanged = orderListenerChanged | (draftBits != 4 && (($dirty & 8) == 0 || !$composer.h(listState)) ? 0 : 1)
                    | (configBits != 32 && (($dirty & 0x40) == 0 || !$composer.h(settings1)) ? 0 : 1);
            Object onOrderChange = $composer.K();
            if (orderChanged != 0 || onOrderChange == empty) {
                kw2 kw = new kw2(1);
                onOrderChange = kw;
                kw.i = settings1;
                kw.j = onClick;
                kw.k = listState;
                $composer.f0(onOrderChange);
            }
            // Passing 0 as changed makes SortOrderSection check the order's ordinal and the
            // callback itself.
            SortOrderSection(sortOrderInline, (Function1) onOrderChange, $composer, 0);
            String maxResolution = settings1.j;
            ug2 shape2 = ((xj1) $composer.j(themeLocal)).c.c;
            int resolutionKeys = (listenerBits != 256 && (($dirty & 0x200) == 0 || !$composer.h(onClick)) ? 0 : 1)
                    | (draftBits != 4 && (($dirty & 8) == 0 || !$composer.h(listState)) ? 0 : 1);
            // notChanged is always 0, so resolutionChanged is 1 exactly when the config flag or
            // either of the listener and draft flags is 1.
            int resolutionChanged = (configBits == 32 || ($dirty & 0x40) != 0 && $composer.h(settings1) ? 1 : notChanged)
                    | resolutionKeys;
            Object onResolutionChange = $composer.K();
            if (resolutionChanged != 0 || onResolutionChange == empty) {
                kw2 kw = new kw2(2);
                onResolutionChange = kw;
                kw.i = settings1;
                kw.j = onClick;
                kw.k = listState;
                $composer.f0(onResolutionChange);
            }
            eu.f(maxResolution, (Function1) onResolutionChange, modifier, false, null, fd3.R, null, null, null, null, true, 0, 0,
                    shape2, null, $composer, 1573248, 6160312);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // f7(13) keeps draft, config, listener and the original changed for the rerun.
            f7 f7Var = new f7(13);
            f7Var.k = listState;
            f7Var.l = settings1;
            f7Var.i = onClick;
            f7Var.j = changed;
            scopeUpdate.block = f7Var;
        }
    }

    /**
     * The new draft comes from SourceDraft.a called with the current draft, null, the new config
     * and 1, and is passed straight to listener.l.
     */
    public static final void updateSourceConfig(Listener listener, SourceDraft settings, WallhavenConfig settings2) {
        listener.l(SourceDraft.a(settings, null, settings2, 1));
    }

    /**
     * Shows a title, a bordered clickable h33.a with tw2(0) content for the current order, and an
     * h50.d of width 220 whose first argument is the local expanded flag.
     */
    public static final void SortOrderSection(WallhavenSortOrder sortOrder, Function1 onSelect, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-377376840);
        // The order is compared by ordinal through d, so passing the same enum constant again
        // counts as unchanged.
        int $dirty = changed | ($composer.d(sortOrder.ordinal()) ? 4 : 2) | ($composer.h(onSelect) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            Object expandedState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            // The expanded flag has no key, so it starts false and is created only when K()
            // returns PickerEmptyHolder.empty.
            if (expandedState == empty) {
                expandedState = bq2.x(Boolean.FALSE);
                $composer.f0(expandedState);
            }
            AppThemeValue expanded$delegate = (AppThemeValue) expandedState;
            df spacing = z31.a0(6.0F);
            ModifierCompanionType companion = ComposeModifier.Companion;
            bv columnPolicy = zu.a(spacing, m3.n, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier columnModifier = eu.O($composer, companion);
            px nodeCompanion = px.a;
            $composer.Z();
            boolean inserting = $composer.S;
            t81 factory = a91.W;
            // When $composer.S is true a node is made from a91.W, otherwise i0() is called; the px
            // setters then apply measure policy, locals, composite key and modifier in that order
            // with ComposeNodeUpdater.D before the modifier, a sequence repeated for each layout
            // in this file.
            if (inserting) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            PickerNodeSetter setMeasurePolicy = px.e;
            ComposeNodeUpdater.F($composer, setMeasurePolicy, columnPolicy);
            PickerNodeSetter setLocalMap = px.d;
            ComposeNodeUpdater.F($composer, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            PickerNodeSetter setCompositeKey = px.f;
            ComposeNodeUpdater.F($composer, setCompositeKey, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            PickerNodeSetter setModifier = px.c;
            ComposeNodeUpdater.F($composer, setModifier, columnModifier);
            String title = yf3.B(R.string.wallhaven_order, $composer);
            q03 themeLocal = zj1.a;
            n83.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((xj1) $composer.j(themeLocal)).b.h, $composer, 0, 0,
                    131070);
            ik1 boxPolicy = am.c(m3.b, false);
            int hashCode1 = Long.hashCode($composer.T);
            CompositionLocalValues localMap1 = $composer.l();
            ComposeModifier boxModifier = eu.O($composer, companion);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, setMeasurePolicy, boxPolicy);
            ComposeNodeUpdater.F($composer, setLocalMap, localMap1);
            // The inner box sets its composite key through m52.v instead of the explicit px.f call
            // used for the outer column.
            m52.v(hashCode1, $composer, setCompositeKey, $composer);
            ComposeNodeUpdater.F($composer, setModifier, boxModifier);
            FillMaxElement fillWidth = is2.a;
            Object onOpen = $composer.K();
            // ua(18) and ua(19) have no key because they capture only the expanded flag, which is
            // itself stored once; both are built on the first run and reused.
            if (onOpen == empty) {
                ua open = new ua(18);
                onOpen = open;
                open.i = expanded$delegate;
                $composer.f0(onOpen);
            }
            // bo3.j gets the full-width modifier, false, the open callback and the flag 15.
            ComposeModifier fieldModifier = bo3.j(fillWidth, false, null, (Function0) onOpen, 15);
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.c;
            long containerColor = ((xj1) $composer.j(themeLocal)).a.p;
            long contentColor = ((xj1) $composer.j(themeLocal)).a.q;
            al border = n6.f(1.0F, ((xj1) $composer.j(themeLocal)).a.A);
            tw2 fieldContent = new tw2(0);
            fieldContent.i = sortOrder;
            h33.a(fieldModifier, shape, containerColor, contentColor, 0.0F, 0.0F, border,
                    ct.S(-577637823, fieldContent, $composer), $composer, 12582912, 48);
            // The flag is read on every run, so a change made by ua(18), ua(19) or hk2(5) shows up
            // on the next run.
            boolean isExpanded = (Boolean) expanded$delegate.getValue();
            Object onDismiss = $composer.K();
            if (onDismiss == empty) {
                ua dismiss = new ua(19);
                onDismiss = dismiss;
                dismiss.i = expanded$delegate;
                $composer.f0(onDismiss);
            }
            Function0 dismissCallback = (Function0) onDismiss;
            ComposeModifier menuModifier = is2.m(companion, 220.0F, 0.0F, 2);
            // hk2(5) holds onSelect and the expanded flag, letting the content reach both the
            // caller's callback and the flag.
            hk2 menuContent = new hk2(5);
            menuContent.j = onSelect;
            menuContent.i = expanded$delegate;
            h50.d(isExpanded, dismissCallback, menuModifier, 0L, null, null, null, 0L, 0.0F,
                    ct.S(832944375, menuContent, $composer), $composer, 432);
            // Two p(true) calls match the two Z() calls above, the box's first and then the
            // column's.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // a3(22) stores the order and the callback for the rerun; changed is not kept.
            a3 a3Var = new a3(22);
            a3Var.i = sortOrder;
            a3Var.j = onSelect;
            scopeUpdate.block = a3Var;
        }
    }

    // Turns '_' and '-' into spaces and capitalizes the first character.
    public static final String toTitleCase(String str) {
        String s = str.replace('_', ' ');
        String s2 = s.replace('-', ' ');
        // After both replacements an empty result is returned as is; for example "pandora_mode-v2"
        // becomes "pandora mode v2" and then "Pandora mode v2".
        if (s2.length() > 0) {
            StringBuilder sb = new StringBuilder();
            char firstChar = s2.charAt(0);
            String first;
            if (Character.isLowerCase(firstChar)) {
                String valueOf = String.valueOf(firstChar);
                Locale locale = Locale.ROOT;
                first = valueOf.toUpperCase(locale);
                if (first.length() > 1) {
                    if (firstChar != '\u0149') {
                        char head = first.charAt(0);
                        String rest = first.substring(1).toLowerCase(locale);
                        first = head + rest;
                    }
                } else {
                    // One-char results are replaced by Character.toTitleCase of the original char,
                    // which for most letters equals the upper case from the line above.
                    first = String.valueOf(Character.toTitleCase(firstChar));
                }
            } else {
                // A first char that is not lower case is copied as is, so "4k_wide" becomes "4k
                // wide".
                first = String.valueOf(firstChar);
            }
            s2 = sb.append((Object) first).append(s2.substring(1)).toString();
        }
        return s2;
    }

    /**
     * One branch per SourceSpec class; an unknown class or an enum ordinal outside the handled
     * range calls c.m() and returns null. settings is read only by the KeepReadySpec branch, to
     * find the referenced definition.
     */
    public static final String describeSource(SourceDefinition item, SourceLibrary settings, PickerComposer composer) {
        zu1 theme = fy.a;
        SourceSpec source = item.c;
        if (source instanceof FavoritesSpec) {
            composer.W(1334898751);
            // Ordinal 0 gives the random summary and 1 the round-robin one; m52.j gets the chosen
            // key and resource id.
            int ordinal = ((FavoritesSpec) source).a.ordinal();
            int groupKey;
            int summaryRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.W(1151439907);
                    composer.p(false);
                    c.m();
                    return null;
                }
                groupKey = 1151444427;
                summaryRes = R.string.favorites_source_summary_round_robin;
            } else {
                groupKey = 1151441414;
                summaryRes = R.string.favorites_source_summary_random;
            }
            String summary = m52.j(composer, groupKey, summaryRes, composer, false);
            composer.p(false);
            return summary;
        }
        if (source instanceof PandoraSpec) {
            composer.W(1151448066);
            composer.p(false);
            // The list in PandoraSpec.a is joined with ", ", each element passed through tx2.o
            // first.
            return wt.t0(((PandoraSpec) source).a, ", ", null, null, tx2.o, 30);
        }
        if (source instanceof WallhavenSpec) {
            composer.W(1151450938);
            composer.W(1151453123);
            WallhavenSpec wallhaven = (WallhavenSpec) source;
            String query = wallhaven.a;
            // When i13.s0(query) is true the summary_anything string stands in for the query;
            // otherwise the raw query is used, so "cats" stays "cats". The result and ku.M of
            // wallhaven.i fill summary_wallhaven.
            String summary = i13.s0(query) ? yf3.B(R.string.summary_anything, composer) : query;
            composer.p(false);
            String summary2 = yf3.C(R.string.summary_wallhaven, new Object[]{summary, ku.M(wallhaven.i, composer)}, composer);
            composer.p(false);
            return summary2;
        }
        if (source instanceof NekosBestSpec) {
            composer.W(1151457693);
            NekosBestSpec nekos = (NekosBestSpec) source;
            List categories = nekos.a;
            Object transform = composer.K();
            // The transform is created once, when K() returns PickerEmptyHolder.empty, and has no key.
            if (transform == PickerEmptyHolder.empty) {
                transform = new hl2(11);
                composer.f0(transform);
            }
            // Categories are joined with ", " using the stored hl2(11) transform.
            String joined = wt.t0(categories, ", ", null, null, (Function1) transform, 30);
            // Ordinal 0 names the random mode and 1 the round-robin mode; that name and the joined
            // categories fill summary_nekos_best.
            int ordinal = nekos.b.ordinal();
            int groupKey;
            int modeRes;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    composer.W(1151461685);
                    composer.p(false);
                    c.m();
                    return null;
                }
                groupKey = 1151466046;
                modeRes = R.string.source_name_round_robin;
            } else {
                groupKey = 1151463321;
                modeRes = R.string.source_name_random;
            }
            String summary = yf3.C(R.string.summary_nekos_best,
                    new Object[]{joined, m52.j(composer, groupKey, modeRes, composer, false)}, composer);
            composer.p(false);
            return summary;
        }
        if (source instanceof CombineSpec) {
            composer.W(1335813251);
            CombineSpec combine = (CombineSpec) source;
            List list = combine.b;
            // Ordinal 0 picks summary_sources_random, 1 summary_sources_in_turn, 2
            // summary_sources_fallthrough; for three sources in turn the quantity and argument are
            // both 3.
            int ordinal = combine.a.ordinal();
            String summary;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.W(1151469407);
                        composer.p(false);
                        c.m();
                        return null;
                    }
                    composer.W(1151477244);
                    summary = pluralSourceSummary(list, R.plurals.summary_sources_fallthrough, composer);
                    composer.p(false);
                } else {
                    composer.W(1151474232);
                    summary = pluralSourceSummary(list, R.plurals.summary_sources_in_turn, composer);
                    composer.p(false);
                }
            } else {
                composer.W(1151471255);
                summary = pluralSourceSummary(list, R.plurals.summary_sources_random, composer);
                composer.p(false);
            }
            composer.p(false);
            return summary;
        }
        if (source instanceof KeepReadySpec) {
            composer.W(1336174773);
            KeepReadySpec keepReady = (KeepReadySpec) source;
            PrefetchPolicy prefetch = keepReady.c;
            CachePolicy cache = keepReady.b;
            String cacheSummary;
            // With no cache policy cacheSummary stays null, but W and p(false) are still called in
            // this arm as in the other.
            if (cache == null) {
                composer.W(1336202796);
                composer.p(false);
                cacheSummary = null;
            } else {
                int maxEntries = cache.a;
                CacheInterval refreshInterval = cache.b;
                composer.W(1336202797);
                // NEVER uses one plural with maxEntries; otherwise the text nests: for maxEntries
                // 20 and h 6, summary_cache_interval is formatted with quantity 6 and argument 6,
                // then summary_cache with quantity 20 and arguments 20 and that text.
                if (refreshInterval == CacheInterval.NEVER) {
                    composer.W(1602149520);
                    cacheSummary = yf3.w(R.plurals.summary_cache_never, maxEntries, new Object[]{maxEntries}, composer);
                    composer.p(false);
                } else {
                    composer.W(1602354337);
                    Object[] args = new Object[2];
                    args[0] = maxEntries;
                    Object[] intervalArgs = new Object[1];
                    int amount = refreshInterval.h;
                    intervalArgs[0] = amount;
                    args[1] = yf3.w(R.plurals.summary_cache_interval, amount, intervalArgs, composer);
                    cacheSummary = yf3.w(R.plurals.summary_cache, maxEntries, args, composer);
                    composer.p(false);
                }
                composer.p(false);
            }
            String prefetchSummary;
            if (prefetch == null) {
                composer.W(1336913967);
                composer.p(false);
                prefetchSummary = null;
            } else {
                composer.W(1151505369);
                Object[] args = new Object[1];
                // The prefetch count serves as both plural quantity and the single argument of
                // summary_prefetch.
                int count = prefetch.a;
                args[0] = count;
                prefetchSummary = yf3.w(R.plurals.summary_prefetch, count, args, composer);
                composer.p(false);
            }
            String details = wt.t0(xt.S(new String[]{cacheSummary, prefetchSummary}), " \u00b7 ", null, null, null, 62);
            String id = keepReady.a;
            // Linear scan of settings.a for the first definition whose a equals keepReady.a by
            // z31.C; its b and the details fill summary_source_reference. If none matches, nz1.e
            // receives the message and null is returned.
            for (SourceDefinition definition : (List<SourceDefinition>) settings.a) {
                if (z31.C(definition.a, id)) {
                    String summary = yf3.C(R.string.summary_source_reference, new Object[]{definition.b, details}, composer);
                    composer.p(false);
                    return summary;
                }
            }
            nz1.e("Collection contains no element matching the predicate.");
            return null;
        }
        // Reached only for a SourceSpec class none of the branches above handles.
        composer.W(1151440182);
        composer.p(false);
        c.m();
        return null;
    }

    /**
     * The list size is both the plural quantity and the sole format argument: three entries give
     * quantity 3 and args [3], an empty list gives 0 for both.
     */
    public static final String pluralSourceSummary(List list, int expressionIds, PickerComposer composer) {
        zu1 theme = fy.a;
        return yf3.w(expressionIds, list.size(), new Object[]{list.size()}, composer);
    }

    /**
     * Same full-width bordered h33.a as SourceLabelWithIcon with shape c.b; option is compared by
     * ordinal and rw2(0) holds option and onSelect.
     */
    public static final void CacheIntervalText(CacheInterval option, Function1 onSelect, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-689486403);
        int $dirty = changed | ($composer.d(option.ordinal()) ? 4 : 2) | ($composer.h(onSelect) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.b;
            long containerColor = ((xj1) $composer.j(themeLocal)).a.p;
            long contentColor = ((xj1) $composer.j(themeLocal)).a.q;
            al border = n6.f(1.0F, ((xj1) $composer.j(themeLocal)).a.B);
            rw2 content = new rw2(0);
            content.j = onSelect;
            content.i = option;
            h33.a(modifier, shape, containerColor, contentColor, 0.0F, 0.0F, border, ct.S(249716866, content, $composer),
                    $composer, 12582918, 48);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            rw2 restart = new rw2(1);
            restart.i = option;
            restart.j = onSelect;
            scopeUpdate.block = restart;
        }
    }

    /**
     * Calls dt.g with modifier as first argument and content nw2(1), which holds state, a height
     * limit, the available entries, onClick, config, modifier and the selected set.
     */
    public static final void RoundRobinSourceSection(PandoraConfig config, Listener state, Function0 modifier, Function1 onClick,
                                                     ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-1334727582);
        int $dirty;
        // config and state follow the bit 8 and 0x40 rule for choosing h over f; modifier and
        // onClick are always checked with h when their slots are empty.
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(config) : $composer.h(config)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.f(state) : $composer.h(state)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.h(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.h(onClick) ? 2048 : 1024;
        }
        // 1170 is 1024 + 128 + 16 + 2, one lower bit for each of the four slots.
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            // available is ku.r over state.g; its current value keys the sync effect below.
            AppThemeValue available = ku.r(state.g, $composer);
            // ix2(state, null, 0) is rebuilt only when the state slot reports a change; fd3.g then
            // receives it with the fixed key bf3.a.
            int stateChanged = ($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer.h(state)) ? 0 : 1;
            Object loadEffect = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (stateChanged != 0 || loadEffect == empty) {
                loadEffect = new ix2(state, null, 0);
                $composer.f0(loadEffect);
            }
            fd3.g($composer, (ur0) loadEffect, bf3.a);
            // The selected set is made only when K() returns empty, from the a field of each entry
            // in config.a through wt.E0; a different config passed later does not rebuild it.
            Object selectedState = $composer.K();
            if (selectedState == empty) {
                Iterable entries = config.a;
                ArrayList list = new ArrayList<>(yt.f0(entries, 10));
                for (PandoraEntry entry : (Iterable<PandoraEntry>) entries) {
                    list.add(entry.a);
                }
                selectedState = bq2.x(wt.E0(list));
                $composer.f0(selectedState);
            }
            AppThemeValue sources = (AppThemeValue) selectedState;
            wb2 value = (wb2) available.getValue();
            boolean availableChanged = $composer.f(available);
            Object syncEffect = $composer.K();
            // s30(available, sources, null, 6) is rebuilt when f(available) is true, and fd3.g is
            // keyed by available's current value.
            if (availableChanged || syncEffect == empty) {
                syncEffect = new s30(available, sources, null, 6);
                $composer.f0(syncEffect);
            }
            fd3.g($composer, (ur0) syncEffect, value);
            // The height limit is 60 percent of s93.b: a value of 800 gives 480.
            float maxHeight = s93.b($composer) * 0.6F;
            jr2 sheetState = z31.M($composer);
            nw2 content = new nw2(1);
            content.i = state;
            content.j = maxHeight;
            content.k = available;
            content.l = onClick;
            content.o = config;
            content.m = modifier;
            content.n = sources;
            // $dirty >> 6 & 0xe moves the modifier slot (bits 7-9) down to bits 1-3, so 256
            // becomes 4, matching modifier as dt.g's first parameter.
            dt.g(modifier, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ct.S(1023438144, content, $composer), $composer, $dirty >> 6 & 0xe);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            h3 h3Var = new h3(9);
            h3Var.i = config;
            h3Var.m = state;
            h3Var.l = modifier;
            h3Var.j = onClick;
            h3Var.k = changed;
            scopeUpdate.block = h3Var;
        }
    }

    /**
     * Draws a row with yf3.a(selected, onClick) beside a column showing a CombineMode's name and
     * description.
     */
    public static final void SourceModeTitle(CombineMode mode, boolean selected, Function0 onClick, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-846953170);
        int $dirty = changed | ($composer.d(mode.ordinal()) ? 4 : 2) | ($composer.g(selected) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            zu1 theme = fy.a;
            // Both ordinal switches map 0, 1 and 2 to random, round robin and fallthrough; any
            // other ordinal calls c.m() and returns before r() is reached.
            int ordinal = mode.ordinal();
            String name;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        $composer.W(2121793235);
                        $composer.p(false);
                        c.m();
                        return;
                    }
                    name = m52.j($composer, 2121799646, R.string.source_name_fallthrough, $composer, false);
                } else {
                    name = m52.j($composer, 2121796958, R.string.source_name_round_robin, $composer, false);
                }
            } else {
                name = m52.j($composer, 2121794425, R.string.source_name_random, $composer, false);
            }
            int ordinal1 = mode.ordinal();
            String description;
            if (ordinal1 != 0) {
                if (ordinal1 != 1) {
                    if (ordinal1 != 2) {
                        $composer.W(2121802163);
                        $composer.p(false);
                        c.m();
                        return;
                    }
                    description = m52.j($composer, 2121808574, R.string.fallthrough_description, $composer, false);
                } else {
                    description = m52.j($composer, 2121805886, R.string.round_robin_description, $composer, false);
                }
            } else {
                description = m52.j($composer, 2121803353, R.string.random_description, $composer, false);
            }
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement fillWidth = is2.a;
            companion.c(fillWidth);
            // The row is full width, made clickable by bo3.j with onClick and flag 15, and passed
            // through h50.G with 0, 6 and 1.
            ComposeModifier rowModifier = h50.G(bo3.j(fillWidth, false, null, onClick, 15), 0.0F, 6.0F, 1);
            fh2 rowPolicy = eh2.a(z31.a0(8.0F), m3.l, $composer, 54);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier materializedRow = eu.O($composer, rowModifier);
            px nodeCompanion = px.a;
            $composer.Z();
            boolean inserting = $composer.S;
            t81 factory = a91.W;
            if (inserting) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            PickerNodeSetter setMeasurePolicy = px.e;
            ComposeNodeUpdater.F($composer, setMeasurePolicy, rowPolicy);
            PickerNodeSetter setLocalMap = px.d;
            ComposeNodeUpdater.F($composer, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            PickerNodeSetter setCompositeKey = px.f;
            ComposeNodeUpdater.F($composer, setCompositeKey, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            PickerNodeSetter setModifier = px.c;
            ComposeNodeUpdater.F($composer, setModifier, materializedRow);
            // $dirty >> 3 & 0x7e moves selected (bits 4-6) to bits 1-3 and onClick (bits 7-9) to
            // bits 4-6: selected 32 becomes 4, onClick 256 becomes 32.
            yf3.a(selected, onClick, null, false, null, $composer, $dirty >> 3 & 0x7e);
            bv columnPolicy = zu.a(z31.d, m3.n, $composer, 0);
            int hashCode1 = Long.hashCode($composer.T);
            CompositionLocalValues localMap1 = $composer.l();
            ComposeModifier columnModifier = eu.O($composer, companion);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, setMeasurePolicy, columnPolicy);
            ComposeNodeUpdater.F($composer, setLocalMap, localMap1);
            m52.v(hashCode1, $composer, setCompositeKey, $composer);
            ComposeNodeUpdater.F($composer, setModifier, columnModifier);
            q03 themeLocal = zj1.a;
            n83.b(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((xj1) $composer.j(themeLocal)).b.j, $composer, 0, 0,
                    131070);
            // The description uses style b.l and color a.s, while the name above uses style b.j
            // with no color given.
            k93 descriptionStyle = ((xj1) $composer.j(themeLocal)).b.l;
            n83.b(description, null, ((xj1) $composer.j(themeLocal)).a.s, 0L, null, 0L, 0L, 0, false, 0, 0,
                    descriptionStyle, $composer, 0, 0, 131066);
            // The two p(true) calls match the column's Z() first and then the row's.
            $composer.p(true);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            bl1 bl1Var = new bl1(2);
            bl1Var.j = mode;
            bl1Var.i = selected;
            bl1Var.k = onClick;
            scopeUpdate.block = bl1Var;
        }
    }

    /**
     * A column with spacing 6: the title in style b.h, then fo0.b with spacing 8 across and 4
     * down, holding content wrapped in qp(6).
     */
    public static final void SettingsSection(String title, tw content, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-745441796);
        // Only the title is checked; the content slot comes from changed, and callers here pass 48
        // to fill it.
        int $dirty = changed | ($composer.f(title) ? 4 : 2);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            df spacing = z31.a0(6.0F);
            ModifierCompanionType companion = ComposeModifier.Companion;
            bv columnPolicy = zu.a(spacing, m3.n, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier columnModifier = eu.O($composer, companion);
            px nodeCompanion = px.a;
            $composer.Z();
            if ($composer.S) {
                $composer.k(a91.W);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, px.e, columnPolicy);
            ComposeNodeUpdater.F($composer, px.d, localMap);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.F($composer, px.f, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            ComposeNodeUpdater.F($composer, px.c, columnModifier);
            // $dirty & 0xe is passed on as n83.b's changed because the title is n83.b's first
            // parameter.
            n83.b(title, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((xj1) $composer.j(zj1.a)).b.h, $composer, $dirty & 0xe,
                    0, 131070);
            df horizontalSpacing = z31.a0(8.0F);
            df verticalSpacing = z31.a0(4.0F);
            qp qp1 = new qp(6);
            qp1.i = content;
            fo0.b(null, horizontalSpacing, verticalSpacing, null, 0, 0, ct.S(-927141439, qp1, $composer), $composer, 1573296,
                    57);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            dj dj1 = new dj(1);
            dj1.i = title;
            dj1.j = content;
            scopeUpdate.block = dj1;
        }
    }

    /**
     * A column with spacing 16 whose content is chosen by the class of item.b.
     */
    public static final void SourceDetails(String key, SourceDraft item, SourceLibrary entry, Listener mode, ComposerFacade composer,
                                           int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1906937235);
        int $dirty = changed | ($composer.f(key) ? 4 : 2) | ($composer.h(item) ? 32 : 16) | ($composer.h(entry) ? 256 : 128)
                | ($composer.h(mode) ? 2048 : 1024);
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            df spacing = z31.a0(16.0F);
            ModifierCompanionType companion = ComposeModifier.Companion;
            bv columnPolicy = zu.a(spacing, m3.n, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier columnModifier = eu.O($composer, companion);
            px nodeCompanion = px.a;
            $composer.Z();
            if ($composer.S) {
                $composer.k(a91.W);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, px.e, columnPolicy);
            ComposeNodeUpdater.F($composer, px.d, localMap);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.F($composer, px.f, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            ComposeNodeUpdater.F($composer, px.c, columnModifier);
            SourceConfig config = item.b;
            // FavoritesConfig gets a description and a subtitle section whose cx2(0) holds config,
            // listener and draft.
            if (config instanceof FavoritesConfig) {
                $composer.W(962575087);
                DescriptionText(R.string.favorites_source_description, $composer, 0);
                String text = yf3.B(R.string.favorites_source_mode, $composer);
                cx2 modeContent = new cx2(0);
                modeContent.i = config;
                modeContent.j = mode;
                modeContent.k = item;
                SubtitleText(text, ct.S(2044786287, modeContent, $composer), $composer, 48);
                $composer.p(false);
            } else if (config instanceof PandoraConfig) {
                $composer.W(1970729138);
                // Key (0xe), draft (0x70) and listener (0x1c00) slots sit at the same positions in
                // RoundRobinSourceItem and are copied; 0x40 and 0x1200 set the third bit of the
                // draft, config and listener slots.
                RoundRobinSourceItem(key, item, (PandoraConfig) config, mode, $composer,
                        $dirty & 0x1c00 | ($dirty & 0xe | 0x40 | $dirty & 0x70 | 0x1200));
                $composer.p(false);
            } else if (config instanceof WallhavenConfig) {
                $composer.W(1970731947);
                WallhavenConfig wallhaven = (WallhavenConfig) config;
                int shifted = $dirty >> 3;
                // $dirty >> 3 drops the key slot, moving the draft bits 4-6 to 1-3 and listener
                // bits 10-12 to 7-9 (draft 32 to 4, listener 2048 to 256); 0x248 sets bit 8, 0x40
                // and 0x200 so WallhavenSettings uses h for all three.
                WallhavenSettings(item, wallhaven, mode, $composer, shifted & 0x380 | (shifted & 0xe | 0x248));
                $composer.p(false);
            } else if (config instanceof NekosBestConfig) {
                $composer.W(1970734548);
                // Same masks as the PandoraConfig branch, since NekosBestSourceItem puts key,
                // draft, config and listener in the same slots.
                NekosBestSourceItem(key, item, (NekosBestConfig) config, mode, $composer,
                        $dirty & 0xe | 0x40 | $dirty & 0x70 | 0x1200 | $dirty & 0x1c00);
                $composer.p(false);
            } else {
                boolean isKeepReady = config instanceof KeepReadyConfig;
                PickerEmptyType empty = PickerEmptyHolder.empty;
                if (isKeepReady) {
                    $composer.W(963382792);
                    DescriptionText(R.string.keep_ready_description, $composer, 0);
                    KeepReadyConfig keepReady = (KeepReadyConfig) config;
                    String slotId = keepReady.a;
                    int listenerBits = $dirty & 0x1c00;
                    // The three KeepReady callbacks, hw2(1), (2) and (3), each capture listener,
                    // draft and config and are rebuilt when the listener slot is 2048 or h(mode)
                    // is true, the draft slot is 32 or h(item) is true, or h(config) is true.
                    boolean listenerChanged = listenerBits == 2048 || $composer.h(mode);
                    int draftBits = $dirty & 0x70;
                    boolean slotChanged = listenerChanged | (draftBits == 32 || $composer.h(item)) | $composer.h(config);
                    Object onSlotChange = $composer.K();
                    if (slotChanged || onSlotChange == empty) {
                        hw2 hw = new hw2(1);
                        onSlotChange = hw;
                        hw.i = mode;
                        hw.j = item;
                        hw.k = config;
                        $composer.f0(onSlotChange);
                    }
                    Function1 slotCallback = (Function1) onSlotChange;
                    SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                    // SourceSlotEditor gets keepReady.a as the id to look up; key, entry (0x380)
                    // and listener (0x1c00) bits are copied, 0x200 and 0x1000 set third bits, and
                    // the callback slot is left for SourceSlotEditor to check.
                    SourceSlotEditor(key, slotId, entry, mode, slotCallback, $composer,
                            $dirty & 0x380 | ($dirty & 0xe | 0x200) | 0x1000 | listenerBits);
                    String text3 = yf3.B(R.string.source_name_cache, $composer);
                    String cacheDescription = yf3.B(R.string.cache_description, $composer);
                    boolean cacheEnabled = keepReady.b;
                    boolean cacheChanged = (listenerBits == 2048 || $composer.h(mode)) | (draftBits == 32 || $composer.h(item))
                            | $composer.h(config);
                    Object onCacheToggle = $composer.K();
                    if (cacheChanged || onCacheToggle == empty) {
                        hw2 hw = new hw2(2);
                        onCacheToggle = hw;
                        hw.i = mode;
                        hw.j = item;
                        hw.k = config;
                        $composer.f0(onCacheToggle);
                    }
                    Function1 cacheCallback = (Function1) onCacheToggle;
                    cx2 cacheContent = new cx2(1);
                    cacheContent.i = config;
                    cacheContent.j = mode;
                    cacheContent.k = item;
                    // 24576 is 16384 + 8192, filling SourceToggleRow's content slot (bits 13-15)
                    // so only label, description, checked and callback are checked.
                    SourceToggleRow(text3, cacheDescription, cacheEnabled, cacheCallback,
                            ct.S(-464627077, cacheContent, $composer), $composer, 24576);
                    String text4 = yf3.B(R.string.source_name_prefetch, $composer);
                    String prefetchDescription = yf3.B(R.string.prefetch_description, $composer);
                    // keepReady.e drives the prefetch toggle as keepReady.b drives the cache
                    // toggle above.
                    boolean keepWorkPrefetchEnabled = keepReady.e;
                    boolean prefetchChanged = (listenerBits == 2048 || $composer.h(mode))
                            | (draftBits == 32 || $composer.h(item)) | $composer.h(config);
                    Object onPrefetchToggle = $composer.K();
                    if (prefetchChanged || onPrefetchToggle == empty) {
                        hw2 hw = new hw2(3);
                        onPrefetchToggle = hw;
                        hw.i = mode;
                        hw.j = item;
                        hw.k = config;
                        $composer.f0(onPrefetchToggle);
                    }
                    Function1 prefetchCallback = (Function1) onPrefetchToggle;
                    cx2 prefetchContent = new cx2(2);
                    prefetchContent.i = config;
                    prefetchContent.j = mode;
                    prefetchContent.k = item;
                    SourceToggleRow(text4, prefetchDescription, keepWorkPrefetchEnabled, prefetchCallback,
                            ct.S(1088678450, prefetchContent, $composer), $composer, 24576);
                    $composer.p(false);
                } else {
                    if (!(config instanceof CombineConfig)) {
                        $composer.W(1970714193);
                        $composer.p(false);
                        c.m();
                        return;
                    }
                    // CombineConfig: description, mode subtitle with cx2(3), then
                    // SourceListSection over the config's id list b.
                    $composer.W(965496868);
                    DescriptionText(R.string.combine_description, $composer, 0);
                    String text7 = yf3.B(R.string.combine_mode, $composer);
                    cx2 modeContent = new cx2(3);
                    modeContent.i = config;
                    modeContent.j = mode;
                    modeContent.k = item;
                    SubtitleText(text7, ct.S(-1575733868, modeContent, $composer), $composer, 48);
                    List combineSources = ((CombineConfig) config).b;
                    String text8 = yf3.B(R.string.combine_sources_detail, $composer);
                    boolean sourcesChanged = (($dirty & 0x1c00) == 2048 || $composer.h(mode))
                            | (($dirty & 0x70) == 32 || $composer.h(item)) | $composer.h(config);
                    Object onSourcesChange = $composer.K();
                    if (sourcesChanged || onSourcesChange == empty) {
                        hw2 hw = new hw2(4);
                        onSourcesChange = hw;
                        hw.i = mode;
                        hw.j = item;
                        hw.k = config;
                        $composer.f0(onSourcesChange);
                    }
                    Function1 sourcesCallback = (Function1) onSourcesChange;
                    SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                    // $dirty << 3 moves the entry slot (7-9) to 10-12 and the listener slot
                    // (10-12) to 13-15: entry 256 becomes 2048 and listener 2048 becomes 16384;
                    // 0x1000 and 0x8000 are the third bits of those two slots.
                    int shifted = $dirty << 3;
                    SourceListSection(key, combineSources, text8, entry, mode, sourcesCallback, $composer,
                            shifted & 0xe000 | ($dirty & 0xe | 0x1000 | shifted & 0x1c00 | 0x8000));
                    $composer.p(false);
                }
            }
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            ui ui1 = new ui(4);
            ui1.i = key;
            ui1.j = item;
            ui1.k = entry;
            ui1.l = mode;
            scopeUpdate.block = ui1;
        }
    }

    /**
     * Shows the string for resource id it in style b.k and color a.s; the id is compared as an int
     * through d.
     */
    public static final void DescriptionText(int it, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-2003116562);
        int $dirty = changed | ($composer.d(it) ? 4 : 2);
        if ($composer.N($dirty & 1, ($dirty & 3) != 2)) {
            zu1 theme = fy.a;
            String text = yf3.B(it, $composer);
            q03 themeLocal = zj1.a;
            k93 style = ((xj1) $composer.j(themeLocal)).b.k;
            n83.b(text, null, ((xj1) $composer.j(themeLocal)).a.s, 0L, null, 0L, 0L, 0, false, 0, 0, style, $composer, 0, 0,
                    131066);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // ex2 keeps only the resource id for the rerun.
            ex2 ex22 = new ex2();
            ex22.h = it;
            scopeUpdate.block = ex22;
        }
    }

    /**
     * A full-width h33.a with shape c.c and color a.F whose bk2(5) content holds the message.
     */
    public static final void EmptyStateText(String message, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-539163415);
        int $dirty = ($composer.f(message) ? 4 : 2) | changed;
        if ($composer.N($dirty & 1, ($dirty & 3) != 2)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.c;
            long color = ((xj1) $composer.j(themeLocal)).a.F;
            bk2 it = new bk2(5);
            it.i = message;
            h33.a(modifier, shape, color, 0L, 0.0F, 0.0F, null, ct.S(321614894, it, $composer), $composer, 12582918, 120);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            bk2 bk22 = new bk2(6);
            bk22.i = message;
            scopeUpdate.block = bk22;
        }
    }

    /**
     * No $dirty is built and iconRes is never checked, so changed alone decides: with changed 0,
     * (0 & 3) != 2 holds and the body always runs.
     */
    public static final void SourcePlaceholderIcon(Function0 iconRes, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-728289743);
        if ($composer.N(changed & 1, (changed & 3) != 2)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.c;
            long containerColor = ((xj1) $composer.j(themeLocal)).a.F;
            long secondary = ((xj1) $composer.j(themeLocal)).a.q;
            // dx2(0) holds iconRes as the content; the h33.a uses container a.F and content color
            // a.q.
            dx2 it = new dx2(0);
            it.i = iconRes;
            h33.a(modifier, shape, containerColor, secondary, 0.0F, 0.0F, null, ct.S(132488566, it, $composer), $composer,
                    12582918, 112);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            dx2 dx22 = new dx2(1);
            dx22.i = iconRes;
            scopeUpdate.block = dx22;
        }
    }

    /**
     * content is not checked, so its slot must come from changed; callers pass 24576 to fill it.
     */
    public static final void SourceToggleRow(String label, String description, boolean checked, Function1 onCheckedChange,
                                             tw content, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-1752464860);
        int $dirty = changed | ($composer.f(label) ? 4 : 2) | ($composer.f(description) ? 32 : 16)
                | ($composer.g(checked) ? 256 : 128) | ($composer.h(onCheckedChange) ? 2048 : 1024);
        if ($composer.N($dirty & 1, ($dirty & 0x2493) != 9362)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.c;
            long surface = ((xj1) $composer.j(themeLocal)).a.F;
            // fx2(0) holds all five values as the content of a full-width h33.a with shape c.c and
            // color a.F.
            fx2 it = new fx2(0);
            it.l = onCheckedChange;
            it.k = checked;
            it.m = content;
            it.i = label;
            it.j = description;
            h33.a(modifier, shape, surface, 0L, 0.0F, 0.0F, null, ct.S(-757333847, it, $composer), $composer, 12582918, 120);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            fx2 fx22 = new fx2(1);
            fx22.i = label;
            fx22.j = description;
            fx22.k = checked;
            fx22.l = onCheckedChange;
            fx22.m = content;
            scopeUpdate.block = fx22;
        }
    }

    /**
     * Draws one definition in a card built by fd3.b whose click behavior comes from bo3.n, plus
     * one of two z31.a calls when the local expanded flag is true.
     */
    public static final void SourceItemRow(SourceDefinition item, SourceLibrary appState, Listener listener, ComposeModifier modifier,
                                           cc2 shape, boolean selected, Function0 onClick, ComposerFacade composer, int changed) {
        String id = item.a;
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-319345860);
        int $dirty;
        // item, appState and listener follow the bit 8, 0x40, 0x200 rule; modifier, shape,
        // selected and onClick are checked when their slots are empty.
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(item) : $composer.h(item)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.f(appState) : $composer.h(appState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ((changed & 0x200) == 0 ? $composer.f(listener) : $composer.h(listener)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.f(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            $dirty |= $composer.f(shape) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            $dirty |= $composer.g(selected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            $dirty |= $composer.h(onClick) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the lower bit of each of the
        // seven slots.
        if ($composer.N($dirty & 1, (0x92493 & $dirty) != 599186)) {
            zu1 theme = fy.a;
            Object menuState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (menuState == empty) {
                menuState = bq2.x(Boolean.FALSE);
                $composer.f0(menuState);
            }
            AppThemeValue expanded$delegate = (AppThemeValue) menuState;
            // by2.e(appState, id) runs on every pass and is not stored; whether it is empty
            // decides which z31.a call is made.
            ArrayList summaries = by2.e(appState, id);
            // The definition counts as active when its id equals appState.b.
            boolean active = z31.C(id, appState.b);
            mu0 haptics = (mu0) $composer.j(zy.l);
            String activateLabel = yf3.C(R.string.action_activate_named_source, new Object[]{item.b}, $composer);
            // tb.a gets 8 when selected and 0 otherwise; its current value feeds the card
            // elevation below.
            ReadOnlyState elevation = tb.a(selected ? 8.0F : 0.0F, null, $composer, 14);
            ComposeModifier cardModifier = modifier.c(is2.a);
            xf2 role = xf2.a(0);
            Function0 onActivate;
            // An active definition passes null as onActivate; W and p(false) are still called in
            // this arm.
            if (active) {
                $composer.W(-279113279);
                $composer.p(false);
                onActivate = null;
            } else {
                $composer.W(-279097220);
                // kh(13) captures listener, item and haptics and is rebuilt when the listener or
                // item slots report a change or h(haptics) is true.
                boolean activateChanged = (($dirty & 0x380) == 256 || ($dirty & 0x200) != 0 && $composer.h(listener))
                        | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.h(item)) | $composer.h(haptics);
                Object activateCallback = $composer.K();
                if (activateChanged || activateCallback == empty) {
                    kh kh1 = new kh(13);
                    activateCallback = kh1;
                    kh1.i = listener;
                    kh1.j = item;
                    kh1.k = haptics;
                    $composer.f0(activateCallback);
                }
                onActivate = (Function0) activateCallback;
                $composer.p(false);
            }
            // The edit callback iw2(1) depends only on listener and item, so haptics does not
            // enter its key.
            int editChanged = (($dirty & 0x380) != 256 && (($dirty & 0x200) == 0 || !$composer.h(listener)) ? 0 : 1)
                    | (($dirty & 0xe) != 4 && (($dirty & 8) == 0 || !$composer.h(item)) ? 0 : 1);
            Object editCallback = $composer.K();
            if (editChanged != 0 || editCallback == empty) {
                iw2 iw = new iw2(1);
                editCallback = iw;
                iw.i = listener;
                iw.j = item;
                $composer.f0(editCallback);
            }
            ComposeModifier clickModifier = bo3.n(cardModifier, role, activateLabel, onActivate, (Function0) editCallback);
            q03 themeLocal = zj1.a;
            ug2 cardShape = ((xj1) $composer.j(themeLocal)).c.c;
            // The elevation value's h field goes to ak1.T with flag 62.
            bq cardElevation = ak1.T(((ia0) elevation.getValue()).h, 62);
            long containerColor;
            if (active) {
                $composer.W(-1948649620);
                containerColor = ((xj1) $composer.j(themeLocal)).a.c;
                $composer.p(false);
            } else {
                $composer.W(-1948647700);
                containerColor = ((xj1) $composer.j(themeLocal)).a.F;
                $composer.p(false);
            }
            // Content color comes from ru.b over the container color; disabled container is gu.g
            // and disabled content is the content color at 0.38.
            long contentColor = ru.b(containerColor, $composer);
            long disabledContainerColor = gu.g;
            long disabledContentColor = gu.c(0.38F, contentColor);
            pu colorScheme = ((xj1) $composer.j(themeLocal)).a;
            aq defaults = colorScheme.Z;
            // Defaults are computed once per pu instance and stored in colorScheme.Z, so later
            // cards sharing that scheme reuse them.
            if (defaults == null) {
                qu containerToken = pl0.a;
                long defaultContainer = ru.c(colorScheme, containerToken);
                long defaultContent = ru.a(colorScheme, ru.c(colorScheme, containerToken));
                long disabledToken = ru.c(colorScheme, pl0.b);
                long defaultDisabledContainer = ku.s(gu.c(pl0.c, disabledToken), ru.c(colorScheme, containerToken));
                long defaultDisabledContent = gu.c(0.38F, ru.a(colorScheme, ru.c(colorScheme, containerToken)));
                defaults = new aq(defaultContainer, defaultContent, defaultDisabledContainer, defaultDisabledContent);
                colorScheme.Z = defaults;
            }
            // A color equal to 16L is replaced by the matching entry of defaults; any other value
            // is used as computed.
            long finalContainer = containerColor != 16L ? containerColor : defaults.a;
            long finalContent = contentColor != 16L ? contentColor : defaults.b;
            long finalDisabledContainer = disabledContainerColor != 16L ? disabledContainerColor : defaults.c;
            long finalDisabledContent = disabledContentColor != 16L ? disabledContentColor : defaults.d;
            aq cardColors = new aq(finalContainer, finalContent, finalDisabledContainer, finalDisabledContent);
            // zw2 holds item, shape, appState, the active flag, haptics, onClick and the expanded
            // flag for the card content.
            zw2 cardContent = new zw2();
            cardContent.h = item;
            cardContent.i = shape;
            cardContent.j = appState;
            cardContent.k = active;
            cardContent.l = haptics;
            cardContent.m = onClick;
            cardContent.n = expanded$delegate;
            fd3.b(clickModifier, cardShape, cardColors, cardElevation, ct.S(-953495414, cardContent, $composer), $composer,
                    196608);
            if ((Boolean) expanded$delegate.getValue()) {
                $composer.W(-275257529);
                // With no summaries, z31.a gets confirm va(8) (listener, item, flag), dismiss
                // c7(2), icon fd3.s, text ax2(0) and title fd3.t; with summaries it gets only
                // c7(3), headline fd3.v and text a3(25) holding item and summaries.
                if (summaries.isEmpty()) {
                    $composer.W(-275244664);
                    Object dismissCallback = $composer.K();
                    if (dismissCallback == empty) {
                        ua dismiss = new ua(22);
                        dismissCallback = dismiss;
                        dismiss.i = expanded$delegate;
                        $composer.f0(dismissCallback);
                    }
                    Function0 fr02 = (Function0) dismissCallback;
                    va confirm = new va(8);
                    confirm.i = listener;
                    confirm.k = item;
                    confirm.j = expanded$delegate;
                    tw confirmButton = ct.S(931954126, confirm, $composer);
                    c7 dismissContent = new c7(2);
                    dismissContent.i = expanded$delegate;
                    tw dismissButton = ct.S(-926453936, dismissContent, $composer);
                    tw icon = fd3.s;
                    ax2 text = new ax2(0);
                    text.i = item;
                    z31.a(fr02, confirmButton, null, dismissButton, icon, ct.S(1510105298, text, $composer), fd3.t, null,
                            0L, 0L, 0L, 0L, null, $composer, 1797174, 16260);
                    $composer.p(false);
                } else {
                    $composer.W(-274388971);
                    Object dismissCallback = $composer.K();
                    if (dismissCallback == empty) {
                        ua dismiss = new ua(23);
                        dismissCallback = dismiss;
                        dismiss.i = expanded$delegate;
                        $composer.f0(dismissCallback);
                    }
                    Function0 fr02 = (Function0) dismissCallback;
                    c7 dismissContent = new c7(3);
                    dismissContent.i = expanded$delegate;
                    tw confirmButton = ct.S(2100241829, dismissContent, $composer);
                    tw headlineContent = fd3.v;
                    a3 text = new a3(25);
                    text.i = item;
                    text.j = summaries;
                    z31.a(fr02, confirmButton, null, null, null, headlineContent, ct.S(-159338838, text, $composer), null,
                            0L, 0L, 0L, 0L, null, $composer, 1769526, 16284);
                    $composer.p(false);
                }
                $composer.p(false);
            } else {
                $composer.W(-273720890);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // lr(2) keeps all seven arguments and the original changed.
            lr lrVar = new lr(2);
            lrVar.l = item;
            lrVar.n = appState;
            lrVar.o = listener;
            lrVar.i = modifier;
            lrVar.p = shape;
            lrVar.j = selected;
            lrVar.m = onClick;
            lrVar.k = changed;
            scopeUpdate.block = lrVar;
        }
    }

    public static final void setSelectedState(AppThemeValue selectedState$delegate, boolean selected) {
        selectedState$delegate.setValue(selected);
    }

    /**
     * Keeps a local ordered list of SourceListEntry built from items, shows it through yc2.a, and
     * offers two actions whose flags open SourceSelectionList or SourceSwitchRow.
     */
    public static final void SourceListSection(String title, List items, String emptyMessage, SourceLibrary appState,
                                               Listener listener, Function1 onRemove, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1491953442);
        // title, items and emptyMessage are always checked with f and onRemove with h; appState
        // and listener only when their slots are empty.
        int $dirty = ($composer.f(title) ? 4 : 2) | changed | ($composer.f(items) ? 32 : 16)
                | ($composer.f(emptyMessage) ? 256 : 128);
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.h(appState) ? 2048 : 1024;
        }
        int $dirty2 = ((changed & 0x6000) == 0 ? $dirty | ($composer.h(listener) ? 16384 : 8192) : $dirty)
                | ($composer.h(onRemove) ? 131072 : 65536);
        if ($composer.N($dirty2 & 1, ($dirty2 & 0x12493) != 74898)) {
            zu1 theme = fy.a;
            // A title slot of 4 rebuilds all three stored states, so a new title resets both flags
            // to false and re-seeds the entries from items.
            int titleBits = $dirty2 & 0xe;
            Object pickerState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (titleBits == 4 || pickerState == empty) {
                pickerState = bq2.x(Boolean.FALSE);
                $composer.f0(pickerState);
            }
            AppThemeValue hasSelectedSources$delegate = (AppThemeValue) pickerState;
            Object addState = $composer.K();
            if (titleBits == 4 || addState == empty) {
                addState = bq2.x(Boolean.FALSE);
                $composer.f0(addState);
            }
            AppThemeValue hasAloneEntries$delegate = (AppThemeValue) addState;
            Object entriesState = $composer.K();
            if (titleBits == 4 || entriesState == empty) {
                // One SourceListEntry per id, in items order; an empty items list gives an empty
                // list and the EmptyStateText below.
                ArrayList entries = new ArrayList<>(yt.f0(items, 10));
                for (String id : (List<String>) items) {
                    entries.add(new SourceListEntry(id));
                }
                entriesState = bq2.x(entries);
                $composer.f0(entriesState);
            }
            AppThemeValue aloneEntriesState$delegate = (AppThemeValue) entriesState;
            mu0 haptics = (mu0) $composer.j(zy.l);
            // s30(items, entries, null, 7) is rebuilt when the items slot is 32 or f(entries) is
            // true, and fd3.g is keyed by items.
            boolean itemsChanged = ($dirty2 & 0x70) == 32 | $composer.f(aloneEntriesState$delegate);
            Object syncEffect = $composer.K();
            if (itemsChanged || syncEffect == empty) {
                syncEffect = new s30(items, aloneEntriesState$delegate, null, 7);
                $composer.f0(syncEffect);
            }
            fd3.g($composer, (ur0) syncEffect, items);
            // $dirty2 >> 3 & 0x70 moves the emptyMessage slot (bits 7-9) to bits 4-6, so 256
            // becomes 32, matching emptyMessage as z31.p's second argument.
            z31.p(yf3.B(R.string.source_list_title, $composer), emptyMessage, $composer, $dirty2 >> 3 & 0x70);
            // Both arms call W with their own key and share the p(false) after the if.
            if (((List) aloneEntriesState$delegate.getValue()).isEmpty()) {
                $composer.W(-751790372);
                EmptyStateText(yf3.B(R.string.source_list_empty, $composer), $composer, 0);
            } else {
                $composer.W(-1830609312);
            }
            $composer.p(false);
            List value = (List) aloneEntriesState$delegate.getValue();
            df spacing = z31.a0(10.0F);
            boolean entriesChanged = $composer.f(aloneEntriesState$delegate);
            int removeBits = $dirty2 & 0x70000;
            // a3(26) holds the entries state and onRemove, so it is rebuilt when f(entries) is
            // true or the onRemove slot is 131072.
            boolean moveChanged = entriesChanged | removeBits == 131072;
            Object onMove = $composer.K();
            if (moveChanged || onMove == empty) {
                a3 move = new a3(26);
                onMove = move;
                move.i = aloneEntriesState$delegate;
                move.j = onRemove;
                $composer.f0(onMove);
            }
            ur0 moveCallback = (ur0) onMove;
            boolean hapticsChanged = $composer.h(haptics);
            Object onDragStart = $composer.K();
            if (hapticsChanged || onDragStart == empty) {
                km1 km = new km1(22);
                onDragStart = km;
                km.i = haptics;
                $composer.f0(onDragStart);
            }
            Function0 dragCallback = (Function0) onDragStart;
            // gx2 holds appState, listener, the entries state and onRemove as the content for each
            // row.
            gx2 gx22 = new gx2();
            gx22.h = appState;
            gx22.i = listener;
            gx22.j = aloneEntriesState$delegate;
            gx22.k = onRemove;
            yc2.a(value, moveCallback, null, spacing, null, dragCallback, ct.S(-1806031133, gx22, $composer), $composer,
                    1575936);
            boolean pickerChanged = $composer.f(hasSelectedSources$delegate);
            Object onPick = $composer.K();
            if (pickerChanged || onPick == empty) {
                hx2 hx = new hx2(0);
                onPick = hx;
                hx.i = hasSelectedSources$delegate;
                $composer.f0(onPick);
            }
            Function0 pickCallback = (Function0) onPick;
            boolean addChanged = $composer.f(hasAloneEntries$delegate);
            Object onAdd = $composer.K();
            if (addChanged || onAdd == empty) {
                hx2 hx = new hx2(1);
                onAdd = hx;
                hx.i = hasAloneEntries$delegate;
                $composer.f0(onAdd);
            }
            // hx2(0) holds the first flag and hx2(1) the second; each flag is read below to decide
            // what else is drawn.
            ToggleRowPair(pickCallback, (Function0) onAdd, $composer, 0);
            if ((Boolean) hasSelectedSources$delegate.getValue()) {
                $composer.W(-1829166541);
                boolean dismissChanged = $composer.f(hasSelectedSources$delegate);
                Object onDismiss = $composer.K();
                if (dismissChanged || onDismiss == empty) {
                    hx2 hx = new hx2(2);
                    onDismiss = hx;
                    hx.i = hasSelectedSources$delegate;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                // vi(1) captures the entries state, onRemove and the first flag, rebuilt when any
                // of them reports a change.
                boolean selectChanged = removeBits == 131072 | $composer.f(aloneEntriesState$delegate)
                        | $composer.f(hasSelectedSources$delegate);
                Object onSelect = $composer.K();
                if (selectChanged || onSelect == empty) {
                    vi vi1 = new vi(1);
                    onSelect = vi1;
                    vi1.i = aloneEntriesState$delegate;
                    vi1.j = onRemove;
                    vi1.k = hasSelectedSources$delegate;
                    $composer.f0(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                // titleBits keeps the key slot; $dirty2 >> 6 & 0x70 moves appState bits 10-12 to
                // 4-6 (2048 becomes 32); 0x40 is the third bit of that slot.
                SourceSelectionList(title, appState, dismissCallback, selectCallback, $composer,
                        titleBits | 0x40 | $dirty2 >> 6 & 0x70);
                $composer.p(false);
            } else {
                $composer.W(-1829000288);
                $composer.p(false);
            }
            if ((Boolean) hasAloneEntries$delegate.getValue()) {
                $composer.W(-1828974589);
                boolean dismissChanged = $composer.f(hasAloneEntries$delegate);
                Object onDismiss = $composer.K();
                if (dismissChanged || onDismiss == empty) {
                    hx2 hx = new hx2(3);
                    onDismiss = hx;
                    hx.i = hasAloneEntries$delegate;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                // ck2(1) holds listener and the second flag and is rebuilt when the listener slot
                // is 16384, h(listener) is true or f(flag) is true.
                boolean createChanged = (($dirty2 & 0xe000) == 16384 || $composer.h(listener))
                        | $composer.f(hasAloneEntries$delegate);
                Object onCreate = $composer.K();
                if (createChanged || onCreate == empty) {
                    ck2 ck = new ck2(1);
                    onCreate = ck;
                    ck.i = listener;
                    ck.j = hasAloneEntries$delegate;
                    $composer.f0(onCreate);
                }
                SourceSwitchRow(dismissCallback, (Function1) onCreate, $composer, 0);
                $composer.p(false);
            } else {
                $composer.W(-1828762208);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // hj2(2) keeps all six arguments and the original changed.
            hj2 hj22 = new hj2(2);
            hj22.j = title;
            hj22.l = items;
            hj22.m = emptyMessage;
            hj22.n = appState;
            hj22.k = listener;
            hj22.o = onRemove;
            hj22.i = changed;
            scopeUpdate.block = hj22;
        }
    }

    /**
     * Stores the new entry list first, then passes onChange.l the a field of each entry in the
     * same order: entries from ids x and y reordered to y, x give ["y", "x"], and an empty list
     * gives an empty id list.
     */
    public static final void updateSelectedSources(Function1 onChange, AppThemeValue aloneEntriesState, List it) {
        aloneEntriesState.setValue(it);
        ArrayList ids = new ArrayList<>(yt.f0(it, 10));
        Iterator iterator = it.iterator();
        while (iterator.hasNext()) {
            ids.add(((SourceListEntry) iterator.next()).a);
        }
        onChange.l(ids);
    }

    /**
     * Same layout as RoundRobinSourceSection for a NekosBestConfig, using ku.r(style.i),
     * ix2(style, null, 1) and nw2(0); unlike that function it builds no sync effect over the
     * available value.
     */
    public static final void NekosBestSourceSettings(NekosBestConfig request, Listener style, Function0 item, Function1 key, ComposerFacade composer,
                                                     int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1623827742);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(request) : $composer.h(request)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.f(style) : $composer.h(style)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.h(item) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.h(key) ? 2048 : 1024;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            AppThemeValue available = ku.r(style.i, $composer);
            int styleChanged = ($dirty & 0x70) != 32 && (($dirty & 0x40) == 0 || !$composer.h(style)) ? 0 : 1;
            Object loadEffect = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (styleChanged != 0 || loadEffect == empty) {
                loadEffect = new ix2(style, null, 1);
                $composer.f0(loadEffect);
            }
            fd3.g($composer, (ur0) loadEffect, bf3.a);
            Object selectedState = $composer.K();
            if (selectedState == empty) {
                // The selected set is made once from request.a through wt.E0; a later request does
                // not rebuild it.
                selectedState = bq2.x(wt.E0(request.a));
                $composer.f0(selectedState);
            }
            AppThemeValue selected = (AppThemeValue) selectedState;
            float maxHeight = s93.b($composer) * 0.6F;
            jr2 sheetState = z31.M($composer);
            nw2 it = new nw2(0);
            it.i = style;
            it.o = request;
            it.j = maxHeight;
            it.k = available;
            it.l = key;
            it.m = item;
            it.n = selected;
            // item, a Function0, is dt.g's first argument; $dirty >> 6 & 0xe moves its slot (7-9)
            // to bits 1-3.
            dt.g(item, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null, ct.S(-1562900228, it, $composer),
                    $composer, $dirty >> 6 & 0xe);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            h3 h3Var2 = new h3(7);
            h3Var2.i = request;
            h3Var2.m = style;
            h3Var2.l = item;
            h3Var2.j = key;
            h3Var2.k = changed;
            scopeUpdate.block = h3Var2;
        }
    }

    /**
     * Shows the NekosBestConfig description, a mode subtitle, a summary h33.a and an n6.g with
     * label fd3.A; when the local flag is true it also shows NekosBestSourceSettings.
     */
    public static final void NekosBestSourceItem(String key, SourceDraft source, NekosBestConfig mode, Listener listener,
                                                 ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1534364049);
        int $dirty = changed | ($composer.f(key) ? 4 : 2) | ($composer.h(source) ? 32 : 16) | ($composer.h(mode) ? 256 : 128)
                | ($composer.h(listener) ? 2048 : 1024);
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            // A key slot of 4 rebuilds the flag as false, so a new key resets it.
            int keyChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object editorState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (keyChanged != 0 || editorState == empty) {
                editorState = bq2.x(Boolean.FALSE);
                $composer.f0(editorState);
            }
            AppThemeValue expanded$delegate = (AppThemeValue) editorState;
            DescriptionText(R.string.nekos_best_source_description, $composer, 0);
            String text4 = yf3.B(R.string.nekos_best_source_mode, $composer);
            fk2 fk22 = new fk2(1);
            fk22.j = mode;
            fk22.i = listener;
            fk22.k = source;
            SubtitleText(text4, ct.S(-832735389, fk22, $composer), $composer, 48);
            ModifierCompanionType companion2 = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion2.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 sourceHeader = ((xj1) $composer.j(themeLocal)).c.c;
            long color = ((xj1) $composer.j(themeLocal)).a.F;
            v summary = new v(26);
            summary.i = mode;
            tw summaryContent = ct.S(-1867285930, summary, $composer);
            // alwaysChanged is a constant 1 used when the source flag below is set.
            int alwaysChanged = 1;
            h33.a(modifier, sourceHeader, color, 0L, 0.0F, 0.0F, null, summaryContent, $composer, 12582918, 120);
            boolean editorChanged = $composer.f(expanded$delegate);
            Object onEdit = $composer.K();
            if (editorChanged || onEdit == empty) {
                ua open = new ua(16);
                onEdit = open;
                open.i = expanded$delegate;
                $composer.f0(onEdit);
            }
            n6.g((Function0) onEdit, modifier, false, null, null, null, null, null, fd3.A, $composer, 805306416, 508);
            if ((Boolean) expanded$delegate.getValue()) {
                $composer.W(-1096354749);
                boolean dismissChanged = $composer.f(expanded$delegate);
                Object onDismiss = $composer.K();
                if (dismissChanged || onDismiss == empty) {
                    ua dismiss = new ua(17);
                    onDismiss = dismiss;
                    dismiss.i = expanded$delegate;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                // mw2(0) captures listener and source; rebuilt when the listener slot is 2048 or
                // h(listener) is true, or the source slot is 32 or h(source) is true.
                int saveChanged = (($dirty & 0x1c00) != 2048 && !$composer.h(listener) ? 0 : 1)
                        | (($dirty & 0x70) != 32 && !$composer.h(source) ? 0 : alwaysChanged);
                Object onSave = $composer.K();
                if (saveChanged != 0 || onSave == empty) {
                    mw2 mw22 = new mw2(0);
                    onSave = mw22;
                    mw22.i = listener;
                    mw22.j = source;
                    $composer.f0(onSave);
                }
                Function1 saveCallback = (Function1) onSave;
                // $dirty >> 6 moves the config slot (7-9) to 1-3 and listener (10-12) to 4-6:
                // config 256 becomes 4, listener 2048 becomes 32; 0x48 sets bits 8 and 0x40 so
                // NekosBestSourceSettings checks both with h.
                int shifted = $dirty >> 6;
                NekosBestSourceSettings(mode, listener, dismissCallback, saveCallback, $composer,
                        shifted & 0xe | 0x48 | shifted & 0x70);
                $composer.p(false);
            } else {
                $composer.W(-1096218287);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            ui ui1 = new ui(3);
            ui1.i = key;
            ui1.j = source;
            ui1.k = mode;
            ui1.l = listener;
            scopeUpdate.block = ui1;
        }
    }

    /**
     * A full-width h33.a with shape c.c and color a.F whose dj(2) content holds the title and the
     * description content; description is not checked.
     */
    public static final void SubtitleText(String title, tw description, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-136083111);
        int $dirty = changed | ($composer.f(title) ? 4 : 2);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 shape = ((xj1) $composer.j(themeLocal)).c.c;
            long surface = ((xj1) $composer.j(themeLocal)).a.F;
            dj dj1 = new dj(2);
            dj1.i = title;
            dj1.j = description;
            h33.a(modifier, shape, surface, 0L, 0.0F, 0.0F, null, ct.S(1186131124, dj1, $composer), $composer, 12582918, 120);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            dj dj2 = new dj(3);
            dj2.i = title;
            dj2.j = description;
            scopeUpdate.block = dj2;
        }
    }

    /**
     * Same flow as NekosBestSourceItem without the description and subtitle: summary v(29), an
     * n6.g labelled fd3.G, save mw2(2) and RoundRobinSourceSection when the flag is true.
     */
    public static final void RoundRobinSourceItem(String id, SourceDraft config, PandoraConfig mode, Listener listener,
                                                  ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(2094958449);
        int $dirty = changed | ($composer.f(id) ? 4 : 2) | ($composer.h(config) ? 32 : 16) | ($composer.h(mode) ? 256 : 128)
                | ($composer.h(listener) ? 2048 : 1024);
        int alwaysChanged = 1;
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            // A new id (slot 4) rebuilds the flag as false.
            int idChanged = ($dirty & 0xe) == 4 ? 1 : 0;
            Object editorState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (idChanged != 0 || editorState == empty) {
                editorState = bq2.x(Boolean.FALSE);
                $composer.f0(editorState);
            }
            AppThemeValue expanded$delegate = (AppThemeValue) editorState;
            ModifierCompanionType companion2 = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion2.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 sourceHeader = ((xj1) $composer.j(themeLocal)).c.c;
            long color = ((xj1) $composer.j(themeLocal)).a.F;
            v summary = new v(29);
            summary.i = mode;
            h33.a(modifier, sourceHeader, color, 0L, 0.0F, 0.0F, null, ct.S(1842782902, summary, $composer), $composer,
                    12582918, 120);
            boolean editorChanged = $composer.f(expanded$delegate);
            Object onEdit = $composer.K();
            if (editorChanged || onEdit == empty) {
                ua open = new ua(28);
                onEdit = open;
                open.i = expanded$delegate;
                $composer.f0(onEdit);
            }
            n6.g((Function0) onEdit, modifier, false, null, null, null, null, null, fd3.G, $composer, 805306416, 508);
            if ((Boolean) expanded$delegate.getValue()) {
                $composer.W(738218317);
                boolean dismissChanged = $composer.f(expanded$delegate);
                Object onDismiss = $composer.K();
                if (dismissChanged || onDismiss == empty) {
                    ua dismiss = new ua(29);
                    onDismiss = dismiss;
                    dismiss.i = expanded$delegate;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                int saveChanged = (($dirty & 0x1c00) != 2048 && !$composer.h(listener) ? 0 : 1)
                        | (($dirty & 0x70) != 32 && !$composer.h(config) ? 0 : alwaysChanged);
                Object onSave = $composer.K();
                if (saveChanged != 0 || onSave == empty) {
                    mw2 mw22 = new mw2(2);
                    onSave = mw22;
                    mw22.i = listener;
                    mw22.j = config;
                    $composer.f0(onSave);
                }
                Function1 saveCallback = (Function1) onSave;
                int shifted = $dirty >> 6;
                // Same shift as in NekosBestSourceItem: the PandoraConfig slot moves to bits 1-3
                // and the listener slot to 4-6, with 0x48 setting both third bits.
                RoundRobinSourceSection(mode, listener, dismissCallback, saveCallback, $composer,
                        shifted & 0xe | 0x48 | shifted & 0x70);
                $composer.p(false);
            } else {
                $composer.W(738345169);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            ui ui1 = new ui(5);
            ui1.i = id;
            ui1.j = config;
            ui1.k = mode;
            ui1.l = listener;
            scopeUpdate.block = ui1;
        }
    }

    /**
     * A full-width row with spacing 10 holding two calls that each get q91(1.0F, true): n6.g for
     * first with fd3.D and n6.i for second with fd3.E.
     */
    public static final void ToggleRowPair(Function0 first, Function0 second, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1033331578);
        int $dirty = changed | ($composer.h(first) ? 4 : 2) | ($composer.h(second) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            df spacing = z31.a0(10.0F);
            fh2 rowPolicy = eh2.a(spacing, m3.k, $composer, 6);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier rowModifier = eu.O($composer, modifier);
            px nodeCompanion = px.a;
            $composer.Z();
            if ($composer.S) {
                $composer.k(a91.W);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, px.e, rowPolicy);
            ComposeNodeUpdater.F($composer, px.d, localMap);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.F($composer, px.f, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            ComposeNodeUpdater.F($composer, px.c, rowModifier);
            n6.g(first, new q91(1.0F, true), false, null, null, null, null, null, fd3.D, $composer,
                    $dirty & 0xe | 0x30000000, 508);
            // $dirty >> 3 & 0xe moves the second callback's slot (4-6) to bits 1-3: 32 becomes 4.
            n6.i(second, new q91(1.0F, true), false, null, null, null, null, fd3.E, $composer,
                    $dirty >> 3 & 0xe | 0x30000000);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            a3 a3Var = new a3(21);
            a3Var.i = first;
            a3Var.j = second;
            scopeUpdate.block = a3Var;
        }
    }

    /**
     * Draws a definition in an h33.a with callbacks first and second; changed1 marks which of
     * modifier, shape and selected take defaults.
     */
    public static final void SourceOptionsRow(SourceDefinition item, SourceLibrary appState, Function0 first, Function0 second,
                                              ComposeModifier modifier, xc2 shape, boolean selected, ComposerFacade composer, int changed,
                                              int changed1) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(784419326);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (((changed & 8) == 0 ? $composer.f(item) : $composer.h(item)) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.f(appState) : $composer.h(appState)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= $composer.h(first) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= $composer.h(second) ? 2048 : 1024;
        }
        // 0x10 marks modifier, 0x20 shape and 0x40 selected as defaulted; a defaulted slot is
        // filled with both low bits so no check runs. SourceSlotEditor passes 112, which is all
        // three.
        int modifierDefault = changed1 & 0x10;
        ComposeModifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if ((changed & 0x6000) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.f(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        int shapeDefault = changed1 & 0x20;
        int shapeBits = 196608;
        if (shapeDefault == 0) {
            if ((0x30000 & changed) == 0) {
                shapeBits = ((0x40000 & changed) == 0 ? $composer.f(shape) : $composer.h(shape)) ? 131072 : 65536;
                $dirty |= shapeBits;
            }
        } else {
            $dirty |= shapeBits;
        }
        int selectedDefault = changed1 & 0x40;
        if (selectedDefault != 0) {
            $dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            $dirty |= $composer.g(selected) ? 1048576 : 524288;
        }
        xc2 shape2;
        if ($composer.N($dirty & 1, (0x92493 & $dirty) != 599186)) {
            // Defaults apply only when the body runs: ComposeModifier.Companion, null and false;
            // when skipped, shape2 is the passed shape and modifier2 the passed modifier.
            if (modifierDefault != 0) {
                modifier2 = ComposeModifier.Companion;
            }
            if (shapeDefault != 0) {
                shape2 = null;
            } else {
                shape2 = shape;
            }
            if (selectedDefault != 0) {
                selected = false;
            }
            zu1 theme = fy.a;
            mu0 haptics = (mu0) $composer.j(zy.l);
            // Elevation target is 8 when selected and 0 otherwise; its current h becomes the tonal
            // elevation below.
            ReadOnlyState elevation = tb.a(selected ? 8.0F : 0.0F, null, $composer, 14);
            ComposeModifier cardModifier = modifier2.c(is2.a);
            q03 themeLocal = zj1.a;
            ug2 cardShape = ((xj1) $composer.j(themeLocal)).c.c;
            long color = ((xj1) $composer.j(themeLocal)).a.F;
            float tonalElevation = ((ia0) elevation.getValue()).h;
            // sw2(0) holds item, both callbacks, the resolved shape, appState and haptics.
            sw2 sw22 = new sw2(0);
            sw22.i = item;
            sw22.j = first;
            sw22.l = shape2;
            sw22.k = second;
            sw22.m = appState;
            sw22.n = haptics;
            h33.a(cardModifier, cardShape, color, 0L, 0.0F, tonalElevation, null, ct.S(1430502595, sw22, $composer),
                    $composer, 12582912, 88);
        } else {
            $composer.Q();
            shape2 = shape;
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // tn(1) stores the resolved modifier2 and shape2 together with selected, changed and
            // changed1, so a rerun sees the same default bits.
            tn tn2 = new tn(1);
            tn2.n = item;
            tn2.o = appState;
            tn2.i = first;
            tn2.p = second;
            tn2.j = modifier2;
            tn2.q = shape2;
            tn2.k = selected;
            tn2.l = changed;
            tn2.m = changed1;
            scopeUpdate.block = tn2;
        }
    }

    /**
     * Same row layout as SourceModeTitle for a RotationMode, showing only the name: ordinal 0 is
     * random, 1 round robin, anything else calls c.m() and returns.
     */
    public static final void RandomModeLabel(RotationMode mode, boolean selected, Function0 onClick, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-617734002);
        int $dirty = changed | ($composer.d(mode.ordinal()) ? 4 : 2) | ($composer.g(selected) ? 32 : 16)
                | ($composer.h(onClick) ? 256 : 128);
        if ($composer.N($dirty & 1, ($dirty & 0x93) != 146)) {
            zu1 theme = fy.a;
            int ordinal = mode.ordinal();
            String name;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    $composer.W(-936885661);
                    $composer.p(false);
                    c.m();
                    return;
                }
                name = m52.j($composer, -936881730, R.string.source_name_round_robin, $composer, false);
            } else {
                name = m52.j($composer, -936884327, R.string.source_name_random, $composer, false);
            }
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement fillWidth = is2.a;
            companion.c(fillWidth);
            ComposeModifier rowModifier = h50.G(bo3.j(fillWidth, false, null, onClick, 15), 0.0F, 6.0F, 1);
            fh2 horizontalArrangement$iv = eh2.a(z31.a0(8.0F), m3.l, $composer, 54);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier materializedRow = eu.O($composer, rowModifier);
            px nodeCompanion = px.a;
            $composer.Z();
            if ($composer.S) {
                $composer.k(a91.W);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, px.e, horizontalArrangement$iv);
            ComposeNodeUpdater.F($composer, px.d, localMap);
            Integer compositeKey = hashCode;
            ComposeNodeUpdater.F($composer, px.f, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            ComposeNodeUpdater.F($composer, px.c, materializedRow);
            yf3.a(selected, onClick, null, false, null, $composer, $dirty >> 3 & 0x7e);
            n83.b(name, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, ((xj1) $composer.j(zj1.a)).b.j, $composer, 0, 0, 131070);
            $composer.p(true);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            bl1 bl1Var = new bl1(1);
            bl1Var.j = mode;
            bl1Var.i = selected;
            bl1Var.k = onClick;
            scopeUpdate.block = bl1Var;
        }
    }

    /**
     * Looks up the definition whose id equals title, shows it or an empty-state message, and
     * offers two actions whose flags open SourceSelectionList or SourceSwitchRow.
     */
    public static final void SourceSlotEditor(String key, String title, SourceLibrary appState, Listener listener,
                                              Function1 onChange, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-376218922);
        int $dirty = changed | ($composer.f(key) ? 4 : 2) | ($composer.f(title) ? 32 : 16) | ($composer.h(appState) ? 256 : 128)
                | ($composer.h(listener) ? 2048 : 1024) | ($composer.h(onChange) ? 16384 : 8192);
        boolean always = true;
        if ($composer.N($dirty & 1, ($dirty & 0x2493) != 9362)) {
            zu1 theme = fy.a;
            int keyBits = $dirty & 0xe;
            // A key slot of 4 rebuilds both flags as false.
            int keyChanged = keyBits == 4 ? 1 : 0;
            Object pickerState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            if (keyChanged != 0 || pickerState == empty) {
                pickerState = bq2.x(Boolean.FALSE);
                $composer.f0(pickerState);
            }
            AppThemeValue pickerOpen = (AppThemeValue) pickerState;
            int keyChanged1 = keyBits == 4 ? 1 : 0;
            Object addState = $composer.K();
            if (keyChanged1 != 0 || addState == empty) {
                addState = bq2.x(Boolean.FALSE);
                $composer.f0(addState);
            }
            AppThemeValue addOpen = (AppThemeValue) addState;
            z31.p(yf3.B(R.string.source_slot_title, $composer), yf3.B(R.string.source_slot_detail, $composer), $composer, 0);
            // The do-while stops at the first definition whose a equals title by z31.C; if the
            // iterator runs out found is null, which also covers an empty appState.a.
            Iterator iterator = appState.a.iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!z31.C(((SourceDefinition) found).a, title));
            SourceDefinition source = (SourceDefinition) found;
            if (source == null) {
                $composer.W(1927230594);
                EmptyStateText(yf3.B(R.string.source_slot_empty, $composer), $composer, 0);
                $composer.p(false);
            } else {
                $composer.W(1927310729);
                // iw2(0) captures listener and the found definition, rebuilt when the listener
                // slot is 2048, h(listener) is true, or h(source) is true.
                boolean editChanged = (($dirty & 0x1c00) == 2048 || $composer.h(listener)) | $composer.h(source);
                Object onEdit = $composer.K();
                if (editChanged || onEdit == empty) {
                    iw2 iw22 = new iw2(0);
                    onEdit = iw22;
                    iw22.i = listener;
                    iw22.j = source;
                    $composer.f0(onEdit);
                }
                Function0 editCallback = (Function0) onEdit;
                // km1(21) holds only onChange and is rebuilt when the onChange slot is exactly
                // 16384.
                int clearChanged = ($dirty & 0xe000) == 16384 ? 1 : 0;
                Object onClear = $composer.K();
                if (clearChanged != 0 || onClear == empty) {
                    km1 km = new km1(21);
                    onClear = km;
                    km.i = onChange;
                    $composer.f0(onClear);
                }
                Function0 clearCallback = (Function0) onClear;
                SourceDefinition$Companion definitionCompanion = SourceDefinition.Companion;
                SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                // $dirty >> 3 & 0x70 moves the appState slot (7-9) to 4-6 (256 becomes 32), 0x48
                // sets third bits for item and appState, and 112 as changed1 defaults modifier,
                // shape and selected.
                SourceOptionsRow(source, appState, editCallback, clearCallback, null, null, false, $composer,
                        0x48 | $dirty >> 3 & 0x70, 112);
                $composer.p(false);
            }
            boolean pickerChanged = $composer.f(pickerOpen);
            Object onPick = $composer.K();
            if (pickerChanged || onPick == empty) {
                ua open = new ua(12);
                onPick = open;
                open.i = pickerOpen;
                $composer.f0(onPick);
            }
            Function0 toggleState$delegate = (Function0) onPick;
            boolean addChanged = $composer.f(addOpen);
            Object onAdd = $composer.K();
            if (addChanged || onAdd == empty) {
                ua open = new ua(13);
                onAdd = open;
                open.i = addOpen;
                $composer.f0(onAdd);
            }
            ToggleRowPair(toggleState$delegate, (Function0) onAdd, $composer, 0);
            if ((Boolean) pickerOpen.getValue()) {
                $composer.W(1927491645);
                boolean dismissChanged = $composer.f(pickerOpen);
                Object onDismiss = $composer.K();
                if (dismissChanged || onDismiss == empty) {
                    ua dismiss = new ua(14);
                    onDismiss = dismiss;
                    dismiss.i = pickerOpen;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                boolean onChangeBits = ($dirty & 0xe000) == 16384;
                // cl2(3) captures onChange and the first flag, rebuilt when f(flag) is true or the
                // onChange slot is 16384.
                boolean selectChanged = $composer.f(pickerOpen) | onChangeBits;
                Object onSelect = $composer.K();
                if (selectChanged || onSelect == empty) {
                    cl2 cl22 = new cl2(3);
                    onSelect = cl22;
                    cl22.i = onChange;
                    cl22.j = pickerOpen;
                    $composer.f0(onSelect);
                }
                Function1 selectCallback = (Function1) onSelect;
                SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                // key bits stay in slot 0 and appState moves from bits 7-9 to 4-6, the positions
                // SourceSelectionList uses; 0x40 is that slot's third bit.
                SourceSelectionList(key, appState, dismissCallback, selectCallback, $composer,
                        $dirty >> 3 & 0x70 | (keyBits | 0x40));
                $composer.p(false);
            } else {
                $composer.W(1927629068);
                $composer.p(false);
            }
            if ((Boolean) addOpen.getValue()) {
                $composer.W(1927654767);
                boolean dismissChanged = $composer.f(addOpen);
                Object onDismiss = $composer.K();
                if (dismissChanged || onDismiss == empty) {
                    ua dismiss = new ua(15);
                    onDismiss = dismiss;
                    dismiss.i = addOpen;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                // always is a constant true used when the listener test passes.
                boolean createChanged = (($dirty & 0x1c00) != 2048 && !$composer.h(listener) ? false : always)
                        | $composer.f(addOpen);
                Object onCreate = $composer.K();
                if (createChanged || onCreate == empty) {
                    // ck2(2) holds listener and the second flag and is passed to SourceSwitchRow
                    // with dismiss ua(15).
                    ck2 ck22 = new ck2(2);
                    onCreate = ck22;
                    ck22.i = listener;
                    ck22.j = addOpen;
                    $composer.f0(onCreate);
                }
                SourceSwitchRow(dismissCallback, (Function1) onCreate, $composer, 0);
                $composer.p(false);
            } else {
                $composer.W(1927867148);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // cq(2) keeps all five arguments; changed is not stored.
            cq cqVar2 = new cq(2);
            cqVar2.i = key;
            cqVar2.k = title;
            cqVar2.l = appState;
            cqVar2.m = listener;
            cqVar2.j = onChange;
            scopeUpdate.block = cqVar2;
        }
    }

    /**
     * Same as SourceLabelWithIcon with content pw2(0) and restart pw2(1); shape c.b, colors a.p
     * and a.q, border a.B.
     */
    public static final void LabeledTextRow(String label, int iconRes, w21 shape, Function1 onClick, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(2057176125);
        int $dirty = changed | ($composer.f(label) ? 4 : 2) | ($composer.d(iconRes) ? 32 : 16) | ($composer.h(shape) ? 256 : 128)
                | ($composer.h(onClick) ? 16384 : 8192);
        if ($composer.N($dirty & 1, ($dirty & 0x2493) != 9362)) {
            zu1 theme = fy.a;
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement modifier = is2.a;
            companion.c(modifier);
            q03 themeLocal = zj1.a;
            ug2 cardShape = ((xj1) $composer.j(themeLocal)).c.b;
            long surface = ((xj1) $composer.j(themeLocal)).a.p;
            long contentColor = ((xj1) $composer.j(themeLocal)).a.q;
            al border = n6.f(1.0F, ((xj1) $composer.j(themeLocal)).a.B);
            pw2 pw22 = new pw2(0);
            pw22.j = iconRes;
            pw22.l = onClick;
            pw22.k = shape;
            pw22.i = label;
            h33.a(modifier, cardShape, surface, contentColor, 0.0F, 0.0F, border, ct.S(-1606581822, pw22, $composer),
                    $composer, 12582918, 48);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            pw2 restart = new pw2(1);
            restart.i = label;
            restart.j = iconRes;
            restart.k = shape;
            restart.l = onClick;
            scopeUpdate.block = restart;
        }
    }

    /**
     * The editor card for a single draft. Stats come from MenuProviderHost.Q over the item, key and appState.
     */
    public static final void SourceCard(String key, SourceDraft item, SourceLibrary appState, Listener listener,
                                        ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(643105287);
        int $dirty;
        // Slots: key checked with f; item, appState and listener use bits 0x40, 0x200 and 0x1000
        // to choose h over f, which SourceEntryRow sets with 0x1240.
        if ((changed & 6) == 0) {
            $dirty = ($composer.f(key) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            $dirty |= ((changed & 0x40) == 0 ? $composer.f(item) : $composer.h(item)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            $dirty |= ((changed & 0x200) == 0 ? $composer.f(appState) : $composer.h(appState)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            $dirty |= ((changed & 0x1000) == 0 ? $composer.f(listener) : $composer.h(listener)) ? 2048 : 1024;
        }
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            // MenuProviderHost.Q is evaluated on every run of the body, with nothing held between runs.
            fb0 stats = MenuProviderHost.Q(item, key, appState);
            // a3(23) holds item and listener for the title, yw2(1) holds stats and listener for
            // the actions, and vw2(0) holds all four arguments for the body passed to yf3.b.
            a3 a3Var2 = new a3(23);
            a3Var2.i = item;
            a3Var2.j = listener;
            tw titleContent = ct.S(629102283, a3Var2, $composer);
            yw2 yw22 = new yw2(1);
            yw22.i = stats;
            yw22.j = listener;
            tw actionsContent = ct.S(1577592012, yw22, $composer);
            vw2 it = new vw2(0);
            it.j = item;
            it.l = listener;
            it.i = key;
            it.k = appState;
            yf3.b(null, titleContent, actionsContent, null, null, 0, 0L, 0L, null, ct.S(705312150, it, $composer), $composer,
                    805306800, 505);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // h3(10) keeps all four arguments and the original changed.
            h3 h3Var2 = new h3(10);
            h3Var2.l = key;
            h3Var2.i = item;
            h3Var2.m = appState;
            h3Var2.j = listener;
            h3Var2.k = changed;
            scopeUpdate.block = h3Var2;
        }
    }

    /**
     * Shows the reorderable definition list inside two nested boxes, an add action that sets a
     * local flag, and SourceSwitchRow while that flag is true.
     */
    public static final void StatusPanel(SourceLibrary appState, Listener listener, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(1930485791);
        int $dirty = changed | ($composer.h(appState) ? 4 : 2) | ($composer.h(listener) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            Object pickerState = $composer.K();
            PickerEmptyType empty = PickerEmptyHolder.empty;
            // The flag is stored once, with no key.
            if (pickerState == empty) {
                pickerState = bq2.x(Boolean.FALSE);
                $composer.f0(pickerState);
            }
            AppThemeValue pickerOpen = (AppThemeValue) pickerState;
            // definitions is rebuilt, holding appState.a, whenever f(appState.a) is true; qx2 and
            // e8(3) capture it.
            boolean definitionsChanged = $composer.f(appState.a);
            Object definitionsState = $composer.K();
            if (definitionsChanged || definitionsState == empty) {
                definitionsState = bq2.x(appState.a);
                $composer.f0(definitionsState);
            }
            AppThemeValue definitions = (AppThemeValue) definitionsState;
            dd1 listState = ed1.a($composer);
            mu0 haptics = (mu0) $composer.j(zy.l);
            boolean moveChanged = $composer.f(definitions) | $composer.h(haptics);
            Object onMove = $composer.K();
            if (moveChanged || onMove == empty) {
                // qx2(haptics, definitions, null, 0) is rebuilt when f(definitions) or h(haptics)
                // is true.
                onMove = new qx2(haptics, definitions, null, 0);
                $composer.f0(onMove);
            }
            wr0 moveCallback = (wr0) onMove;
            // W(-645045624) and W(1347468268) are matched by the two p(false) calls at 2278 and
            // 2279; W(1347434050) and W(1347465600) are each matched inside, at 2224 and 2251.
            $composer.W(-645045624);
            // All four scroll padding values are 0, so every entry of paddingPx is
            // density.A(0.0F).
            wx1 scrollPadding = new wx1(0.0F, 0.0F, 0.0F, 0.0F);
            $composer.W(1347434050);
            boolean listChanged = $composer.f(listState);
            Object layoutInfo = $composer.K();
            if (listChanged || layoutInfo == empty) {
                layoutInfo = new uc2(listState, 0);
                $composer.f0(layoutInfo);
            }
            Function0 layoutInfoProvider = (Function0) layoutInfo;
            $composer.p(false);
            om2 layoutInfoState = l32.N(listState, layoutInfoProvider, $composer);
            r70 density = (r70) $composer.j(zy.h);
            // density.A(48.0F) is the threshold; 48.0F is also checked with c(48.0F) in the
            // reorder key below.
            float scrollThreshold = density.A(48.0F);
            Object scopeHolder = $composer.K();
            // The az holding the fd3.w scope is stored once, so the same b30 is reused on every
            // run.
            if (scopeHolder == empty) {
                b30 scope = fd3.w($composer);
                az holder = new az(scope);
                $composer.f0(holder);
                scopeHolder = holder;
            }
            b30 coroutineScope = ((az) scopeHolder).h;
            AppThemeValue onMoveState = bq2.D(moveCallback, $composer);
            g81 layoutDirection = (g81) $composer.j(zy.n);
            float startPadding = density.A(h50.l(scrollPadding, layoutDirection));
            float endPadding = density.A(h50.k(scrollPadding, layoutDirection));
            float topPadding = density.A(0.0F);
            float bottomPadding = density.A(0.0F);
            g paddingPx = new g(startPadding, endPadding, topPadding, bottomPadding);
            $composer.W(1347465600);
            boolean listChanged1 = $composer.f(listState);
            Object orientation = $composer.K();
            if (listChanged1 || orientation == empty) {
                orientation = new uc2(listState, 1);
                $composer.f0(orientation);
            }
            Function0 orientationProvider = (Function0) orientation;
            $composer.p(false);
            c80 orientationState = jv2.b(orientationProvider);
            ow1 orientationValue = (ow1) orientationState.getValue();
            $composer.W(1347468268);
            boolean stateChanged = $composer.f(coroutineScope) | $composer.f(listState) | $composer.c(48.0F);
            // The reorder state is rebuilt when the scope, listState, 48.0F, scrollPadding,
            // layoutInfoState or the orientation value reports a change.
            boolean reorderChanged = $composer.f(scrollPadding) | stateChanged | $composer.f(layoutInfoState)
                    | $composer.f(orientationValue);
            Object reorderState = $composer.K();
            if (reorderChanged || reorderState == empty) {
                // Orientation ordinal 0 gives dc.m and 1 gives dc.n; any other ordinal calls c.m()
                // and returns.
                int ordinal = ((ow1) orientationState.getValue()).ordinal();
                dc direction;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        c.m();
                        return;
                    }
                    direction = dc.n;
                } else {
                    direction = dc.m;
                }
                ad1 scrollTarget = new ad1();
                scrollTarget.a = listState;
                // wc2 gets an ad1 wrapping listState, the scope, onMoveState, the threshold,
                // paddingPx, layoutInfoState, layout direction, the chosen direction and flag 320.
                reorderState = new wc2(scrollTarget, coroutineScope, onMoveState, scrollThreshold, paddingPx, layoutInfoState,
                        null, layoutDirection, direction, 320);
                $composer.f0(reorderState);
            }
            wc2 reorderableState = (wc2) reorderState;
            $composer.p(false);
            $composer.p(false);
            ModifierCompanionType companion = ComposeModifier.Companion;
            FillMaxElement fillSize = is2.c;
            companion.c(fillSize);
            wj topStart = m3.b;
            ik1 boxPolicy = am.c(topStart, false);
            int hashCode = Long.hashCode($composer.T);
            CompositionLocalValues localMap = $composer.l();
            ComposeModifier boxModifier = eu.O($composer, fillSize);
            px nodeCompanion = px.a;
            $composer.Z();
            boolean inserting = $composer.S;
            t81 factory = a91.W;
            if (inserting) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            PickerNodeSetter setMeasurePolicy = px.e;
            ComposeNodeUpdater.F($composer, setMeasurePolicy, boxPolicy);
            PickerNodeSetter setLocalMap = px.d;
            ComposeNodeUpdater.F($composer, setLocalMap, localMap);
            Integer compositeKey = hashCode;
            PickerNodeSetter setCompositeKey = px.f;
            ComposeNodeUpdater.F($composer, setCompositeKey, compositeKey);
            px nodeCompanion1 = px.a;
            ComposeNodeUpdater.D($composer);
            PickerNodeSetter setModifier = px.c;
            ComposeNodeUpdater.F($composer, setModifier, boxModifier);
            dm boxScope = dm.i;
            // The inner box is aligned m3.c inside the outer box through boxScope.e.
            ComposeModifier contentModifier = boxScope.e(is2.m(is2.b, 0.0F, s93.c, 1).c(is2.a), m3.c);
            ik1 innerPolicy = am.c(topStart, false);
            int hashCode1 = Long.hashCode($composer.T);
            CompositionLocalValues localMap1 = $composer.l();
            ComposeModifier innerModifier = eu.O($composer, contentModifier);
            $composer.Z();
            if ($composer.S) {
                $composer.k(factory);
            } else {
                $composer.i0();
            }
            ComposeNodeUpdater.F($composer, setMeasurePolicy, innerPolicy);
            ComposeNodeUpdater.F($composer, setLocalMap, localMap1);
            m52.v(hashCode1, $composer, setCompositeKey, $composer);
            ComposeNodeUpdater.F($composer, setModifier, innerModifier);
            // Padding is 16 on three sides and 104 at the bottom.
            wx1 contentPadding = new wx1(16.0F, 16.0F, 16.0F, 104.0F);
            df spacing = z31.a0(10.0F);
            // e8(3) holds appState, the flag, definitions, the reorder state and listener; it is
            // rebuilt when the appState slot is 4 or h(appState) is true, or f(definitions),
            // f(reorder state) or the listener test is true.
            boolean itemsChanged = (($dirty & 0xe) == 4 || $composer.h(appState)) | $composer.f(definitions)
                    | $composer.f(reorderableState);
            int listenerBits = $dirty & 0x70;
            boolean contentChanged = itemsChanged | (listenerBits == 32 || $composer.h(listener));
            Object listContent = $composer.K();
            if (contentChanged || listContent == empty) {
                e8 content = new e8(3);
                listContent = content;
                content.i = appState;
                content.j = pickerOpen;
                content.k = definitions;
                content.l = reorderableState;
                content.m = listener;
                $composer.f0(listContent);
            }
            st.e(24966, 488, null, null, spacing, $composer, null, (Function1) listContent, listState, fillSize, contentPadding,
                    false);
            // Aligned m3.j through boxScope.e and padded 16; bn0.a gets ua(20), which holds the
            // flag, and shape c.d.
            ComposeModifier fabModifier = h50.E(boxScope.e(companion, m3.j), 16.0F);
            ug2 fabShape = ((xj1) $composer.j(zj1.a)).c.d;
            Object onAdd = $composer.K();
            if (onAdd == empty) {
                ua open = new ua(20);
                onAdd = open;
                open.i = pickerOpen;
                $composer.f0(onAdd);
            }
            bn0.a((Function0) onAdd, fabModifier, false, fabShape, 0L, 0L, null, $composer, 438);
            // Both p(true) calls follow the bn0.a call and match the inner box's Z() and then the
            // outer box's.
            $composer.p(true);
            $composer.p(true);
            if ((Boolean) pickerOpen.getValue()) {
                $composer.W(1494598329);
                Object onDismiss = $composer.K();
                if (onDismiss == empty) {
                    ua dismiss = new ua(21);
                    onDismiss = dismiss;
                    dismiss.i = pickerOpen;
                    $composer.f0(onDismiss);
                }
                Function0 dismissCallback = (Function0) onDismiss;
                int createChanged = listenerBits != 32 && !$composer.h(listener) ? 0 : 1;
                Object onCreate = $composer.K();
                if (createChanged != 0 || onCreate == empty) {
                    ck2 ck = new ck2(3);
                    onCreate = ck;
                    ck.i = listener;
                    ck.j = pickerOpen;
                    $composer.f0(onCreate);
                }
                // changed 6 fills SourceSwitchRow's state slot, so h on the dismiss callback is
                // skipped; ck2(3) holds listener and the flag and is rebuilt on the listener test.
                SourceSwitchRow(dismissCallback, (Function1) onCreate, $composer, 6);
                $composer.p(false);
            } else {
                $composer.W(1494792451);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            a3 a3Var = new a3(24);
            a3Var.i = appState;
            a3Var.j = listener;
            scopeUpdate.block = a3Var;
        }
    }

    /**
     * Filters appState.a on every run and passes dt.g the settings callback first and a gw2(1)
     * holding the candidates and listener.
     */
    public static final void SourceSelectionList(String key, SourceLibrary appState, Function0 settings, Function1 listener,
                                                 ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(-157543968);
        // key is checked with f; appState with h only when its slot is empty; settings and
        // listener always with h.
        int $dirty1 = changed | ($composer.f(key) ? 4 : 2);
        int $dirty = ((changed & 0x30) == 0 ? $dirty1 | ($composer.h(appState) ? 32 : 16) : $dirty1)
                | ($composer.h(settings) ? 256 : 128) | ($composer.h(listener) ? 2048 : 1024);
        if ($composer.N($dirty & 1, ($dirty & 0x493) != 1170)) {
            zu1 theme = fy.a;
            Iterable definitions = appState.a;
            ArrayList candidates = new ArrayList<>();
            // A definition is offered only when its id differs from key and MenuProviderHost.k returns false
            // for it; the result keeps the order of appState.a.
            for (Object element : definitions) {
                String candidateId = ((SourceDefinition) element).a;
                // Offer neither the source itself nor any candidate rejected by the reference check.
                boolean eligible;
                if (key.equals(candidateId)) {
                    eligible = false;
                } else {
                    Iterable all = appState.a;
                    // Capacity is tj1.N over yt.f0(all, 10), raised to at least 16.
                    int capacity = tj1.N(yt.f0(all, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    LinkedHashMap byId = new LinkedHashMap<>(capacity);
                    // A later definition with an id already present replaces the earlier one in
                    // byId.
                    for (Object definition : all) {
                        byId.put(((SourceDefinition) definition).a, definition);
                    }
                    // Each candidate gets a new, empty LinkedHashSet, so nothing MenuProviderHost.k adds to it
                    // carries over to the next candidate.
                    eligible = !MenuProviderHost.k(key, new LinkedHashSet<>(), byId, candidateId);
                }
                if (eligible) {
                    candidates.add(element);
                }
            }
            jr2 sheetState = z31.M($composer);
            gw2 content = new gw2(1);
            content.i = candidates;
            content.j = listener;
            // $dirty >> 6 & 0xe moves the settings slot (7-9) to bits 1-3, so 256 becomes 4,
            // matching settings as dt.g's first parameter.
            dt.g(settings, null, sheetState, 0.0F, false, null, 0L, 0L, 0L, null, null, null,
                    ct.S(-71101250, content, $composer), $composer, $dirty >> 6 & 0xe);
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            h3 h3Var2 = new h3(8);
            h3Var2.i = key;
            h3Var2.m = appState;
            h3Var2.l = settings;
            h3Var2.j = listener;
            h3Var2.k = changed;
            scopeUpdate.block = h3Var2;
        }
    }

    public static final void SourceEntryRow(SourcePickerState entry, Listener listener, ComposerFacade composer, int changed) {
        PickerComposer $composer = (PickerComposer) composer;
        $composer.X(149893043);
        int $dirty = ($composer.h(entry) ? 4 : 2) | changed | ($composer.h(listener) ? 32 : 16);
        if ($composer.N($dirty & 1, ($dirty & 0x13) != 18)) {
            zu1 theme = fy.a;
            SourceDraft entryService = entry.l;
            String entryId = entry.k;
            // Both entry.l and entry.k must be non-null; if either is null StatusPanel is shown
            // instead.
            if (entryService != null && entryId != null) {
                $composer.W(-1981666606);
                SourceLibrary appState = entry.d;
                SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                // 0x1240 sets the third bits of slots 1, 2 and 3 (0x40, 0x200, 0x1000) so
                // SourceCard uses h for item, appState and listener; $dirty << 6 & 0x1c00 moves
                // the listener slot (4-6) to 10-12, so 32 becomes 2048.
                SourceCard(entryId, entryService, appState, listener, $composer, 0x1240 | $dirty << 6 & 0x1c00);
                $composer.p(false);
            } else {
                $composer.W(-1981668353);
                SourceLibrary appState2 = entry.d;
                SourceLibrary$Companion libraryCompanion = SourceLibrary.Companion;
                // The listener slot is copied unchanged and 0x48 is added; StatusPanel checks
                // appState with h itself.
                StatusPanel(appState2, listener, $composer, $dirty & 0x70 | 0x48);
                $composer.p(false);
            }
        } else {
            $composer.Q();
        }
        RestartGroupScope scopeUpdate = $composer.r();
        if (scopeUpdate != null) {
            // ek2(4) keeps entry and listener for the rerun; changed is not stored.
            ek2 ek22 = new ek2(4);
            ek22.i = entry;
            ek22.j = listener;
            scopeUpdate.block = ek22;
        }
    }
}
