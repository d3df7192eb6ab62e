/*
 * Serializer of Shown (Kotlin Shown), in the form the serialization plugin generates: the
 * elements "image", "sourceId", "shownAt", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Shown". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ShownSerializer implements GeneratedSerializer {
    public static final ShownSerializer INSTANCE = new ShownSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Shown", ShownSerializer.INSTANCE, 3);
        entries.addElement("image", false);
        entries.addElement("sourceId", true);
        entries.addElement("shownAt", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{ImageSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), kotlinx.serialization.internal.LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShownSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        WallpaperImage image = null;
        String sourceId = null;
        long shownAt = 0L;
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
                    sourceId = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, sourceId);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    shownAt = composite.decodeLongElement(descriptor, 2);
                    mask0 |= 4;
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
        return new Shown(image, sourceId, shownAt, ~mask0 & 7);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ShownSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Shown self = (Shown) value;
        SerialDescriptor descriptor = ShownSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, ImageSerializer.INSTANCE, self.image);
        if (composite.shouldEncodeDefault(descriptor, 1) || self.sourceId != null) {
            composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.sourceId);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || self.shownAt != 0L) {
            composite.encodeLongElement(descriptor, 2, self.shownAt);
        }
        composite.endStructure(descriptor);
    }
}
