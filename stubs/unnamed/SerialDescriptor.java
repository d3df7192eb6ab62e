/*
 * Stand-in for kotlinx.serialization.descriptors.SerialDescriptor, the type the app's serializers
 * keep their descriptor as.
 */
package unnamed;

public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
