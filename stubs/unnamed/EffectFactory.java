/*
 * Stand-in for foundation's OverscrollFactory: makes the overscroll effect of one scrollable.
 */
package unnamed;

public interface EffectFactory {
    Effect create();
}
