/*
 * Serializer of Combine (Kotlin Recipe.Combine), in the form the serialization plugin
 * generates: the elements "mode", "sourceIds", in that order, under the serial name "combine".
 * Inside a Recipe the kind is told by this serial name under the class discriminator "type".
 * Every element has a default value and is left out while it holds it, unless the format
 * encodes defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RecipeCombineSerializer implements GeneratedSerializer {
    public static final RecipeCombineSerializer INSTANCE = new RecipeCombineSerializer();
    private static final kotlinx.serialization.KSerializer modeSerializer = (ModelSerializer) CombineModeType.cachedSerializer.getValue();
    private static final kotlinx.serialization.KSerializer sourceIdsSerializer = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("combine", RecipeCombineSerializer.INSTANCE, 2);
        entries.addElement("mode", true);
        entries.addElement("sourceIds", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{modeSerializer, sourceIdsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeCombineSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        CombineMode mode = null;
        List<String> sourceIds = null;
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
                    mode = (CombineMode) composite.decodeSerializableElement(descriptor, 0, modeSerializer, mode);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    sourceIds = (List) composite.decodeSerializableElement(descriptor, 1, sourceIdsSerializer, sourceIds);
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
        return new Combine((mask0 & 1) != 0 ? mode : CombineMode.RANDOM, (mask0 & 2) != 0 ? sourceIds : Collections.emptyList());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeCombineSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Combine self = (Combine) value;
        SerialDescriptor descriptor = RecipeCombineSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || !Objects.equals(self.mode, CombineMode.RANDOM)) {
            composite.encodeSerializableElement(descriptor, 0, modeSerializer, self.mode);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.sourceIds, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 1, sourceIdsSerializer, self.sourceIds);
        }
        composite.endStructure(descriptor);
    }
}
