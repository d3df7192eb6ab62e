/*
 * Draws a live wallpaper from cached bitmaps, keyed by image name, parallax position and
 * mirroring, and either crossfades between images or tweens the appearance of one image.
 * Selections pass through resolveKey and collectKeys into loadBitmap jobs, which fill bitmapCache
 * or failedKeys. startTransition turns currentSource into a FrameState once its bitmap is ready,
 * and drawFrame renders it, reposting itself through the Choreographer until the transition ends;
 * it then evicts bitmaps and colors nothing still needs. Jobs run in a scope on the immediate UI
 * dispatcher, and nothing draws until onSurfaceChanged has set surfaceRect and surfaceReady.
 */
package unnamed;

import android.app.KeyguardManager;
import android.app.WallpaperColors;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.RenderNode;
import android.hardware.display.DisplayManager;
import android.os.PowerManager;
import android.service.wallpaper.WallpaperService;
import android.view.Choreographer;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.PathInterpolator;

import dev.talriren.wallpapermoe.service.MoeWallpaperService;

import java.lang.invoke.VarHandle;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WallpaperEngine extends WallpaperService.Engine {
    public static final int INDEX_NONE = 0;

    public final MoeWallpaperService service;
    public final DefaultSettings scope;
    public final Choreographer choreographer;
    /**
     * Flag 2 is Paint.FILTER_BITMAP_FLAG, so the bitmap is filtered when drawLayer scales it into
     * drawRect.
     */
    public final Paint paint;
    /**
     * Holds the outgoing image during a crossfade; drawFrame discards its display list before
     * recycling evicted bitmaps.
     */
    public final RenderNode backNode;
    public final RenderNode frontNode;
    public final Rect surfaceRect;
    public final RectF drawRect;
    /**
     * Maps ImageKey to LoadedBitmap and owns those bitmaps, which are recycled on eviction, on a
     * surface size change and on destroy.
     */
    public final HashMap bitmapCache;
    /**
     * Holds at most one running job per ImageKey, so loadBitmap never starts a second load for the
     * same key.
     */
    public final HashMap loadJobs;
    /**
     * Keys whose load gave up; they count as ready so waiting code does not stall on them, and a
     * surface size change clears them so they load again.
     */
    public final HashSet failedKeys;
    public final EngineFrameCallback frameCallback;
    public final LockStateCallback animationCallback;
    /**
     * Null until the first onOffsetsChanged; until then drawLayer uses 0, or 1 for a mirrored key.
     */
    public Float offsetX;
    /**
     * currentFrame is the frame shown or being animated to; previousFrame is the one it animates
     * from, and equals currentFrame once a transition completes.
     */
    public FrameState currentFrame;
    public FrameState previousFrame;
    /**
     * nextSource is a pending selection that refresh promotes to currentSource once its bitmaps
     * are ready.
     */
    public WallpaperSelection currentSource;
    public WallpaperSelection nextSource;
    /**
     * Names per ImportOptions target, read by collectTargets; it starts empty, so no targets are
     * preloaded at first.
     */
    public Map nameByPosition;
    /**
     * Set from System.nanoTime() when a transition starts; transitionDuration is in milliseconds,
     * and 0 means the final state is drawn at once.
     */
    public long transitionStartTime;
    public short transitionDuration;
    public boolean keyguardLocked;
    public boolean surfaceReady;
    public boolean switchPending;
    public WallpaperColors wallpaperColors;
    /**
     * Maps ColorKey to computed colors; colorJobs keeps one running computation per key, as
     * loadJobs does for bitmaps.
     */
    public final HashMap colorCache;
    public final HashMap colorJobs;

    /**
     * The fences order the writes to each callback's fields before the callback is stored.
     * keyguardLocked starts from the current keyguard state, so updateInteractive reacts only to
     * real changes.
     */
    public WallpaperEngine(MoeWallpaperService service) {
        service.super();
        this.service = service;
        this.scope = ScopeUtils.create(ContextUtils.combine(MapUtils.createParentJob(), UiDispatchers.current.immediate));
        this.choreographer = Choreographer.getInstance();
        this.paint = new Paint(2);
        this.backNode = new RenderNode("back");
        this.frontNode = new RenderNode("front");
        this.surfaceRect = new Rect();
        this.drawRect = new RectF();
        this.bitmapCache = new HashMap();
        this.loadJobs = new HashMap();
        this.failedKeys = new HashSet();
        EngineFrameCallback drawCallback = new EngineFrameCallback((byte) 0);
        drawCallback.engine = this;
        VarHandle.storeStoreFence();
        this.frameCallback = drawCallback;
        LockStateCallback lockCallback = new LockStateCallback();
        lockCallback.engine = this;
        lockCallback.service = service;
        VarHandle.storeStoreFence();
        this.animationCallback = lockCallback;
        this.nameByPosition = EmptyMapImpl.INSTANCE;
        this.keyguardLocked = ((KeyguardManager) service.lazyFirst.getValue()).isKeyguardLocked();
        this.colorCache = new HashMap();
        this.colorJobs = new HashMap();
    }

    /**
     * Picks the single target drawn now. Bits 1 and 2 are WallpaperManager.FLAG_SYSTEM and
     * FLAG_LOCK. Without the system bit it returns LOCK; with the system bit but no lock bit it
     * returns HOME; with both it returns LOCK while the keyguard is locked outside preview, and
     * HOME otherwise.
     */
    public final ImportOptions resolveTarget() {
        if ((this.getWallpaperFlags() & 1) == 0) {
            return ImportOptions.LOCK;
        }
        return (this.getWallpaperFlags() & 2) == 0
                ? ImportOptions.HOME
                : (!this.keyguardLocked || this.isPreview()) ? ImportOptions.HOME : ImportOptions.LOCK;
    }

    /**
     * Builds one key for each target in resolveTargets; a target whose name is null yields no key,
     * so a selection that names nothing gives an empty set.
     */
    public final HashSet collectKeys(WallpaperSelection selection) {
        Iterable targets = this.resolveTargets();
        Collection destination = new HashSet();
        for (Object element : targets) {
            ImportOptions it = (ImportOptions) element;
            ImageKey key = this.resolveKey(it, selection);
            if (key != null) destination.add(key);
        }
        return (HashSet) destination;
    }

    /**
     * mirrored is set only for a parallax key (position > 0) under right-to-left layout, and it
     * moves drawLayer's default offset to the right end. A key with position 0 is never mirrored,
     * since it has no extra width to scroll.
     */
    public final ImageKey createKey(String name, float position) {
        boolean mirrored = false;
        if (position > 0f) {
            int dir = this.service.getResources().getConfiguration().getLayoutDirection();
            if (dir == View.LAYOUT_DIRECTION_RTL) {
                mirrored = true;
            }
        }
        ImageKey key = new ImageKey();
        key.name = name;
        key.position = position;
        key.mirrored = mirrored;
        VarHandle.storeStoreFence();
        return key;
    }

    /**
     * Starts a load unless the key is cached, has failed or is already loading; the handle of a
     * finished job is replaced. The load is sized to the surface at launch time, which is why
     * onSurfaceChanged cancels these jobs on resize.
     */
    public final void loadBitmap(ImageKey key) {
        if (this.bitmapCache.containsKey(key)) return;
        if (this.failedKeys.contains(key)) return;
        var map = this.loadJobs;
        TaskHandle existing = (TaskHandle) map.get(key);
        boolean alive = existing != null && existing.isRunning();
        if (alive) return;
        Rect rect = this.surfaceRect;
        TaskHandle job = TaskLauncher.start(
                this.scope,
                null,
                null,
                new BitmapLoadTask(this.service, key, rect.width(), rect.height(), this, null),
                3
        );
        map.put(key, job);
    }

    /**
     * Keys to preload from nameByPosition, preferring nextSource while one is pending so its
     * bitmaps are warm. HOME takes the source's homeParallax and LOCK always takes 0. drawFrame
     * also spares these keys from eviction.
     */
    public final Set collectTargets() {
        WallpaperSelection source = this.nextSource != null ? this.nextSource : this.currentSource;
        if (source == null) return EmptySetImpl.INSTANCE;
        Iterable<ImportOptions> targets = this.resolveTargets();
        Collection destination = new HashSet();
        for (ImportOptions target : targets) {
            String name = (String) this.nameByPosition.get(target);
            float position;
            if (target == ImportOptions.HOME) {
                position = source.homeParallax;
            } else {
                position = 0.0f;
            }
            ImageKey key = name != null ? this.createKey(name, position) : null;
            if (key != null) {
                destination.add(key);
            }
        }
        return (Set) destination;
    }

    /**
     * Uses the same flag rules as resolveTarget but returns every target that can be shown; both
     * are returned only when both bits are set outside preview.
     */
    public final Set resolveTargets() {
        boolean noSystemFlag = (this.getWallpaperFlags() & 1) == 0;
        if (noSystemFlag) {
            return Throws.singletonSet(ImportOptions.LOCK);
        }

        boolean noLockFlag = (this.getWallpaperFlags() & 2) == 0;
        if (noLockFlag || this.isPreview()) {
            return Throws.singletonSet(ImportOptions.HOME);
        }

        return ArrayOps.asSet(new ImportOptions[]{ImportOptions.HOME, ImportOptions.LOCK});
    }

    /**
     * Draws nothing when the key is null or its bitmap is not cached yet, so callers may pass keys
     * that are still loading.
     */
    public final void drawLayer(Canvas canvas, RenderNode node, ImageKey key, Appearance appearance, float alpha) {
        if (key == null) return;
        float position = key.position;

        LoadedBitmap wrapper = (LoadedBitmap) this.bitmapCache.get(key);
        if (wrapper == null) return;

        Rect rect = this.surfaceRect;
        int width = rect.width();

        // the bitmap is wider than the surface by width * position and is shifted by the scroll offset
        float left = width * position;
        float right = (position + 1f) * width;

        float offset = this.offsetX != null
                ? this.offsetX.floatValue()
                : (key.mirrored ? 1f : 0f);

        // For example, width 1000 and position 0.5 give left 500 and right 1500; at offset 0.5 the
        // shift is 250, so the bitmap spans -250 to 1250. Position 0 gives a shift of 0 and an
        // exact fit.
        float shift = left * offset;
        float startX = -shift;
        float endX = right - shift;

        int height = rect.height();
        this.drawRect.set(startX, 0f, endX, height);

        RenderNode target = node;
        // Each call records the node afresh, replacing its previous display list; the render
        // effect is rebuilt from the appearance and surface width each time.
        target.setPosition(rect);
        target.beginRecording().drawBitmap(wrapper.bitmap, null, drawRect, paint);
        target.endRecording();
        target.setRenderEffect(GraphicsUtils.createRenderEffect(appearance, surfaceRect.width()));
        target.setAlpha(alpha);

        canvas.drawRenderNode(target);
    }

    /**
     * Removing the callback before posting it keeps at most one queued, and it is posted only
     * while locked, visible and interactive. A transition starts only when the lock state actually
     * changed.
     */
    public final void updateInteractive(boolean locked, boolean immediate) {
        choreographer.removeFrameCallback(animationCallback);

        if (locked && isVisible()) {
            PowerManager pm = (PowerManager) service.lazySecond.getValue();
            if (pm.isInteractive()) {
                choreographer.postFrameCallback(animationCallback);
            }
        }

        if (this.keyguardLocked == locked) return;
        this.keyguardLocked = locked;
        startTransition(immediate);
    }

    /**
     * Colors come from any cached bitmap with the same name, whatever its position or mirroring.
     * Nothing starts when no such bitmap is cached, when colors already exist, or when a job for
     * this key is still running.
     */
    public final void requestColors(ColorKey key) {
        // first cached bitmap that shows the same image
        Iterator iterator = this.bitmapCache.entrySet().iterator();
        Map.Entry match = null;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            if (((ImageKey) entry.getKey()).name.equals(key.name)) {
                match = entry;
                break;
            }
        }
        if (match == null) return;
        LoadedBitmap wrapper = (LoadedBitmap) match.getValue();
        if (wrapper == null) return;
        if (colorCache.containsKey(key)) return;

        var map = this.colorJobs;
        TaskHandle existing = (TaskHandle) map.get(key);
        boolean alive = existing != null && existing.isRunning();
        if (alive) return;

        TaskHandle job = TaskLauncher.start(
                this.scope,
                null,
                null,
                new SharedSuspendBlock(wrapper, key, this, null, (byte) 27),
                3
        );
        map.put(key, job);
    }

    /**
     * Preloads the target bitmaps, then decides whether nextSource may replace currentSource. It
     * may do so at once when there is no current source or switchPending is false; otherwise,
     * while visible, the display state must be listed, and every key of the pending source must be
     * cached or failed. Every path ends in startTransition, so the current source is redrawn
     * either way.
     */
    public final void refresh(boolean immediate) {
        if (surfaceReady) {
            Set targets = this.collectTargets();
            for (Object target : targets) {
                this.loadBitmap((ImageKey) target);
            }
        }

        WallpaperSelection pending = this.nextSource;
        if (pending != null) {
            boolean changed = false;
            // equals is false when currentSource is null, so the first selection always counts as
            // a change.
            if (!pending.equals(currentSource)) {
                changed = true;
            }
            if (changed) {
                if (surfaceReady) {
                    // Loading the pending keys here lets a later refresh find them cached and
                    // complete the switch.
                    HashSet keys = this.collectKeys(pending);

                    var it = keys.iterator();
                    while (it.hasNext()) {
                        loadBitmap((ImageKey) it.next());
                    }

                    boolean allCached = true;
                    if (currentSource != null && switchPending) {
                        // while the display is in a state outside the listed ones, the switch waits
                        if (isVisible()) {
                            DisplayManager dm = (DisplayManager) this.service.displayManagerLazy.getValue();
                            Display display = dm.getDisplay(0);

                            Integer state = display != null
                                    ? Integer.valueOf(display.getState())
                                    : null;

                            boolean active = CollectionOps.containsElement(
                                    MoeWallpaperService.enabledCodes,
                                    state
                            );

                            if (!active) {
                                startTransition(immediate);
                                return;
                            }
                        }

                        // An empty key set counts as ready, so a selection that names nothing
                        // switches at once.
                        if (!keys.isEmpty()) {
                            for (Object k : keys) {
                                ImageKey key = (ImageKey) k;
                                if (!this.bitmapCache.containsKey(key)) {
                                    boolean failed = this.failedKeys.contains(key);
                                    if (!failed) {
                                        allCached = false;
                                        break;
                                    }
                                }
                            }
                        }

                        if (!allCached) {
                            startTransition(immediate);
                            return;
                        }
                    }

                    // nextSource is not cleared, so collectTargets keeps preferring it, and later
                    // refreshes find it equal to currentSource.
                    currentSource = pending;
                }
            }
        }

        startTransition(immediate);
    }

    public final void drawTransition(Canvas canvas, FrameState target, float frac) {
        // Clears the canvas to a fixed color first, so a layer still fading in is drawn over that
        // color and the back layer.
        canvas.drawColor(0xFF101014);

        FrameState previous = this.previousFrame;
        if (previous != null) {
            Appearance fromApp = previous.appearance;

            // Only a frac below 1 with a previous frame draws two states; at 1, or with no
            // previous frame, only the target is drawn.
            if (!(frac >= 1f)) {
                if (previous.equals(target)) {
                    drawLayer(canvas, this.frontNode, target.key, target.appearance, 1f);
                    return;
                }

                ImageKey oldKey = previous.key;
                ImageKey newKey = target.key;
                Appearance toApp = target.appearance;

                boolean sameImage = Key.areSame(oldKey, newKey);
                if (sameImage) {
                    ImageKey key = target.key;

                    // For the same image the appearance is tweened on one layer; for example,
                    // brightness going from 0 to 1 at frac 0.25 gives 0.25.
                    float v1 = (toApp.brightness - fromApp.brightness) * frac + fromApp.brightness;
                    float v2 = (toApp.contrast - fromApp.contrast) * frac + fromApp.contrast;
                    float v3 = (toApp.blur - fromApp.blur) * frac + fromApp.blur;
                    Appearance appearance = new Appearance(v1, v2, v3);

                    drawLayer(canvas, frontNode, key, appearance, 1f);
                    return;
                }
                // For different images the old one is drawn opaque on backNode and the new one
                // fades in on frontNode with alpha frac.
                drawLayer(canvas, backNode, oldKey, fromApp, 1f);
                drawLayer(canvas, frontNode, newKey, toApp, frac);
                return;
            }
        }

        drawLayer(canvas, frontNode, target.key, target.appearance, 1f);
    }

    public final void startTransition(boolean startImmediate) {
        WallpaperSelection source = currentSource;
        if (source == null || !surfaceReady) return;

        for (Object key : collectKeys(source)) {
            loadBitmap((ImageKey) key);
        }

        // Colors are updated on every transition so they follow the image and appearance now
        // shown.
        updateColors();

        ImageKey key = resolveKey(resolveTarget(), source);
        ImportOptions target = resolveTarget();

        Appearance appearance;
        // Ordinal 0 is HOME and 1 is LOCK, matching resolveKey.
        switch (target.ordinal()) {
            case 0 -> appearance = source.homeAppearance;
            case 1 -> appearance = source.lockAppearance;
            default -> {
                IllegalStateHandler.unreachable();
                return;
            }
        }

        FrameState newFrame = new FrameState();
        newFrame.key = key;
        newFrame.appearance = appearance;
        VarHandle.storeStoreFence();

        // A named key that is neither cached nor failed is still loading, so the frame is left
        // unchanged and a later call must try again. A null key or a failed key goes ahead, and
        // drawLayer then draws only the background.
        boolean notReady = key != null;
        if (notReady) {
            boolean inCache = bitmapCache.containsKey(key);
            boolean failed = failedKeys.contains(key);
            notReady = !inCache && !failed;
        }
        if (notReady) return;

        // An unchanged frame returns here, so a running animation is not restarted.
        boolean differs = !newFrame.equals(currentFrame);
        if (!differs) return;

        previousFrame = currentFrame;
        currentFrame = newFrame;

        boolean keyChanged = false;
        FrameState prev = previousFrame;
        if (prev != null) {
            if (!Key.areSame(prev.key, key)) {
                keyChanged = true;
            }
        }

        // The transition animates for 450 ms only when a previous frame exists, the engine is
        // visible, the screen is interactive, and either the image changed or startImmediate is
        // set. Otherwise the duration is 0 and the new frame shows at once, so a change of
        // appearance alone without startImmediate jumps straight to the end.
        long base = 0L;
        boolean animate = keyChanged;
        if (prev != null && isVisible()) {
            PowerManager pm = (PowerManager) service.lazySecond.getValue();
            if (pm.isInteractive()) {
                if (animate || startImmediate) {
                    base = 450L;
                }
            }
        }

        short duration = (short) base;
        transitionDuration = duration;

        long now = System.nanoTime();
        transitionStartTime = now;

        drawFrame();
    }

    /**
     * Uses the lock name and appearance when the system flag is absent, and the home ones
     * otherwise. When the ColorKey has no cached colors, a computation is requested and the method
     * returns, so a later call must pick up the result.
     */
    public final void updateColors() {
        WallpaperSelection source = currentSource;
        if (source == null) return;

        String name = (this.getWallpaperFlags() & 1) == 0 ? source.lockName : source.homeName;
        Appearance base = (this.getWallpaperFlags() & 1) == 0 ? source.lockAppearance : source.homeAppearance;

        Appearance appearance = Appearance.copy$default(
                base,
                0f,
                0f,
                0f,
                3
        );

        ColorKey key = new ColorKey();
        key.name = name;
        key.appearance = appearance;
        VarHandle.storeStoreFence();

        Map cache = colorCache;
        WallpaperColors colors = (WallpaperColors) cache.get(key);

        if (colors == null) {
            this.requestColors(key);
            return;
        }

        WallpaperColors current = wallpaperColors;
        boolean changed = !colors.equals(current);
        if (!changed) return;

        // notifyColorsChanged makes the framework read onComputeColors. An event goes to the app's
        // colors stream only when earlier colors are replaced outside preview, so the first colors
        // after creation are not sent.
        boolean hadPrevious = (wallpaperColors != null);

        wallpaperColors = colors;
        notifyColorsChanged();

        boolean preview = isPreview();
        if (hadPrevious && !preview) {

            MoeWallpaperService svc = service;
            ColorsStream emitter = svc.getAppContainer().colorsStream;

            long now = System.currentTimeMillis();
            ColorsEvent event = new ColorsEvent();
            event.colors = colors;
            event.timestamp = now;
            VarHandle.storeStoreFence();

            emitter.update(null, event);
        }
    }

    public final void drawFrame() {
        // Removing any queued frame first merges several redraw requests into one.
        choreographer.removeFrameCallback(frameCallback);

        FrameState frame = currentFrame;
        if (frame == null) return;
        if (!surfaceReady) return;

        // For example, 225 ms into a 450 ms transition gives progress 0.5, which the service's
        // interpolator then eases; time past the duration clamps to 1.
        long now = System.nanoTime();
        long delta = now - transitionStartTime;
        long ms = delta / 1_000_000L;

        long dur = transitionDuration;
        boolean instant = dur <= 0;

        float progress;
        if (instant) {
            progress = 1f;
        } else {
            float fast = (float) ms / (float) dur;
            progress = GraphicsUtils.clamp(fast, 0f, 1f);
        }

        Canvas canvas = null;
        // lockHardwareCanvas can throw IllegalStateException when the surface is not valid, and
        // the frame is then skipped.
        try {
            canvas = getSurfaceHolder().lockHardwareCanvas();
        } catch (IllegalStateException ex) {
            canvas = null;
        }

        if (canvas == null) return;

        try {
            PathInterpolator pi = MoeWallpaperService.interpolator;
            float eased = pi.getInterpolation(progress);

            drawTransition(canvas, frame, eased);
        } finally {
            getSurfaceHolder().unlockCanvasAndPost(canvas);
        }

        // An unfinished transition reposts the callback for the next frame; only the final frame
        // goes on to the cleanup below.
        if (progress < 1f) {
            choreographer.postFrameCallback(frameCallback);
            return;
        }

        // Setting previousFrame equal to currentFrame makes later redraws draw a single layer.
        previousFrame = frame;

        WallpaperSelection source = currentSource;
        if (source == null) return;

        HashSet currentKeys = collectKeys(source);

        WallpaperSelection next = nextSource;
        Set nextKeys;
        if (next != null) {
            nextKeys = collectKeys(next);
        } else {
            nextKeys = EmptySetImpl.INSTANCE;
        }

        // The kept keys are those of the current and pending sources, the shown frame and the
        // preload targets; every other cached bitmap is evicted.
        Set needed = SetOps.union(currentKeys, nextKeys);

        FrameState lastFrame = currentFrame;
        ImageKey lastKey = null;
        if (lastFrame != null) {
            lastKey = lastFrame.key;
        }

        Set lastSet;
        if (lastKey != null) {
            lastSet = Throws.singletonSet(lastKey);
        } else {
            lastSet = EmptySetImpl.INSTANCE;
        }

        needed = SetOps.union(needed, lastSet);

        Set targets = this.collectTargets();
        needed = SetOps.union(needed, targets);

        HashMap cache = bitmapCache;
        Set cachedKeys = cache.keySet();
        Set toEvict = SetOps.difference(cachedKeys, needed);

        boolean hasEviction = !toEvict.isEmpty();
        if (!hasEviction) return;

        // The back node's display list may still point at a bitmap about to be recycled, so it is
        // dropped first; the front node shows the current frame, whose key is always kept.
        backNode.discardDisplayList();

        Iterator it = toEvict.iterator();
        while (it.hasNext()) {
            Object raw = it.next();
            ImageKey key = (ImageKey) raw;

            LoadedBitmap wrapper = (LoadedBitmap) cache.remove(key);
            if (wrapper != null) {
                Bitmap bmp = wrapper.bitmap;
                bmp.recycle();
            }
        }

        // A color entry survives only while some cached bitmap shares its name, which matches how
        // requestColors picks its bitmap.
        Set remainingKeys = cache.keySet();
        HashSet remainingNames = new HashSet();

        for (Object o : (Iterable) remainingKeys) {
            ImageKey key = (ImageKey) o;
            remainingNames.add(key.name);
        }

        Map colors = colorCache;
        Iterator cit = colors.keySet().iterator();

        while (cit.hasNext()) {
            ColorKey key = (ColorKey) cit.next();
            boolean keep = CollectionOps.containsElement(remainingNames, key.name);
            if (!keep) {
                cit.remove();
            }
        }
    }

    /**
     * Returns null when the target has no name; only HOME keys get the parallax position.
     */
    public final ImageKey resolveKey(ImportOptions target, WallpaperSelection source) {
        String name = null;

        switch (target.ordinal()) {
            case 0 -> name = source.homeName;
            case 1 -> name = source.lockName;
            default -> {
                IllegalStateHandler.unreachable();
                return null;
            }
        }

        if (name == null) return null;

        float position = 0f;
        if (target == ImportOptions.HOME) {
            position = source.homeParallax;
        }

        return createKey(name, position);
    }

    /**
     * Registers with the service, asks the app's import source to run an action outside preview,
     * and starts two collectors in the engine scope; onDestroy undoes the registration and cancels
     * the scope.
     */
    @Override
    public final void onCreate(SurfaceHolder holder) {
        super.onCreate(holder);
        MoeWallpaperService svc = this.service;

        svc.engines.add(this);

        boolean preview = this.isPreview();
        if (!preview) {

            ImportSource source = svc.getAppContainer().importer;
            source.execute(new ImportAction(source, null, (byte) 1));
        }

        TaskLauncher.start(this.scope, null, null, new EngineCollector(svc, this, null, (byte) 0), 3);
        TaskLauncher.start(this.scope, null, null, new EngineCollector(svc, this, null, (byte) 1), 3);
    }

    @Override
    public final WallpaperColors onComputeColors() {
        // return wallpaper colors
        return this.wallpaperColors;
    }

    /**
     * Removes both frame callbacks before cancelling the scope and recycling every bitmap, so no
     * later frame can draw a recycled bitmap.
     */
    @Override
    public final void onDestroy() {

        MoeWallpaperService svc = this.service;
        svc.engines.remove(this);

        EngineFrameCallback frameCb = this.frameCallback;
        Choreographer choreographer = this.choreographer;
        choreographer.removeFrameCallback(frameCb);

        choreographer.removeFrameCallback(this.animationCallback);

        DefaultSettings scope = this.scope;
        ScopeUtils.cancel(scope, null);

        HashMap map = this.bitmapCache;
        Collection entries = map.values();

        for (Object wrapper : entries) {
            ((LoadedBitmap) wrapper).bitmap.recycle();
        }

        map.clear();
        this.backNode.discardDisplayList();
        this.frontNode.discardDisplayList();

        super.onDestroy();
    }

    /**
     * The offset is clamped to 0..1. A redraw is queued only when the shown key has a parallax
     * position, since position 0 draws the same at every offset.
     */
    @Override
    public final void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {

        float clamped = GraphicsUtils.clamp(xOffset, 0f, 1f);
        this.offsetX = clamped;

        FrameState frame = this.currentFrame;

        float position = 0f;
        boolean hasFrame = frame != null;
        if (hasFrame) {
            ImageKey key = frame.key;
            boolean hasKey = key != null;
            if (hasKey) {
                position = key.position;
            }
        }

        boolean ignore = position == 0f;
        if (ignore) return;

        EngineFrameCallback callback = this.frameCallback;
        Choreographer choreographer = this.choreographer;

        choreographer.removeFrameCallback(callback);
        choreographer.postFrameCallback(callback);
    }

    /**
     * A size change makes every cached bitmap, running load and failure stale, because loads are
     * sized to the surface. Frames are cleared, so the next transition has no previous frame and
     * shows at once. refresh then reloads and rebuilds the frame through startTransition, and
     * drawFrame paints it.
     */
    @Override
    public final void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {

        Rect rect = this.surfaceRect;

        int oldW = rect.width();
        boolean sameW = width == oldW;

        int oldH = rect.height();
        boolean sameH = height == oldH;

        boolean sizeChanged = !(sameW && sameH);
        if (sizeChanged) {

            rect.set(0, 0, width, height);

            Map jobs = this.loadJobs;
            for (Object job : jobs.values()) {
                ((TaskHandle) job).cancel(null);
            }
            jobs.clear();

            backNode.discardDisplayList();
            frontNode.discardDisplayList();

            Map cache = this.bitmapCache;
            for (Object wrapper : cache.values()) {
                ((LoadedBitmap) wrapper).bitmap.recycle();
            }
            cache.clear();

            failedKeys.clear();

            currentFrame = null;
            previousFrame = null;
        }

        surfaceReady = true;

        refresh(false);
        drawFrame();
    }

    /**
     * Clearing surfaceReady stops drawFrame, the loads in refresh and startTransition until the
     * next onSurfaceChanged.
     */
    @Override
    public final void onSurfaceDestroyed(SurfaceHolder holder) {
        this.surfaceReady = false;
        this.choreographer.removeFrameCallback(this.frameCallback);
    }

    @Override
    public final void onSurfaceRedrawNeeded(SurfaceHolder holder) {
        this.drawFrame();
    }

    /**
     * When shown, the keyguard state is read again, which may start a transition. When hidden, the
     * animation callback stops and refresh runs, so a pending source can switch without the
     * display-state check, which applies only while visible.
     */
    @Override
    public final void onVisibilityChanged(boolean visible) {
        if (visible) {
            var km = (KeyguardManager) service.lazyFirst.getValue();
            this.updateInteractive(km.isKeyguardLocked(), false);
        } else {
            this.choreographer.removeFrameCallback(this.animationCallback);
            this.refresh(false);
        }
    }

    /**
     * The flags decide which targets apply, so the frame is rebuilt without forcing an animation.
     */
    @Override
    public final void onWallpaperFlagsChanged(int flags) {
        this.startTransition(false);
    }
}
