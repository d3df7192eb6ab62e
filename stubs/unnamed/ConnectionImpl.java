/*
 * Stand-in for Compose's Composer under the name ColorSwatchItem gives it (ComposerImpl's names).
 */
package unnamed;

public class ConnectionImpl extends Connection {
    ConnectionImpl() {
    }
}
