/*
 * Stand-in for what a MessageDispatcher delivers messages to.
 */
package unnamed;

public interface MessageTarget {
    void handle(Message message, MessageHandler handler);
}
