/*
 * The app's whole stored state (Kotlin model AppData), kept in files/state.json: the sources,
 * the source feeding the home screen and the one feeding the lock screen (null: the lock screen
 * follows home), the appearance of each screen, the home parallax, the network and account
 * settings, what each screen shows and has prepared next, the favorites and history, and a
 * state per source. Immutable; changes go through copy.
 */
package unnamed;

import dev.talriren.wallpapermoe.model.AppData$Companion;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A value object whose 15 fields have fixed indices 0 to 14, the same as AppDataSerializer's
 * elements. Bit 1 << i in the mask constructors and in copy refers to field i.
 */
public final class AuthResult {
    public static final AppData$Companion Companion = new AppData$Companion();
    public final List<SourceEntry> sources;
    /**
     * Treated as non-null: equals and hashCode call methods on it directly. The same holds for
     * every field except lock and pixivAccount.
     */
    public final SourceSelection home;
    /**
     * Null means the lock screen follows home: resolveTarget then maps LOCK to HOME, and
     * optionsFor returns home.
     */
    public final SourceSelection lock;
    public final Appearance homeAppearance;
    public final Appearance lockAppearance;
    public final float homeParallax;
    public final boolean unmeteredOnly;
    public final String wallhavenApiKey;
    public final PixivAccount pixivAccount;
    public final List<WallpaperImage> history;
    public final Map<ImportOptions, Shown> shown;
    /**
     * Holds each screen's prepared candidates. AppViewModel.deleteSource leaves it unchanged,
     * because bit 11 stays set in its copy mask.
     */
    public final Map<ImportOptions, List<Candidate>> prepared;
    public final List<WallpaperImage> favorites;
    public final Map<String, List<Saved>> saved;
    /**
     * Keyed by source id. AppViewModel.deleteSource drops a removed source's entry here and in
     * saved.
     */
    public final Map<String, SourceState> states;

    /**
     * Stores the arguments exactly as given, with no checks and no copies, so any list or map
     * passed in stays shared with the caller.
     */
    public AuthResult(List<SourceEntry> sources, SourceSelection home, SourceSelection lock,
            Appearance homeAppearance, Appearance lockAppearance, float homeParallax,
            boolean unmeteredOnly, String wallhavenApiKey, PixivAccount pixivAccount,
            List<WallpaperImage> history, Map<ImportOptions, Shown> shown,
            Map<ImportOptions, List<Candidate>> prepared, List<WallpaperImage> favorites,
            Map<String, List<Saved>> saved, Map<String, SourceState> states) {
        this.sources = sources;
        this.home = home;
        this.lock = lock;
        this.homeAppearance = homeAppearance;
        this.lockAppearance = lockAppearance;
        this.homeParallax = homeParallax;
        this.unmeteredOnly = unmeteredOnly;
        this.wallhavenApiKey = wallhavenApiKey;
        this.pixivAccount = pixivAccount;
        this.history = history;
        this.shown = shown;
        this.prepared = prepared;
        this.favorites = favorites;
        this.saved = saved;
        this.states = states;
    }

    /**
     * Kotlin's default-argument constructor: bit i of mask set means parameter i takes its
     * default value instead of the argument.
     */
    public AuthResult(List<SourceEntry> sources, SourceSelection home, SourceSelection lock,
            Appearance homeAppearance, Appearance lockAppearance, float homeParallax,
            boolean unmeteredOnly, String wallhavenApiKey, PixivAccount pixivAccount,
            List<WallpaperImage> history, Map<ImportOptions, Shown> shown,
            Map<ImportOptions, List<Candidate>> prepared, List<WallpaperImage> favorites,
            Map<String, List<Saved>> saved, Map<String, SourceState> states, int mask) {
        // A set bit i replaces field i with its default. For example, mask 0x6000 (8192 | 16384)
        // keeps every argument but replaces saved and states with empty maps; the deserializer
        // passes the bits of elements it did not read.
        this((mask & 1) != 0 ? Collections.emptyList() : sources,
                (mask & 2) != 0 ? new SourceSelection(null, WallpaperInterval.SCREEN_OFF) : home,
                (mask & 4) != 0 ? null : lock,
                (mask & 8) != 0 ? new Appearance() : homeAppearance,
                (mask & 16) != 0 ? new Appearance() : lockAppearance,
                (mask & 32) != 0 ? 0.0f : homeParallax,
                (mask & 64) != 0 ? false : unmeteredOnly,
                (mask & 128) != 0 ? "" : wallhavenApiKey,
                (mask & 256) != 0 ? null : pixivAccount,
                (mask & 512) != 0 ? Collections.emptyList() : history,
                (mask & 1024) != 0 ? Collections.emptyMap() : shown,
                (mask & 2048) != 0 ? Collections.emptyMap() : prepared,
                (mask & 4096) != 0 ? Collections.emptyList() : favorites,
                (mask & 8192) != 0 ? Collections.emptyMap() : saved,
                (mask & 16384) != 0 ? Collections.emptyMap() : states);
    }

