/*
 * Serializer of UnsplashPhoto (Kotlin Unsplash.Photo), in the form the serialization plugin
 * generates: the optional elements "id", "width", "height", "description", "alt_description",
 * "urls", "links", "user", "sponsored" and "premium", in that order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Reads and writes an UnsplashPhoto for kotlinx.serialization. The static descriptor fixes the ten
 * element names at indices 0 to 9, and childSerializers gives each index's serializer in the same
 * order. deserialize fills a new photo element by element, and serialize writes all ten back.
 * Every element is marked optional, so a reply that omits one keeps that field's initial value: id
 * "", width and height 0, null texts, fresh urls, links and user objects, and false flags.
 */
public final class UnsplashPhotoSerializer implements GeneratedSerializer {
    public static final UnsplashPhotoSerializer INSTANCE = new UnsplashPhotoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.Unsplash.Photo", UnsplashPhotoSerializer.INSTANCE, 10);
        // Each addElement call's position here is its index; the switch in deserialize and the
        // index arguments in serialize use the same numbers, so reordering these lines alone would
        // map keys to the wrong fields.
        entries.addElement("id", true);
        entries.addElement("width", true);
        entries.addElement("height", true);
        entries.addElement("description", true);
        entries.addElement("alt_description", true);
        entries.addElement("urls", true);
        entries.addElement("links", true);
        entries.addElement("user", true);
        entries.addElement("sponsored", true);
        entries.addElement("premium", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        // One nullable string serializer serves both description and alt_description, which may be
        // null; id uses the non-null one.
        kotlinx.serialization.KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE,
                text, text, UnsplashUrlsSerializer.INSTANCE, UnsplashLinksSerializer.INSTANCE, UnsplashUserSerializer.INSTANCE,
                BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = UnsplashPhotoSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        UnsplashPhoto photo = new UnsplashPhoto();
        // Elements can arrive in any order; the loop ends only at -1, the end of the structure,
        // and returns the photo once the structure is closed.
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    composite.endStructure(descriptor);
                    return photo;
                case 0:
                    photo.id = composite.decodeStringElement(descriptor, 0);
                    break;
                case 1:
                    photo.width = composite.decodeIntElement(descriptor, 1);
                    break;
                case 2:
                    photo.height = composite.decodeIntElement(descriptor, 2);
                    break;
                case 3:
                    // The current field value is passed as the previous one; when a key is missing
                    // its case never runs and the field stays as constructed.
                    photo.description = (String) composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, photo.description);
                    break;
                case 4:
                    photo.altDescription = (String) composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, photo.altDescription);
                    break;
                case 5:
                    // Nested objects decode through their own serializers, using the shared static
                    // INSTANCE of each.
                    photo.urls = (UnsplashUrls) composite.decodeSerializableElement(descriptor, 5, UnsplashUrlsSerializer.INSTANCE, photo.urls);
                    break;
                case 6:
                    photo.links = (UnsplashLinks) composite.decodeSerializableElement(descriptor, 6, UnsplashLinksSerializer.INSTANCE, photo.links);
                    break;
                case 7:
                    photo.user = (UnsplashUser) composite.decodeSerializableElement(descriptor, 7, UnsplashUserSerializer.INSTANCE, photo.user);
                    break;
                case 8:
                    photo.sponsored = composite.decodeBooleanElement(descriptor, 8);
                    break;
                case 9:
                    photo.premium = composite.decodeBooleanElement(descriptor, 9);
                    break;
                default:
                    // An index outside 0 to 9 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return UnsplashPhotoSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        UnsplashPhoto self = (UnsplashPhoto) value;
        SerialDescriptor descriptor = UnsplashPhotoSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // There is no shouldEncodeDefault check here, unlike UnsplashLinksSerializer: all ten
        // elements are written every time, null descriptions and default values included, so
        // encoding and then decoding yields the same field values.
        composite.encodeStringElement(descriptor, 0, self.id);
        composite.encodeIntElement(descriptor, 1, self.width);
        composite.encodeIntElement(descriptor, 2, self.height);
        composite.encodeNullableElement(descriptor, 3, StringSerializer.INSTANCE, self.description);
        composite.encodeNullableElement(descriptor, 4, StringSerializer.INSTANCE, self.altDescription);
        composite.encodeSerializableElement(descriptor, 5, UnsplashUrlsSerializer.INSTANCE, self.urls);
        composite.encodeSerializableElement(descriptor, 6, UnsplashLinksSerializer.INSTANCE, self.links);
        composite.encodeSerializableElement(descriptor, 7, UnsplashUserSerializer.INSTANCE, self.user);
        composite.encodeBooleanElement(descriptor, 8, self.sponsored);
        composite.encodeBooleanElement(descriptor, 9, self.premium);
        composite.endStructure(descriptor);
    }
}
