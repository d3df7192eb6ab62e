/*
 * Stand-in for kotlinx.serialization.KSerializer as the app's Java serializers are written: they
 * implement serialize/deserialize over the stand-in Decoder and StructureEncoder. It extends the
 * real KSerializer, so every app serializer runs in the real Json; the two real entry points wrap
 * Json's decoder or encoder and hand on to the app's methods.
 */
package unnamed;

public interface KSerializer extends kotlinx.serialization.KSerializer<Object> {
    Object deserialize(Decoder decoder);

    void serialize(StructureEncoder encoder, Object value);

    @Override
    default Object deserialize(kotlinx.serialization.encoding.Decoder decoder) {
        return deserialize(new Decoder(decoder));
    }

    @Override
    default void serialize(kotlinx.serialization.encoding.Encoder encoder, Object value) {
        serialize(new StructureEncoder(encoder, null), value);
    }
}
