/*
 * Serializer of PixivAccount (Kotlin PixivAccount), in the form the serialization plugin
 * generates: the elements "id", "name", "refreshToken", "isPremium", in that order, under the
 * serial name "dev.talriren.wallpapermoe.model.PixivAccount". Elements holding their default
 * value are left out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class PixivAccountSerializer implements GeneratedSerializer {
    public static final PixivAccountSerializer INSTANCE = new PixivAccountSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.PixivAccount", PixivAccountSerializer.INSTANCE, 4);
        entries.addElement("id", false);
        entries.addElement("name", false);
        entries.addElement("refreshToken", false);
        entries.addElement("isPremium", false);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivAccountSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String name = null;
        String refreshToken = null;
        boolean isPremium = false;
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
                    id = composite.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    name = composite.decodeStringElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    refreshToken = composite.decodeStringElement(descriptor, 2);
                    mask0 |= 4;
                    continue;
                }
                case 3: {
                    isPremium = composite.decodeBooleanElement(descriptor, 3);
                    mask0 |= 8;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        // Elements without a default value must all be present.
        if ((mask0 & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 15, descriptor);
        }
        return new PixivAccount(id, name, refreshToken, isPremium);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivAccountSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PixivAccount self = (PixivAccount) value;
        SerialDescriptor descriptor = PixivAccountSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeStringElement(descriptor, 1, self.name);
        composite.encodeStringElement(descriptor, 2, self.refreshToken);
        composite.encodeBooleanElement(descriptor, 3, self.isPremium);
        composite.endStructure(descriptor);
    }
}
