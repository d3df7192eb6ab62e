/*
 * Stand-in for the AndroidX component that the saved-state registry recreates after process death
 * (SavedStateRegistry.AutoRecreated); the registry records its class name, so it needs a public
 * no-argument constructor.
 */
package unnamed;

public class AutoRecreatedComponent {
    public AutoRecreatedComponent() {
    }
}
