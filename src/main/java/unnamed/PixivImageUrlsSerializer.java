/*
 * Serializer of PixivImageUrls (Kotlin Pixiv.ImageUrls), in the form the serialization plugin generates: the one
 * optional element "original" (null when missing).
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Holds one element, index 0, the nullable string "original".
 */
public final class PixivImageUrlsSerializer implements GeneratedSerializer {
    public static final PixivImageUrlsSerializer INSTANCE = new PixivImageUrlsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.ImageUrls", PixivImageUrlsSerializer.INSTANCE, 1);
        entries.addElement("original", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The nullable wrapper is needed because the field may hold null, both when decoded from a
        // JSON null and when the element is missing.
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivImageUrlsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // If "original" is missing, the field keeps whatever the new object holds.
        PixivImageUrls value = new PixivImageUrls();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Only index 0 exists, so any other index is rejected before anything is decoded.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The current value is passed as the previous one, and a JSON null stores null.
            value.original = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.original);
        }
        composite.endStructure(descriptor);
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivImageUrlsSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PixivImageUrls self = (PixivImageUrls) value;
        SerialDescriptor descriptor = PixivImageUrlsSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // A null original is skipped unless defaults are requested. Otherwise it goes through the
        // nullable encoder, so a requested default is written as null.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.original != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.original);
        }
        composite.endStructure(descriptor);
    }
}
