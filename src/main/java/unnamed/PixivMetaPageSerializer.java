/*
 * Serializer of PixivMetaPage (Kotlin Pixiv.MetaPage), in the form the serialization plugin generates: the one
 * optional element "image_urls" (null when missing).
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes a PixivMetaPage as a structure of one element, index 0, whose value goes
 * through the nullable wrapper of PixivImageUrlsSerializer. The static block builds the descriptor
 * once. deserialize and serialize both open a structure on it, work element by element and close
 * it, and INSTANCE is the object the descriptor is built with.
 */
public final class PixivMetaPageSerializer implements GeneratedSerializer {
    public static final PixivMetaPageSerializer INSTANCE = new PixivMetaPageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 1 must match the addElement calls below, since index 0 is the only index
        // deserialize accepts.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.MetaPage", PixivMetaPageSerializer.INSTANCE, 1);
        entries.addElement("image_urls", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(PixivImageUrlsSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivMetaPageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PixivMetaPage value = new PixivMetaPage();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 means the decoder has no more elements; an absent "image_urls" leaves imageUrls
            // null, as there is no missing-field check.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // A repeated key is decoded again and stored over the field, with the value read so
            // far passed as the previous one.
            value.imageUrls = (PixivImageUrls) composite.decodeNullableSerializableElement(descriptor, 0, PixivImageUrlsSerializer.INSTANCE, value.imageUrls);
        }
        composite.endStructure(descriptor);
        return value;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivMetaPageSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PixivMetaPage self = (PixivMetaPage) value;
        SerialDescriptor descriptor = PixivMetaPageSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || self.imageUrls != null) {
            composite.encodeNullableElement(descriptor, 0, PixivImageUrlsSerializer.INSTANCE, self.imageUrls);
        }
        composite.endStructure(descriptor);
    }
}
