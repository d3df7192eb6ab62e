/*
 * Stand-in for kotlinx.serialization.internal.PluginGeneratedSerialDescriptor: the class
 * descriptor a generated serializer fills with addElement(name, optional), one call per property
 * in declaration order, which fixes the element indices.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class Entries extends PluginGeneratedSerialDescriptor implements SerialDescriptor {
    public Entries(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }
}
