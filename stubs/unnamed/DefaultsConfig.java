/*
 * Stand-in for the object DefaultsHolder builds: one of the code's switching lambdas, made by kind.
 */
package unnamed;

public final class DefaultsConfig {
    public DefaultsConfig(byte kind) {
    }
}
