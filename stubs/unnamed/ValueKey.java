/*
 * Stand-in for the key a ValueSink files a value under.
 */
package unnamed;

public interface ValueKey {
}
