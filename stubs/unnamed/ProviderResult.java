/*
 * Stand-in for the result type Provider2.provide returns.
 */
package unnamed;

public interface ProviderResult {
}
