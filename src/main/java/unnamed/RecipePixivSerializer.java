/*
 * Serializer of PixivRecipe (Kotlin Recipe.Pixiv), in the form the serialization plugin
 * generates: the elements "feed", "ranking", "artist", "tag", "minBookmarks", "safe",
 * "suggestive", "adult", "portrait", "landscape", "hideAi", in that order, under the serial
 * name "pixiv". Inside a Recipe the kind is told by this serial name under the class
 * discriminator "type". Every element has a default value and is left out while it holds it,
 * unless the format encodes defaults.
 */
package unnamed;

import java.util.Objects;

public final class RecipePixivSerializer implements GeneratedSerializer {
    public static final RecipePixivSerializer INSTANCE = new RecipePixivSerializer();
    /**
     * Both enum serializers are fetched once, when the class is initialized, from PixivRecipe's
     * childSerializers holders: index 0 for feed and index 1 for ranking. The model and this
     * serializer therefore share the same instances.
     */
    private static final kotlinx.serialization.KSerializer feedSerializer = (ModelSerializer) PixivRecipe.childSerializers[0].getValue();
    private static final kotlinx.serialization.KSerializer rankingSerializer = (ModelSerializer) PixivRecipe.childSerializers[1].getValue();
    /**
     * Assigned in the static block below. getDescriptor returns it and every encode and decode
     * call passes it, so it must be set before any of them run.
     */
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("pixiv", RecipePixivSerializer.INSTANCE, 11);
        // There are eleven addElement calls, matching the 11 passed to Entries. A new element
        // needs that count raised, a new mask bit, and a new childSerializers slot at the same
        // index.
        entries.addElement("feed", true);
        entries.addElement("ranking", true);
        entries.addElement("artist", true);
        entries.addElement("tag", true);
        entries.addElement("minBookmarks", true);
        entries.addElement("safe", true);
        entries.addElement("suggestive", true);
        entries.addElement("adult", true);
        entries.addElement("portrait", true);
        entries.addElement("landscape", true);
        entries.addElement("hideAi", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Array positions follow the element indices: 0 feed and 1 ranking (enum serializers), 2
        // artist and 3 tag (strings), 4 minBookmarks (int), and 5 to 10 the six flags (booleans).
        return new kotlinx.serialization.KSerializer[]{feedSerializer, rankingSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipePixivSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These locals start at Java's zero values. The real defaults are applied when the object
        // is built, after the loop.
        PixivFeed feed = null;
        PixivRanking ranking = null;
        String artist = null;
        String tag = null;
        // minBookmarks, suggestive, adult, landscape and hideAi default to 0 or false, which equal
        // their starting values. So they are passed to the constructor unchecked, with no mask
        // test.
        int minBookmarks = 0;
        boolean safe = false;
        boolean suggestive = false;
        boolean adult = false;
        boolean portrait = false;
        boolean landscape = false;
        boolean hideAi = false;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        while (reading) {
            // The decoder yields -1 once the object's fields are exhausted, ending the loop. Keys
            // may arrive in any order and can repeat; a repeated key overwrites the earlier value.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    // The value read so far is passed as the previous-value argument, so a
                    // duplicate "feed" key decodes again and replaces it.
                    feed = (PixivFeed) composite.decodeSerializableElement(descriptor, 0, feedSerializer, feed);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    ranking = (PixivRanking) composite.decodeSerializableElement(descriptor, 1, rankingSerializer, ranking);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    artist = composite.decodeStringElement(descriptor, 2);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    tag = composite.decodeStringElement(descriptor, 3);
                    mask0 |= 8;
                    continue;
                }
                case 4: {
                    minBookmarks = composite.decodeIntElement(descriptor, 4);
                    // Each case sets bit 2^index. For example, input holding only "tag" and "safe"
                    // leaves mask0 = 8 | 32 = 40.
                    mask0 |= 16;
                    continue;
                }
                case 5: {
                    safe = composite.decodeBooleanElement(descriptor, 5);
                    mask0 |= 32;
                    continue;
                }
                case 6: {
                    suggestive = composite.decodeBooleanElement(descriptor, 6);
                    mask0 |= 64;
                    continue;
                }
                case 7: {
                    adult = composite.decodeBooleanElement(descriptor, 7);
                    mask0 |= 128;
                    continue;
                }
                case 8: {
                    portrait = composite.decodeBooleanElement(descriptor, 8);
                    mask0 |= 256;
                    continue;
                }
                case 9: {
                    landscape = composite.decodeBooleanElement(descriptor, 9);
                    mask0 |= 512;
                    continue;
                }
                case 10: {
                    hideAi = composite.decodeBooleanElement(descriptor, 10);
                    mask0 |= 1024;
                    continue;
                }
                // Any index outside 0 to 10 aborts decoding with UnknownFieldException, so no
                // partial PixivRecipe is returned.
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before the object is built. Defaults are resolved here by mask
        // tests rather than by the constructor. For {"type":"pixiv","tag":"x"}, mask0 is 8, giving
        // feed RANKING, ranking DAILY, artist "", tag "x", minBookmarks 0, safe true, portrait
        // true, and the other flags false.
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new PixivRecipe((mask0 & 1) != 0 ? feed : PixivFeed.RANKING, (mask0 & 2) != 0 ? ranking : PixivRanking.DAILY,
                (mask0 & 4) != 0 ? artist : "", (mask0 & 8) != 0 ? tag : "", minBookmarks, (mask0 & 32) != 0 ? safe : true,
                suggestive, adult, (mask0 & 256) != 0 ? portrait : true, landscape, hideAi);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipePixivSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        // The cast throws ClassCastException if any other value is handed to this serializer.
        PixivRecipe self = (PixivRecipe) value;
        SerialDescriptor descriptor = RecipePixivSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Every element below is written only when the format asks for defaults, or when the value
        // differs from the default used in deserialize. The two lists must stay in step, or an
        // omitted value would read back changed.
        if (composite.shouldEncodeDefault(descriptor, 0) || !Objects.equals(self.feed, PixivFeed.RANKING)) {
            composite.encodeSerializableElement(descriptor, 0, feedSerializer, self.feed);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.ranking, PixivRanking.DAILY)) {
            composite.encodeSerializableElement(descriptor, 1, rankingSerializer, self.ranking);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || !self.artist.equals("")) {
            composite.encodeStringElement(descriptor, 2, self.artist);
        }
        if (composite.shouldEncodeDefault(descriptor, 3) || !self.tag.equals("")) {
            composite.encodeStringElement(descriptor, 3, self.tag);
        }
        // A minBookmarks of 0 is left out and reads back as 0.
        if (composite.shouldEncodeDefault(descriptor, 4) || self.minBookmarks != 0) {
            composite.encodeIntElement(descriptor, 4, self.minBookmarks);
        }
        // safe and portrait default to true, so they are written only when false. The other four
        // flags are written only when true.
        if (composite.shouldEncodeDefault(descriptor, 5) || self.safe != true) {
            composite.encodeBooleanElement(descriptor, 5, self.safe);
        }
        if (composite.shouldEncodeDefault(descriptor, 6) || self.suggestive != false) {
            composite.encodeBooleanElement(descriptor, 6, self.suggestive);
        }
        if (composite.shouldEncodeDefault(descriptor, 7) || self.adult != false) {
            composite.encodeBooleanElement(descriptor, 7, self.adult);
        }
        if (composite.shouldEncodeDefault(descriptor, 8) || self.portrait != true) {
            composite.encodeBooleanElement(descriptor, 8, self.portrait);
        }
        if (composite.shouldEncodeDefault(descriptor, 9) || self.landscape != false) {
            composite.encodeBooleanElement(descriptor, 9, self.landscape);
        }
        if (composite.shouldEncodeDefault(descriptor, 10) || self.hideAi != false) {
            composite.encodeBooleanElement(descriptor, 10, self.hideAi);
        }
        // Closing the structure finishes the object. Omitted elements leave no trace in the
        // output.
        composite.endStructure(descriptor);
    }
}
