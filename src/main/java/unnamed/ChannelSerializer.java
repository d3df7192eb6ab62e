/*
 * Serializer of SourceItem (Kotlin Channel), in the form the serialization plugin generates:
 * the elements "id", "title", in that order, under the serial name
 * "dev.talriren.wallpapermoe.model.Channel". Elements holding their default value are left out
 * unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class ChannelSerializer implements GeneratedSerializer {
    public static final ChannelSerializer INSTANCE = new ChannelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.model.Channel", ChannelSerializer.INSTANCE, 2);
        entries.addElement("id", false);
        entries.addElement("title", false);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ChannelSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String title = null;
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
                    title = composite.decodeStringElement(descriptor, 1);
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
        if ((mask0 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 3, descriptor);
        }
        return new SourceItem(id, title);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChannelSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        SourceItem self = (SourceItem) value;
        SerialDescriptor descriptor = ChannelSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeStringElement(descriptor, 1, self.title);
        composite.endStructure(descriptor);
    }
}
