/*
 * Stand-in for kotlinx.serialization.KSerializer under the name the ui companions use; KSerializer
 * holds the code.
 */
package unnamed;

public interface DataSerializer extends KSerializer {
}
