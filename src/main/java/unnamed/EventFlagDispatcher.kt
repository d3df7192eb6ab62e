/*
 * Reacts to each collected flow value by updating shared state, with kind choosing the behaviour
 * and the four state slots holding different objects per kind, which must be filled before the
 * first value since handle casts them unchecked. Kind 0 cancels and joins the job it launched
 * last, then launches a scoped collect task and keeps its job in a ref. Kind 1 opens or closes a
 * text input session on focus changes, and kind 2 counts press, focus and hover events and
 * refreshes a node. Other kinds go to handleEvent, which may suspend and resumes through a
 * TrackEventStep.
 */
package unnamed

// Flow collector whose behaviour is picked by kind; the last kind tracks interaction events.
class EventFlagDispatcher(@JvmField val kind: Int) : EventHandler {

    /**
     * Kind 0 uses this for a job ref, kind 1 for the input session state, kind 2 for the press
     * counter and other kinds for the press set.
     */
    @JvmField
    var stateA: Any? = null

    /**
     * Kind 0 uses this for the launch scope, kind 1 for the clipboard messenger, kind 2 for the
     * focus counter and other kinds for the interaction tracker.
     */
    @JvmField
    var stateB: Any? = null

    /**
     * Kind 0 uses this for the scoped flow, kind 1 for the editing field, kind 2 for the hover
     * counter and other kinds for the focus set.
     */
    @JvmField
    var stateC: Any? = null

    /**
     * Kind 0 uses this for the downstream handler, kind 1 for the clipboard, kind 2 for the node
     * to refresh and other kinds for the hover set.
     */
    @JvmField
    var stateD: Any? = null

