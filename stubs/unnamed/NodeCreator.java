/*
 * Stand-in for a Compose node constructor (a () -> node function) under another name.
 */
package unnamed;

public interface NodeCreator extends Producer {
}
