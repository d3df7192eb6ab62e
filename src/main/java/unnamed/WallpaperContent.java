/*
 * Composable body that draws a screen. It only emits anything when the composer's check lets it;
 * otherwise it skips the group. It first opens a background layout node and frames the items list
 * through Helpers.frame. It then draws a content surface carrying the image result, provider and
 * action. Next it opens a second, filled node holding the snackbar host (Column.frame) and the
 * actions surface. The captured fields are copied into locals first, and each child lambda receives its
 * own holder object filled from them. The two startGroup calls are closed by the two endGroup
 * calls at the end, so the second node nests inside the first.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;
import kotlin.Unit;

public final class WallpaperContent implements BinaryAction {
    public PageState owner;
    public List items;
    public boolean enabled;
    public ImageSession navState;
    public boolean expanded;
    public MutableStateHolder theme;
    public String title;
    public String description;
    public WallpaperImage modifier;
    public Producer provider;
    public ObjectAction onAction;
    public StateActions state;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        PageState owner = this.owner;
        List items = this.items;
        boolean enabled = this.enabled;
        ImageSession navState = this.navState;
        boolean expanded = this.expanded;
        MutableStateHolder theme = this.theme;
        String title = this.title;
        String description = this.description;
        WallpaperImage result = this.modifier;
        Producer provider = this.provider;
        ObjectAction action = this.onAction;
        StateActions state = this.state;
        Composer composer = (Composer) arg1;
        int flags = (Integer) arg2;
        // Content is emitted only when shouldSkip returns true, given bit 0 of flags and whether
        // the low two bits differ from 2. Otherwise control goes to skipToGroupEnd.
        if (composer.shouldSkip(flags & 1, (flags & 3) != 2)) {
            Modifier backgroundModifier = Lists.background(FillModifiers.FILL_MODIFIER, -72057594037927936L, ContentSurface.DEFAULT_SHAPE);
            ColorSpec backgroundColor = ColorStyles.colorFor(RequestType.SURFACE, false);
            // The context hash and local map are read before the node opens, then written into it
            // by the setters below.
            int contextKey = Long.hashCode(composer.contextHash);
            LocalValueMap localMap = composer.currentModifier();
            Modifier inheritedModifier = StringUtils.resolveModifier(composer, backgroundModifier);
            NodeFactory.COMPANION.getClass();
            composer.startGroup();
            boolean inserting = composer.isTracing;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            // A new node is built from LayoutNodes.CONSTRUCTOR only while isTracing is true.
            // Otherwise skipCurrentGroup runs in place of node creation.
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.skipCurrentGroup();
            }
            NodeSetter setColorSpec = RequestType.SET_COLOR_SPEC;
            // The setters apply the color spec, the local map and the int key, then endNode runs,
            // and only after that is the measure modifier set.
            Updater.set(setColorSpec, composer, backgroundColor);
            NodeSetter setModifier = RequestType.SET_MODIFIER;
            Updater.set(setModifier, composer, localMap);
            Integer intKey = contextKey;
            NodeSetter setInt = RequestType.SET_INT;
            Updater.set(setInt, composer, intKey);
            Updater.endNode(composer);
            NodeSetter setMeasure = RequestType.SET_MEASURE;
            Updater.set(setMeasure, composer, inheritedModifier);
            boolean itemsChanged = composer.hasTag(items);
            Object slot = composer.nextSlot();
            // The callback is cached in a composer slot. It is rebuilt only when hasTag reports a
            // change in items or the slot is still empty, so unchanged items reuse the same
            // callback instance.
            if (itemsChanged || slot == Composable.EMPTY) {
                ItemsCallback callback = new ItemsCallback((byte) 2);
                slot = callback;
                callback.items = items;
                // Publishes the items field before the callback is stored in the slot.
                VarHandle.storeStoreFence();
                composer.updateSlot(slot);
            }
            ObjectAction layoutConfig = (ObjectAction) slot;
            // Gathers navigation state, items, expanded flag, theme, title and description for the
            // composed item content passed to the frame.
            ItemState itemState = new ItemState();
            itemState.navState = navState;
            itemState.items = items;
            itemState.expanded = expanded;
            itemState.theme = theme;
            itemState.title = title;
            itemState.description = description;
            VarHandle.storeStoreFence();
            // The frame receives the owner, the cached layout callback and the composed item
            // content. Every other option is null or false.
            Helpers.frame(owner, null, null, null, null, null, false, layoutConfig, null, null, null, null, Lambdas.compose(-1052305008, itemState, composer), composer, 0);
            Object animation = ContentSurface.fadeIn(null, 0.0F, 3);
            Object modifierSpec = ContentSurface.fadeOut(null, 0.0F, 3);
            Color color = RequestType.BACKGROUND;
            SurfaceDefaults defaults = SurfaceDefaults.DEFAULT;
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier spec2 = defaults.resolve(emptyModifier, color);
            // The content surface's lambda gets the image result, provider and action through this
            // ContentState holder.
            ContentState contentState = new ContentState((byte) 5);
            contentState.modifier = result;
            contentState.provider = provider;
            contentState.onAction = action;
            VarHandle.storeStoreFence();
            // The surface is shown according to enabled, fading in and out.
            // The trailing ints are passed through as they stand.
            ContentSurface.draw(enabled, spec2, animation, modifierSpec, null, Lambdas.compose(1294573576, contentState, composer), composer, 200064, 16);
            Modifier secondarySpec = defaults.resolve(emptyModifier, RequestType.MARGIN);
            ModifierElement fillElement = SizeModifiers.FILL_MAX_WIDTH;
            Modifier filledModifier = secondarySpec.then(fillElement);
            // The second node reuses the same setters as the first. This time the color-spec
            // setter receives a column policy rather than a color.
            ColumnPolicy columnPolicy = Fills.create(Lambdas.DEFAULT_ARRANGEMENT, RequestType.SPACING, composer, 0);
            // The hash and local map are read again because the first node's group is now open.
            contextKey = Long.hashCode(composer.contextHash);
            localMap = composer.currentModifier();
            inheritedModifier = StringUtils.resolveModifier(composer, filledModifier);
            composer.startGroup();
            if (composer.isTracing) {
                composer.createNode(constructor);
            } else {
                composer.skipCurrentGroup();
            }
            Updater.set(setColorSpec, composer, columnPolicy);
            Updater.set(setModifier, composer, localMap);
            // The key for this node goes through Formatting.updateKeyHash instead of a plain
            // Updater.set.
            Formatting.updateKeyHash(contextKey, composer, setInt, composer);
            Updater.set(setMeasure, composer, inheritedModifier);
            // The HostState is read from the composer via AppNavigation.navigatorProvider and
            // handed straight to Column.frame.
            HostState navigator = (HostState) composer.consume(AppNavigation.navigatorProvider);
            Column.frame(navigator, null, null, composer, 0);
            Object spec3 = ContentSurface.fadeIn(null, 0.0F, 3);
            Object spec4 = ContentSurface.fadeOut(null, 0.0F, 3);
            // The actions are wrapped in an ActionsState so the actions surface's lambda can
            // reach them.
            ActionsState wrapper = new ActionsState((byte) 0);
            wrapper.state = state;
            VarHandle.storeStoreFence();
            ContentSurface.drawWithElement(enabled, fillElement, spec3, spec4, null, Lambdas.compose(1925390078, wrapper, composer), composer, 1600902);
            // Closes the second node, then the first.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // The skip path reuses the previously emitted output for this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
