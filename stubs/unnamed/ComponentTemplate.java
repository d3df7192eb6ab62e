/*
 * Stand-in for the base class ComponentBase extends, made bare or for a ComponentHost.
 */
package unnamed;

public abstract class ComponentTemplate {
    public ComponentTemplate() {
    }

    public ComponentTemplate(ComponentHost host) {
    }
}
