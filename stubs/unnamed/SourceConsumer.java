/*
 * Stand-in for kotlinx's FlowCollector under the name two merged sources send their values to.
 */
package unnamed;

public interface SourceConsumer extends kotlinx.coroutines.flow.FlowCollector<Object> {
}
