/*
 * One wallpaper found by a Wallhaven search: its id, the full image URL and, when known, a
 * thumbnail URL.
 */
package unnamed

data class Wallpaper(val wallpaperId: String, val previewUrl: String, val thumbnailUrl: String?)
