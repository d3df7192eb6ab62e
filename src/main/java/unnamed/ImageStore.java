/*
 * The UI's images: decodes a WallpaperImage's blob file (the blob store's file for its fileId) into
 * a Bitmap no larger than asked, on a background thread, and keeps the results in a memory cache
 * shared by every store (load() does the same for any image file). A screen asks with
 * bitmap(image, maxSizePx): the answer is a state whose value is null while the file is decoded,
 * then the Bitmap, or FAILED when the file is missing or not an image; the state changes on the main
 * thread, so the composables that read it are composed again. The screens' image actions go through
 * the store too: next() (the controller's next wallpaper, through container, which the view model
 * sets).
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ImageStore {
    /** The value of a bitmap state whose file could not be decoded. */
    public static final Object FAILED = new Object() {
        @Override
        public String toString() {
            return "FAILED";
        }
    };
    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "ImageStore");
        thread.setDaemon(true);
        return thread;
    });

    /** Decoded bitmaps and their states by "path@maxSizePx", at most about 32 MB of pixels. */
    private static final LruCache<String, MutableState> states = new LruCache<String, MutableState>(32 << 20) {
        @Override
        protected int sizeOf(String key, MutableState state) {
            Object value = state.getValue();
            return value instanceof Bitmap ? Math.max(1, ((Bitmap) value).getAllocationByteCount()) : 1;
        }
    };

    public final BlobSource blobs;
    /** The app container whose controller next() asks; set by whoever builds the store. */
    public AppContainer container;

    public ImageStore(BlobSource blobs) {
        this.blobs = blobs;
    }

    /** Asks the wallpaper controller for the next wallpaper of every screen. */
    public void next() {
        container.importer.execute(new ImportAction(container.importer, null, (byte) 0));
    }

    /** The blob file that holds the image. */
    public File file(WallpaperImage image) {
        return blobs.fileFor(image.fileId);
    }

    /**
     * The state of the image decoded to fit in maxSizePx on both sides (0: full size). The first
     * request starts the decode; later ones answer the same state.
     */
    public MutableState bitmap(WallpaperImage image, int maxSizePx) {
        return load(file(image), maxSizePx);
    }

    /** The state of the image in file decoded to fit in maxSizePx (see bitmap). */
    public static MutableState load(File file, int maxSizePx) {
        String key = file.getPath() + "@" + maxSizePx;
        MutableState state;
        synchronized (states) {
            state = states.get(key);
            if (state != null) {
                return state;
            }
            state = new MutableState(null);
            states.put(key, state);
        }
        MutableState target = state;
        DECODER.execute(() -> {
            Object result = decode(file, maxSizePx);
            MainDispatcher.HANDLER.post(() -> {
                synchronized (states) {
                    // The cache sizes an entry by its value when it is put and again when it is
                    // removed, so the state leaves before its value changes and comes back after:
                    // then it counts the bitmap's size. A failure is forgotten, so a later request
                    // tries the file again.
                    boolean cached = states.get(key) == target;
                    if (cached) {
                        states.remove(key);
                    }
                    target.setValue(result);
                    if (result == FAILED) {
                        states.remove(key);
                    } else if (cached) {
                        states.put(key, target);
                    }
                }
            });
        });
        return state;
    }

    /** The image in file scaled down by a power of two until it fits maxSizePx, or FAILED. */
    static Object decode(File file, int maxSizePx) {
        if (!file.isFile()) {
            return FAILED;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return FAILED;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        if (maxSizePx > 0) {
            while ((Math.max(bounds.outWidth, bounds.outHeight) + options.inSampleSize - 1) / options.inSampleSize > maxSizePx) {
                options.inSampleSize *= 2;
            }
        }
        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
        return bitmap != null ? bitmap : FAILED;
    }
}
