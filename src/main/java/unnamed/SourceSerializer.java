/*
 * Serializer of SourceEntry (Kotlin Source), in the form the serialization plugin generates:
 * the elements "id", "name", "recipe", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Source". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.Recipe$Companion;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class SourceSerializer implements GeneratedSerializer {
    public static final SourceSerializer INSTANCE = new SourceSerializer();
    private static final kotlinx.serialization.KSerializer recipeSerializer = Recipe$Companion.INSTANCE.serializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Source", SourceSerializer.INSTANCE, 3);
        entries.addElement("id", false);
        entries.addElement("name", false);
        entries.addElement("recipe", false);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, recipeSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SourceSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String name = null;
        RecipeData recipe = null;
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
                    id = composite.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    name = composite.decodeStringElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    recipe = (RecipeData) composite.decodeSerializableElement(descriptor, 2, recipeSerializer, recipe);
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
        if ((mask0 & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 7, descriptor);
        }
        return new SourceEntry(id, name, recipe);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SourceSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        SourceEntry self = (SourceEntry) value;
        SerialDescriptor descriptor = SourceSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeStringElement(descriptor, 1, self.name);
        composite.encodeSerializableElement(descriptor, 2, recipeSerializer, self.recipe);
        composite.endStructure(descriptor);
    }
}
