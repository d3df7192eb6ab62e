/*
 * Stand-in for Compose's Composer under the name ComposeUtilsKt gives it; it uses ComposerImpl's
 * own names (endGroup() closes its replace groups).
 */
package unnamed;

public class Connection extends UiComposer {
    Connection() {
    }
}
