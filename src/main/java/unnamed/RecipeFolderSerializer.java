/*
 * Serializer of FolderSource (Kotlin Recipe.Folder), in the form the serialization plugin
 * generates: the elements "uri", "name", "order", in that order, under the serial name
 * "folder". Inside a Recipe the kind is told by this serial name under the class discriminator
 * "type". Every element has a default value and is left out while it holds it, unless the
 * format encodes defaults.
 */
package unnamed;

import java.util.Objects;

public final class RecipeFolderSerializer implements GeneratedSerializer {
    public static final RecipeFolderSerializer INSTANCE = new RecipeFolderSerializer();
    private static final kotlinx.serialization.KSerializer orderSerializer = (ModelSerializer) PickType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("folder", RecipeFolderSerializer.INSTANCE, 3);
        entries.addElement("uri", true);
        entries.addElement("name", true);
        entries.addElement("order", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, orderSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeFolderSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String uri = null;
        String name = null;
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
                    uri = composite.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    name = composite.decodeStringElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    order = (NekosBestIndexResult) composite.decodeSerializableElement(descriptor, 2, orderSerializer, order);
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
        return new FolderSource(uri, name, order, ~mask0 & 7);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeFolderSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        FolderSource self = (FolderSource) value;
        SerialDescriptor descriptor = RecipeFolderSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || !self.uri.equals("")) {
            composite.encodeStringElement(descriptor, 0, self.uri);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || !self.name.equals("")) {
            composite.encodeStringElement(descriptor, 1, self.name);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || !Objects.equals(self.order, NekosBestIndexResult.RANDOM)) {
            composite.encodeSerializableElement(descriptor, 2, orderSerializer, self.order);
        }
        composite.endStructure(descriptor);
    }
}
