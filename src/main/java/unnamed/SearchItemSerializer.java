/*
 * Converts SearchItem objects to and from a structure with two string elements, id at index 0 and
 * path at index 1, both described once in a shared static descriptor. Decoding reads elements in
 * whatever order the decoder reports them and fills any missing one with null. Encoding writes a
 * field only when it is non-null or when the encoder asks for defaults.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class SearchItemSerializer implements GeneratedSerializer {
    public static final SearchItemSerializer INSTANCE = new SearchItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.provider.wallhaven.SearchItem", ((GeneratedSerializer) SearchItemSerializer.INSTANCE), 2);
        entries.addElement("id", true);
        entries.addElement("path", true);
        descriptor = ((SerialDescriptor) entries);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches the element indices in the descriptor: id first, then path, both wrapped
        // by the same helper around the string serializer.
        return new KSerializer[]{BuiltinSerializersKt.e(stringSerializer), BuiltinSerializersKt.e(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = SearchItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String id = null;
        String path = null;
        boolean reading = true;
        int mask0 = 0;
        while (reading) {
            // The loop ends when the decoder returns -1; any index other than 0 or 1 throws, so
            // unknown elements are rejected.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1: {
                    reading = false;
                    continue;
                }
                case 0: {
                    id = (String) composite.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    mask0 = mask0 | 1;
                    continue;
                }
                case 1: {
                    path = (String) composite.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, path);
                    mask0 = mask0 | 2;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        composite.endStructure(descriptor);
        SearchItem item = new SearchItem();
        // Bits in mask0 record which elements appeared; for input holding only path, mask0 is 2,
        // so id stays null and path takes the decoded value.
        if ((mask0 & 1) == 0) {
            item.id = null;
        } else {
            item.id = id;
        }

        if ((mask0 & 2) == 0) {
            item.path = null;
        } else {
            item.path = path;
        }

        VarHandle.storeStoreFence();
        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return SearchItemSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        SearchItem self = (SearchItem) value;
        String path = self.path;
        String id = self.id;
        SerialDescriptor descriptor = SearchItemSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        // A null field is left out unless defaults must be encoded, which matches decoding a
        // missing element back to null.
        if (composite.shouldEncodeDefault(descriptor) || id != null) {
            composite.encodeNullableElement(descriptor, 0, StringSerializer.INSTANCE, id);
        }

        if (composite.shouldEncodeDefault(descriptor) || path != null) {
            composite.encodeNullableElement(descriptor, 1, StringSerializer.INSTANCE, path);
        }

        composite.endStructure(descriptor);
    }
}
