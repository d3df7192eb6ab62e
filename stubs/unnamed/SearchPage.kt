/*
 * One page of a Wallhaven search: the usable wallpapers on it and the number of the last page.
 */
package unnamed

data class SearchPage(val wallpapers: List<Wallpaper>, val lastPage: Int)
