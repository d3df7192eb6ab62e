/*
 * Stand-in for Compose's mutableStateOf under the name the pager screen calls it by.
 */
package unnamed;

public class StateFactory {
    public static MutableState mutableStateOf(Object value) {
        return new MutableState(value);
    }
}
