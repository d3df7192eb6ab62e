/*
 * What a screen's wallpaper state is, as its title section shows it; t93 is the failed one.
 */
package unnamed;

public interface w93 {
}