    /**
     * Press, focus and hover events update their set and flag index 1, 2 or 4 without suspending;
     * any other event is passed to each registry key, the only path here that can suspend.
     */
    fun handleEvent(event: FlowEvent, continuation: Continuation<*>): Any? {
        val hoverSet = stateD as TrackedInteractions
        val focusSet = stateC as TrackedInteractions
        val pressSet = stateA as TrackedInteractions
        var tracker = stateB as InteractionTracker
        // Reuse the continuation when it is resuming this call
        val step: TrackEventStep
        if (continuation is TrackEventStep && (continuation.label and Int.MIN_VALUE) != 0) {
            // A set sign bit marks a resume; subtracting Int.MIN_VALUE clears it, so a stored
            // label of Int.MIN_VALUE + 1 becomes 1.
            continuation.label -= Int.MIN_VALUE
            step = continuation
        } else {
            step = TrackEventStep(this, continuation)
        }
        val stepResult = step.result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val stepLabel = step.label
        val unit = Unit.INSTANCE
        val iterator: Iterator<*>
        val current: FlowEvent
        // Label 1 means a registry key suspended, so the loop state saved on the step is restored
        // and iteration goes on with the next key.
        if (stepLabel != 0) {
            if (stepLabel != 1) {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            iterator = step.iterator
            tracker = step.tracker
            current = step.event
            Results.check(stepResult)
        } else {
            Results.check(stepResult)
            if (event is PressEvent) {
                pressSet.add(event)
                tracker.flags.set(1, true)
                return unit
            }
            if (event is ReleaseEvent) {
                pressSet.remove(event.origin)
                // The press flag stays true while another press remains in the set, so releasing
                // one of two presses leaves it set.
                val active = pressSet.latest != null
                tracker.flags.set(1, active)
                return unit
            }
            if (event is CancelEvent) {
                pressSet.remove(event.origin)
                val active = pressSet.latest != null
                tracker.flags.set(1, active)
                return unit
            }
            if (event is FocusEvent) {
                focusSet.add(event)
                tracker.flags.set(2, true)
                return unit
            }
            if (event is UnfocusEvent) {
                focusSet.remove(event.origin)
                val active = focusSet.latest != null
                tracker.flags.set(2, active)
                return unit
            }
            if (event is EnterEvent) {
                hoverSet.add(event)
                tracker.flags.set(4, true)
                return unit
            }
            if (event is ExitEvent) {
                hoverSet.remove(event.origin)
                val active = hoverSet.latest != null
                tracker.flags.set(4, active)
                return unit
            }
            // Any other event is handed to each registry key in turn.
            iterator = tracker.registry.entries.iterator()
            current = event
        }
        while (iterator.hasNext()) {
            val key = (iterator.next() as Map.Entry<*, *>).key as EventKey
            // Loop state is written to the step before every key call, so a key that suspends
            // resumes this loop where it stopped.
            step.event = current
            step.tracker = tracker
            step.iterator = iterator
            step.label = 1
            if (key.handle(current, step) === suspended) {
                return suspended
            }
        }
        return unit
    }

    override fun handle(value: Any?, continuation: Continuation<*>): Any? {
        val unit = Unit.INSTANCE
        when (kind) {
            0 -> {
                val jobRef = stateA as ValueRef
                // Reuse the continuation when it is resuming this call
                val step: CollectStep
                if (continuation is CollectStep && (continuation.label and Int.MIN_VALUE) != 0) {
                    continuation.label -= Int.MIN_VALUE
                    step = continuation
                } else {
                    step = CollectStep(this, continuation)
                }
                val stepResult = step.result
                val suspended = CoroutineState.COROUTINE_SUSPENDED
                val stepLabel = step.label
                var current = value
                if (stepLabel != 0) {
                    if (stepLabel != 1) {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    current = step.value
                    Results.check(stepResult)
                } else {
                    Results.check(stepResult)
                    // The new task is launched only after the previous job has been cancelled and
                    // has finished; on resume at label 1 the join is complete and the value is
                    // read back from the step.
                    val previousJob = jobRef.element as Job?
                    if (previousJob != null) {
                        previousJob.cancel(PrCancelled("Child of the scoped flow was cancelled"))
                        step.value = current
                        step.label = 1
                        if (previousJob.join(step) === suspended) {
                            return suspended
                        }
                    }
                }
                val launchScope = stateB as CoroutineScope
                val start = StartMode.DEFAULT
                jobRef.element = Launcher.launch(
                    launchScope,
                    null,
                    ScopedCollectTask(stateC as ScopedFlow, stateD as EventHandler, current, null),
                    1
                )
                return unit
            }

            1 -> {
                val focused = value as Boolean
                val field = stateC as EditingField
                val state = stateA as InputSessionState
                // A session is started only while focused and the state is active; losing focus or
                // an inactive state closes it instead.
                if (focused && state.isActive()) {
                    val messenger = stateB as ClipboardMessenger
                    val fieldValue = field.currentValue()
                    val clipboard = stateD as ClipboardL
                    val mapping = field.mapping
                    val processor = state.processor
                    val valueCallback = state.valueCallback
                    val actionCallback = state.actionCallback
                    state.session = WindowManager.startSession(
                        messenger,
                        fieldValue,
                        processor,
                        clipboard,
                        valueCallback,
                        actionCallback
                    )
                    Dispatch.onSessionStarted(state, fieldValue, mapping)
                } else {
                    Dispatch.closeSession(state)
                }
                return unit
            }

            2 -> {
                val hEvent = value as FlowEvent
                val hoverCount = stateC as Counter
                val focusCount = stateB as Counter
                val pressCount = stateA as Counter
                // Release and cancel both end a press, so two presses followed by one cancel leave
                // the press count at 1 and pressed true; other event types change no counter.
                when {
                    hEvent is PressEvent -> pressCount.count++
                    hEvent is ReleaseEvent -> --pressCount.count
                    hEvent is CancelEvent -> --pressCount.count
                    hEvent is FocusEvent -> focusCount.count++
                    hEvent is UnfocusEvent -> --focusCount.count
                    hEvent is EnterEvent -> hoverCount.count++
                    hEvent is ExitEvent -> --hoverCount.count
                }
                val z = pressCount.count > 0
                val z2 = focusCount.count > 0
                val z3 = hoverCount.count > 0
                val node = stateD as InteractionStateNode
                // The node is refreshed once, and only when at least one of its three flags
                // actually changed.
                var z4 = false
                if (node.pressed != z) {
                    node.pressed = z
                    z4 = true
                }
                if (node.focused != z2) {
                    node.focused = z2
                    z4 = true
                }
                if (node.hovered != z3) {
                    node.hovered = z3
                    z4 = true
                }
                if (z4) {
                    Updater.refresh(node)
                }
                return unit
            }

            else -> return handleEvent(value as FlowEvent, continuation)
        }
    }
}
