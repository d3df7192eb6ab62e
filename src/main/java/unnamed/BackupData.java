/*
 * The backup.json of a backup archive (Kotlin data.Backup): its format version (1) and the
 * user's own data from AppData: sources, screen feeds and appearances, parallax, favorites and
 * history. The image files travel beside it as blobs.
 */
package unnamed;

import dev.talriren.wallpapermoe.data.Backup$Companion;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Immutable holder of one backup with value semantics: equals, hashCode and toString cover all
 * nine fields. The mask constructor below supplies the defaults, and BackupSerializer falls back
 * on them for elements it did not read.
 */
public final class BackupData {
    /**
     * serializer() below goes through this companion to reach the serializer.
     */
    public static final Backup$Companion Companion = new Backup$Companion();
    public final int version;
    public final List<SourceEntry> sources;
    public final SourceSelection home;
    /**
     * The only field that may be null. equals and hashCode use Objects helpers for it, but call
     * methods directly on every other reference field, so those must be non-null.
     */
    public final SourceSelection lock;
    public final Appearance homeAppearance;
    public final Appearance lockAppearance;
    /**
     * Compared with Float.compare in equals. NaN therefore equals NaN, and 0.0f differs from
     * -0.0f.
     */
    public final float homeParallax;
    public final List<WallpaperImage> favorites;
    public final List<WallpaperImage> history;

    public BackupData(int version, List<SourceEntry> sources, SourceSelection home, SourceSelection lock,
            Appearance homeAppearance, Appearance lockAppearance, float homeParallax,
            List<WallpaperImage> favorites, List<WallpaperImage> history) {
        this.version = version;
        this.sources = sources;
        this.home = home;
        this.lock = lock;
        this.homeAppearance = homeAppearance;
        this.lockAppearance = lockAppearance;
        this.homeParallax = homeParallax;
        this.favorites = favorites;
        this.history = history;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public BackupData(int version, List<SourceEntry> sources, SourceSelection home, SourceSelection lock,
            Appearance homeAppearance, Appearance lockAppearance, float homeParallax,
            List<WallpaperImage> favorites, List<WallpaperImage> history, int mask) {
        // Each parameter's bit picks its default. For example, mask 9 (1 | 8) gives version 1 and
        // a null lock, and keeps every other argument. Mask 511 gives all defaults: version 1,
        // empty lists, home SourceSelection(null, SCREEN_OFF), lock null, a fresh Appearance for
        // each screen and parallax 0.
        this((mask & 1) != 0 ? 1 : version,
                (mask & 2) != 0 ? Collections.emptyList() : sources,
                (mask & 4) != 0 ? new SourceSelection(null, WallpaperInterval.SCREEN_OFF) : home,
                (mask & 8) != 0 ? null : lock,
                (mask & 16) != 0 ? new Appearance() : homeAppearance,
                (mask & 32) != 0 ? new Appearance() : lockAppearance,
                (mask & 64) != 0 ? 0.0f : homeParallax,
                (mask & 128) != 0 ? Collections.emptyList() : favorites,
                (mask & 256) != 0 ? Collections.emptyList() : history);
    }

    /**
     * The serializer as Kotlin code reaches it, BackupData.serializer(), typed for BackupData.
     */
    @SuppressWarnings("unchecked")
    public static kotlinx.serialization.KSerializer<BackupData> serializer() {
        // The companion answers a serializer of unchecked type, so it is cast to the BackupData
        // form that Kotlin callers expect.
        return (kotlinx.serialization.KSerializer) Companion.serializer();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BackupData)) {
            return false;
        }
        BackupData that = (BackupData) other;
        // Fields are compared in declaration order, and any difference ends the check early. The
        // lists compare element by element, so two empty lists of different classes are equal.
        return this.version == that.version
                && this.sources.equals(that.sources)
                && this.home.equals(that.home)
                && Objects.equals(this.lock, that.lock)
                && this.homeAppearance.equals(that.homeAppearance)
                && this.lockAppearance.equals(that.lockAppearance)
                && Float.compare(this.homeParallax, that.homeParallax) == 0
                && this.favorites.equals(that.favorites)
                && this.history.equals(that.history);
    }

    @Override
    public int hashCode() {
        // Mixes the fields in the same order as equals, multiplying by 31 at each step.
        // Float.hashCode agrees with Float.compare, so objects that are equal always hash alike.
        int result = Integer.hashCode(this.version);
        result = result * 31 + this.sources.hashCode();
        result = result * 31 + this.home.hashCode();
        result = result * 31 + Objects.hashCode(this.lock);
        result = result * 31 + this.homeAppearance.hashCode();
        result = result * 31 + this.lockAppearance.hashCode();
        result = result * 31 + Float.hashCode(this.homeParallax);
        result = result * 31 + this.favorites.hashCode();
        result = result * 31 + this.history.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints the Kotlin class name Backup, not BackupData.
        return "Backup(version=" + this.version + ", sources=" + this.sources + ", home=" + this.home + ", lock=" + this.lock + ", homeAppearance=" + this.homeAppearance + ", lockAppearance=" + this.lockAppearance + ", homeParallax=" + this.homeParallax + ", favorites=" + this.favorites + ", history=" + this.history + ")";
    }
}
