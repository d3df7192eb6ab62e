/*
 * Serializer of SourceSelection (Kotlin Feed), in the form the serialization plugin generates:
 * the elements "sourceId", "frequency", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Feed". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class FeedSerializer implements GeneratedSerializer {
    public static final FeedSerializer INSTANCE = new FeedSerializer();
    private static final kotlinx.serialization.KSerializer frequencySerializer = (ModelSerializer) FrequencyType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Feed", FeedSerializer.INSTANCE, 2);
        entries.addElement("sourceId", true);
        entries.addElement("frequency", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), frequencySerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = FeedSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String sourceId = null;
        WallpaperInterval frequency = null;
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
                    sourceId = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, sourceId);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    frequency = (WallpaperInterval) composite.decodeSerializableElement(descriptor, 1, frequencySerializer, frequency);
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
        return new SourceSelection(sourceId, frequency, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FeedSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        SourceSelection self = (SourceSelection) value;
        SerialDescriptor descriptor = FeedSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || self.sourceId != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.sourceId);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.frequency, WallpaperInterval.SCREEN_OFF)) {
            composite.encodeSerializableElement(descriptor, 1, frequencySerializer, self.frequency);
        }
        composite.endStructure(descriptor);
    }
}
