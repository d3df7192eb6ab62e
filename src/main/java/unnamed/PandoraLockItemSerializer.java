/*
 * Serializer of PandoraLockItem (Kotlin Pandora.LockItem), in the form the serialization plugin
 * generates: the optional elements "type", "id" and "images".
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless; its single INSTANCE is the element serializer of the views list in
 * PandoraLockViewSerializer.
 */
public final class PandoraLockItemSerializer implements GeneratedSerializer {
    public static final PandoraLockItemSerializer INSTANCE = new PandoraLockItemSerializer();
    /**
     * Created once when the class loads and shared by deserialize, serialize and childSerializers,
     * so each path uses the same images serializer.
     */
    private static final kotlinx.serialization.KSerializer imagesSerializer = BuiltinSerializersKt.ListSerializer(PandoraLockImageSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Three elements: type 0, id 1, images 2; the count and the order must stay in step with
        // the branches below.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pandora.LockItem", PandoraLockItemSerializer.INSTANCE, 3);
        entries.addElement("type", true);
        entries.addElement("id", true);
        // Optional: an item without "images" keeps the empty list a new PandoraLockItem starts
        // with.
        entries.addElement("images", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // type and id share one nullable string serializer; images uses the list serializer built
        // above.
        kotlinx.serialization.KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{text, text, imagesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PandoraLockItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PandoraLockItem item = new PandoraLockItem();
        while (true) {
            // The loop ends at -1; each index from 0 to 2 fills one field, in any order the input
            // gives.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                item.type = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, item.type);
            } else if (index == 1) {
                item.id = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, item.id);
            } else if (index == 2) {
                // The list is decoded through PandoraLockImageSerializer, one nested object per
                // image.
                item.images = (List<PandoraLockImage>) composite.decodeSerializableElement(descriptor, 2, imagesSerializer, item.images);
            } else {
                // An index above 2 is an element the descriptor lacks.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PandoraLockItemSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraLockItem self = (PandoraLockItem) value;
        SerialDescriptor descriptor = PandoraLockItemSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // type and id are written even when null, as JSON null.
        composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.type);
        composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.id);
        // The images list is written even when empty.
        composite.encodeSerializableElement(descriptor, 2, imagesSerializer, self.images);
        composite.endStructure(descriptor);
    }
}
