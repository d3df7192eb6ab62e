/*
 * Stand-in for kotlinx.serialization.internal.ObjectSerializer: serializes a Kotlin object (a
 * field-less route) as an empty structure and always decodes to the one instance.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SingletonSerializer extends ForwardingSerializer {
    public SingletonSerializer(String serialName, Object instance, Annotation[] classAnnotations) {
        super(new ObjectSerializer<>(serialName, instance, classAnnotations));
    }
}
