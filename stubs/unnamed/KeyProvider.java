/*
 * Stand-in for the key type that BackgroundImageJob state 9 looks a value up by; ImageKey is one.
 */
package unnamed;

public interface KeyProvider {
}
