/*
 * Stand-in for the interface a TouchController implements (a pointer-input filter's controller).
 */
package unnamed;

public interface Controller {
}
