/*
 * Stand-in for the class whose suspend handle HandleContinuation resumes.
 */
package unnamed;

public interface ResultHandler {
    Object handle(Object value, Continuation2 continuation);
}
