/*
 * Stand-in for kotlinx.serialization.SealedClassSerializer under the name the model companions
 * use; SealedSerializer holds the code.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ModelSealedSerializer extends SealedSerializer {
    public ModelSealedSerializer(String serialName, SerialClassRef baseClass, SerialClassRef[] subclasses, ModelSerializer[] subclassSerializers, Annotation[] classAnnotations) {
        super(serialName, baseClass, subclasses, subclassSerializers, classAnnotations);
    }
}
