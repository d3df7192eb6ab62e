/*
 * Single-method interface for supplying a ProviderResult on demand.
 */
package unnamed;

public abstract interface Provider2 {
    public abstract ProviderResult provide();
}
