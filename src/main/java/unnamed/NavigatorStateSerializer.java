/*
 * Serializer of NavigatorState (Kotlin ui.NavigatorState), in the form the serialization plugin
 * generates: the elements "backStacks", "selectedTab", in that order, under the serial name
 * "dev.talriren.wallpapermoe.ui.NavigatorState". Elements holding their default value are left
 * out unless the format encodes defaults; a missing required element fails with
 * MissingFieldException.
 */
package unnamed;

import dev.talriren.wallpapermoe.ui.Route$Companion;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

public final class NavigatorStateSerializer implements GeneratedSerializer {
    public static final NavigatorStateSerializer INSTANCE = new NavigatorStateSerializer();
    // Tab is a plain enum, so the plugin builds its serializer here, writing each tab by name.
    private static final kotlinx.serialization.KSerializer tabSerializer = new EnumSerializer("dev.talriren.wallpapermoe.ui.Tab", Tab.values());
    private static final kotlinx.serialization.KSerializer backStacksSerializer = BuiltinSerializersKt.MapSerializer(tabSerializer, BuiltinSerializersKt.ListSerializer(Route$Companion.INSTANCE.serializer()));
    private static final SerialDescriptor descriptor;

    static {
        // Element order fixes the indices used below; true marks an element with a default value.
        Entries entries = new Entries("dev.talriren.wallpapermoe.ui.NavigatorState", NavigatorStateSerializer.INSTANCE, 2);
        entries.addElement("backStacks", false);
        entries.addElement("selectedTab", true);
        descriptor = entries;
    }

    @Override
    public final kotlinx.serialization.KSerializer[] childSerializers() {
        return new kotlinx.serialization.KSerializer[]{backStacksSerializer, tabSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = NavigatorStateSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        Map<Tab, List<Route>> backStacks = null;
        Tab selectedTab = null;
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
                    backStacks = (Map) composite.decodeSerializableElement(descriptor, 0, backStacksSerializer, backStacks);
                    mask0 |= 1;
                    continue;
                }
                case 1: {
                    selectedTab = (Tab) composite.decodeSerializableElement(descriptor, 1, tabSerializer, selectedTab);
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
        if ((mask0 & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(mask0, 1, descriptor);
        }
        // Elements not read take their default values.
        return new NavigatorState(backStacks, selectedTab, ~mask0 & 3);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return NavigatorStateSerializer.descriptor;
    }

    @Override
    public final void serialize(StructureEncoder encoder, Object value) {
        NavigatorState self = (NavigatorState) value;
        SerialDescriptor descriptor = NavigatorStateSerializer.descriptor;
        StructureEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeSerializableElement(descriptor, 0, backStacksSerializer, self.backStacks);
        if (composite.shouldEncodeDefault(descriptor, 1) || !Objects.equals(self.selectedTab, Tab.TODAY)) {
            composite.encodeSerializableElement(descriptor, 1, tabSerializer, self.selectedTab);
        }
        composite.endStructure(descriptor);
    }
}
