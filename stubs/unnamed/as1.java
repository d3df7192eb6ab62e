/*
 * Stand-in for Compose's Modifier under another name, whose then is called c.
 */
package unnamed;

public interface as1 extends Modifier {
    as1 c(Modifier other);
}
