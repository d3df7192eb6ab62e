/*
 * Stand-in for the measure policy a LazyLayout takes: (LazyMeasureScope, constraints (a boxed
 * Long)) -> LayoutResult.
 */
package unnamed;

public interface wg1 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
