/*
 * Stand-in for kotlinx.serialization.internal.GeneratedSerializer, the interface of plugin-made
 * class serializers: childSerializers gives one serializer per descriptor element.
 */
package unnamed;

public interface GeneratedSerializer extends ModelSerializer, kotlinx.serialization.internal.GeneratedSerializer<Object> {
}
