/*
 * Serializer of PandoraIndex (Kotlin Pandora.Index), in the form the serialization plugin
 * generates: the element "galleries", a list of channels, empty when missing.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class PandoraIndexSerializer implements GeneratedSerializer {
    public static final PandoraIndexSerializer INSTANCE = new PandoraIndexSerializer();
    /**
     * Built once when the class loads, from the item serializer's single INSTANCE;
     * childSerializers hands out this same object, so decoding and the descriptor's children
     * agree.
     */
    private static final kotlinx.serialization.KSerializer galleriesSerializer = BuiltinSerializersKt.ListSerializer(PandoraIndexItemSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // One element, index 0. It is marked optional, so a reply without "galleries" keeps the
        // empty list a new PandoraIndex starts with.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pandora.Index", PandoraIndexSerializer.INSTANCE, 1);
        entries.addElement("galleries", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{galleriesSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PandoraIndexSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PandoraIndex index = new PandoraIndex();
        while (true) {
            // Reading stops at -1; 0 is the only index this descriptor defines.
            int element = composite.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element != 0) {
                // An index other than 0 means the input has an element the descriptor does not
                // list.
                throw new UnknownFieldException(element);
            }
            // The current list goes in as the previous value, and the decoder's result becomes
            // galleries.
            index.galleries = (List<PandoraIndexItem>) composite.decodeSerializableElement(descriptor, 0, galleriesSerializer, index.galleries);
        }
        composite.endStructure(descriptor);
        return index;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PandoraIndexSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraIndex self = (PandoraIndex) value;
        SerialDescriptor descriptor = PandoraIndexSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // The list is always written, empty or not; nothing here skips it when it holds its
        // default.
        composite.encodeSerializableElement(descriptor, 0, galleriesSerializer, self.galleries);
        composite.endStructure(descriptor);
    }
}