    /**
     * The call form StateTask builds the initial state with, which passes no values for saved and
     * states: both take their defaults, like every field whose bit is set in mask.
     */
    public AuthResult(List<SourceEntry> sources, SourceSelection home, SourceSelection lock, Appearance homeAppearance,
            Appearance lockAppearance, float homeParallax, boolean unmeteredOnly, String wallhavenApiKey,
            PixivAccount pixivAccount, List<WallpaperImage> history, Map<ImportOptions, Shown> shown,
            Map<ImportOptions, List<Candidate>> prepared, List<WallpaperImage> favorites, int mask) {
        // OR-ing in 0x6000 forces bits 13 and 14, so the nulls passed for saved and states are
        // never stored. With mask 0 the result holds every argument plus two empty maps.
        this(sources, home, lock, homeAppearance, lockAppearance, homeParallax, unmeteredOnly, wallhavenApiKey,
                pixivAccount, history, shown, prepared, favorites, null, null, mask | 0x6000);
    }

    /**
     * Kotlin's copy with defaults: a set bit i in mask keeps this object's field i, a clear bit
     * takes the argument.
     */
    public static AuthResult copy(AuthResult self, List<SourceEntry> sources, SourceSelection home, SourceSelection lock,
            Appearance homeAppearance, Appearance lockAppearance, float homeParallax,
            boolean unmeteredOnly, String wallhavenApiKey, PixivAccount pixivAccount,
            List<WallpaperImage> history, Map<ImportOptions, Shown> shown,
            Map<ImportOptions, List<Candidate>> prepared, List<WallpaperImage> favorites,
            Map<String, List<Saved>> saved, Map<String, SourceState> states, int mask) {
        // Here a set bit means keep, the reverse of the default-argument constructor. deleteSource
        // passes 0x7FFF with bits 0, 1, 2, 13 and 14 cleared (0x1FF8), so it replaces sources,
        // home, lock, saved and states and keeps the other ten fields. Arguments under set bits
        // are ignored, so placeholders such as null or 0 are fine there.
        return new AuthResult((mask & 1) != 0 ? self.sources : sources,
                (mask & 2) != 0 ? self.home : home,
                (mask & 4) != 0 ? self.lock : lock,
                (mask & 8) != 0 ? self.homeAppearance : homeAppearance,
                (mask & 16) != 0 ? self.lockAppearance : lockAppearance,
                (mask & 32) != 0 ? self.homeParallax : homeParallax,
                (mask & 64) != 0 ? self.unmeteredOnly : unmeteredOnly,
                (mask & 128) != 0 ? self.wallhavenApiKey : wallhavenApiKey,
                (mask & 256) != 0 ? self.pixivAccount : pixivAccount,
                (mask & 512) != 0 ? self.history : history,
                (mask & 1024) != 0 ? self.shown : shown,
                (mask & 2048) != 0 ? self.prepared : prepared,
                (mask & 4096) != 0 ? self.favorites : favorites,
                (mask & 8192) != 0 ? self.saved : saved,
                (mask & 16384) != 0 ? self.states : states);
    }

