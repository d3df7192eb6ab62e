/*
 * Stand-in for kotlinx's Flow: the first of two sources merged into one collector.
 */
package unnamed;

public interface PrimarySource extends kotlinx.coroutines.flow.Flow<Object> {
}
