/*
 * Something loaded that can be asked to load again (ComposableLambdaHost case 5's retry).
 */
package unnamed;

public interface RetryableLoad {
    void retry();
}
