/*
 * Serializer of Route$Viewer (Kotlin ui.Route.Viewer), in the form the serialization plugin
 * generates: the elements "imageIds", "startIndex", in that order, under the serial name
 * "dev.talriren.wallpapermoe.ui.Route.Viewer". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RouteViewerSerializer implements GeneratedSerializer {
    public static final RouteViewerSerializer INSTANCE = new RouteViewerSerializer();
    private static final kotlinx.serialization.KSerializer imageIdsSerializer = BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.ui.Route.Viewer", RouteViewerSerializer.INSTANCE, 2);
        entries.addElement("imageIds", false);
        entries.addElement("startIndex", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{imageIdsSerializer, kotlinx.serialization.internal.IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RouteViewerSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        List<String> imageIds = null;
        int startIndex = 0;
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
                    imageIds = (List) composite.decodeSerializableElement(descriptor, 0, imageIdsSerializer, imageIds);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    startIndex = composite.decodeIntElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements without a default value must all be present.
        if ((mask0 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 1, descriptor);
        }
        // Elements not read take their default values.
        return new Route$Viewer(imageIds, startIndex, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RouteViewerSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Route$Viewer self = (Route$Viewer) value;
        SerialDescriptor descriptor = RouteViewerSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, imageIdsSerializer, self.imageIds);
        if (composite.shouldEncodeDefault(descriptor, 1) || self.startIndex != 0) {
            composite.encodeIntElement(descriptor, 1, self.startIndex);
        }
        composite.endStructure(descriptor);
    }
}
