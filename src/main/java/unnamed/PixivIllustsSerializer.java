/*
 * Serializer of IllustPageResponse (Kotlin Pixiv.Illusts), in the form the serialization plugin
 * generates: the optional elements "illusts" (empty when missing) and "next_url" (null).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Both elements are optional, so no read mask or missing-field check is needed.
 */
public final class PixivIllustsSerializer implements GeneratedSerializer {
    public static final PixivIllustsSerializer INSTANCE = new PixivIllustsSerializer();
    /**
     * Each work in the list goes through PixivIllustSerializer, so a single work lacking "id" or
     * "user" makes the whole page fail to decode.
     */
    private static final kotlinx.serialization.KSerializer illustsSerializer = BuiltinSerializersKt.ListSerializer(PixivIllustSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.Illusts", PixivIllustsSerializer.INSTANCE, 2);
        entries.addElement("illusts", true);
        entries.addElement("next_url", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // next_url uses the nullable wrapper, matching the nullable decode and encode calls below.
        return new kotlinx.serialization.KSerializer[]{illustsSerializer, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivIllustsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        IllustPageResponse page = new IllustPageResponse();
        // Starting from an empty list means a reply without "illusts" yields no works rather than
        // a null list.
        page.illusts = Collections.emptyList();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> page.illusts = (List<PixivIllust>) composite.decodeSerializableElement(descriptor, 0, illustsSerializer, page.illusts);
                // The current value is passed as the previous one, and a JSON null stores null.
                case 1 -> page.nextUrl = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, page.nextUrl);
                default -> throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return page;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivIllustsSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        IllustPageResponse self = (IllustPageResponse) value;
        SerialDescriptor descriptor = PixivIllustsSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // An empty list and a null next URL are each skipped unless the format asks for defaults.
        // The URL goes through the nullable encoder, so a requested default is written as null.
        if (composite.shouldEncodeDefault(descriptor, 0) || !self.illusts.isEmpty()) {
            composite.encodeSerializableElement(descriptor, 0, illustsSerializer, self.illusts);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || self.nextUrl != null) {
            composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.nextUrl);
        }
        composite.endStructure(descriptor);
    }
}
