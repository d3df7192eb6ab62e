/*
 * Serializer of PandoraLockImage (Kotlin Pandora.LockImage), in the form the serialization plugin
 * generates: the optional element "image".
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless; PandoraLockItemSerializer wraps its single INSTANCE in a list serializer for a view's
 * images.
 */
public final class PandoraLockImageSerializer implements GeneratedSerializer {
    public static final PandoraLockImageSerializer INSTANCE = new PandoraLockImageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // One element, "image", at index 0, marked optional so a missing one leaves the field
        // null.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pandora.LockImage", PandoraLockImageSerializer.INSTANCE, 1);
        entries.addElement("image", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The location serializer is wrapped as nullable, since a lock image may carry no
        // location.
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(PandoraLocationSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PandoraLockImageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PandoraLockImage image = new PandoraLockImage();
        while (true) {
            // -1 ends reading; only index 0 is defined.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The nested object is decoded by PandoraLocationSerializer; a JSON null gives a null
            // image.
            image.image = (PandoraLocation) composite.decodeNullableSerializableElement(descriptor, 0, PandoraLocationSerializer.INSTANCE, image.image);
        }
        composite.endStructure(descriptor);
        return image;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PandoraLockImageSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraLockImage self = (PandoraLockImage) value;
        SerialDescriptor descriptor = PandoraLockImageSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Null is the field's default, so a null image is left out unless the encoder asks for
        // defaults; decoding the result gives null again. A non-null location is always written.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.image != null) {
            composite.encodeNullableElement(descriptor, 0, PandoraLocationSerializer.INSTANCE, self.image);
        }
        composite.endStructure(descriptor);
    }
}
