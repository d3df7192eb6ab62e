/*
 * Stand-in for kotlinx.serialization.KSerializer under the name the model companions use;
 * KSerializer holds the code. Every app serializer implements it, so it serves as a DataSerializer
 * and a KSerializer too.
 */
package unnamed;

public interface ModelSerializer extends DataSerializer {
}
