/*
 * Serializer of WallpaperImage (Kotlin Image), in the form the serialization plugin generates:
 * the elements "id", "provider", "fileId", "mimeType", "width", "height", "artist",
 * "artistUrl", "sourceUrl", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Image". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Converts WallpaperImage to and from its nine elements. The element indices 0 to 8 fixed in the
 * static block are shared by childSerializers, deserialize and serialize, so these three must
 * follow the same order.
 */
public final class ImageSerializer implements GeneratedSerializer {
    public static final ImageSerializer INSTANCE = new ImageSerializer();
    /**
     * Read once when the class loads, from ProviderType's lazily built serializer, and used for
     * element 1 both when reading and when writing.
     */
    private static final kotlinx.serialization.KSerializer providerSerializer = (ModelSerializer) ProviderType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Image", ImageSerializer.INSTANCE, 9);
        // The first four elements (indices 0 to 3) have no default value, so they map to bits 1,
        // 2, 4 and 8 of the read mask, which together make the 15 checked after decoding.
        entries.addElement("id", false);
        entries.addElement("provider", false);
        entries.addElement("fileId", false);
        entries.addElement("mimeType", false);
        entries.addElement("width", true);
        entries.addElement("height", true);
        entries.addElement("artist", true);
        entries.addElement("artistUrl", true);
        entries.addElement("sourceUrl", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One serializer per element index. Only elements 6 to 8 are wrapped as nullable, so width
        // and height are plain ints that cannot be null.
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, providerSerializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, kotlinx.serialization.internal.IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ImageSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Each local holds the element's default until its index is decoded: null for the strings
        // and provider, and 0 for width and height.
        String id = null;
        ProviderKind provider = null;
        String fileId = null;
        String mimeType = null;
        int width = 0;
        int height = 0;
        String artist = null;
        String artistUrl = null;
        String sourceUrl = null;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        while (reading) {
            // The decoder answers -1 once the structure has no more elements. Any index above 8
            // reaches the default case and fails with UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = composite.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    // The provider decoded so far is passed as the previous value, so an element
                    // that repeats is decoded again over it.
                    provider = (ProviderKind) composite.decodeSerializableElement(descriptor, 1, providerSerializer, provider);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    fileId = composite.decodeStringElement(descriptor, 2);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    mimeType = composite.decodeStringElement(descriptor, 3);
                    mask0 |= 8;
                    continue;
                }
                case 4: {
                    width = composite.decodeIntElement(descriptor, 4);
                    mask0 |= 16;
                    continue;
                }
                case 5: {
                    height = composite.decodeIntElement(descriptor, 5);
                    mask0 |= 32;
                    continue;
                }
                case 6: {
                    // A nullable decode, so an explicit null in the input is accepted and leaves
                    // artist null.
                    artist = (String) composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, artist);
                    mask0 |= 64;
                    continue;
                }
                case 7: {
                    artistUrl = (String) composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, artistUrl);
                    mask0 |= 128;
                    continue;
                }
                case 8: {
                    sourceUrl = (String) composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, sourceUrl);
                    mask0 |= 256;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // The structure is closed before the check below. The constructor then gets ~mask0 & 511:
        // for example, if only the four required elements were read, mask0 is 15 and 496 sets bits
        // 4 to 8, one for each element left out.
        composite.endStructure(descriptor);
        // Elements without a default value must all be present.
        if ((mask0 & 15) != 15) {
            // For example, with mimeType missing, mask0 & 15 is 7, not 15, and the exception is
            // built from both masks and the descriptor.
            PluginExceptionsKt.throwMissingFieldException(mask0, 15, descriptor);
        }
        // Elements not read take their default values.
        return new WallpaperImage(id, provider, fileId, mimeType, width, height, artist, artistUrl, sourceUrl, ~mask0 & 511);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ImageSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        // value must be a WallpaperImage, or the cast throws before anything is written.
        WallpaperImage self = (WallpaperImage) value;
        SerialDescriptor descriptor = ImageSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // The four required elements are written every time, in index order.
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeSerializableElement(descriptor, 1, providerSerializer, self.provider);
        composite.encodeStringElement(descriptor, 2, self.fileId);
        composite.encodeStringElement(descriptor, 3, self.mimeType);
        // Width is skipped only when it equals its default of 0 and the format does not ask for
        // defaults. So a width of 0 normally leaves no element, and reading it back gives 0 again.
        if (composite.shouldEncodeDefault(descriptor, 4) || self.width != 0) {
            composite.encodeIntElement(descriptor, 4, self.width);
        }
        if (composite.shouldEncodeDefault(descriptor, 5) || self.height != 0) {
            composite.encodeIntElement(descriptor, 5, self.height);
        }
        // For the three nullable strings the default is null. A non-null artist is always written,
        // while a null one is written only when the format encodes defaults.
        if (composite.shouldEncodeDefault(descriptor, 6) || self.artist != null) {
            composite.encodeNullableElement(descriptor, 6, StringSerializer.INSTANCE, self.artist);
        }
        if (composite.shouldEncodeDefault(descriptor, 7) || self.artistUrl != null) {
            composite.encodeNullableElement(descriptor, 7, StringSerializer.INSTANCE, self.artistUrl);
        }
        if (composite.shouldEncodeDefault(descriptor, 8) || self.sourceUrl != null) {
            composite.encodeNullableElement(descriptor, 8, StringSerializer.INSTANCE, self.sourceUrl);
        }
        composite.endStructure(descriptor);
    }
}
