/*
 * Stand-in base for kotlinx.serialization's own serializers under the app's serializer names: it
 * holds the real serializer and lets the encoder or decoder run it, so Json still applies its own
 * handling (the class discriminator for sealed classes, map keys for enums and strings).
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

public class ForwardingSerializer implements ModelSerializer {
    public final kotlinx.serialization.KSerializer<Object> delegate;

    public ForwardingSerializer(kotlinx.serialization.KSerializer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return delegate.getDescriptor();
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return decoder.decodeSerializableValue(delegate);
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        encoder.encodeSerializableValue(delegate, value);
    }

    @Override
    public final Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return decoder.decodeSerializableValue(delegate);
    }

    @Override
    public final void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        encoder.encodeSerializableValue(delegate, value);
    }

    @Override
    public String toString() {
        return delegate.toString();
    }
}
