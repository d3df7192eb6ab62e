/*
 * Stand-in for kotlinx.coroutines.flow.Flow: a cold flow, collected by a suspend call.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FlowSource extends Flow<Object> {
}
