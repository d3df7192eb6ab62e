/*
 * Serializer of AuthResult (Kotlin AppData), in the form the serialization plugin generates:
 * the elements "sources", "home", "lock", "homeAppearance", "lockAppearance", "homeParallax",
 * "unmeteredOnly", "wallhavenApiKey", "pixivAccount", "history", "shown", "prepared",
 * "favorites", "saved", "states", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.AppData". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes AuthResult one field at a time, as a structure of 15 indexed elements. The
 * index order set in the static block is shared by childSerializers, deserialize, serialize and
 * the mask bits, so all four must change together.
 */
public final class AppDataSerializer implements GeneratedSerializer {
    /**
     * Java runs static initializers in text order, so this is made before the static block runs
     * and the descriptor built there gets a non-null serializer. The collection serializers below
     * are likewise ready before the block uses anything.
     */
    public static final AppDataSerializer INSTANCE = new AppDataSerializer();
    private static final kotlinx.serialization.KSerializer sourcesSerializer = BuiltinSerializersKt.ListSerializer(SourceSerializer.INSTANCE);
    private static final kotlinx.serialization.KSerializer historySerializer = BuiltinSerializersKt.ListSerializer(ImageSerializer.INSTANCE);
    /**
     * A map keyed by screen (ImportOptions). Its key serializer is taken once, when this class
     * loads, from the one ScreenType holds lazily.
     */
    private static final kotlinx.serialization.KSerializer shownSerializer = BuiltinSerializersKt.MapSerializer((ModelSerializer) ScreenType.cachedSerializer.getValue(), ShownSerializer.INSTANCE);
    /**
     * Each screen's prepared candidates are kept as a list, so their order survives writing and
     * reading back.
     */
    private static final kotlinx.serialization.KSerializer preparedSerializer = BuiltinSerializersKt.MapSerializer((ModelSerializer) ScreenType.cachedSerializer.getValue(), BuiltinSerializersKt.ListSerializer(CandidateSerializer.INSTANCE));
    private static final kotlinx.serialization.KSerializer favoritesSerializer = BuiltinSerializersKt.ListSerializer(ImageSerializer.INSTANCE);
    /**
     * Keyed by source id, as in the states map below. AppViewModel.deleteSource removes a source's
     * entries from both by that id.
     */
    private static final kotlinx.serialization.KSerializer savedSerializer = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, BuiltinSerializersKt.ListSerializer(SavedSerializer.INSTANCE));
    private static final kotlinx.serialization.KSerializer statesSerializer = BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, SourceStateSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.AppData", AppDataSerializer.INSTANCE, 15);
        entries.addElement("sources", true);
        entries.addElement("home", true);
        entries.addElement("lock", true);
        entries.addElement("homeAppearance", true);
        entries.addElement("lockAppearance", true);
        entries.addElement("homeParallax", true);
        entries.addElement("unmeteredOnly", true);
        entries.addElement("wallhavenApiKey", true);
        entries.addElement("pixivAccount", true);
        entries.addElement("history", true);
        entries.addElement("shown", true);
        entries.addElement("prepared", true);
        entries.addElement("favorites", true);
        entries.addElement("saved", true);
        // Index 14 is the last, making 15 elements in all. That is why deserialize cuts its
        // inverted read mask to 15 bits (32767).
        entries.addElement("states", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Entry i serializes element i. lock and pixivAccount are wrapped as nullable to match
        // their null defaults, while wallhavenApiKey uses the plain string serializer and so
        // cannot be null.
        return new kotlinx.serialization.KSerializer[]{sourcesSerializer, FeedSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FeedSerializer.INSTANCE), AppearanceSerializer.INSTANCE, AppearanceSerializer.INSTANCE, kotlinx.serialization.internal.FloatSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(PixivAccountSerializer.INSTANCE), historySerializer, shownSerializer, preparedSerializer, favoritesSerializer, savedSerializer, statesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Read into a local once, because the same descriptor must go to beginStructure, to every
        // element call and to endStructure.
        SerialDescriptor descriptor = AppDataSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // The locals start as null, zero or false. Such a starting value is kept only when its bit
        // ends up set in mask0; otherwise AuthResult's mask constructor replaces it with the
        // field's default.
        List<SourceEntry> sources = null;
        SourceSelection home = null;
        SourceSelection lock = null;
        Appearance homeAppearance = null;
        Appearance lockAppearance = null;
        float homeParallax = 0.0f;
        boolean unmeteredOnly = false;
        String wallhavenApiKey = null;
        PixivAccount pixivAccount = null;
        List<WallpaperImage> history = null;
        Map<ImportOptions, Shown> shown = null;
        Map<ImportOptions, List<Candidate>> prepared = null;
        List<WallpaperImage> favorites = null;
        Map<String, List<Saved>> saved = null;
        Map<String, SourceState> states = null;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        // Reads elements in whatever order the input gives them until the decoder returns -1, the
        // end of the structure. An element that appears twice is read again, with the value read
        // earlier passed in as the previous value.
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    sources = (List) composite.decodeSerializableElement(descriptor, 0, sourcesSerializer, sources);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    // home is decoded as non-nullable while lock below uses the nullable decode,
                    // so an explicit null is accepted for lock but not for home.
                    home = (SourceSelection) composite.decodeSerializableElement(descriptor, 1, FeedSerializer.INSTANCE, home);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    lock = (SourceSelection) composite.decodeNullableSerializableElement(descriptor, 2, FeedSerializer.INSTANCE, lock);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    homeAppearance = (Appearance) composite.decodeSerializableElement(descriptor, 3, AppearanceSerializer.INSTANCE, homeAppearance);
                    mask0 |= 8;
                    continue;
                }
                case 4: {
                    lockAppearance = (Appearance) composite.decodeSerializableElement(descriptor, 4, AppearanceSerializer.INSTANCE, lockAppearance);
                    mask0 |= 16;
                    continue;
                }
                case 5: {
                    // Primitive elements use the typed decode calls with no previous value, so a
                    // repeated one simply overwrites the earlier value.
                    homeParallax = composite.decodeFloatElement(descriptor, 5);
                    mask0 |= 32;
                    continue;
                }
                case 6: {
                    unmeteredOnly = composite.decodeBooleanElement(descriptor, 6);
                    mask0 |= 64;
                    continue;
                }
                case 7: {
                    wallhavenApiKey = composite.decodeStringElement(descriptor, 7);
                    mask0 |= 128;
                    continue;
                }
                case 8: {
                    pixivAccount = (PixivAccount) composite.decodeNullableSerializableElement(descriptor, 8, PixivAccountSerializer.INSTANCE, pixivAccount);
                    mask0 |= 256;
                    continue;
                }
                case 9: {
                    history = (List) composite.decodeSerializableElement(descriptor, 9, historySerializer, history);
                    mask0 |= 512;
                    continue;
                }
                case 10: {
                    shown = (Map) composite.decodeSerializableElement(descriptor, 10, shownSerializer, shown);
                    mask0 |= 1024;
                    continue;
                }
                case 11: {
                    prepared = (Map) composite.decodeSerializableElement(descriptor, 11, preparedSerializer, prepared);
                    mask0 |= 2048;
                    continue;
                }
                case 12: {
                    favorites = (List) composite.decodeSerializableElement(descriptor, 12, favoritesSerializer, favorites);
                    mask0 |= 4096;
                    continue;
                }
                case 13: {
                    saved = (Map) composite.decodeSerializableElement(descriptor, 13, savedSerializer, saved);
                    mask0 |= 8192;
                    continue;
                }
                case 14: {
                    states = (Map) composite.decodeSerializableElement(descriptor, 14, statesSerializer, states);
                    mask0 |= 16384;
                    continue;
                }
                default: {
                    // An index outside 0 to 14 has no local to land in, so decoding stops with
                    // UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // After this call, ~mask0 & 32767 turns the read bits into default bits. Reading only
        // sources and lock gives mask0 = 5, so the mask passed on is 32762 and the other 13 fields
        // take their defaults. Because no element is required, a missing one never fails here.
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new AuthResult(sources, home, lock, homeAppearance, lockAppearance, homeParallax, unmeteredOnly, wallhavenApiKey, pixivAccount, history, shown, prepared, favorites, saved, states, ~mask0 & 32767);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AppDataSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        // Each element is written only when the format asks for defaults or when the field differs
        // from the value AuthResult's mask constructor would give it. With defaults off, a state
        // holding only defaults encodes to an empty structure; AppJson turns defaults on, so there
        // every element is written.
        AuthResult self = (AuthResult) value;
        SerialDescriptor descriptor = AppDataSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // The default checks compare with equals against new empty collections, so by the List and
        // Map equals rules any empty list or map counts as the default, whatever its class.
        if (composite.shouldEncodeDefault(descriptor, 0) || !Objects.equals(self.sources, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 0, sourcesSerializer, self.sources);
        }
        // A default home is built anew on each call and compared with equals, so a home with no
        // source and SCREEN_OFF is left out.
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.home, new SourceSelection(null, WallpaperInterval.SCREEN_OFF))) {
            composite.encodeSerializableElement(descriptor, 1, FeedSerializer.INSTANCE, self.home);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || self.lock != null) {
            // encodeNullableElement lets the format write an explicit null when defaults are
            // encoded and lock is null.
            composite.encodeNullableElement(descriptor, 2, FeedSerializer.INSTANCE, self.lock);
        }
        if (composite.shouldEncodeDefault(descriptor, 3) || !Objects.equals(self.homeAppearance, new Appearance())) {
            composite.encodeSerializableElement(descriptor, 3, AppearanceSerializer.INSTANCE, self.homeAppearance);
        }
        if (composite.shouldEncodeDefault(descriptor, 4) || !Objects.equals(self.lockAppearance, new Appearance())) {
            composite.encodeSerializableElement(descriptor, 4, AppearanceSerializer.INSTANCE, self.lockAppearance);
        }
        // Float.compare treats -0.0 as different from 0.0, so a parallax of -0.0 is still written.
        if (composite.shouldEncodeDefault(descriptor, 5) || Float.compare(self.homeParallax, 0.0f) != 0) {
            composite.encodeFloatElement(descriptor, 5, self.homeParallax);
        }
        if (composite.shouldEncodeDefault(descriptor, 6) || self.unmeteredOnly != false) {
            composite.encodeBooleanElement(descriptor, 6, self.unmeteredOnly);
        }
        // Compared against the key the mask constructor gives by default. equals is called on the
        // field itself, so the key must not be null here.
        if (composite.shouldEncodeDefault(descriptor, 7) || !self.wallhavenApiKey.equals("")) {
            composite.encodeStringElement(descriptor, 7, self.wallhavenApiKey);
        }
        if (composite.shouldEncodeDefault(descriptor, 8) || self.pixivAccount != null) {
            composite.encodeNullableElement(descriptor, 8, PixivAccountSerializer.INSTANCE, self.pixivAccount);
        }
        if (composite.shouldEncodeDefault(descriptor, 9) || !Objects.equals(self.history, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 9, historySerializer, self.history);
        }
        if (composite.shouldEncodeDefault(descriptor, 10) || !Objects.equals(self.shown, Collections.emptyMap())) {
            composite.encodeSerializableElement(descriptor, 10, shownSerializer, self.shown);
        }
        if (composite.shouldEncodeDefault(descriptor, 11) || !Objects.equals(self.prepared, Collections.emptyMap())) {
            composite.encodeSerializableElement(descriptor, 11, preparedSerializer, self.prepared);
        }
        if (composite.shouldEncodeDefault(descriptor, 12) || !Objects.equals(self.favorites, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 12, favoritesSerializer, self.favorites);
        }
        if (composite.shouldEncodeDefault(descriptor, 13) || !Objects.equals(self.saved, Collections.emptyMap())) {
            composite.encodeSerializableElement(descriptor, 13, savedSerializer, self.saved);
        }
        if (composite.shouldEncodeDefault(descriptor, 14) || !Objects.equals(self.states, Collections.emptyMap())) {
            composite.encodeSerializableElement(descriptor, 14, statesSerializer, self.states);
        }
        // Closes the structure opened above. Skipped elements leave nothing behind, which is why
        // reading fills them back in from the defaults.
        composite.endStructure(descriptor);
    }
}
