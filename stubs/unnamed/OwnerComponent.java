/*
 * Stand-in for AndroidX SavedStateRegistryOwner: a lifecycle owner whose saved state can be
 * restored when it is created again.
 */
package unnamed;

public interface OwnerComponent extends LifecycleHolder {
}
