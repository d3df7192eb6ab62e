/*
 * Stand-in for kotlinx's Flow: the second of two sources merged into one collector.
 */
package unnamed;

public interface SecondarySource extends kotlinx.coroutines.flow.Flow<Object> {
}
