/*
 * Kind 2: an image card's save action: saves the image's blob file to the gallery through the
 * store f, off the main thread, and says how it went in a toast.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import dev.talriren.wallpapermoe.R;

public final class oq2 implements bx0 {
    public final byte kind;
    public ImageStore f;

    public oq2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object image, Object context) {
        Context app = ((Context) context).getApplicationContext();
        ImageStore.background(() -> {
            boolean saved = f.saveToGallery(app, (WallpaperImage) image);
            MainDispatcher.HANDLER.post(() -> Toast.makeText(app, saved ? R.string.gallery_save_success : R.string.gallery_save_failure,
                    Toast.LENGTH_SHORT).show());
        });
        return kotlin.Unit.INSTANCE;
    }
}
