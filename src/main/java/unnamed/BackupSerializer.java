/*
 * Serializer of BackupData (Kotlin data.Backup), in the form the serialization plugin
 * generates: the elements "version", "sources", "home", "lock", "homeAppearance",
 * "lockAppearance", "homeParallax", "favorites", "history", in that order, under the serial
 * name "dev.talriren.wallpapermoe.data.Backup". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Turns BackupData into a structured format and back, one element per field. It writes only values
 * that differ from their defaults and restores any unread element to its default.
 */
public final class BackupSerializer implements GeneratedSerializer {
    /**
     * Declared before the static block, so INSTANCE is already set when the descriptor is built
     * with it.
     */
    public static final BackupSerializer INSTANCE = new BackupSerializer();
    /**
     * Built once and reused by childSerializers, deserialize and serialize.
     */
    private static final kotlinx.serialization.KSerializer sourcesSerializer = BuiltinSerializersKt.ListSerializer(SourceSerializer.INSTANCE);
    private static final kotlinx.serialization.KSerializer favoritesSerializer = BuiltinSerializersKt.ListSerializer(ImageSerializer.INSTANCE);
    private static final kotlinx.serialization.KSerializer historySerializer = BuiltinSerializersKt.ListSerializer(ImageSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.data.Backup", BackupSerializer.INSTANCE, 9);
        // Each element's position here is its index in the decode switch, its mask bit, and its
        // slot in childSerializers. Reordering these lines breaks all three.
        entries.addElement("version", true);
        entries.addElement("sources", true);
        entries.addElement("home", true);
        entries.addElement("lock", true);
        entries.addElement("homeAppearance", true);
        entries.addElement("lockAppearance", true);
        entries.addElement("homeParallax", true);
        entries.addElement("favorites", true);
        entries.addElement("history", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Follows the element order 0 to 8. Only lock (index 3) is wrapped as nullable.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, sourcesSerializer, FeedSerializer.INSTANCE, BuiltinSerializersKt.getNullable(FeedSerializer.INSTANCE), AppearanceSerializer.INSTANCE, AppearanceSerializer.INSTANCE, kotlinx.serialization.internal.FloatSerializer.INSTANCE, favoritesSerializer, historySerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BackupSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Placeholders only: an element that is never read gets its real default through the mask,
        // not from these values.
        int version = 0;
        List<SourceEntry> sources = null;
        SourceSelection home = null;
        SourceSelection lock = null;
        Appearance homeAppearance = null;
        Appearance lockAppearance = null;
        float homeParallax = 0.0f;
        List<WallpaperImage> favorites = null;
        List<WallpaperImage> history = null;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        while (reading) {
            // Elements may arrive in any order. -1 marks the end of the structure, and any index
            // past 8 fails in the default case.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    version = composite.decodeIntElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    sources = (List) composite.decodeSerializableElement(descriptor, 1, sourcesSerializer, sources);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    home = (SourceSelection) composite.decodeSerializableElement(descriptor, 2, FeedSerializer.INSTANCE, home);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    // Decoded as nullable, so an explicit null is accepted. Bit 8 is still set,
                    // and lock stays null.
                    lock = (SourceSelection) composite.decodeNullableSerializableElement(descriptor, 3, FeedSerializer.INSTANCE, lock);
                    mask0 |= 8;
                    continue;
                }
                case 4: {
                    homeAppearance = (Appearance) composite.decodeSerializableElement(descriptor, 4, AppearanceSerializer.INSTANCE, homeAppearance);
                    mask0 |= 16;
                    continue;
                }
                case 5: {
                    lockAppearance = (Appearance) composite.decodeSerializableElement(descriptor, 5, AppearanceSerializer.INSTANCE, lockAppearance);
                    mask0 |= 32;
                    continue;
                }
                case 6: {
                    homeParallax = composite.decodeFloatElement(descriptor, 6);
                    mask0 |= 64;
                    continue;
                }
                case 7: {
                    favorites = (List) composite.decodeSerializableElement(descriptor, 7, favoritesSerializer, favorites);
                    mask0 |= 128;
                    continue;
                }
                case 8: {
                    history = (List) composite.decodeSerializableElement(descriptor, 8, historySerializer, history);
                    mask0 |= 256;
                    continue;
                }
                default: {
                    // Stops decoding with UnknownFieldException, which carries the unexpected
                    // index.
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure must be closed before building the result. For example, if only version
        // and sources were read, mask0 is 3 and ~3 & 511 is 508, so the other seven fields take
        // their defaults.
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new BackupData(version, sources, home, lock, homeAppearance, lockAppearance, homeParallax, favorites, history, ~mask0 & 511);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor that deserialize and serialize use.
        return BackupSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        BackupData self = (BackupData) value;
        SerialDescriptor descriptor = BackupSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // An element is written only when the format asks for defaults or the value differs from
        // the mask constructor's default. A backup of version 1 may therefore leave out "version",
        // and decoding gives back 1.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.version != 1) {
            composite.encodeIntElement(descriptor, 0, self.version);
        }
        // Objects.equals compares list contents, so any empty sources list counts as the default
        // and is left out.
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.sources, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 1, sourcesSerializer, self.sources);
        }
        // Builds a fresh default to compare against, so this relies on SourceSelection's equals,
        // not on identity.
        if (composite.shouldEncodeDefault(descriptor, 2) || !Objects.equals(self.home, new SourceSelection(null, WallpaperInterval.SCREEN_OFF))) {
            composite.encodeSerializableElement(descriptor, 2, FeedSerializer.INSTANCE, self.home);
        }
        // A null lock is left out unless defaults are encoded, and in that case an explicit null
        // is written.
        if (composite.shouldEncodeDefault(descriptor, 3) || self.lock != null) {
            composite.encodeNullableElement(descriptor, 3, FeedSerializer.INSTANCE, self.lock);
        }
        if (composite.shouldEncodeDefault(descriptor, 4) || !Objects.equals(self.homeAppearance, new Appearance())) {
            composite.encodeSerializableElement(descriptor, 4, AppearanceSerializer.INSTANCE, self.homeAppearance);
        }
        if (composite.shouldEncodeDefault(descriptor, 5) || !Objects.equals(self.lockAppearance, new Appearance())) {
            composite.encodeSerializableElement(descriptor, 5, AppearanceSerializer.INSTANCE, self.lockAppearance);
        }
        // Float.compare treats -0.0f as differing from 0.0f, so a negative zero is written.
        if (composite.shouldEncodeDefault(descriptor, 6) || Float.compare(self.homeParallax, 0.0f) != 0) {
            composite.encodeFloatElement(descriptor, 6, self.homeParallax);
        }
        if (composite.shouldEncodeDefault(descriptor, 7) || !Objects.equals(self.favorites, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 7, favoritesSerializer, self.favorites);
        }
        if (composite.shouldEncodeDefault(descriptor, 8) || !Objects.equals(self.history, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 8, historySerializer, self.history);
        }
        // Closes the structure after all nine checks, whether or not any element was written.
        composite.endStructure(descriptor);
    }
}
