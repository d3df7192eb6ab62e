/*
 * Serializer of UnsplashLinks (Kotlin Unsplash.Links), in the form the serialization plugin
 * generates: the optional element "html".
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Turns an UnsplashLinks to and from a structured format such as JSON through
 * kotlinx.serialization. The static descriptor names its single element; deserialize reads that
 * element into a fresh object and serialize writes it back, both at index 0.
 */
public final class UnsplashLinksSerializer implements GeneratedSerializer {
    public static final UnsplashLinksSerializer INSTANCE = new UnsplashLinksSerializer();
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Unsplash.Links", UnsplashLinksSerializer.INSTANCE, 1);
        // true marks html optional, so input without it still decodes and leaves html null.
        entries.addElement("html", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsplashLinksSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        UnsplashLinks links = new UnsplashLinks();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal; any index other than 0 is an element
            // this class doesn't know.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The current value is passed in as the previous one, so a repeated html key replaces
            // the earlier value.
            links.html = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, links.html);
        }
        composite.endStructure(descriptor);
        return links;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnsplashLinksSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        UnsplashLinks self = (UnsplashLinks) value;
        SerialDescriptor descriptor = UnsplashLinksSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // A null html is left out of the output unless the format asks for defaults to be encoded;
        // decoding that output gives null again.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.html != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.html);
        }
        composite.endStructure(descriptor);
    }
}
