/*
 * Serializer of Artist (Kotlin Pixiv.Artist, the author of a work), in the form the serialization
 * plugin generates: the optional elements "id" (0) and "name" ("").
 */
package unnamed;

import kotlinx.serialization.internal.LongSerializer;

/**
 * Pairs the descriptor's elements with the Artist fields by index, 0 for the long id and 1 for the
 * string name, and childSerializers, deserialize and serialize all rely on that same order.
 */
public final class PixivArtistSerializer implements GeneratedSerializer {
    public static final PixivArtistSerializer INSTANCE = new PixivArtistSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before this block runs because its initializer comes first, so the
        // descriptor gets a non-null serializer. The count 2 must match the addElement calls
        // below.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.Artist", PixivArtistSerializer.INSTANCE, 2);
        // The true flag makes the element optional, so input without "id" leaves the field as the
        // new Artist has it instead of failing.
        entries.addElement("id", true);
        entries.addElement("name", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One child serializer per element, in descriptor order.
        return new kotlinx.serialization.KSerializer[]{LongSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivArtistSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // No read mask is kept because neither element is required, so whatever the input lacks
        // keeps the value the fresh object already has.
        Artist artist = new Artist();
        while (true) {
            // -1 ends the structure, and any index other than 0 or 1 is rejected as unknown.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> artist.artistId = composite.decodeLongElement(descriptor, 0);
                case 1 -> artist.artistName = composite.decodeStringElement(descriptor, 1);
                default -> throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return artist;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivArtistSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Artist self = (Artist) value;
        SerialDescriptor descriptor = PixivArtistSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // An element equal to its default is skipped unless the format asks for defaults. For
        // example, id 0 with name "" writes an object with no elements.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.artistId != 0L) {
            composite.encodeLongElement(descriptor, 0, self.artistId);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !self.artistName.equals("")) {
            composite.encodeStringElement(descriptor, 1, self.artistName);
        }
        composite.endStructure(descriptor);
    }
}
