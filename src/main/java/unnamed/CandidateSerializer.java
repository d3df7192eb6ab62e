/*
 * Serializer of Candidate (Kotlin Candidate), in the form the serialization plugin generates:
 * the elements "image", "sourceId", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Candidate". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class CandidateSerializer implements GeneratedSerializer {
    public static final CandidateSerializer INSTANCE = new CandidateSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Candidate", CandidateSerializer.INSTANCE, 2);
        entries.addElement("image", false);
        entries.addElement("sourceId", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{ImageSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CandidateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        WallpaperImage image = null;
        String sourceId = null;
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
        return new Candidate(image, sourceId, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CandidateSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Candidate self = (Candidate) value;
        SerialDescriptor descriptor = CandidateSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, ImageSerializer.INSTANCE, self.image);
        if (composite.shouldEncodeDefault(descriptor, 1) || self.sourceId != null) {
            composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.sourceId);
        }
        composite.endStructure(descriptor);
    }
}
