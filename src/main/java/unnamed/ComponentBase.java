/*
 * Extensible ComponentTemplate with a no-arg constructor and one that passes a ComponentHost to
 * the superclass.
 */
package unnamed;

public class ComponentBase extends ComponentTemplate {
    public ComponentBase() {}

    public ComponentBase(ComponentHost entity) {
        super(entity);
    }
}
