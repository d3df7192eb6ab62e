/*
 * Stand-in for the savedstate component that saves a registry into a Bundle: the registry whose
 * providers write the state.
 */
package unnamed;

public final class SavedStateOwner {
    public AppStateHolder provider;
}
