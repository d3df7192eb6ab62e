/*
 * Serializer of WallhavenSource (Kotlin Recipe.Wallhaven), in the form the serialization plugin
 * generates: the elements "query", "general", "anime", "people", "sfw", "sketchy", "nsfw",
 * "portrait", "landscape", "sorting", in that order, under the serial name "wallhaven". Inside
 * a Recipe the kind is told by this serial name under the class discriminator "type". Every
 * element has a default value and is left out while it holds it, unless the format encodes
 * defaults.
 */
package unnamed;

import java.util.Objects;

public final class RecipeWallhavenSerializer implements GeneratedSerializer {
    public static final RecipeWallhavenSerializer INSTANCE = new RecipeWallhavenSerializer();
    /**
     * The sorting enum serializer is read once, at class initialization, from SortingType's cached
     * holder.
     */
    private static final kotlinx.serialization.KSerializer sortingSerializer = (ModelSerializer) SortingType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("wallhaven", RecipeWallhavenSerializer.INSTANCE, 10);
        // The ten addElement calls match the 10 passed to Entries. That is also why the
        // constructor mask is cut to 1023, which is ten bits.
        entries.addElement("query", true);
        entries.addElement("general", true);
        entries.addElement("anime", true);
        entries.addElement("people", true);
        entries.addElement("sfw", true);
        entries.addElement("sketchy", true);
        entries.addElement("nsfw", true);
        entries.addElement("portrait", true);
        entries.addElement("landscape", true);
        entries.addElement("sorting", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Positions follow the element indices: 0 query (string), 1 to 8 the eight flags
        // (booleans), and 9 sorting.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, sortingSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeWallhavenSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Unlike the Pixiv serializer, these zero-value placeholders all go to the constructor
        // unchanged, together with a mask of the elements that were not read.
        String query = null;
        boolean general = false;
        boolean anime = false;
        boolean people = false;
        boolean sfw = false;
        boolean sketchy = false;
        boolean nsfw = false;
        boolean portrait = false;
        boolean landscape = false;
        WallhavenSorting sorting = null;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        while (reading) {
            // -1 ends the loop. Keys can arrive in any order, and a repeated key overwrites the
            // earlier value.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    query = composite.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    general = composite.decodeBooleanElement(descriptor, 1);
                    // Each case sets bit 2^index. Reading only "query" and "nsfw" gives mask0 = 1
                    // | 64 = 65.
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    anime = composite.decodeBooleanElement(descriptor, 2);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    people = composite.decodeBooleanElement(descriptor, 3);
                    mask0 |= 8;
                    continue;
                }
                case 4: {
                    sfw = composite.decodeBooleanElement(descriptor, 4);
                    mask0 |= 16;
                    continue;
                }
                case 5: {
                    sketchy = composite.decodeBooleanElement(descriptor, 5);
                    mask0 |= 32;
                    continue;
                }
                case 6: {
                    nsfw = composite.decodeBooleanElement(descriptor, 6);
                    mask0 |= 64;
                    continue;
                }
                case 7: {
                    portrait = composite.decodeBooleanElement(descriptor, 7);
                    mask0 |= 128;
                    continue;
                }
                case 8: {
                    landscape = composite.decodeBooleanElement(descriptor, 8);
                    mask0 |= 256;
                    continue;
                }
                case 9: {
                    // The sorting read so far is passed as the previous value, so a duplicate key
                    // replaces it.
                    sorting = (WallhavenSorting) composite.decodeSerializableElement(descriptor, 9, sortingSerializer, sorting);
                    mask0 |= 512;
                    continue;
                }
                default: {
                    // An index outside 0 to 9 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before construction. With mask0 = 65, ~65 & 1023 = 958, which
        // flags every element except query and nsfw as unread.
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new WallhavenSource(query, general, anime, people, sfw, sketchy, nsfw, portrait, landscape, sorting, ~mask0 & 1023);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeWallhavenSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        // The cast throws ClassCastException for any value that is not a WallhavenSource.
        WallhavenSource self = (WallhavenSource) value;
        SerialDescriptor descriptor = RecipeWallhavenSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Each element is written only when the format encodes defaults, or when its value differs
        // from its default. The defaults are: query "", general, anime, people and sfw true,
        // sketchy and nsfw false, portrait true, landscape false, and sorting RANDOM.
        if (composite.shouldEncodeDefault(descriptor, 0) || !self.query.equals("")) {
            composite.encodeStringElement(descriptor, 0, self.query);
        }
        // general, anime, people and sfw default to true, so they are written only when false.
        if (composite.shouldEncodeDefault(descriptor, 1) || self.general != true) {
            composite.encodeBooleanElement(descriptor, 1, self.general);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || self.anime != true) {
            composite.encodeBooleanElement(descriptor, 2, self.anime);
        }
        if (composite.shouldEncodeDefault(descriptor, 3) || self.people != true) {
            composite.encodeBooleanElement(descriptor, 3, self.people);
        }
        if (composite.shouldEncodeDefault(descriptor, 4) || self.sfw != true) {
            composite.encodeBooleanElement(descriptor, 4, self.sfw);
        }
        // sketchy and nsfw default to false, so they appear in the output only when set to true.
        if (composite.shouldEncodeDefault(descriptor, 5) || self.sketchy != false) {
            composite.encodeBooleanElement(descriptor, 5, self.sketchy);
        }
        if (composite.shouldEncodeDefault(descriptor, 6) || self.nsfw != false) {
            composite.encodeBooleanElement(descriptor, 6, self.nsfw);
        }
        if (composite.shouldEncodeDefault(descriptor, 7) || self.portrait != true) {
            composite.encodeBooleanElement(descriptor, 7, self.portrait);
        }
        if (composite.shouldEncodeDefault(descriptor, 8) || self.landscape != false) {
            composite.encodeBooleanElement(descriptor, 8, self.landscape);
        }
        // Objects.equals is used for the enum comparison; sorting is written only when it is not
        // RANDOM.
        if (composite.shouldEncodeDefault(descriptor, 9) || !Objects.equals(self.sorting, WallhavenSorting.RANDOM)) {
            composite.encodeSerializableElement(descriptor, 9, sortingSerializer, self.sorting);
        }
        // Closing the structure completes the object. Omitted elements are restored from defaults
        // on the next read.
        composite.endStructure(descriptor);
    }
}
