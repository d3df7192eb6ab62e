/*
 * Stand-in for kotlin.jvm.internal.Ref.ObjectRef: one value a lambda writes for its caller.
 */
package unnamed;

public final class BackupHolder {
    public Object value;
}
