/*
 * Serializer of SourceState (Kotlin SourceState), in the form the serialization plugin
 * generates: the elements "turn", "cursor", "seen", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.SourceState". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SourceStateSerializer implements GeneratedSerializer {
    public static final SourceStateSerializer INSTANCE = new SourceStateSerializer();
    /**
     * Built once and shared by childSerializers, deserialize and serialize, so all three agree on
     * how seen is written.
     */
    private static final kotlinx.serialization.KSerializer seenSerializer = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.SourceState", SourceStateSerializer.INSTANCE, 3);
        // All three elements are marked as having defaults. So none is required, and unlike a
        // required element, a missing one never fails; it is filled in from its default.
        entries.addElement("turn", true);
        entries.addElement("cursor", true);
        entries.addElement("seen", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Listed in element-index order 0, 1, 2. The cursor uses the nullable wrapper, matching
        // the nullable decode and encode calls for element 1.
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), seenSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SourceStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // These starting values only stand in for unread elements. The mask constructor later
        // replaces them with the real defaults, so seen's null never reaches SourceState.
        int turn = 0;
        String cursor = null;
        List<String> seen = null;
        // Bit i marks element i as read.
        int mask0 = 0;
        boolean reading = true;
        while (reading) {
            // Elements arrive in whatever order the format reports them. An index of -1 ends the
            // structure, and any index outside 0 to 2 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    turn = composite.decodeIntElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    cursor = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, cursor);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    seen = (List) composite.decodeSerializableElement(descriptor, 2, seenSerializer, seen);
                    mask0 |= 4;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new SourceState(turn, cursor, seen, ~mask0 & 7);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SourceStateSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        SourceState self = (SourceState) value;
        SerialDescriptor descriptor = SourceStateSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Each element is written only when the format asks for defaults or the value differs from
        // its default. So turn 0, a null cursor and an empty seen are omitted, and deserialize
        // restores exactly those values through the mask.
        if (composite.shouldEncodeDefault(descriptor, 0) || self.turn != 0) {
            composite.encodeIntElement(descriptor, 0, self.turn);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || self.cursor != null) {
            composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.cursor);
        }
        // Objects.equals compares list contents, so any empty list counts as the default, not just
        // the emptyList instance.
        if (composite.shouldEncodeDefault(descriptor, 2) || !Objects.equals(self.seen, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 2, seenSerializer, self.seen);
        }
        composite.endStructure(descriptor);
    }
}
