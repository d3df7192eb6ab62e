/*
 * Stand-in for the owner of the suspend settle call ResumeContinuation resumes.
 */
package unnamed;

public interface SettleController {
    Object settle(float velocity, Object target, Continuation2 continuation);
}
