/*
 * Settles a dragged list item when the drag ends. It finds which slot the item's dragged position
 * now falls into, then animates the item's offset to that slot or back to zero, and reports a move
 * through onMove. Every lateinit field must be set before animateSwap runs, or Kotlin throws on
 * first access.
 */
package unnamed

class ReorderAnimator {
    lateinit var layout: Task
    lateinit var onMove: IndexPredicate
    lateinit var itemBounds: ArrayList<ItemBounds>
    lateinit var animatables: AnimatableList<AnimatedOffset>
    lateinit var selectedIndex: MutableFlag
    lateinit var animating: MutableFlag
    lateinit var scope: ScopeHolder
    lateinit var dragState: AnimatableList<AnimatedOffset>

    suspend fun animateSwap(index: Int, velocity: Float) {
        val animatable = animatables[index]
        val item = itemBounds[index]
        val currentTop = item.top
        val currentBottom = item.top + item.height
        val itemHeight = item.height
        val itemTop = item.top
        // The dragged top is the resting top plus the animated offset.
        val dragTop = animatable.value + itemTop
        val dragBottom = itemHeight + dragTop

        // When dragged up, the predicate gets the span from the dragged top to the resting top
        // with flag 0. When dragged down, it gets the span from the resting bottom to the dragged
        // bottom with flag 1. With zero offset the predicate is null.
        val dir: IndexPredicate? = when {
            dragTop < currentTop -> IndexPredicateImpl(index, dragTop, currentTop, 0)

            dragTop > currentTop -> IndexPredicateImpl(index, currentBottom, dragBottom, 1)

            else -> null
        }

        var targetIndex: Int? = null

        // Search from the side the item was dragged towards for the slot it now takes.
        if (dir != null) {
            if (dragTop < currentTop) {
                for (i in itemBounds.indices) {
                    if (dir.invoke(i, itemBounds[i]) as Boolean) {
                        targetIndex = i
                        break
                    }
                }
            } else if (dragTop > currentTop) {
                for (i in itemBounds.lastIndex downTo 0) {
                    if (dir.invoke(i, itemBounds[i]) as Boolean) {
                        targetIndex = i
                        break
                    }
                }
            }
        }

        selectedIndex.value = null

        // When no slot matches, the offset springs back to 0 and no move is reported.
        if (targetIndex == null) {
            animatables[index].animateTo(0f, MotionDefaults.spring, velocity)
            animating.value = null
            return
        }

        var delta = itemBounds[targetIndex].top - itemBounds[index].top
        // Moving down lines up bottoms instead of tops. An item at top 100 with height 50, and a
        // target at top 200 with height 80, gets 280 - 150 = 130 instead of 100.
        if (delta > 0f) {
            delta = itemBounds[targetIndex].let { it.top + it.height } -
                    itemBounds[index].let { it.top + it.height }
        }
        animatables[index].animateTo(delta, MotionDefaults.spring, velocity)
        onMove.invoke(index, targetIndex)
        animating.value = null
    }
}
