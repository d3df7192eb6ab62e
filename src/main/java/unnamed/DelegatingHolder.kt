/*
 * Adapts one wrapped object to many interfaces at once, so a single class can act as a fling decay
 * spec, a lazy-list scroll scope, a snap layout source, a profile-install callback, a
 * pointer-event producer, a photo fetcher and more. Every method casts `target` to the type it
 * needs and delegates to it or computes from it. `kind` records which constructor or wrapping
 * produced the instance, and a few methods branch on it to choose the list or grid path. `target`
 * is mutable because `runAndWatch` can replace a single-channel subscription manager with a table.
 */
package unnamed

import android.graphics.Region
import android.util.Log
import android.view.View
import android.widget.Magnifier
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet

class DelegatingHolder : InsetSource, LazyScrollScope, InstallCallback, FlingPerformer, ElementSource, FloatDecaySpec, VectorAnimationSpec, HandleOwner {
    /**
     * Tag set by each constructor (18 for the density-based fling math, 17 for the view wrapper,
     * caller-chosen otherwise); `viewportSize`, `visibleItems`, `axis` and `get` branch on it.
     */
    val kind: Byte
    /**
     * Holds the delegate; it stays null with the kind-only constructor and is read as null by
     * `runAndWatch` to detect disposal.
     */
    var target: Any? = null

    /**
     * Builds the `FlingMath` used by the decay methods below; the coefficient scales linearly with
     * the screen density, so doubling the density doubles it and the fling distances computed from
     * it.
     */
    constructor(density: ScreenDensity) {
        this.kind = 18
        val decayFriction = DecayDefaults.friction
        this.target = FlingMath().apply {
            this.friction = decayFriction
            this.coefficient = density.density() * 386.0878f * 160.0f * 0.84f
        }
    }

