/*
 * The viewer's view model: keeps the blob files of the images the viewer pages through in use
 * (entered in the blob store's lock map, whose names the cache pruning of BackgroundImageJob state
 * 14 keeps), so a file stays while it may be shown even after its image left the state (an image
 * unfavorited in the viewer). BackgroundImageJob state 15 tells it the images; it lets their files
 * go when told others and when it is cleared.
 */
package unnamed;

import android.app.Application;

import dev.talriren.wallpapermoe.MoeApp;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class PageModel extends ScreenModel implements ImageCollection {
    private final BlobSource blobs;
    /** The names this model entered in the lock map. */
    private final Set<String> held = new HashSet<>();

    public PageModel(Application application) {
        this.blobs = ((MoeApp) application).getAppComponent().blobStore;
    }

    @Override
    public void update(List images) {
        synchronized (blobs.lock) {
            release();
            for (Object image : images) {
                String name = ((WallpaperImage) image).fileId;
                if (!blobs.lock.containsKey(name)) {
                    blobs.lock.put(name, this);
                    held.add(name);
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        synchronized (blobs.lock) {
            release();
        }
    }

    private void release() {
        for (String name : held) {
            blobs.lock.remove(name, this);
        }
        held.clear();
    }
}
