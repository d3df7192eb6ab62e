/*
 * Stand-in for kotlinx's Flow under the name the decompiled code types flows by: a kotlinx Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface DataFlow extends Flow<Object> {
}
