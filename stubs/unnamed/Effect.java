/*
 * Stand-in for foundation's OverscrollEffect: the stretch or glow a scrollable shows at its edges.
 */
package unnamed;

public interface Effect {
}
