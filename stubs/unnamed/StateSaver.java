/*
 * Stand-in for Compose's Saver under the name the navigation screen's navigator saver has.
 */
package unnamed;

public interface StateSaver extends ValueSaver {
}
