/*
 * Serializer of PandoraLockView (Kotlin Pandora.LockView), in the form the serialization plugin
 * generates: the element "views", a list of lock-screen views, empty when missing.
 */
package unnamed;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless; the single INSTANCE is what the descriptor names as its owner.
 */
public final class PandoraLockViewSerializer implements GeneratedSerializer {
    public static final PandoraLockViewSerializer INSTANCE = new PandoraLockViewSerializer();
    /**
     * Built once when the class loads from the item serializer's INSTANCE; childSerializers
     * returns this same object.
     */
    private static final kotlinx.serialization.KSerializer viewsSerializer = BuiltinSerializersKt.ListSerializer(PandoraLockItemSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // A single element, index 0, marked optional so a reply without "views" keeps the empty
        // list.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pandora.LockView", PandoraLockViewSerializer.INSTANCE, 1);
        entries.addElement("views", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{viewsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PandoraLockViewSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PandoraLockView view = new PandoraLockView();
        while (true) {
            // The decoder answers -1 once the object has no more elements.
            int element = composite.decodeElementIndex(descriptor);
            if (element == -1) {
                break;
            }
            if (element != 0) {
                // Only index 0 exists; any other means an element the descriptor does not list.
                throw new UnknownFieldException(element);
            }
            // Each lock view in the array is decoded by PandoraLockItemSerializer, and the
            // decoder's result replaces the starting list.
            view.views = (List<PandoraLockItem>) composite.decodeSerializableElement(descriptor, 0, viewsSerializer, view.views);
        }
        composite.endStructure(descriptor);
        return view;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PandoraLockViewSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraLockView self = (PandoraLockView) value;
        SerialDescriptor descriptor = PandoraLockViewSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // The views list is written unconditionally, even when empty.
        composite.encodeSerializableElement(descriptor, 0, viewsSerializer, self.views);
        composite.endStructure(descriptor);
    }
}
