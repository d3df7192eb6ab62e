/*
 * Stand-in for kotlin's ClassBasedDeclarationContainer under the name ClassReference implements:
 * a reflection object backed by a Java class.
 */
package unnamed;

public interface KClassSource {
    Class getJavaClass();
}
