/*
 * Serializer of Route$Editor (Kotlin ui.Route.Editor), in the form the serialization plugin
 * generates: the elements "sourceId", in that order, under the serial name
 * "dev.talriren.wallpapermoe.ui.Route.Editor". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RouteEditorSerializer implements GeneratedSerializer {
    public static final RouteEditorSerializer INSTANCE = new RouteEditorSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.ui.Route.Editor", RouteEditorSerializer.INSTANCE, 1);
        entries.addElement("sourceId", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RouteEditorSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String sourceId = null;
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
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements not read take their default values.
        return new Route$Editor(sourceId, ~mask0 & 1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RouteEditorSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Route$Editor self = (Route$Editor) value;
        SerialDescriptor descriptor = RouteEditorSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || self.sourceId != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.sourceId);
        }
        composite.endStructure(descriptor);
    }
}
