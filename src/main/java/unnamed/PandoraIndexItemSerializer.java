/*
 * Serializer of PandoraIndexItem (Kotlin Pandora.IndexItem), in the form the serialization plugin
 * generates: the optional elements "name", "key" and "position".
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.IntSerializer;

public final class PandoraIndexItemSerializer implements GeneratedSerializer {
    public static final PandoraIndexItemSerializer INSTANCE = new PandoraIndexItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The count 3 must match the three addElement calls below, and their order fixes the
        // indices that deserialize and serialize use: name 0, key 1, position 2.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pandora.IndexItem", PandoraIndexItemSerializer.INSTANCE, 3);
        // Passing true marks each element optional, so a channel object missing any of them still
        // decodes, with that field left at its starting value (null for the strings, 0 for
        // position).
        entries.addElement("name", true);
        entries.addElement("key", true);
        entries.addElement("position", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // The nullable form lets a JSON null stand for name or key; one instance serves both
        // string elements.
        kotlinx.serialization.KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{text, text, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PandoraIndexItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PandoraIndexItem item = new PandoraIndexItem();
        while (true) {
            // The decoder answers -1 when the object has no more elements; any index above 2 means
            // the input names an element this descriptor lacks.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                item.name = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item.name);
            } else if (index == 1) {
                item.key = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, item.key);
            } else if (index == 2) {
                // Position is a plain int: decodeIntElement reads it directly, and a missing
                // "position" leaves 0.
                item.position = composite.decodeIntElement(descriptor, 2);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        // The structure is closed only after the loop has consumed every element, and before the
        // item is handed back.
        composite.endStructure(descriptor);
        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PandoraIndexItemSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraIndexItem self = (PandoraIndexItem) value;
        SerialDescriptor descriptor = PandoraIndexItemSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Every element is written, even a null name or key and a position of 0, since no
        // shouldEncodeDefault check guards them.
        composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.name);
        composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.key);
        composite.encodeIntElement(descriptor, 2, self.position);
        composite.endStructure(descriptor);
    }
}
