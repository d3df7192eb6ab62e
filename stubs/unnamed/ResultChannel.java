/*
 * Stand-in for a one-shot result (a CompletableDeferred): complete hands it the completion.
 */
package unnamed;

public interface ResultChannel {
    void complete(Completion completion);
}
