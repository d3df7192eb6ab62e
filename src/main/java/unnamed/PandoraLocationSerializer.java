/*
 * Serializer of PandoraLocation (Kotlin Pandora.Location), in the form the serialization plugin
 * generates: the optional elements "urlPrefix" and "path".
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Stateless; the single INSTANCE is the descriptor's owner and is what PandoraLockImageSerializer
 * uses for a picture's location.
 */
public final class PandoraLocationSerializer implements GeneratedSerializer {
    public static final PandoraLocationSerializer INSTANCE = new PandoraLocationSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Two elements, so the count is 2; urlPrefix gets index 0 and path index 1, the indices
        // the loop and serialize rely on.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pandora.Location", PandoraLocationSerializer.INSTANCE, 2);
        // Optional: a missing "urlPrefix" leaves the field null, and the same holds for "path".
        entries.addElement("urlPrefix", true);
        entries.addElement("path", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One nullable string serializer serves both elements, matching fields that may be null.
        kotlinx.serialization.KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{text, text};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PandoraLocationSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PandoraLocation location = new PandoraLocation();
        while (true) {
            // -1 ends the object; 0 and 1 are the only valid indices.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                // A JSON null here sets urlPrefix to null rather than failing.
                location.urlPrefix = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, location.urlPrefix);
            } else if (index == 1) {
                location.path = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, location.path);
            } else {
                // Any other index is an element the descriptor does not declare.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return location;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PandoraLocationSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraLocation self = (PandoraLocation) value;
        SerialDescriptor descriptor = PandoraLocationSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // Both strings are always written, a null one as JSON null, with no default check.
        composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.urlPrefix);
        composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, self.path);
        composite.endStructure(descriptor);
    }
}
