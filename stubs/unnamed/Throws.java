/*
 * Stand-in for kotlin's Result check in decompiled suspend bodies (a failed result is thrown) and its
 * success value, kotlin's setOf(element), and other static helpers the code reaches through this name.
 * invalidate is a node's invalidation after its element changed; the stand-in layout keeps no such
 * node, so there is nothing to redo.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.collections.SetsKt;

public final class Throws {
    private Throws() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /**
     * The blobs the app state still refers to, by file name (an image's fileId): those of the
     * history, of what each screen shows and has prepared, of the favorites and of the saved
     * images.
     */
    public static CacheSnapshot snapshotOf(AuthResult state) {
        LinkedHashMap<String, WallpaperImage> entries = new LinkedHashMap<>();
        for (WallpaperImage image : state.history) {
            entries.put(image.fileId, image);
        }
        for (Shown shown : state.shown.values()) {
            entries.put(shown.image.fileId, shown.image);
        }
        for (List<Candidate> candidates : state.prepared.values()) {
            for (Candidate candidate : candidates) {
                entries.put(candidate.image.fileId, candidate.image);
            }
        }
        for (WallpaperImage image : state.favorites) {
            entries.put(image.fileId, image);
        }
        for (List<Saved> saved : state.saved.values()) {
            for (Saved item : saved) {
                entries.put(item.image.fileId, item.image);
            }
        }
        CacheSnapshot snapshot = new CacheSnapshot();
        snapshot.entries = entries;
        return snapshot;
    }

    /** kotlin's setOf(element): a read-only set of the one element. */
    public static <T> Set<T> singletonSet(T element) {
        return SetsKt.setOf(element);
    }

    /** The state with the feed of screen (HOME or LOCK) replaced; a null LOCK feed makes the lock screen follow home. */
    public static AuthResult withOptions(AuthResult state, ImportOptions screen, SourceSelection options) {
        return screen == ImportOptions.HOME
                ? AuthResult.copy(state, null, options, null, null, null, 0.0F, false, null, null, null, null, null, null, null, null, 0x7FFF & ~2)
                : AuthResult.copy(state, null, null, options, null, null, 0.0F, false, null, null, null, null, null, null, null, null, 0x7FFF & ~4);
    }

    /** The state with the Pixiv account replaced. */
    public static AuthResult withAccount(AuthResult state, PixivAccount account) {
        return AuthResult.copy(state, null, null, null, null, null, 0.0F, false, null, account, null, null, null, null, null, null, 0x7FFF & ~256);
    }

    /** The state with the saved images of the source sourceId replaced by what update makes of them (an empty list when it has none). */
    @SuppressWarnings("unchecked")
    public static AuthResult withEntries(AuthResult state, String sourceId, ObjectAction update) {
        java.util.LinkedHashMap<String, List<Saved>> saved = new java.util.LinkedHashMap<>(state.saved);
        List<Saved> current = saved.get(sourceId);
        saved.put(sourceId, (List<Saved>) update.invoke(current != null ? current : java.util.Collections.emptyList()));
        return AuthResult.copy(state, null, null, null, null, null, 0.0F, false, null, null, null, null, null, null, saved, null, 0x7FFF & ~8192);
    }

    public static void invalidate(UiNode node) {
    }

    /** kotlin's Result.success(value) as compiled: the value itself. */
    public static Object wrap(Object value) {
        return value;
    }
}
