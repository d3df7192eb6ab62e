/*
 * Jobs bound to the container and the application. Kind 22 is the repository's note that a new
 * image was fetched: it becomes the container's current image.
 */
package unnamed

import kotlin.coroutines.Continuation

class AppLambda(
    @JvmField val container: AppContainer,
    @JvmField val app: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) {
    fun invoke(image: WallpaperImage) {
        container.currentImage!!.value = image
    }
}
