/*
 * Stand-in for the session ResumeCoroutine resumes or refreshes.
 */
package unnamed

interface SessionController {
    suspend fun resume()

    suspend fun refresh()
}
