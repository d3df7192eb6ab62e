/*
 * Builds suspend lambdas that run once a receiver is supplied: one passes a classifier to the
 * runner, and the other scrolls step by step as an animated value moves.
 */
package unnamed

import android.view.textclassifier.TextClassifier

/**
 * Block that hands the received classifier to [classifierRunner] for [text].
 */
fun textClassifierBlock(
    classifierRunner: TextClassifierRunner,
    text: String,
    timeoutMillis: Long,
): suspend (TextClassifier) -> Unit = { classifier ->
    classifierRunner.classify(text, timeoutMillis, classifier)
}

/**
 * Block that animates from zero to the distance for [offset], scrolling by each step.
 */
fun animatedScrollBlock(
    controller: ScrollController,
    offset: Long,
): suspend (ScrollStepScope) -> Unit {
    // Adds up what scrollBy returns, so each frame asks only for the rest; for example, if
    // scrollBy returns 30 at value 30, the next value of 50 asks for 20.
    var previousValue = 0f
    return { scope ->
        animateFloat(0f, controller.distanceFor(offset)) { value, _ ->
            previousValue += controller.scrollBy(scope, value - previousValue)
        }
    }
}
