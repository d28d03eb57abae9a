// Host fix, not app code: Robolectric 4.18.1's wallpaper shadow names this API 36 class, which
// SDK 35 lacks; without it the first touch of WallpaperManager throws NoClassDefFoundError.
package android.app.wallpaper;

public final class WallpaperDescription {
}
