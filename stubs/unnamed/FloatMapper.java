/*
 * Stand-in for a float-to-float function (a Compose easing or value transform) under the name
 * IdentityFloatMapper implements.
 */
package unnamed;

public interface FloatMapper {
    float map(float value);
}