    constructor(target: Any?, kind: Byte) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Byte) {
        this.kind = kind
    }

    constructor(view: View) {
        this.kind = 17
        this.target = ViewRefs(6.toByte()).apply {
            this.primary = view
            this.secondary = view
        }
    }

    /**
     * Delegates to `ScrollOps` with this holder as the layout source.
     */
    fun snapLayout(spec: SnapSpec): SnapLayout = ScrollOps.snapLayout(this, spec)

    /**
     * Packs the magnifier size into one Long: width in the high 32 bits, height masked into the
     * low 32. For example, width 100 and height 40 give `(100 shl 32) or 40`.
     */
    fun magnifierSize(): Long {
        val magnifier = this.target as Magnifier
        return (magnifier.getWidth().toLong() shl 32) or (4294967295L and magnifier.getHeight().toLong())
    }

    /**
     * Kind 6 treats the target as list layout info; any other kind falls back to grid layout info.
     */
    fun viewportSize(): Long = when (this.kind.toInt()) {
        6 -> (this.target as ListLayoutInfo).viewportSize()
        else -> (this.target as GridLayoutInfo).viewportSize()
    }

    /**
     * Wraps every visible item in a snap item so callers see list and grid items through one list;
     * grid wrappers also carry the grid's axis. The capacity comes from `sizeOrDefault`, with 10
     * as the fallback.
     */
    fun visibleItems(): ArrayList<Any> {
        return when (this.kind.toInt()) {
            6 -> {
                val items = (this.target as ListLayoutInfo).visibleItems
                val arrayList = ArrayList<Any>(CollectionSizes.sizeOrDefault(items, 10))
                for (item in items as Iterable<ListItem>) {
                    val snapItem = ListSnapItem()
                    snapItem.item = item
                    arrayList.add(snapItem)
                }
                arrayList
            }
            else -> {
                val info = this.target as GridLayoutInfo
                val items = info.visibleItems
                val arrayList = ArrayList<Any>(CollectionSizes.sizeOrDefault(items, 10))
                for (item in items as Iterable<GridItem>) {
                    val axis = info.axis
                    val snapItem = GridSnapItem()
                    snapItem.item = item
                    snapItem.axis = axis
                    arrayList.add(snapItem)
                }
                arrayList
            }
        }
    }

    // Follows the alias chain; a cycle yields null.
    fun resolveAlias(name: String?): String? {
        val aliases = this.target as Map<String, String>
        var current = name
        val seen = HashSet<String>()
        while (current != null && aliases.containsKey(current)) {
            if (!seen.add(current)) {
                return null
            }
            current = aliases.get(current)
        }
        return current
    }

    /**
     * Turns a batch of pointer samples into a map of changes keyed by pointer id, pairing each
     * sample with the state remembered for that id from the previous call. `target` is that memory
     * and is updated in place, so calls must arrive in event order.
     */
    fun produceEvent(input: SharedHolder, mapper: PositionMapper): EventHolder {
        val previous = this.target as LongMap
        val samples = input.payload as ArrayList<PointerSample>
        val changes = LongMap(samples.size)
        for (index in 0 until samples.size) {
            val sample = samples.get(index)
            val id = sample.id
            val uptime = sample.uptime
            // A missing record means the pointer is new: its previous position and uptime become
            // the current ones and its previous down state is false.
            val record = previous.get(id) as PointerRecord?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (record == null) {
                previousPosition = sample.position
                previousUptime = uptime
                previousDown = false
            } else {
                previousUptime = record.uptime
                previousDown = record.down
                // The stored screen position goes through the mapper, so the previous position is
                // expressed in the same space as the new sample.
                previousPosition = mapper.mapPosition(record.screenPosition)
            }
            val sampleId = sample.id
            val sampleUptime = sample.uptime
            val position = sample.position
            val down = sample.down
            val pressure = sample.pressure
            val type = sample.type
            val history = sample.history
            val scrollDelta = sample.scrollDelta
            val scale = sample.scale
            val originalPosition = sample.originalPosition
            val panOffset = sample.panOffset
            changes.put(
                sampleId,
                PointerChange(
                    sampleId,
                    sampleUptime,
                    position,
                    down,
                    pressure,
                    previousUptime,
                    previousPosition,
                    previousDown,
                    false,
                    type,
                    history,
                    scrollDelta,
                    scale,
                    originalPosition,
                    panOffset
                )
            )
            // Only pointers still down are remembered; a released pointer's record is removed, so
            // its next sample is treated as a fresh pointer.
            val stillDown = sample.down
            if (stillDown) {
                val screenPosition = sample.screenPosition
                val newRecord = PointerRecord()
                newRecord.uptime = uptime
                newRecord.screenPosition = screenPosition
                newRecord.down = stillDown
                previous.put(id, newRecord)
            } else {
                previous.remove(id)
            }
        }
        return EventHolder(0.toByte()).apply {
            this.changes = changes
            this.input = input
        }
    }

    /**
     * Suspending fetch written as a resumable state machine: label 0 builds the request and starts
     * the network call, and label 1 resumes with the response body. Both paths then decode and
     * filter the photos.
     */
    fun fetchPhotos(query: PhotoQuery, size: TargetSize, frame: ResumableFrame): Serializable? {
        val state: FetchPhotosFrame
        // A set sign bit on the label marks a frame being resumed; clearing it restores the real
        // label. Any other frame gets a new state object wrapping the caller's frame.
        if (frame is FetchPhotosFrame && (frame.label and Int.MIN_VALUE) != 0) {
            state = frame
            state.label = state.label - Int.MIN_VALUE
        } else {
            state = FetchPhotosFrame(this, frame)
        }
        var result: Any? = state.result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val codec: JsonCodec
        val targetSize: TargetSize
        when (state.label) {
            0 -> {
                Outcomes.throwOnFailure(result)
                val base = UrlBuilder()
                base.parse(null, "https://unsplash.com/napi/photos/random")
                val params = base.build().newBuilder()
                // The request asks for 30 random photos with the strict content filter.
                params.addQueryParameter("count", "30")
                params.addQueryParameter("content_filter", "high")
                val text = Strings.trim(query.query).toString()
                // A blank query after trimming falls back to the fixed topic parameter; otherwise
                // the trimmed text is sent as the search query.
                if (text.isEmpty()) {
                    params.addQueryParameter("topics", "bo8jQKTaE0Y")
                } else {
                    params.addQueryParameter("query", text)
                }
                val portrait = query.portrait
                // An orientation is added only when exactly one of portrait or landscape is set;
                // both or neither leave the orientation open.
                if (portrait != query.landscape) {
                    params.addQueryParameter("orientation", if (portrait) "portrait" else "landscape")
                }
                val url = params.build()
                val client = this.target as ApiClient
                val json = client.codec as DefaultJsonCodec
                targetSize = size
                // Size and codec are saved in the frame before the call that may suspend, because
                // the resumed path (label 1) has only the frame to read them from.
                state.size = size
                state.codec = json
                state.label = 1
                result = ApiClient.fetchText(client, url, state)
                if (result === suspended) {
                    return suspended as Serializable
                }
                codec = json
            }
            1 -> {
                codec = state.codec
                targetSize = state.size
                Outcomes.throwOnFailure(result)
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val body = result as String
        val arrayList = ArrayList<Photo>()
        for (photo in codec.decode(ListCodec(UnsplashPhoto.Companion.serializer()), body) as Iterable<UnsplashPhoto>) {
            val user = photo.user
            val item: Photo?
            if (!Strings.isBlank(photo.id) && !photo.sponsored && !photo.premium) {
                val raw = photo.urls.raw
                item = if (raw != null) {
                    // A raw URL that fails to parse becomes null instead of failing the whole
                    // batch, and only https URLs are kept.
                    val parsed = try {
                        val builder = UrlBuilder()
                        builder.parse(null, raw)
                        builder.build()
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                    if (parsed != null) {
                        val secure = if (parsed.isHttps()) parsed else null
                        if (secure != null) {
                            val sized = secure.newBuilder()
                            var width = photo.width
                            val height = photo.height
                            val targetWidth = targetSize.width
                            if (width > 0 && height > 0) {
                                // Uses the larger of the two scale factors so the image still
                                // covers the target in both dimensions, and only ever shrinks the
                                // width. For example, a 4000x3000 photo with a 1080x1920 target
                                // gives max(0.27, 0.64) = 0.64, so the width becomes ceil(2560.0)
                                // = 2560. Unknown dimensions request the target width.
                                val ratio = Math.max(targetWidth / width.toDouble(), targetSize.height / height.toDouble())
                                if (ratio < 1.0) {
                                    width = Math.ceil(width * ratio).toInt()
                                }
                            } else {
                                width = targetWidth
                            }
                            sized.addQueryParameter("w", width.toString())
                            sized.addQueryParameter("fm", "jpg")
                            sized.addQueryParameter("q", "85")
                            val imageUrl = sized.build()
                            val id = photo.id
                            val imageText = imageUrl.url
                            val link = Links.withAttribution(photo.links.html)
                            // Falls back to the alt description; a result that is blank after
                            // trimming becomes null, and the author name is handled the same way.
                            var description = photo.description
                            if (description == null) {
                                description = photo.altDescription
                            }
                            val trimmedDescription: String? =
                                if (description != null) Strings.trim(description).toString() else null
                            val caption: String? =
                                if (trimmedDescription == null || trimmedDescription.isEmpty()) null else trimmedDescription
                            val name = user.name
                            val trimmedName =
                                if (name != null) Strings.trim(name).toString() else null
                            val author: String? =
                                if (trimmedName == null || trimmedName.isEmpty()) null else trimmedName
                            val authorLink = Links.withAttribution(user.links.html)
                            Photo(
                                id,
                                imageText,
                                link,
                                caption,
                                author,
                                authorLink
                            )
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            } else {
                item = null
            }
            if (item != null) {
                arrayList.add(item)
            }
        }
        return arrayList
    }

    /**
     * Runs `block` inside a nested snapshot whose reads are recorded by the subscription manager
     * for `scope`. A disposed manager (null target) fails at once.
     */
    fun runAndWatch(scope: WatchScope, block: Action): Any? {
        if (this.target == null) {
            Checks.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = this.target as SubscriptionManager?
        if (current is SingleSubscriptionManager) {
            val single = current
            val channel = single.channel
            // Promotion happens only when a single-channel manager already has a channel and a
            // different scope arrives; the same scope, or a manager without a channel, keeps the
            // current manager.
            if (channel != null && channel != scope) {
                // A second scope is being watched: move the existing subscriptions into a table.
                val table = SubscriptionTable(2.toByte())
                table.index = MapFactory.create()
                table.pending = ArrayList()
                table.scopes = MutableScopeSet()
                val entry = ObserverEntry(21.toByte())
                entry.owner = table
                SnapshotRegistry.advance(SnapshotRegistry.emptyHandler)
                // The observer list is replaced with a new list under the registry lock rather
                // than changed in place.
                synchronized(SnapshotRegistry.lock) {
                    SnapshotRegistry.observers = ListOps.plus(SnapshotRegistry.observers, entry)
                }
                val handle = ObserverHandle(4.toByte())
                handle.entry = entry
                table.handle = handle
                val promoted = single.channel
                if (promoted == null) {
                    Checks.fail("promote must only be called when a manager is managing subscriptions for one channel and needs to start managing them for a second")
                }
                val values = single.values
                // The single manager holds either one value or a set; every element of whichever
                // it holds is re-subscribed under the old channel in the new table.
                if (values == null) {
                    table.subscribe(promoted, single.value!!)
                } else {
                    val elements = values.elements
                    val metadata = values.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        // Each metadata word holds eight slots; a slot byte below 0x80 is occupied.
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // Every group before the last scans all 8 slots; the last group
                                // scans 7. For group 2 with lastGroup 3, (2 - 3).inv() is 0, so
                                // the count is 8. At group 3 the difference is 0, its inverse is
                                // -1, `ushr 31` gives 1, and the count is 7, which also ends the
                                // loop. Words that fail the mask test are skipped whole.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                var slot = 0
                                while (slot < count) {
                                    if ((slots and 255L) < 128L) {
                                        table.subscribe(promoted, elements[(group shl 3) + slot])
                                    }
                                    slots = slots shr 8
                                    slot++
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The table is committed before the old manager is disposed and swapped in, so
                // `target` points at a fully populated table.
                table.commit()
                single.dispose()
                this.target = table
            }
        }
        val manager = this.target as SubscriptionManager
        val observer = manager.readObserver(scope)
        // The snapshot is entered for the block and left in a finally; it is disposed in an outer
        // finally, so both happen even when the block throws.
        val snapshot = SnapshotRegistry.current().nested(observer)
        manager.beginWatch(scope)
        val result = try {
            val previous = snapshot.enter()
            try {
                block.run()
            } finally {
                SnapshotFrame.leave(previous)
            }
        } finally {
            snapshot.dispose()
        }
        // `endWatch` runs only when the block returns normally.
        manager.endWatch()
        return result
    }

    fun setRegion(bounds: IntBounds) {
        (this.target as Region).set(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    override fun isInfinite(): Boolean {
        this.target as DelegateSpec
        return false
    }

    /**
     * This and the other `MotionVector` methods forward unchanged to the wrapped `DelegateSpec`.
     */
    override fun durationNanos(start: MotionVector, end: MotionVector, velocity: MotionVector): Long {
        return (this.target as DelegateSpec).durationNanos(start, end, velocity)
    }

    override fun firstVisibleIndex(): Int {
        return (this.target as ListScrollState).firstVisibleItemIndex()
    }

    /**
     * Starts a decay animation from an animation state at value 0 with the given velocity. It
     * passes the initial value's magnitude signed by the velocity's direction, along with the raw
     * initial value. A suspension marker is returned as is; otherwise the result is an
     * `AnimationOutcome`.
     */
    override fun performFling(
        scroller: ScrollHandle,
        initialValue: Float,
        velocity: Float,
        progress: ProgressSink,
        frame: FlingFrame
    ): Any? {
        val start = initialValue.toFloat()
        val speed = velocity.toFloat()
        val animState = AnimationStates.create(0.0f, speed, 28)
        val magnitude = Math.abs(start)
        val outcome = ScrollOps.animateDecay(
            scroller,
            Math.signum(speed) * magnitude,
            start,
            animState,
            this.target as DecaySpec,
            progress,
            frame
        )
        if (outcome == CoroutineState.COROUTINE_SUSPENDED) {
            return outcome
        }
        return outcome as AnimationOutcome
    }

    override fun handle(): Handle {
        return this.target as HandleImpl
    }

    override fun leadingInset(density: ScreenDensity, i: Int): Int {
        return 0
    }

    override fun itemCount(): Int {
        return (this.target as ListScrollState).items.provider.count()
    }

    override fun get(index: Int): Element {
        return when (this.kind.toInt()) {
            26 -> (this.target as Array<ElementImpl>).get(index)
            27 -> this.target as ElementImpl
            else -> this.target as Element
        }
    }

    /**
     * Maps the install result code to its name, logs it, then always forwards the code to the
     * receiver. Codes 6, 7 and 8 log as errors with the exception; all others log at debug level.
     * Unknown codes such as 9 log an empty message.
     */
    override fun onResult(code: Int, error: Exception?) {
        val s: String
        when (code) {
            1 -> {
                s = "RESULT_INSTALL_SUCCESS"
            }
            2 -> {
                s = "RESULT_ALREADY_INSTALLED"
            }
            3 -> {
                s = "RESULT_UNSUPPORTED_ART_VERSION"
            }
            4 -> {
                s = "RESULT_NOT_WRITABLE"
            }
            5 -> {
                s = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            }
            6 -> {
                s = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            }
            7 -> {
                s = "RESULT_IO_EXCEPTION"
            }
            8 -> {
                s = "RESULT_PARSE_EXCEPTION"
            }
            10 -> {
                s = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            }
            11 -> {
                s = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            }
            else -> {
                s = ""
            }
        }
        if (code == 6 || code == 7 || code == 8) {
            Log.e("ProfileInstaller", s, error)
        } else {
            Log.d("ProfileInstaller", s)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * If a scroll is pending, a `ScrollJob` is launched in the layout's scope first; the jump to
     * `index` and `offset` happens either way.
     */
    override fun snapToItem(index: Int, offset: Int) {
        val state = this.target as ListScrollState
        if (state.pendingScroll.isActive()) {
            Launcher.launch(
                (state.layoutState.getValue() as ListLayoutInfo).scope,
                null,
                null,
                ScrollJob(state, null, 8.toByte()),
                3
            )
        }
        state.jumpTo(index, offset, false)
    }

    override fun trailingInset(density: ScreenDensity, i: Int): Int {
        return (this.target as InsetValues).extent
    }

    override fun decayDurationNanos(velocity: Float): Long {
        val math = this.target as FlingMath
        // The exponential gives milliseconds, which are truncated to a whole Long before being
        // multiplied into nanoseconds.
        return (Math.exp(math.deceleration(velocity) / 1.3582017421722412) * 1000.0).toLong() * 1000000L
    }

    override fun velocityThreshold(): Float {
        return 0.0f
    }

    /**
     * The distance is exp(constant × deceleration) scaled by friction × coefficient, signed by the
     * velocity's direction and added to the start. A negative velocity therefore ends below
     * `initialValue`, and a zero velocity ends at it.
     */
    override fun targetValue(initialValue: Float, velocity: Float): Float {
        val math = this.target as FlingMath
        val deceleration = math.deceleration(velocity)
        val scale = (math.friction * math.coefficient).toDouble()
        val distance = (Math.exp(1.7362676463664735 * deceleration) * scale).toFloat()
        return Math.signum(velocity) * distance + initialValue
    }

    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun valueAtNanos(playTimeNanos: Long, start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (this.target as DelegateSpec).valueAtNanos(playTimeNanos, start, end, velocity)
    }

    override fun scroll(value: Float, block: ScrollBlock, frame: ScrollFrame): Any? {
        return ScrollOps.scrollBy(this.target as ListScrollState, value, block, frame)
    }

    override fun velocityAtNanos(playTimeNanos: Long, start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (this.target as DelegateSpec).velocityAtNanos(playTimeNanos, start, end, velocity)
    }

    override fun endVelocity(start: MotionVector, end: MotionVector, velocity: MotionVector): MotionVector {
        return (this.target as DelegateSpec).endVelocity(start, end, velocity)
    }

    override fun isReady(): Boolean {
        return false
    }

    /**
     * Play time is truncated to whole milliseconds and divided by the fling duration to get the
     * spline progress; a zero duration uses progress 1.0. The spline's velocity coefficient scales
     * the average speed (distance over duration in milliseconds), and the factor of 1000 turns it
     * into units per second.
     */
    override fun decayVelocityAtNanos(velocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.target as FlingMath).flingInfo(velocity)
        val duration = info.duration
        val coefficient = Splines.sample(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f).velocityCoefficient
        return Math.signum(info.velocity) * coefficient * info.distance / duration * 1000.0f
    }

    /**
     * Wraps the list state's layout snapshot with kind 6, so calls on the result take the list
     * branches.
     */
    override fun layoutInfo(): DelegatingHolder {
        return DelegatingHolder(
            (this.target as ListScrollState).layoutSnapshot(),
            6.toByte()
        )
    }

    /**
     * Uses the same progress as `decayVelocityAtNanos`, but scales the total fling distance by the
     * spline's distance coefficient; it is signed by the fling velocity and offset by the start
     * value.
     */
    override fun decayValueAtNanos(initialValue: Float, velocity: Float, playTimeNanos: Long): Float {
        val playTimeMillis = playTimeNanos / 1000000L
        val info = (this.target as FlingMath).flingInfo(velocity)
        val duration = info.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = info.distance
        return Math.signum(info.velocity) * distance * Splines.sample(progress).distanceCoefficient + initialValue
    }

    /**
     * Kind 6 reads the list layout's axis; all other kinds read the grid's.
     */
    fun axis(): Axis {
        return when (this.kind.toInt()) {
            6 -> (this.target as ListLayoutInfo).axis
            else -> (this.target as GridLayoutInfo).axis
        }
    }

    fun isReversed(): Boolean {
        // The cast checks that the target matches the kind before the constant result is returned.
        when (this.kind.toInt()) {
            6 -> this.target as ListLayoutInfo
            else -> this.target as GridLayoutInfo
        }
        return false
    }
}
