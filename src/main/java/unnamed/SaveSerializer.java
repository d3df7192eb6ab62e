/*
 * Serializer of Save (Kotlin Save), in the form the serialization plugin generates: the
 * elements "count", "refresh", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Save". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import java.util.Objects;

public final class SaveSerializer implements GeneratedSerializer {
    public static final SaveSerializer INSTANCE = new SaveSerializer();
    private static final kotlinx.serialization.KSerializer refreshSerializer = (ModelSerializer) RefreshType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Save", SaveSerializer.INSTANCE, 2);
        entries.addElement("count", true);
        entries.addElement("refresh", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, refreshSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SaveSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        int count = 0;
        Refresh refresh = null;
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
                    count = composite.decodeIntElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    refresh = (Refresh) composite.decodeSerializableElement(descriptor, 1, refreshSerializer, refresh);
                    mask0 |= 2;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new Save(count, refresh, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SaveSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Save self = (Save) value;
        SerialDescriptor descriptor = SaveSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || self.count != 10) {
            composite.encodeIntElement(descriptor, 0, self.count);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.refresh, Refresh.DAILY)) {
            composite.encodeSerializableElement(descriptor, 1, refreshSerializer, self.refresh);
        }
        composite.endStructure(descriptor);
    }
}
