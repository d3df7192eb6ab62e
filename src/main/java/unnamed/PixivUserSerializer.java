/*
 * Serializer of PixivUser (Kotlin Pixiv.User), in the form the serialization plugin generates:
 * the elements "id" and "name" (required) and "is_premium" (false when missing).
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reads and writes a PixivUser as a three-element structure: two strings at indices 0 and 1 and a
 * boolean at 2. deserialize records each element it reads as a bit in a mask and, after closing
 * the structure, checks that the two required bits are set. serialize always writes the two
 * strings, and writes the boolean only when it is true or defaults are encoded.
 */
public final class PixivUserSerializer implements GeneratedSerializer {
    public static final PixivUserSerializer INSTANCE = new PixivUserSerializer();
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.User", PixivUserSerializer.INSTANCE, 3);
        entries.addElement("id", false);
        entries.addElement("name", false);
        entries.addElement("is_premium", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivUserSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        PixivUser user = new PixivUser();
        // Bit i is set when element i has been read; a repeated key sets the same bit again and
        // overwrites the field.
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> user.id = composite.decodeStringElement(descriptor, 0);
                case 1 -> user.name = composite.decodeStringElement(descriptor, 1);
                case 2 -> user.isPremium = composite.decodeBooleanElement(descriptor, 2);
                default -> throw new UnknownFieldException(index);
            }
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // 3 holds the bits of id and name; is_premium's bit 4 is left out, so a missing flag stays
        // false. For example, input with only "id" gives mask 1, 1 & 3 = 1, and the call throws
        // with mask 1 against the required 3.
        if ((mask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(mask, 3, descriptor);
        }
        return user;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivUserSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        PixivUser self = (PixivUser) value;
        SerialDescriptor descriptor = PixivUserSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeStringElement(descriptor, 1, self.name);
        if (composite.shouldEncodeDefault(descriptor, 2) || self.isPremium) {
            composite.encodeBooleanElement(descriptor, 2, self.isPremium);
        }
        composite.endStructure(descriptor);
    }
}
