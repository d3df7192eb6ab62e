/*
 * Serializer of SaveForLaterSource (Kotlin Recipe.SaveForLater), in the form the serialization
 * plugin generates: the elements "sourceId", "save", in that order, under the serial name
 * "save_for_later". Inside a Recipe the kind is told by this serial name under the class
 * discriminator "type". Every element has a default value and is left out while it holds it,
 * unless the format encodes defaults.
 */
package unnamed;

import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RecipeSaveForLaterSerializer implements GeneratedSerializer {
    public static final RecipeSaveForLaterSerializer INSTANCE = new RecipeSaveForLaterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("save_for_later", RecipeSaveForLaterSerializer.INSTANCE, 2);
        entries.addElement("sourceId", true);
        entries.addElement("save", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), SaveSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeSaveForLaterSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String sourceId = null;
        Save save = null;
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
                    save = (Save) composite.decodeNullableSerializableElement(descriptor, 1, SaveSerializer.INSTANCE, save);
                    // A JSON null reads as if the element were missing, so the default applies.
                    if (save != null) {
                        mask0 |= 2;
                    }
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new SaveForLaterSource(sourceId, save, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeSaveForLaterSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        SaveForLaterSource self = (SaveForLaterSource) value;
        SerialDescriptor descriptor = RecipeSaveForLaterSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || self.sourceId != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.sourceId);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.save, new Save())) {
            composite.encodeSerializableElement(descriptor, 1, SaveSerializer.INSTANCE, self.save);
        }
        composite.endStructure(descriptor);
    }
}
