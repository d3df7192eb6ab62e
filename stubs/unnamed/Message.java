/*
 * Stand-in for a message a MessageDispatcher delivers.
 */
package unnamed;

public interface Message {
}
