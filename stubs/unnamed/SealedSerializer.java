/*
 * Stand-in for kotlinx.serialization.SealedClassSerializer: the serializer of a sealed class,
 * given its subclasses and their serializers in matching order. It builds the real one, so Json
 * writes the subclass's serial name under the class discriminator ("type") and picks the subclass
 * serializer by it when reading.
 */
package unnamed;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.SealedClassSerializer;

public class SealedSerializer extends ForwardingSerializer {
    public SealedSerializer(String serialName, ClassRef baseClass, ClassRef[] subclasses, DataSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        super(create(serialName, baseClass, subclasses, subclassSerializers, classAnnotations));
    }

    private static SealedClassSerializer create(String serialName, ClassRef baseClass, ClassRef[] subclasses, DataSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        KClass[] classes = new KClass[subclasses.length];
        for (int i = 0; i < subclasses.length; i++) {
            classes[i] = subclasses[i].kClass;
        }
        return new SealedClassSerializer(serialName, baseClass.kClass, classes, subclassSerializers, classAnnotations);
    }
}
