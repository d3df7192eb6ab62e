/*
 * Stand-in for Okio's Timeout.Companion, which Timeout holds; nothing calls it.
 */
package unnamed;

public final class TimeoutCompanion {
}
