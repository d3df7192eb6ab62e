/*
 * Serializer of UnsplashSource (Kotlin Recipe.Unsplash), in the form the serialization plugin
 * generates: the elements "query", "portrait", "landscape", in that order, under the serial
 * name "unsplash". Inside a Recipe the kind is told by this serial name under the class
 * discriminator "type". Every element has a default value and is left out while it holds it,
 * unless the format encodes defaults.
 */
package unnamed;


public final class RecipeUnsplashSerializer implements GeneratedSerializer {
    public static final RecipeUnsplashSerializer INSTANCE = new RecipeUnsplashSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("unsplash", RecipeUnsplashSerializer.INSTANCE, 3);
        entries.addElement("query", true);
        entries.addElement("portrait", true);
        entries.addElement("landscape", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{StringSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, kotlinx.serialization.internal.BooleanSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = RecipeUnsplashSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String query = null;
        boolean portrait = false;
        boolean landscape = false;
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
                    query = composite.decodeStringElement(descriptor, 0);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    portrait = composite.decodeBooleanElement(descriptor, 1);
                    mask0 |= 2;
                    continue;
                }
                case 2: {
                    landscape = composite.decodeBooleanElement(descriptor, 2);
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
        return new UnsplashSource(query, portrait, landscape, ~mask0 & 7);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return RecipeUnsplashSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        UnsplashSource self = (UnsplashSource) value;
        SerialDescriptor descriptor = RecipeUnsplashSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        if (composite.shouldEncodeDefault(descriptor, 0) || !self.query.equals("")) {
            composite.encodeStringElement(descriptor, 0, self.query);
        }
        if (composite.shouldEncodeDefault(descriptor, 1) || self.portrait != true) {
            composite.encodeBooleanElement(descriptor, 1, self.portrait);
        }
        if (composite.shouldEncodeDefault(descriptor, 2) || self.landscape != false) {
            composite.encodeBooleanElement(descriptor, 2, self.landscape);
        }
        composite.endStructure(descriptor);
    }
}
