/*
 * Serializer of FavoritesSource (Kotlin Recipe.Favorites), in the form the serialization plugin
 * generates: the elements "order", in that order, under the serial name "favorites". Inside a
 * Recipe the kind is told by this serial name under the class discriminator "type". Every
 * element has a default value and is left out while it holds it, unless the format encodes
 * defaults.
 */
package unnamed;

import java.util.Objects;

public final class RecipeFavoritesSerializer implements GeneratedSerializer {
    public static final RecipeFavoritesSerializer INSTANCE = new RecipeFavoritesSerializer();
    private static final kotlinx.serialization.KSerializer orderSerializer = (ModelSerializer) PickType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("favorites", RecipeFavoritesSerializer.INSTANCE, 1);
        entries.addElement("order", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{orderSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeFavoritesSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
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
                    order = (NekosBestIndexResult) composite.decodeSerializableElement(descriptor, 0, orderSerializer, order);
                    mask0 |= 1;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new FavoritesSource(order, ~mask0 & 1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeFavoritesSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        FavoritesSource self = (FavoritesSource) value;
        SerialDescriptor descriptor = RecipeFavoritesSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || !Objects.equals(self.order, NekosBestIndexResult.RANDOM)) {
            composite.encodeSerializableElement(descriptor, 0, orderSerializer, self.order);
        }
        composite.endStructure(descriptor);
    }
}
