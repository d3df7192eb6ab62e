/*
 * Stand-in for kotlin.jvm.functions.Function0 under one of the names the code gives it;
 * implementations name their method run.
 */
package unnamed;

public interface Task extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return run();
    }

    default Object run() {
        return invoke();
    }
}
