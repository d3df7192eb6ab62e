/*
 * Resumes the session for byte 0; any other byte refreshes it.
 */
package unnamed

private suspend fun /* synthetic */ SessionController.ResumeCoroutine(
    byte: Byte
) {
    when (byte.toInt()) {
        0 -> resume()
        else -> refresh()
    }
}