    /**
     * The source with this id, or null when there is none.
     */
    public final SourceEntry findSource(String id) {
        // Scans in list order, so with duplicate ids the first match wins. An empty list or a null
        // id gives null; each source's own id must not be null, since equals is called on it.
        for (SourceEntry source : sources) {
            if (source.id.equals(id)) {
                return source;
            }
        }
        return null;
    }

    /**
     * Whether an image with the same id is among the favorites.
     */
    public final boolean isFavorite(WallpaperImage image) {
        // Matches on id alone, so a favorite whose other details differ still counts. An empty
        // favorites list gives false.
        for (WallpaperImage favorite : favorites) {
            if (favorite.id.equals(image.id)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The screen whose feed serves screen: while lock is null the lock screen follows home.
     */
    public final ImportOptions resolveTarget(ImportOptions screen) {
        // Only LOCK with a null lock is redirected. HOME, a LOCK that has its own feed, and any
        // other value all come back unchanged.
        return screen == ImportOptions.LOCK && lock == null ? ImportOptions.HOME : screen;
    }

    /**
     * The feed that serves screen, home's for the lock screen while it follows home.
     */
    public final SourceSelection optionsFor(ImportOptions screen) {
        // Anything that does not resolve to HOME gets lock. With lock set, LOCK returns lock; with
        // lock null, LOCK resolves to HOME and returns home.
        return resolveTarget(screen) == ImportOptions.HOME ? home : lock;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false before any field is read.
        if (!(other instanceof AuthResult)) {
            return false;
        }
        AuthResult that = (AuthResult) other;
        // Compares all 15 fields. Float.compare makes NaN equal to NaN and -0.0 unequal to 0.0,
        // which agrees with Float.hashCode below, so equal objects always hash alike.
        return this.sources.equals(that.sources)
                && this.home.equals(that.home)
                && Objects.equals(this.lock, that.lock)
                && this.homeAppearance.equals(that.homeAppearance)
                && this.lockAppearance.equals(that.lockAppearance)
                && Float.compare(this.homeParallax, that.homeParallax) == 0
                && this.unmeteredOnly == that.unmeteredOnly
                && this.wallhavenApiKey.equals(that.wallhavenApiKey)
                && Objects.equals(this.pixivAccount, that.pixivAccount)
                && this.history.equals(that.history)
                && this.shown.equals(that.shown)
                && this.prepared.equals(that.prepared)
                && this.favorites.equals(that.favorites)
                && this.saved.equals(that.saved)
                && this.states.equals(that.states);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. Through
        // Objects.hashCode, a null lock or pixivAccount adds 0.
        int result = this.sources.hashCode();
        result = result * 31 + this.home.hashCode();
        result = result * 31 + Objects.hashCode(this.lock);
        result = result * 31 + this.homeAppearance.hashCode();
        result = result * 31 + this.lockAppearance.hashCode();
        result = result * 31 + Float.hashCode(this.homeParallax);
        result = result * 31 + Boolean.hashCode(this.unmeteredOnly);
        result = result * 31 + this.wallhavenApiKey.hashCode();
        result = result * 31 + Objects.hashCode(this.pixivAccount);
        result = result * 31 + this.history.hashCode();
        result = result * 31 + this.shown.hashCode();
        result = result * 31 + this.prepared.hashCode();
        result = result * 31 + this.favorites.hashCode();
        result = result * 31 + this.saved.hashCode();
        result = result * 31 + this.states.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Uses the Kotlin class name AppData and lists all fields in declaration order, in the
        // form a Kotlin data class gives.
        return "AppData(sources=" + this.sources + ", home=" + this.home + ", lock=" + this.lock + ", homeAppearance=" + this.homeAppearance + ", lockAppearance=" + this.lockAppearance + ", homeParallax=" + this.homeParallax + ", unmeteredOnly=" + this.unmeteredOnly + ", wallhavenApiKey=" + this.wallhavenApiKey + ", pixivAccount=" + this.pixivAccount + ", history=" + this.history + ", shown=" + this.shown + ", prepared=" + this.prepared + ", favorites=" + this.favorites + ", saved=" + this.saved + ", states=" + this.states + ")";
    }
}
