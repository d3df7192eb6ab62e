/*
 * Stand-in for kotlinx.serialization.internal.EnumSerializer under the app's serializer type: the
 * serializer the plugin makes for a @Serializable enum, writing each constant by its name.
 */
package unnamed;

import kotlinx.serialization.internal.EnumsKt;

public final class EnumSerializer extends ForwardingSerializer {
    public EnumSerializer(String serialName, Enum[] values) {
        super(EnumsKt.createSimpleEnumSerializer(serialName, values));
    }
}
