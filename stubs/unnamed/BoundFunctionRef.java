/*
 * Stand-in for kotlin.reflect.KFunction under a letter name: the face a bound function reference
 * (ImageFunctionReference) is cast to before it is used as a function. No reflection is asked of it here.
 */
package unnamed;

public interface BoundFunctionRef {
}
