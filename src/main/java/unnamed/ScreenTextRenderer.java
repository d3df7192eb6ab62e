/*
 * Puts twenty-nine composable bodies behind one f(first, second, third) entry point, picked by the
 * variant fixed at construction. Variants 1–3 are layout measure blocks that take a measure scope,
 * a measurable and packed constraints. The rest emit UI through the PickerComposer passed as
 * second. Most UI variants first test the changed mask in third to decide whether to emit content
 * or call Q, then draw a localized yf3.B label with n83.b. Variants 4 and 5 build a layout node
 * step by step and run an optional child lambda inside it.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import java.lang.invoke.VarHandle;

// Bundles several composable content and layout lambdas; variant selects which one runs.
public final class ScreenTextRenderer implements vr0 {

    /**
     * Set once and final, so a given instance always runs the same branch of f.
     */
    public final int variant;

    public ScreenTextRenderer(int variant) {
        this.variant = variant;
    }

    /**
     * Each branch casts the three arguments to the types it expects, so a mismatched argument
     * throws ClassCastException. UI branches return bf3.a; layout branches return the result of
     * the measure-scope call.
     */
    @Override
    public final Object f(Object first, Object second, Object third) {
        // Shared by the label branches: it starts true and becomes false only when (changed & 17)
        // == 16.
        boolean render = true;
        switch (this.variant) {
            case 0: {
                d10 boxScope = (d10) first;
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                // When the bits worth 2 and 4 are both clear, the scope's change state is not yet
                // recorded, so composer.f decides it: 4 is ORed in if f returns true, 2 otherwise.
                if ((changed & 6) == 0) {
                    changed |= ((PickerComposer) composer).f(boxScope) ? 4 : 2;
                }
                // False only when changed & 19 equals 18. For example, 18 and 22 give false, 20
                // gives true because the 2 bit is clear, and 19 gives true because bit 1 is set.
                boolean active = (changed & 19) != 18;
                PickerComposer composerImpl = (PickerComposer) composer;
                // N gets the lowest bit and the active flag; when it returns false, nothing is
                // emitted and Q is called instead.
                if (composerImpl.N(changed & 1, active)) {
                    zu1 ignored = fy.a;
                    am.a(fd3.r(is2.c(h50.G(ComposeModifier.Companion, 0.0f, i10.g, 1).c(is2.a), i10.f), boxScope.c, n6.s), composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 1: {
                kk1 measureScope = (kk1) first;
                dk1 measurable = (dk1) second;
                long packed = ((b00) third).a;
                // S turns 10.0f into an int spacing; doubled, it is the total taken off the width.
                int spacing = measureScope.S(10.0f);
                int doubleSpacing = spacing * 2;
                // The child is measured with constraints from c00.i, with doubleSpacing as the
                // second argument. The reported width then subtracts that amount: spacing 10 and a
                // child width of 200 report 180, with the height unchanged.
                c22 placeable = measurable.f(c00.i(packed, doubleSpacing, 0));
                int height = placeable.i;
                int width = placeable.h - doubleSpacing;
                // b2(0) gets the placeable and the spacing it needs for placement; the fence keeps
                // the stores to i and j ordered before any later store that publishes the object.
                b2 placement = new b2(0);
                placement.i = placeable;
                placement.j = spacing;
                VarHandle.storeStoreFence();
                return measureScope.i0(width, height, bg0.h, placement);
            }
            case 2: {
                kk1 measureScope = (kk1) first;
                dk1 measurable = (dk1) second;
                long packed = ((b00) third).a;
                int spacing = measureScope.S(10.0f);
                int doubleSpacing = spacing * 2;
                // Vertical twin of variant 1: doubleSpacing moves to c00.i's third argument and
                // comes off the height, so a child height of 120 with spacing 10 reports 100. The
                // placement is built with b2(1).
                c22 placeable = measurable.f(c00.i(packed, 0, doubleSpacing));
                int height = placeable.i - doubleSpacing;
                int width = placeable.h;
                b2 placement = new b2(1);
                placement.i = placeable;
                placement.j = spacing;
                VarHandle.storeStoreFence();
                return measureScope.i0(width, height, bg0.h, placement);
            }
            case 3: {
                kk1 measureScope = (kk1) first;
                // Measures with the incoming constraints unchanged and reports the placeable's own
                // size. Unlike variants 1 and 2, it goes through R with an extra b1(22) block
                // beside the y(3) holder.
                c22 placeable = ((dk1) second).f(((b00) third).a);
                int width = placeable.h;
                int height = placeable.i;
                b1 block = new b1(22);
                y placementHolder = new y(3);
                placementHolder.i = placeable;
                VarHandle.storeStoreFence();
                return measureScope.R(width, height, bg0.h, block, placementHolder);
            }
            case 4: {
                uc scope = (uc) first;
                ComposerFacade composer = (ComposerFacade) second;
                ((Number) third).intValue();
                zu1 ignored = fy.a;
                PickerComposer composerImpl = (PickerComposer) composer;
                composerImpl.W(1575598419);
                composerImpl.p(false);
                // es.d is given null, so the child lambda further down runs only once the state's
                // value is a non-null ur0.
                ReadOnlyState contentState = es.d(null, composer);
                o3.Companion.getClass();
                ModifierCompanionType companion = ComposeModifier.Companion;
                ik1 measurePolicy = am.c(m3.f, false);
                // The long from dt.B is reduced with Long.hashCode, and that int is stored on the
                // node through px.f below.
                int hashCode = Long.hashCode(dt.B(composer));
                CompositionLocalValues locals = composerImpl.l();
                ComposeModifier modifier = eu.O(composer, companion);
                qx.Companion.getClass();
                px nodeConstants = px.a;
                // Z, then either k(a91.W) or i0 as chosen by the composer's S flag, all run before
                // the F updates. Those updates then apply the measure policy, locals, hash and
                // modifier in that order.
                composerImpl.Z();
                if (composerImpl.S) {
                    composerImpl.k(a91.W);
                } else {
                    composerImpl.i0();
                }
                ComposeNodeUpdater.F(composer, px.e, measurePolicy);
                ComposeNodeUpdater.F(composer, px.d, locals);
                ComposeNodeUpdater.F(composer, px.f, Integer.valueOf(hashCode));
                px nodeConstantsAgain = px.a;
                // D sits between the hash update and the modifier update; variant 5 uses the same
                // order.
                ComposeNodeUpdater.D(composer);
                ComposeNodeUpdater.F(composer, px.c, modifier);
                ur0 content = (ur0) contentState.getValue();
                // The null and non-null outcomes call W with different keys; when present, content
                // gets 0 as its changed mask.
                if (content == null) {
                    composerImpl.W(2094511935);
                } else {
                    composerImpl.W(1037396226);
                    content.h(composer, 0);
                }
                // Both outcomes reach these calls: p(false) follows the W of whichever outcome
                // ran, and p(true) comes after the node steps begun by Z.
                composerImpl.p(false);
                composerImpl.p(true);
                return bf3.a;
            }
            case 5: {
                uc scope = (uc) first;
                ComposerFacade composer = (ComposerFacade) second;
                ((Number) third).intValue();
                zu1 ignored = fy.a;
                PickerComposer composerImpl = (PickerComposer) composer;
                // Same steps as variant 4; only the constants passed to W differ, here and in both
                // outcomes below.
                composerImpl.W(-1218883371);
                composerImpl.p(false);
                ReadOnlyState contentState = es.d(null, composer);
                o3.Companion.getClass();
                ModifierCompanionType companion = ComposeModifier.Companion;
                ik1 measurePolicy = am.c(m3.f, false);
                int hashCode = Long.hashCode(dt.B(composer));
                CompositionLocalValues locals = composerImpl.l();
                ComposeModifier modifier = eu.O(composer, companion);
                qx.Companion.getClass();
                px nodeConstants = px.a;
                composerImpl.Z();
                if (composerImpl.S) {
                    composerImpl.k(a91.W);
                } else {
                    composerImpl.i0();
                }
                ComposeNodeUpdater.F(composer, px.e, measurePolicy);
                ComposeNodeUpdater.F(composer, px.d, locals);
                ComposeNodeUpdater.F(composer, px.f, Integer.valueOf(hashCode));
                px nodeConstantsAgain = px.a;
                ComposeNodeUpdater.D(composer);
                ComposeNodeUpdater.F(composer, px.c, modifier);
                ur0 content = (ur0) contentState.getValue();
                if (content == null) {
                    composerImpl.W(-657207800);
                } else {
                    composerImpl.W(671536409);
                    content.h(composer, 0);
                }
                composerImpl.p(false);
                composerImpl.p(true);
                return bf3.a;
            }
            case 6: {
                gh2 buttonScope = (gh2) first;
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                // The render test for the label variants: (changed & 17) == 16 holds when the 16
                // bit is set and bit 1 is clear. So 16 and 18 turn render off, while 17 keeps it
                // on.
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                // Even when N allows it, this variant emits nothing and only reads fy.a, so its
                // slot stays empty.
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 7: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // The label text comes from the string resource through yf3.B. The trailing 0,
                    // 0, 262142 arguments are the ones most label variants below also pass.
                    n83.b(yf3.B(R.string.action_discard_changes, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 8: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_keep_editing, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 9: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // Unlike the other label variants, this one passes 1 in the tenth argument and
                    // ends with 24576 and 245758 instead of 0 and 262142.
                    n83.b(yf3.B(R.string.action_choose_active_source, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 1, 0, null, composerImpl, 0, 24576, 245758);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 10: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_open_source_studio, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 11: {
                ((za1) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // k42.c first adds an 8.0f is2.c modifier. The footer text then uses the
                    // theme's b.l style and a.s color, both read through composerImpl.j(zj1.a).
                    k42.c(composerImpl, is2.c(ComposeModifier.Companion, 8.0f));
                    String footerText = yf3.B(R.string.settings_footer, composerImpl);
                    q03 themeLocal = zj1.a;
                    k93 footerStyle = ((xj1) composerImpl.j(themeLocal)).b.l;
                    n83.b(footerText, null, ((xj1) composerImpl.j(themeLocal)).a.s, 0L, null, 0L, 0L, 0, false, 0, 0, footerStyle, composerImpl, 0, 0, 131066);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 12: {
                zt2 clickableScope = (zt2) first;
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 6) == 0) {
                    changed |= ((PickerComposer) composer).f(clickableScope) ? 4 : 2;
                }
                boolean active = (changed & 19) != 18;
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, active)) {
                    zu1 ignored = fy.a;
                    // Only the scope's own change bits (changed & 14) are passed to
                    // ComposeNodeUpdater.e; its other arguments stay null or 0.
                    ComposeNodeUpdater.e(clickableScope, null, null, 0L, 0L, 0L, 0L, 0L, composerImpl, changed & 14);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 13: {
                ((za1) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    String introText = yf3.B(R.string.source_intro, composerImpl);
                    q03 themeLocal = zj1.a;
                    k93 introStyle = ((xj1) composerImpl.j(themeLocal)).b.k;
                    long introColor = ((xj1) composerImpl.j(themeLocal)).a.s;
                    // The intro text uses theme style b.k and color a.s plus an h50.I modifier
                    // carrying 4.0f. With that modifier, the call passes 48 and mask 131064
                    // instead of the footer's 0 and 131066.
                    n83.b(introText, h50.I(ComposeModifier.Companion, 0.0f, 0.0f, 0.0f, 4.0f, 7), introColor, 0L, null, 0L, 0L, 0, false, 0, 0, introStyle, composerImpl, 48, 0, 131064);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 14: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // Emits, in this order, an 18.0f icon from y31.t, a 6.0f is2.l spacer through
                    // k42.c, and then the create-source label.
                    vy0 icon = y31.t();
                    ModifierCompanionType companion = ComposeModifier.Companion;
                    ux0.a(icon, null, is2.h(companion, 18.0f), 0L, composerImpl, 432, 8);
                    k42.c(composerImpl, is2.l(companion, 6.0f));
                    n83.b(yf3.B(R.string.action_create_source, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 15: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_choose_channels, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 16: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // Same label and arguments as variant 25.
                    n83.b(yf3.B(R.string.action_try_again, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 17: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // Same label and arguments as variant 26.
                    n83.b(yf3.B(R.string.action_save_selection, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 18: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // The create-first-source label, kept separate from variant 14, which adds an
                    // icon to the create-source label.
                    n83.b(yf3.B(R.string.action_create_first_source, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 19: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_delete, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 20: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // Variants 20 and 21 draw the same cancel label with identical arguments.
                    n83.b(yf3.B(R.string.action_cancel, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 21: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_cancel, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 22: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // Shows action_discard, while variant 7 shows the discard-changes label.
                    n83.b(yf3.B(R.string.action_discard, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 23: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // The save-source label, separate from the save-selection label of variants 17
                    // and 26.
                    n83.b(yf3.B(R.string.action_save_source, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 24: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_choose_categories, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 25: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_try_again, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 26: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    n83.b(yf3.B(R.string.action_save_selection, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            case 27: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    // The choose-source label, separate from variant 9's choose-active-source
                    // label, which uses different arguments.
                    n83.b(yf3.B(R.string.action_choose_source, composerImpl), null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
            // Taken for variant 28 and for any value outside 0–27, negatives included. It draws an
            // 18.0f icon from dt.C followed by the favorites title with a 6.0f h50.I modifier.
            default: {
                ((gh2) first).getClass();
                ComposerFacade composer = (ComposerFacade) second;
                int changed = ((Number) third).intValue();
                if ((changed & 17) == 16) {
                    render = false;
                }
                PickerComposer composerImpl = (PickerComposer) composer;
                if (composerImpl.N(changed & 1, render)) {
                    zu1 ignored = fy.a;
                    vy0 icon = dt.C();
                    ModifierCompanionType companion = ComposeModifier.Companion;
                    ux0.a(icon, null, is2.h(companion, 18.0f), 0L, composerImpl, 432, 8);
                    n83.b(yf3.B(R.string.favorites_title, composerImpl), h50.I(companion, 6.0f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 262140);
                } else {
                    composerImpl.Q();
                }
                return bf3.a;
            }
        }
    }
}
