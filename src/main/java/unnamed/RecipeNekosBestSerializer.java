/*
 * Serializer of NekosBestSource (Kotlin Recipe.NekosBest), in the form the serialization plugin
 * generates: the elements "categories", "order", in that order, under the serial name
 * "nekos_best". Inside a Recipe the kind is told by this serial name under the class
 * discriminator "type". Every element has a default value and is left out while it holds it,
 * unless the format encodes defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RecipeNekosBestSerializer implements GeneratedSerializer {
    public static final RecipeNekosBestSerializer INSTANCE = new RecipeNekosBestSerializer();
    private static final kotlinx.serialization.KSerializer categoriesSerializer = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    private static final kotlinx.serialization.KSerializer orderSerializer = (ModelSerializer) PickType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("nekos_best", RecipeNekosBestSerializer.INSTANCE, 2);
        entries.addElement("categories", true);
        entries.addElement("order", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{categoriesSerializer, orderSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeNekosBestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        List<String> categories = null;
        NekosBestIndexResult order = null;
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
                    categories = (List) composite.decodeSerializableElement(descriptor, 0, categoriesSerializer, categories);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    order = (NekosBestIndexResult) composite.decodeSerializableElement(descriptor, 1, orderSerializer, order);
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
        return new NekosBestSource(categories, order, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeNekosBestSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        NekosBestSource self = (NekosBestSource) value;
        SerialDescriptor descriptor = RecipeNekosBestSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || !Objects.equals(self.categories, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 0, categoriesSerializer, self.categories);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.order, NekosBestIndexResult.RANDOM)) {
            composite.encodeSerializableElement(descriptor, 1, orderSerializer, self.order);
        }
        composite.endStructure(descriptor);
    }
}
