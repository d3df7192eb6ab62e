/*
 * Stand-in for kotlin.coroutines.Continuation under the name the decompiled suspend lambdas take
 * their completion by.
 */
package unnamed;

public interface ResumeHandle extends kotlin.coroutines.Continuation<Object> {
}
