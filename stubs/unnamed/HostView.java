/*
 * Stand-in for Compose's AndroidComposeView: the Android view that hosts a composition inside a
 * ComposeView (ComposeContentView). It owns the root TreeNode and the Composition; once attached it provides the
 * Android locals (context, view, configuration, resources, activity, the view-tree owners the
 * activity tags on its decor view, density, window info, the saveable registry), composes the
 * content, measures and places the tree in onMeasure/onLayout, draws it in onDraw (each node's
 * elements in modifier order, then its children), sends taps to the deepest clickable node under
 * them and drags to the deepest node scrolled in their direction (a press that moved is no tap), and
 * describes what it shows (describe()). The saveable registry is restored from and saved into the
 * activity's saved-state registry under "SaveableStateRegistry:<id of the parent>"; the
 * composition is disposed when the lifecycle owner is destroyed. Input connections are made
 * against it.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;

import kotlin.jvm.functions.Function2;

public class HostView extends View {
    static final String REGISTRY_KEY = "SaveableStateRegistry:";

    public final TreeNode root = new TreeNode();
    public final PositionDispatcher positions = new PositionDispatcher();
    public Composition composition;
    public WindowInfo windowInfo;
    public StateSnapshot registry;
    private Function2 content;
    private Object lifecycleOwner;
    private Object storeOwner;
    private LifecycleListener destroyObserver;
    private TreeNode pressed;
    private TreeNode scrolled;
    private TreeNode scrolledSideways;
    private float lastX;
    private float lastY;
    private boolean dragging;
    private boolean sideways;
    private boolean disposed;

    public HostView(Context context) {
        super(context);
        root.owner = this::changed;
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        root.density = metrics.density;
        windowInfo = new WindowInfo(metrics.widthPixels, metrics.heightPixels);
    }

    private void changed() {
        requestLayout();
        invalidate();
    }

    /**
     * Sets the composable content ((composer, changed) -> Unit); composed now if attached, else on
     * attach.
     */
    public void setContent(Function2 content) {
        this.content = content;
        if (composition != null) {
            composition.setContent(content);
        } else if (isAttachedToWindow()) {
            start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (composition == null && content != null) {
            start();
        }
    }

    private void start() {
        if (disposed) {
            return;
        }
        lifecycleOwner = ViewTreeOwnerLookup.findViewTreeLifecycleOwner(this);
        storeOwner = ViewModelOwnerLookup.findViewTreeViewModelStoreOwner(this);
        registry = restoreRegistry(SavedStateOwnerLookup.findViewTreeSavedStateRegistryOwner(this));
        root.direction = getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? Direction.Rtl : Direction.Ltr;
        composition = new Composition(root);
        composition.onApplied = this::changed;
        composition.locals = locals();
        if (lifecycleOwner instanceof LifecycleHost) {
            LifecycleTracker lifecycle = ((LifecycleHost) lifecycleOwner).lifecycle();
            destroyObserver = (source, event) -> {
                if (event == LifecycleEvent.ON_DESTROY) {
                    dispose();
                }
            };
            lifecycle.addObserver(destroyObserver);
        }
        composition.setContent(content);
    }

    private LocalMap locals() {
        Configuration configuration = getResources().getConfiguration();
        ScreenDensity density = ScreenDensity.of(getResources().getDisplayMetrics().density, configuration.fontScale);
        root.density = density.getDensity();
        return AndroidCompositionLocals.rootLocals(this, lifecycleOwner, storeOwner, density, windowInfo, registry);
    }

    /**
     * The registry rememberSaveable uses: restored from the saved-state owner's registry (an
     * activity, BaseComponentActivity) and registered there as the provider of its Bundle (StateTask kind 13).
     */
    private StateSnapshot restoreRegistry(Object savedStateOwner) {
        if (!(savedStateOwner instanceof BaseComponentActivity)) {
            return Saveables.restoreRegistry(null);
        }
        AppStateHolder saved = (AppStateHolder) ((BaseComponentActivity) savedStateOwner).savedStateRegistryController.second;
        String key = REGISTRY_KEY + (getParent() instanceof View ? ((View) getParent()).getId() : getId());
        StateSnapshot snapshot = Saveables.restoreRegistry(saved.consumeRestoredState(key));
        if (saved.getSavedStateProvider(key) == null) {
            StateTask save = new StateTask((byte) 13);
            save.payload = snapshot;
            saved.registerSavedStateProvider(key, () -> (Bundle) save.compute());
        }
        return snapshot;
    }

    /** Forgets the composition (its effects end, its nodes go); the view then shows nothing. */
    public void dispose() {
        if (disposed) {
            return;
        }
        disposed = true;
        if (destroyObserver != null) {
            ((LifecycleHost) lifecycleOwner).lifecycle().removeObserver(destroyObserver);
        }
        if (composition != null) {
            composition.dispose();
        }
        changed();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (composition != null && !disposed) {
            composition.locals = locals();
            composition.recompose();
        }
    }

    // ---- layout and drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        long constraints = Constraints.of(min(widthMeasureSpec), max(widthMeasureSpec), min(heightMeasureSpec), max(heightMeasureSpec));
        root.measure(constraints);
        setMeasuredDimension(root.width, root.height);
    }

    private static int min(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(spec) : 0;
    }

    private static int max(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.UNSPECIFIED ? Constraints.INFINITY : MeasureSpec.getSize(spec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        root.placeAt(0, 0);
        View window = getRootView();
        if (window.getWidth() > 0 && window.getHeight() > 0) {
            windowInfo.containerSize.setValue(WindowInfo.pack(window.getWidth(), window.getHeight()));
        }
        StateTask dispatch = new StateTask((byte) 9);
        dispatch.payload = positions;
        positions.pending = dispatch;
        dispatch.compute();
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        windowInfo.isWindowFocused = hasWindowFocus;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawNode(canvas, root);
    }

    static void drawNode(Canvas canvas, TreeNode node) {
        int saved = canvas.save();
        canvas.translate(node.x, node.y);
        drawFrom(canvas, node, 0);
        canvas.restoreToCount(saved);
    }

    /** Draws the node's elements from index on (each wraps the rest), then its placed children. */
    static void drawFrom(Canvas canvas, TreeNode node, int index) {
        for (int next = index; next < node.elements.size(); next++) {
            TreeNode.ElementBox box = node.elements.get(next);
            if (box.element instanceof DrawElement) {
                int rest = next + 1;
                ((DrawElement) box.element).draw(canvas, node, box, () -> drawFrom(canvas, node, rest));
                return;
            }
        }
        for (TreeNode child : node.childNodes()) {
            if (child.placed) {
                drawNode(canvas, child);
            }
        }
    }

    // ---- input ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = hit(root, event.getX(), event.getY(), HostView::clickable);
                scrolled = hit(root, event.getX(), event.getY(), scrolls(false));
                scrolledSideways = hit(root, event.getX(), event.getY(), scrolls(true));
                lastX = event.getX();
                lastY = event.getY();
                dragging = false;
                return pressed != null || scrolled != null || scrolledSideways != null;
            case MotionEvent.ACTION_MOVE:
                // A press that moved past the touch slop is a drag, not a click: it scrolls what it
                // started on in the direction it first went.
                float dx = event.getX() - lastX;
                float dy = event.getY() - lastY;
                if (!dragging && Math.max(Math.abs(dx), Math.abs(dy)) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    sideways = Math.abs(dx) > Math.abs(dy);
                }
                if (dragging) {
                    pressed = null;
                    TreeNode moved = sideways ? scrolledSideways : scrolled;
                    if (moved != null) {
                        ScrollPosition state = scrollOf(moved, sideways);
                        state.scrollTo(state.getValue() - Math.round(sideways ? dx : dy));
                    }
                    lastX = event.getX();
                    lastY = event.getY();
                }
                return pressed != null || scrolled != null || scrolledSideways != null;
            case MotionEvent.ACTION_UP:
                TreeNode target = pressed;
                pressed = null;
                scrolled = null;
                scrolledSideways = null;
                if (target != null && hit(root, event.getX(), event.getY(), HostView::clickable) == target) {
                    ClickElement click = clickOf(target);
                    if (click != null) {
                        click.click();
                    }
                    performClick();
                }
                return target != null;
            case MotionEvent.ACTION_CANCEL:
                pressed = null;
                scrolled = null;
                scrolledSideways = null;
                return true;
            default:
                return pressed != null || scrolled != null || scrolledSideways != null;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * The deepest node at (x, y) (in node's parent's frame) with a wanted element over the point
     * and not scrolled away.
     */
    static TreeNode hit(TreeNode node, float x, float y, Predicate<Object> wanted) {
        float localX = x - node.x;
        float localY = y - node.y;
        List<TreeNode> children = node.childNodes();
        for (TreeNode.ElementBox box : node.elements) {
            // What a scroll moved out of its box can't be hit.
            if (box.element instanceof ScrollElement && !inside(box, localX, localY)) {
                children = Collections.emptyList();
            }
        }
        for (int index = children.size() - 1; index >= 0; index--) {
            TreeNode child = children.get(index);
            TreeNode found = child.placed ? hit(child, localX, localY, wanted) : null;
            if (found != null) {
                return found;
            }
        }
        for (TreeNode.ElementBox box : node.elements) {
            if (wanted.test(box.element) && inside(box, localX, localY)) {
                return node;
            }
        }
        return null;
    }

    private static boolean inside(TreeNode.ElementBox box, float x, float y) {
        return x >= box.left && x < box.left + box.width && y >= box.top && y < box.top + box.height;
    }

    private static boolean clickable(Object element) {
        return element instanceof ClickElement && ((ClickElement) element).enabled;
    }

    /** Whether an element scrolls sideways (horizontal) or vertically. */
    private static Predicate<Object> scrolls(boolean horizontal) {
        return element -> element instanceof ScrollElement && ((ScrollElement) element).horizontal == horizontal;
    }

    private static ScrollPosition scrollOf(TreeNode node, boolean horizontal) {
        for (TreeNode.ElementBox box : node.elements) {
            if (scrolls(horizontal).test(box.element)) {
                return ((ScrollElement) box.element).state;
            }
        }
        return null;
    }

    static ClickElement clickOf(TreeNode node) {
        for (TreeNode.ElementBox box : node.elements) {
            if (clickable(box.element)) {
                return (ClickElement) box.element;
            }
        }
        return null;
    }

    // ---- semantics and the dump ----

    /** The node's semantics: its text and image, then its click and semantics elements in order. */
    public static SemanticsConfig semanticsOf(TreeNode node) {
        SemanticsConfig config = new SemanticsConfig();
        for (TreeNode.ElementBox box : node.elements) {
            Object element = box.element;
            if (element instanceof TextElement) {
                config.text = ((TextElement) element).text;
            } else if (element instanceof ImageElement && ((ImageElement) element).description != null) {
                config.contentDescription = ((ImageElement) element).description;
            } else if (element instanceof ClickElement) {
                ((ClickElement) element).applyTo(config);
            } else if (element instanceof SemanticsElement) {
                ((SemanticsElement) element).applyTo(config);
            }
        }
        return config;
    }

    /** The first HostView in a view tree (the view itself included), or null. */
    public static HostView find(View view) {
        if (view instanceof HostView) {
            return (HostView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                HostView found = find(group.getChildAt(index));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * What the window shows: one line per visible node that draws or says something (text, image,
     * background, border, click, semantics), with its bounds in the window, indented under the
     * nearest such ancestor. Nodes outside the view, clipped away or fully transparent are left
     * out.
     */
    public String describe() {
        int[] location = new int[2];
        getLocationInWindow(location);
        StringBuilder out = new StringBuilder();
        describe(root, location[0], location[1], new RectF(location[0], location[1], location[0] + getWidth(), location[1] + getHeight()), 0, out);
        return out.toString();
    }

    private static void describe(TreeNode node, float parentLeft, float parentTop, RectF clip, int depth, StringBuilder out) {
        float left = parentLeft + node.x;
        float top = parentTop + node.y;
        RectF bounds = new RectF(left, top, left + node.width, top + node.height);
        if (!node.placed || node.width <= 0 || node.height <= 0 || !RectF.intersects(bounds, clip)) {
            return;
        }
        RectF inner = new RectF(clip);
        List<String> parts = new ArrayList<>();
        for (TreeNode.ElementBox box : node.elements) {
            Object element = box.element;
            RectF area = new RectF(left + box.left, top + box.top, left + box.left + box.width, top + box.top + box.height);
            if (element instanceof LayerElement && ((LayerElement) element).alpha <= 0.0F) {
                return;
            } else if (element instanceof ClipElement || element instanceof ScrollElement
                    || element instanceof LayerElement && ((LayerElement) element).clip) {
                if (!inner.intersect(area)) {
                    return;
                }
            } else if (element instanceof ImageElement) {
                parts.add(0, "image");
            } else if (element instanceof BackgroundElement) {
                parts.add(String.format("background=#%08X", DrawModifiers.argb(((BackgroundElement) element).color)));
            } else if (element instanceof BorderElement) {
                parts.add(String.format("border=#%08X", DrawModifiers.argb(((BorderElement) element).brush.color)));
            }
        }
        SemanticsConfig config = semanticsOf(node);
        ClickElement click = clickOf(node);
        if (config.text != null) {
            parts.add(0, "text=\"" + config.text + "\"");
        }
        if (config.contentDescription != null) {
            parts.add("description=\"" + config.contentDescription + "\"");
        }
        if (config.role != null) {
            parts.add("role=" + config.role);
        }
        if (click != null) {
            parts.add(click.selected != null ? "selectable" : click.toggled != null ? "toggleable" : "clickable");
        }
        if (config.selected != null) {
            parts.add(config.selected ? "selected" : "not selected");
        }
        if (config.stateDescription != null) {
            parts.add("state=\"" + config.stateDescription + "\"");
        }
        if (config.clickLabel != null) {
            parts.add("click label=\"" + config.clickLabel + "\"");
        }
        if (config.heading) {
            parts.add("heading");
        }
        if (config.selectableGroup) {
            parts.add("selectable group");
        }
        int childDepth = depth;
        if (!parts.isEmpty()) {
            for (int index = 0; index < depth; index++) {
                out.append("  ");
            }
            out.append('[').append(Math.round(bounds.left)).append(',').append(Math.round(bounds.top)).append("][")
                    .append(Math.round(bounds.right)).append(',').append(Math.round(bounds.bottom)).append("] ")
                    .append(String.join(" ", parts)).append('\n');
            childDepth++;
        }
        for (TreeNode child : node.childNodes()) {
            describe(child, left, top, inner, childDepth, out);
        }
    }
}
