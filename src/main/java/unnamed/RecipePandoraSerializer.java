/*
 * Serializer of PandoraSource (Kotlin Recipe.Pandora), in the form the serialization plugin
 * generates: the elements "channels", in that order, under the serial name "pandora". Inside a
 * Recipe the kind is told by this serial name under the class discriminator "type". Every
 * element has a default value and is left out while it holds it, unless the format encodes
 * defaults.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class RecipePandoraSerializer implements GeneratedSerializer {
    public static final RecipePandoraSerializer INSTANCE = new RecipePandoraSerializer();
    private static final kotlinx.serialization.KSerializer channelsSerializer = BuiltinSerializersKt.ListSerializer(ChannelSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("pandora", RecipePandoraSerializer.INSTANCE, 1);
        entries.addElement("channels", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{channelsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipePandoraSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        List<SourceItem> channels = null;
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
                    channels = (List) composite.decodeSerializableElement(descriptor, 0, channelsSerializer, channels);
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
        return new PandoraSource(channels, ~mask0 & 1);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipePandoraSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PandoraSource self = (PandoraSource) value;
        SerialDescriptor descriptor = RecipePandoraSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || !Objects.equals(self.channels, Collections.emptyList())) {
            composite.encodeSerializableElement(descriptor, 0, channelsSerializer, self.channels);
        }
        composite.endStructure(descriptor);
    }
}
