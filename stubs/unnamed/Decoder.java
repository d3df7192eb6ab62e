/*
 * Stand-in for kotlinx.serialization.encoding.Decoder as the app's serializers see it: wraps the
 * real decoder (Json's) and opens structures as CompositeDecoder wrappers.
 */
package unnamed;

import kotlinx.serialization.DeserializationStrategy;

public final class Decoder {
    public final kotlinx.serialization.encoding.Decoder decoder;

    public Decoder(kotlinx.serialization.encoding.Decoder decoder) {
        this.decoder = decoder;
    }

    public CompositeDecoder beginStructure(kotlinx.serialization.descriptors.SerialDescriptor descriptor) {
        return new CompositeDecoder(decoder.beginStructure(descriptor));
    }

    public Object decodeSerializableValue(DeserializationStrategy deserializer) {
        return decoder.decodeSerializableValue(deserializer);
    }
}
