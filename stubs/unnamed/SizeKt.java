/*
 * Stand-in for Compose's SizeKt under its own name (size).
 */
package unnamed;

public final class SizeKt extends SizeModifiers {
}
