/*
 * Serializer of NekoItem (Kotlin NekosBest.Item), in the form the serialization plugin generates:
 * the optional elements "url", "artistUrl", "artistName" and "sourceUrl", in that order.
 */
package unnamed;

import java.lang.invoke.VarHandle;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes one nekos.best image as four optional, nullable strings: "url", "artistUrl",
 * "artistName" and "sourceUrl". deserialize collects the elements in any order into slots indexed
 * by element index, then copies them into a new NekoItem. A field that is absent stays null.
 * serialize walks the same four indices and leaves out null fields unless the format asks for
 * defaults.
 */
public final class NekosBestItemSerializer implements GeneratedSerializer {
    public static final NekosBestItemSerializer INSTANCE = new NekosBestItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Every element is added with true, so none is required and deserialize needs no
        // missing-field check.
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.NekosBest.Item", NekosBestItemSerializer.INSTANCE, 4);
        entries.addElement("url", true);
        entries.addElement("artistUrl", true);
        entries.addElement("artistName", true);
        entries.addElement("sourceUrl", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        kotlinx.serialization.KSerializer text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new kotlinx.serialization.KSerializer[]{text, text, text, text};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NekosBestItemSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Slot i holds element i. A slot that is never read stays null, which is each field's
        // default.
        String[] values = new String[4];
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Only indices 0 to 3 exist. Any other index that is not -1 fails with
            // UnknownFieldException.
            if (index < 0 || index > 3) {
                throw new UnknownFieldException(index);
            }
            // The slot's earlier value is passed in, so a repeated element is decoded with the
            // previous value to hand.
            values[index] = (String) composite.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
        }
        composite.endStructure(descriptor);
        NekoItem item = new NekoItem();
        item.url = values[0];
        item.artistUrl = values[1];
        item.artistName = values[2];
        item.sourceUrl = values[3];
        // Keeps the four field writes ordered before any later store that hands the item to
        // another thread.
        VarHandle.storeStoreFence();
        return item;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NekosBestItemSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        NekoItem self = (NekoItem) value;
        String[] values = {self.url, self.artistUrl, self.artistName, self.sourceUrl};
        SerialDescriptor descriptor = NekosBestItemSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        for (int index = 0; index < 4; index++) {
            // Null is the default, so a null field is skipped. For example, an item with a null
            // artistName writes only three elements unless shouldEncodeDefault is true for index
            // 1.
            if (composite.shouldEncodeDefault(descriptor, index) || values[index] != null) {
                composite.encodeNullableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            }
        }
        composite.endStructure(descriptor);
    }
}
