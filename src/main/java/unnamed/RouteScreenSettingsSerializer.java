/*
 * Serializer of Route$ScreenSettings (Kotlin ui.Route.ScreenSettings), in the form the
 * serialization plugin generates: the elements "screen", in that order, under the serial name
 * "dev.talriren.wallpapermoe.ui.Route.ScreenSettings". Elements holding their default value are
 * left out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class RouteScreenSettingsSerializer implements GeneratedSerializer {
    public static final RouteScreenSettingsSerializer INSTANCE = new RouteScreenSettingsSerializer();
    private static final kotlinx.serialization.KSerializer screenSerializer = (ModelSerializer) ScreenType.cachedSerializer.getValue();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.ui.Route.ScreenSettings", RouteScreenSettingsSerializer.INSTANCE, 1);
        entries.addElement("screen", false);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{screenSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RouteScreenSettingsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        ImportOptions screen = null;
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
                    screen = (ImportOptions) composite.decodeSerializableElement(descriptor, 0, screenSerializer, screen);
                    mask0 |= 1;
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
        return new Route$ScreenSettings(screen);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RouteScreenSettingsSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Route$ScreenSettings self = (Route$ScreenSettings) value;
        SerialDescriptor descriptor = RouteScreenSettingsSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, screenSerializer, self.screen);
        composite.endStructure(descriptor);
    }
}
