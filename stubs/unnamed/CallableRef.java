/*
 * Stand-in for kotlin's FunctionReferenceImpl as the code builds a bound function reference
 * (navigator::open): the receiver, owner class, name, JVM signature and flags, with kotlin's
 * equality (the same function of an equal receiver) and arity. (Extending kotlin's own class is
 * not possible from Java here: it implements the raw Function type the function-type interfaces
 * parameterize.) The subclasses call the referenced function, chosen by kind.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.internal.FunctionBase;

public abstract class CallableRef implements FunctionBase<Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final byte kind;

    public CallableRef(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.kind = kind;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CallableRef)) {
            return false;
        }
        CallableRef that = (CallableRef) other;
        return owner == that.owner && name.equals(that.name) && signature.equals(that.signature) && flags == that.flags
                && arity == that.arity && Objects.equals(receiver, that.receiver);
    }

    @Override
    public int hashCode() {
        return ((owner == null ? 0 : owner.hashCode() * 31) + name.hashCode()) * 31 + signature.hashCode();
    }

    @Override
    public String toString() {
        return "function " + name + " (Kotlin reflection is not available)";
    }
}
