/*
 * Serializer of Appearance (Kotlin Appearance), in the form the serialization plugin generates:
 * the elements "brightness", "contrast", "blur", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Appearance". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;


public final class AppearanceSerializer implements GeneratedSerializer {
    public static final AppearanceSerializer INSTANCE = new AppearanceSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Appearance", AppearanceSerializer.INSTANCE, 3);
        entries.addElement("brightness", true);
        entries.addElement("contrast", true);
        entries.addElement("blur", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{kotlinx.serialization.internal.FloatSerializer.INSTANCE, kotlinx.serialization.internal.FloatSerializer.INSTANCE, kotlinx.serialization.internal.FloatSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AppearanceSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        float brightness = 0.0f;
        float contrast = 0.0f;
        float blur = 0.0f;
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
                    brightness = composite.decodeFloatElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    contrast = composite.decodeFloatElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    blur = composite.decodeFloatElement(descriptor, 2);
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
        if ((mask0 & 1) == 0) {
            brightness = 1.0f;
        }
        if ((mask0 & 2) == 0) {
            contrast = 1.0f;
        }
        if ((mask0 & 4) == 0) {
            blur = 0.0f;
        }
        return new Appearance(brightness, contrast, blur);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return AppearanceSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        Appearance self = (Appearance) value;
        SerialDescriptor descriptor = AppearanceSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || Float.compare(self.brightness, 1.0f) != 0) {
            composite.encodeFloatElement(descriptor, 0, self.brightness);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || Float.compare(self.contrast, 1.0f) != 0) {
            composite.encodeFloatElement(descriptor, 1, self.contrast);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || Float.compare(self.blur, 0.0f) != 0) {
            composite.encodeFloatElement(descriptor, 2, self.blur);
        }
        composite.endStructure(descriptor);
    }
}
