/*
 * Stand-in for kotlin.reflect.KClass under the name the model companions use; ClassRef holds the
 * code.
 */
package unnamed;

import kotlin.reflect.KClass;

public final class SerialClassRef extends ClassRef {
    public SerialClassRef(KClass kClass) {
        super(kClass);
    }
}
