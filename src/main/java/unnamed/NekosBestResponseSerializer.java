/*
 * Serializer of NekoResponse (Kotlin NekosBest.Response), in the form the serialization plugin
 * generates: the element "results", a list of items, empty when missing.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Reads and writes a nekos.best reply whose single optional element, "results", is a list of items
 * decoded by NekosBestItemSerializer. If "results" is missing, deserialize gives an empty list.
 * serialize always writes the list, even when it is empty.
 */
public final class NekosBestResponseSerializer implements GeneratedSerializer {
    public static final NekosBestResponseSerializer INSTANCE = new NekosBestResponseSerializer();
    private static final kotlinx.serialization.KSerializer resultsSerializer = BuiltinSerializersKt.ListSerializer(NekosBestItemSerializer.INSTANCE);
    private static final SerialDescriptor descriptor;

    static {
        Entries entries = new Entries("dev.talriren.wallpapermoe.source.NekosBest.Response", NekosBestResponseSerializer.INSTANCE, 1);
        // true marks "results" as having a default, so a reply without it still decodes.
        entries.addElement("results", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{resultsSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NekosBestResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Starts at the default, so a reply such as {} yields a response whose results list is
        // empty rather than null.
        List results = Collections.emptyList();
        while (true) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Index 0 is the only element. Any other index that is not -1 fails with
            // UnknownFieldException.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The current list is passed as the previous value, so a repeated "results" element is
            // decoded with the earlier list to hand.
            results = (List) composite.decodeSerializableElement(descriptor, 0, resultsSerializer, results);
        }
        composite.endStructure(descriptor);
        // The new response's results field is filled in only after endStructure, once the whole
        // element has been read.
        NekoResponse response = new NekoResponse();
        response.results = results;
        return response;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NekosBestResponseSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        NekoResponse self = (NekoResponse) value;
        SerialDescriptor descriptor = NekosBestResponseSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, resultsSerializer, self.results);
        composite.endStructure(descriptor);
    }
}
