/*
 * Serializer of TokenResponse (Kotlin Pixiv.Grant), in the form the serialization plugin
 * generates: the elements "access_token", "refresh_token", "expires_in" (required) and "user"
 * (optional, null when missing), the token endpoint's own names.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Element order fixes the bit positions deserialize checks: 0 access token, 1 refresh token, 2
 * expiry, 3 user.
 */
public final class PixivGrantSerializer implements GeneratedSerializer {
    public static final PixivGrantSerializer INSTANCE = new PixivGrantSerializer();
    /**
     * The user element may be null, so its child serializer is the nullable wrapper of
     * PixivUserSerializer, built once here.
     */
    private static final kotlinx.serialization.KSerializer userSerializer = BuiltinSerializersKt.getNullable(PixivUserSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Pixiv.Grant", PixivGrantSerializer.INSTANCE, 4);
        // False makes the element required. Elements 0 to 2 have bits 0 to 2, which make up the
        // mask 7 checked after decoding.
        entries.addElement("access_token", false);
        entries.addElement("refresh_token", false);
        entries.addElement("expires_in", false);
        // Only "user" is optional, and it stays as the new TokenResponse has it when missing.
        entries.addElement("user", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, LongSerializer.INSTANCE, userSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = PixivGrantSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        TokenResponse grant = new TokenResponse();
        // Bit i marks element i as read.
        int mask = 0;
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0 -> grant.accessToken = composite.decodeStringElement(descriptor, 0);
                case 1 -> grant.refreshToken = composite.decodeStringElement(descriptor, 1);
                case 2 -> grant.expiresIn = composite.decodeLongElement(descriptor, 2);
                // The current user is passed as the previous value for the decoder to use if the
                // element appears again.
                case 3 -> grant.user = (PixivUser) composite.decodeNullableSerializableElement(descriptor, 3, PixivUserSerializer.INSTANCE, grant.user);
                default -> throw new UnknownFieldException(index);
            }
            // For example, input with access_token, expires_in and user sets bits 0, 2 and 3,
            // giving mask 1 | 4 | 8 = 13.
            mask |= 1 << index;
        }
        composite.endStructure(descriptor);
        // The check runs after endStructure, once every element has been seen. With mask 13, 13 &
        // 7 = 5, which is not 7, so bit 1 (refresh_token) is reported missing.
        if ((mask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(mask, 7, descriptor);
        }
        return grant;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PixivGrantSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        TokenResponse self = (TokenResponse) value;
        SerialDescriptor descriptor = PixivGrantSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // The three required elements are written on every call, and only a null user is left out
        // unless defaults are requested.
        composite.encodeStringElement(descriptor, 0, self.accessToken);
        composite.encodeStringElement(descriptor, 1, self.refreshToken);
        composite.encodeLongElement(descriptor, 2, self.expiresIn);
        if (composite.shouldEncodeDefault(descriptor, 3) || self.user != null) {
            composite.encodeNullableElement(descriptor, 3, PixivUserSerializer.INSTANCE, self.user);
        }
        composite.endStructure(descriptor);
    }
}
