/*
 * Serializer of UnsplashUrls (Kotlin Unsplash.Urls), in the form the serialization plugin
 * generates: the optional element "raw".
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes an UnsplashUrls as a structure with one nullable string element, raw. One
 * static descriptor is shared by deserialize, serialize and getDescriptor. deserialize fills a
 * fresh UnsplashUrls, so a raw absent from the input stays null, while serialize leaves out a null
 * raw unless the encoder asks for defaults.
 */
public final class UnsplashUrlsSerializer implements GeneratedSerializer {
    public static final UnsplashUrlsSerializer INSTANCE = new UnsplashUrlsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The descriptor is built once, with a declared count of 1 matching the single addElement
        // call; a second element would need both changed.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Unsplash.Urls", UnsplashUrlsSerializer.INSTANCE, 1);
        entries.addElement("raw", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsplashUrlsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        UnsplashUrls urls = new UnsplashUrls();
        while (true) {
            // -1 ends the loop; any index other than 0 throws UnknownFieldException, since raw is
            // the only element.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // If raw appears more than once, each read overwrites the field, so the last value
            // wins.
            urls.raw = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, urls.raw);
        }
        // endStructure runs only after the loop has seen the end marker.
        composite.endStructure(descriptor);
        return urls;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnsplashUrlsSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        UnsplashUrls self = (UnsplashUrls) value;
        SerialDescriptor descriptor = UnsplashUrlsSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Example: when raw is null and defaults are not asked for, nothing is written and the
        // object is empty; when raw is non-null, it is always written.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.raw != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.raw);
        }
        composite.endStructure(descriptor);
    }
}
