/*
 * Stand-in for the class whose suspending retry RetryContinuation resumes: retry is called again
 * with the frame that holds its saved state.
 */
package unnamed;

public interface RetryOwner {
    Object retry(Object argument, Continuation2 continuation);
}
