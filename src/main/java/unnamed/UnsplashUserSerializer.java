/*
 * Serializer of UnsplashUser (Kotlin Unsplash.User), in the form the serialization plugin
 * generates: the optional elements "name" and "links".
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes an UnsplashUser as a two-element structure: name, a nullable string at index 0,
 * and links, an UnsplashLinks at index 1 handled by UnsplashLinksSerializer. deserialize starts
 * from a new UnsplashUser, so a missing name stays null and missing links keep the UnsplashLinks
 * the constructor made. serialize skips a null name unless the encoder asks for defaults, but
 * always writes links. The descriptor, the child serializers and both loops must agree on this
 * index order.
 */
public final class UnsplashUserSerializer implements GeneratedSerializer {
    public static final UnsplashUserSerializer INSTANCE = new UnsplashUserSerializer();
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Unsplash.User", UnsplashUserSerializer.INSTANCE, 2);
        entries.addElement("name", true);
        entries.addElement("links", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // Position in this array is the element index: name, wrapped nullable, then links, which
        // has no nullable wrapper.
        return new kotlinx.serialization.KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), UnsplashLinksSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsplashUserSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        UnsplashUser user = new UnsplashUser();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                user.name = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, user.name);
            } else if (index == 1) {
                // The decoded links replace the UnsplashLinks created with the user, so the
                // constructor's value survives only when the input has no links.
                user.links = (UnsplashLinks) composite.decodeSerializableElement(descriptor, 1, UnsplashLinksSerializer.INSTANCE, user.links);
            } else {
                // Any index above 1 throws, since the descriptor declares only two elements.
                throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        return user;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnsplashUserSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        UnsplashUser self = (UnsplashUser) value;
        SerialDescriptor descriptor = UnsplashUserSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || self.name != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, self.name);
        }
        // links is written with no default check, even when it still holds the object made by the
        // constructor.
        composite.encodeSerializableElement(descriptor, 1, UnsplashLinksSerializer.INSTANCE, self.links);
        composite.endStructure(descriptor);
    }
}
