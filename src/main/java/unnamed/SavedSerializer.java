/*
 * Serializer of Saved (Kotlin Saved), in the form the serialization plugin generates: the
 * elements "image", "savedAt", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Saved". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SavedSerializer implements GeneratedSerializer {
    public static final SavedSerializer INSTANCE = new SavedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Saved", SavedSerializer.INSTANCE, 2);
        entries.addElement("image", false);
        entries.addElement("savedAt", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{ImageSerializer.INSTANCE, kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SavedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        WallpaperImage image = null;
        long savedAt = 0L;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        while (reading) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    image = (WallpaperImage) composite.decodeSerializableElement(descriptor, 0, ImageSerializer.INSTANCE, image);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    savedAt = composite.decodeLongElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements without a default value must all be present.
        if ((mask0 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 1, descriptor);
        }
        // Elements not read take their default values.
        return new Saved(image, savedAt, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SavedSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Saved self = (Saved) value;
        SerialDescriptor descriptor = SavedSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, ImageSerializer.INSTANCE, self.image);
        if (composite.shouldEncodeDefault(descriptor, 1) || self.savedAt != 0L) {
            composite.encodeLongElement(descriptor, 1, self.savedAt);
        }
        composite.endStructure(descriptor);
    }
}
