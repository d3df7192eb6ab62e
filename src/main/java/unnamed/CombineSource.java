/*
 * The app's Recipe under the name Combine implements; RecipeData holds the code.
 */
package unnamed;

public interface CombineSource extends RecipeData {
}
