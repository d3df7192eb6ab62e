/*
 * Stand-in for kotlin's Result check in decompiled suspend bodies (a failed result is thrown),
 * kotlin's setOf(element), and other static helpers the code reaches through this name.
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
}
