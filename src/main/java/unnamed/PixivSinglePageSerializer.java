/*
 * Serializer of PixivSinglePage (Kotlin Pixiv.SinglePage), in the form the serialization plugin generates: the one
 * optional element "original_image_url" (null when missing).
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes a PixivSinglePage as a structure with a single element, index 0, a nullable
 * string handled by the nullable wrapper of StringSerializer. The descriptor is built once in the
 * static block. deserialize fills a fresh object element by element between beginStructure and
 * endStructure, and serialize writes the field back between the same two calls.
 */
public final class PixivSinglePageSerializer implements GeneratedSerializer {
    public static final PixivSinglePageSerializer INSTANCE = new PixivSinglePageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element count 1 matches the single addElement call; any other index from the decoder is
        // rejected in deserialize.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.SinglePage", PixivSinglePageSerializer.INSTANCE, 1);
        entries.addElement("original_image_url", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivSinglePageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PixivSinglePage value = new PixivSinglePage();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Only index 0 exists, so any other index, such as 1, throws UnknownFieldException
                // instead of being skipped.
                throw new UnknownFieldException(index);
            }
            value.originalImageUrl = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.originalImageUrl);
        }
        composite.endStructure(descriptor);
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivSinglePageSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PixivSinglePage self = (PixivSinglePage) value;
        SerialDescriptor descriptor = PixivSinglePageSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // When the format does not encode defaults, a null URL writes nothing, which deserialize
        // reads back as the same null.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.originalImageUrl != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.originalImageUrl);
        }
        composite.endStructure(descriptor);
    }
}
