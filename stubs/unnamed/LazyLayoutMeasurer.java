/*
 * Stand-in for the measure policy a LazyLayout takes: (LazyMeasureScope, constraints (a boxed
 * Long)) -> LayoutResult.
 */
package unnamed;

public interface LazyLayoutMeasurer extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
