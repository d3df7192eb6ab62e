/*
 * What the viewer does with the images it shows, on behalf of the app's view model: the images it
 * knows beyond the stored state (extraImages, by id), the image store its pages draw from, and the
 * actions on one image: favorite or unfavorite it in the stored state, save it to the gallery
 * (BackgroundImageJob state 13), hand it to the share sheet (through OneShotFileProvider), open one
 * of its links, and put it up as a screen's wallpaper. Results the user should hear of are shown in
 * the snackbar host of hostState (the navigation screen's HostState, which the viewer shows), or
 * in a toast without one (a card's save, CardSaveAction).
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import dev.talriren.wallpapermoe.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

public final class ImageSession {
    public final LinkedHashMap<String, WallpaperImage> extraImages = new LinkedHashMap<>();
    public final AppContainer container;
    /** The application context (saving and its messages outlive the screen). */
    public final Context context;
    public final ImageStore imageStore;
    private final HostState hostState;

    public ImageSession(AppContainer container, Context context, ImageStore imageStore, HostState hostState) {
        this.container = container;
        this.context = context.getApplicationContext();
        this.imageStore = imageStore;
        this.hostState = hostState;
    }

    /** The authority of the app's share provider (OneShotFileProvider). */
    public static String shareAuthority(Context context) {
        return context.getPackageName() + ".share";
    }

    /** Adds image to the favorites (first, by id) or removes it from them. */
    public Job setFavorite(WallpaperImage image, boolean favorite) {
        return update(current -> {
            List<WallpaperImage> favorites = new ArrayList<>();
            if (favorite) {
                favorites.add(image);
            }
            for (WallpaperImage other : current.favorites) {
                if (!other.id.equals(image.id)) {
                    favorites.add(other);
                }
            }
            return AuthResult.copy(current, null, null, null, null, null, 0.0F, false, null, null, null, null, null, favorites,
                    null, null, 0x7FFF & ~(1 << 12));
        });
    }

    /**
     * Puts image up on screen (and on the screen that follows it) now, first in the history, as
     * the importer does with a new wallpaper.
     */
    public Job setWallpaper(WallpaperImage image, ImportOptions screen) {
        long now = System.currentTimeMillis();
        int historyLimit = container.importer.policy.historyLimit;
        return update(current -> ImportSourceKt.show(current, image, screen, null, now, historyLimit));
    }

    /**
     * Copies the image into the gallery on the IO dispatcher (BackgroundImageJob state 13), then
     * tells how it went: saved, already saved (an image of the same name is in the folder), or the
     * failure's message.
     */
    @SuppressWarnings("unchecked")
    public Deferred<Object> saveToGallery(WallpaperImage image) {
        ProviderHolder holder = new ProviderHolder();
        holder.context = context;
        holder.storage = container.blobStore;
        Deferred<Object> result = BuildersKt.async(container.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (Function2) new BackgroundImageJob(holder, image, null, (byte) 13));
        result.invokeOnCompletion(cause -> {
            if (!(cause instanceof java.util.concurrent.CancellationException)) {
                String message;
                if (cause != null) {
                    message = cause.getMessage() != null ? cause.getMessage() : context.getString(R.string.gallery_save_failure);
                } else {
                    message = context.getString(Boolean.TRUE.equals(result.getCompleted())
                            ? R.string.gallery_save_success : R.string.gallery_save_already_saved);
                }
                show(message);
            }
            return Unit.INSTANCE;
        });
        return result;
    }

    /**
     * Offers the image's file to the share provider once and opens the share sheet with its uri,
     * readable by the app the user picks.
     */
    public void share(Context from, WallpaperImage image) {
        String authority = shareAuthority(from);
        String name = ProviderHolder.displayNameOf(image);
        try (ContentProviderClient client = from.getContentResolver().acquireContentProviderClient(authority)) {
            OneShotFileProvider provider = (OneShotFileProvider) client.getLocalContentProvider();
            synchronized (provider) {
                provider.offer(container.blobStore.fileFor(image.fileId), name, image.mimeType);
                provider.consumed = false;
            }
        }
        Uri uri = new Uri.Builder().scheme("content").authority(authority).appendPath(name).build();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(image.mimeType);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.setClipData(ClipData.newRawUri(name, uri));
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        start(from, Intent.createChooser(send, null));
    }

    /** Opens url in the app that views it; says link_open_failure when there is none. */
    public void openLink(Context from, String url) {
        try {
            start(from, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            show(context.getString(R.string.link_open_failure));
        }
    }

    private static void start(Context from, Intent intent) {
        if (!(from instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        from.startActivity(intent);
    }

    /** Shows message in the snackbar host, on the main thread, after the messages before it; a toast without a host. */
    @SuppressWarnings("unchecked")
    private void show(String message) {
        if (hostState == null) {
            MainDispatcher.HANDLER.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
            return;
        }
        BuildersKt.launch(container.scope, MainDispatcher.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (Function2<Object, Object, Object>) (scope, continuation) ->
                        hostState.showSnackbar(message, (Continuation<? super Unit>) continuation));
    }

    /** Runs transform over the stored state in the app scope (TokenStore.update). */
    private Job update(Function1<AuthResult, AuthResult> transform) {
        Function1<Object, Object> change = current -> transform.invoke((AuthResult) current);
        return BuildersKt.launch(container.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) (Function2<Object, Object, Object>) (scope, continuation) ->
                        container.stateStore.update(change, (Continuation<? super Object>) continuation));
    }
}
