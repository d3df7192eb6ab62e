/*
 * Stand-in for a dispatcher that hands each message to its target with a handler.
 */
package unnamed;

public final class MessageDispatcher {
    public MessageTarget target;
}
