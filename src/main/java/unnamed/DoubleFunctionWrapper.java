/*
 * Adapts the function field to DoubleUnaryOperator. It casts the field to DoubleFunction, applies
 * it to the operand and unboxes the Number it returns.
 */
package unnamed;

import java.util.function.DoubleFunction;
import java.util.function.DoubleUnaryOperator;

public final class DoubleFunctionWrapper implements DoubleUnaryOperator {
    public final byte switching_field;
    public ObjectAction function;

    public DoubleFunctionWrapper(byte kind) {
        this.switching_field = kind;
    }

    @Override
    public final double applyAsDouble(double operand) {
        byte kind = this.switching_field;
        DoubleFunction fn = (DoubleFunction) this.function;
        // Every kind takes the same path. A result that is not a Number throws ClassCastException,
        // as does a function that is not a DoubleFunction.
        switch (kind) {
            case 0:
                return ((Number) fn.apply(operand)).doubleValue();
            default:
                return ((Number) fn.apply(operand)).doubleValue();
        }
    }
}
