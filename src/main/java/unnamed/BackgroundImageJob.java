/*
 * Bundles sixteen small coroutine bodies into one suspend lambda whose byte state picks the work.
 * The bodies cover swapping a job held in an atomic slot, comparing sizes, listing images in a
 * document tree and extracting wallpaper colours from a bitmap. Others check a resource path, run
 * blocking code under cancellation, read a disk cache entry, save an image into the shared
 * gallery, prune cache files, or make one-line state updates. A call goes through invoke, which
 * asks create for a fresh instance with the same state and argument and then runs that instance's
 * invokeSuspend, which switches on state to the matching body. For some states create stores the
 * invocation value in owner; for the rest owner is the object given at construction.
 */
package unnamed;

import android.app.WallpaperColors;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Pair;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import sun.misc.Unsafe;

/**
 * Suspend lambda whose body is selected by {@link #state}.
 */
public final class BackgroundImageJob extends SuspendLambda implements BinaryAction {
    /**
     * Selects the body in create and invokeSuspend; values 0 to 14 have their own cases, and any
     * other value falls to the default, which create rebuilds with state 15.
     */
    public final byte state;
    /**
     * Not final because create assigns it after construction for states 0, 1, 5, 9, 10, 11 and 14,
     * where it holds the value passed to invoke; for the other states it is the first constructor
     * argument and is carried unchanged into each new instance.
     */
    public Object owner;
    /**
     * Fixed input of the body, cast in create and invokeSuspend to the type the state expects,
     * such as JobSlot for state 0, ProviderContext for state 2 or WallpaperImage for state 13.
     */
    public final Object argument;

    /**
     * Used for states that carry both objects from construction; the 2 given to super matches the
     * two parameters taken by invoke.
     */
    public BackgroundImageJob(Object owner, Object argument, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.owner = owner;
        this.argument = argument;
    }

    /**
     * Leaves owner null; create calls this form and fills owner with the invocation value right
     * after, so the body must not run on an instance built only through this constructor.
     */
    public BackgroundImageJob(Object argument, Continuation continuation, byte state) {
        super(2, continuation);
        this.state = state;
        this.argument = argument;
    }

    /**
     * State 14 body: deletes unreferenced files from the temp and cache directories of the
     * TokenStore's blob source and returns the AuthResult it was invoked with. Both sweeps run
     * while holding the blob source's lock map, so code that takes the same lock cannot
     * register an active file between the membership test and the deletion.
     */
    private final Object pruneCache(Object value) {
        AuthResult authResult = (AuthResult) this.owner;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        BlobSource blobs = (BlobSource) ((TokenStore) this.argument).blobSource;
        // The snapshot's entries decide which cache file names are still wanted; names present
        // there survive the second sweep.
        CacheSnapshot snapshot = Throws.snapshotOf(authResult);
        synchronized ((HashMap) blobs.lock) {
            // listFiles returns null when the directory is missing or cannot be read, in which
            // case that sweep is skipped instead of failing.
            File[] tempFiles = ((File) blobs.directory).listFiles();
            int index = 0;
            if (tempFiles != null) {
                // A temp file is kept only if pendingFiles holds an equal File; every other entry,
                // directory or not, is queued. delete results are ignored, so a file that fails to
                // delete simply remains until a later sweep.
                ArrayList<File> stale = new ArrayList<>();
                for (File file : tempFiles) {
                    if (!((HashSet) blobs.pendingFiles).contains(file)) {
                        stale.add(file);
                    }
                }
                int size = stale.size();
                int position = 0;
                while (position < size) {
                    File file = stale.get(position);
                    position++;
                    file.delete();
                }
            }
            File[] cacheFiles = ((File) blobs.cacheDir).listFiles();
            if (cacheFiles != null) {
                ArrayList<File> stale = new ArrayList<>();
                for (File file : cacheFiles) {
                    // Only plain files are considered in the cache directory; subdirectories there
                    // are never deleted.
                    if (file.isFile()) {
                        String name = file.getName();
                        // A cache file survives if its name is a snapshot entry or a key of lock
                        // (a blob in use); for example a name found only in lock is still kept.
                        if (!snapshot.entries.containsKey(name) && !((HashMap) blobs.lock).containsKey(file.getName())) {
                            stale.add(file);
                        }
                    }
                }
                int size = stale.size();
                // index starts at 0 from its declaration above; the first sweep used its own
                // position counter, so this loop still visits every queued cache file.
                while (index < size) {
                    File file = stale.get(index);
                    index++;
                    file.delete();
                }
            }
        }
        return authResult;
    }

    /**
     * State 7 body: hands the RequestState to the StateHolder as pendingState before commit, so
     * commit sees the new value; swapping the two lines would commit the previous one.
     */
    private final Object persistState(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        StateHolder stateHolder = (StateHolder) this.owner;
        stateHolder.pendingState = (RequestState) argument;
        stateHolder.commit();
        return Unit.INSTANCE;
    }

    /**
     * State 8 body: looks up the disk cache entry for a successful request and returns a
     * CacheReadResult wrapping its snapshot, or null when no readable entry exists.
     */
    private final Object readCacheEntry(Object value) throws NoSuchAlgorithmException {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        CacheHolder cacheHolder = (CacheHolder) this.owner;
        String diskCacheKey = ((SuccessResult) argument).diskCacheKey;
        DiskCache cache = cacheHolder.cache;
        Encodings encodings = Encodings.DEFAULT;
        // The raw key is hashed with SHA-256 and rendered as hex, so any disk cache key, whatever
        // its characters or length, becomes a fixed name of 64 hex digits for the entry map and
        // the journal.
        String hashedKey = ByteStrings.encodeUtf8(diskCacheKey).digest("SHA-256").hex();
        Object lock = cache.lock;
        DiskSnapshot snapshot;
        read: {
            // The closed check, the lookup and the journal append all happen under cache.lock, so
            // they form one step with respect to other code holding that lock.
            synchronized (lock) {
                if (cache.closed) {
                    throw new IllegalStateException("cache is closed");
                }
                // Rejects keys outside the pattern quoted in the message; here the tested key is
                // always the hashed hex form, never the raw request key.
                if (!DiskCache.KEY_PATTERN.matches(hashedKey)) {
                    throw new IllegalArgumentException("keys must match regex [a-z0-9_-]{1,120}: \"" + hashedKey + "\"");
                }
                // Called on every read before lruEntries is touched, so the lookup below works
                // even on the first access to the cache.
                cache.initialize();
                DiskEntry entry = (DiskEntry) cache.lruEntries.get(hashedKey);
                if (entry != null) {
                    // An entry whose snapshot comes back null is treated like a missing one:
                    // nothing is journaled and the method returns null.
                    snapshot = entry.snapshot();
                    if (snapshot != null) {
                        // Each successful read counts as one redundant operation and appends a
                        // line made of READ, a space (byte 32), the hashed key and a newline (byte
                        // 10), flushed at once.
                        cache.redundantOpCount++;
                        JournalWriter journalWriter = cache.journalWriter;
                        journalWriter.writeUtf8("READ");
                        journalWriter.writeByte(32);
                        journalWriter.writeUtf8(hashedKey);
                        journalWriter.writeByte(10);
                        journalWriter.flush();
                        // At 2000 or more redundant operations a TrimAction is launched on the
                        // cache's cleanupScope rather than run inline, so this read returns
                        // without waiting for the trim.
                        if (cache.redundantOpCount >= 2000) {
                            Coroutines.launch(cache.cleanupScope, null, null, new TrimAction(cache, null, (byte) 2), 3);
                        }
                        // Leaves the labelled block with snapshot set, skipping the assignment of
                        // null below.
                        break read;
                    }
                }
                snapshot = null;
            }
        }
        if (snapshot != null) {
            CacheReadResult readResult = new CacheReadResult();
            readResult.snapshot = snapshot;
            // The store-store fence makes the snapshot field visible before the result object can
            // be seen by another thread.
            VarHandle.storeStoreFence();
            return readResult;
        }
        return null;
    }

    /**
     * State 9 body: returns whether the owner map holds, under the ImageKey's key, a value equal
     * to Defaults.INSTANCE; a missing key compares null with that value.
     */
    private final Object lookupValue(Object value) {
        Map map = (Map) this.owner;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        return StringUtils.areEqual(map.get(((ImageKey) argument).name), Defaults.INSTANCE);
    }

    /**
     * State 10 body: runs the BinaryAction argument inside a BlockingAwait coroutine on the IO
     * dispatcher under the scope's Job, then blocks the current thread on the outcome.
     */
    private final Object blockingAwait(Object value) throws Throwable {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        // The Job found under JOB_KEY becomes the parent of the started coroutine and is also
        // handed to Blocking.await below.
        CoroutineContext.Element element = ((CoroutineScope) owner).getCoroutineContext().get(RequestType.JOB_KEY);
        Job job = (Job) element;
        ResultFuture future = Futures.create();
        // UNDISPATCHED means the body starts on the calling thread right away and only moves to
        // Dispatchers.IO at its first suspension.
        CoroutineStart start = CoroutineStart.UNDISPATCHED;
        BlockingAwait body = new BlockingAwait(future, (BinaryAction) argument, null, (byte) 8);
        Coroutines.startWith(Dispatchers.getIO(), job, start, body);
        // An interrupt while waiting is swallowed and the wait restarts; the loop ends either
        // through the return inside it or because the future completed in the meantime.
        while (!future.isDone()) {
            try {
                // await may throw InterruptedException without declaring it
                if (false) {
                    throw (InterruptedException) null;
                }
                // The BlockingCall is built on the same future that the started coroutine
                // completes.
                return Blocking.await(job, new BlockingCall(future, null, (byte) 18));
            } catch (InterruptedException e) {
                // retried until the future completes
            }
        }
        // Reached only when the future was already done; peek then yields a
        // CompletedExceptionally, whose cause is rethrown, or a value that ResultUnwrapper turns
        // into the result.
        Object outcome = future.peek();
        if (!(outcome instanceof Incomplete)) {
            if (outcome instanceof CompletedExceptionally) {
                throw ((CompletedExceptionally) outcome).cause;
            }
            return ResultUnwrapper.unwrap(outcome);
        }
        IllegalStateHandler.report("This job has not completed yet");
        return null;
    }

    /**
     * State 11 body: launches one ObserverAction in the scope for each flag that is set, passing
     * codes 0 to 3 for reload, refresh, reset and the boolean in the flags' flow; several may
     * start in one call, and none is awaited.
     */
    private final Object dispatchChanges(Object value) {
        CoroutineScope scope = (CoroutineScope) this.owner;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        ObservedState observedState = (ObservedState) this.argument;
        ChangeFlags flags = observedState.flags;
        ChangeFlags currentFlags = observedState.flags;
        if (flags.needsReload()) {
            Coroutines.launch(scope, null, null, new ObserverAction(observedState, null, (byte) 0), 3);
        }
        if (currentFlags.needsRefresh()) {
            Coroutines.launch(scope, null, null, new ObserverAction(observedState, null, (byte) 1), 3);
        }
        if (currentFlags.needsReset()) {
            Coroutines.launch(scope, null, null, new ObserverAction(observedState, null, (byte) 2), 3);
        }
        // The flow value is cast to Boolean and unboxed, so it must hold a non-null Boolean or
        // this line throws.
        if ((Boolean) ((StateValue) currentFlags.flow).getValue()) {
            Coroutines.launch(scope, null, null, new ObserverAction(observedState, null, (byte) 3), 3);
        }
        return Unit.INSTANCE;
    }

    /**
     * State 12 body: removes this session's key from its owner's store only while the lifecycle
     * reports active; otherwise nothing changes. Both paths return Unit.
     */
    private final Object notifyIfActive(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Throws.throwOnFailure(value);
        SessionState sessionState = (SessionState) this.owner;
        if (sessionState.lifecycle.isActive()) {
            sessionState.owner.store.remove(sessionState.key);
        }
        return Unit.INSTANCE;
    }

    /**
     * State 13 body: copies a stored image file into the shared images collection on primary
     * external storage. Returns TRUE when written and FALSE when an image with the same display
     * name already exists in the target directory.
     */
    private final Object saveImageToGallery(Object value) throws IOException {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Throws.throwOnFailure(value);
            ProviderHolder providerHolder = (ProviderHolder) this.owner;
            ContentResolver contentResolver = providerHolder.context.getContentResolver();
            // external_primary is the MediaStore volume name for the primary shared storage.
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            String[] selectionArgs = new String[2];
            WallpaperImage image = (WallpaperImage) this.argument;
            // The same display name is used for the duplicate query and for the inserted row, so a
            // second save of the same image is detected here.
            String displayName = selectionArgs[0] = ProviderHolder.displayNameOf(image);
            String[] projection = {"_id"};
            String relativePath = ProviderHolder.RELATIVE_DIRECTORY;
            // The selection compares relative_path against the directory with a trailing slash,
            // whereas the insert below stores it without one.
            selectionArgs[1] = relativePath + "/";
            Cursor cursor = contentResolver.query(contentUri, projection, "_display_name = ? AND relative_path = ?", selectionArgs, null);
            boolean exists;
            if (cursor != null) {
                try {
                    // A null cursor counts as no match, so the image is then inserted.
                    exists = cursor.getCount() > 0;
                } catch (Throwable e) {
                    // closeFinally closes the cursor while keeping e as the failure that
                    // propagates.
                    Closer.closeFinally(cursor, e);
                    throw e;
                }
                cursor.close();
            } else {
                exists = false;
            }
            if (exists) {
                return Boolean.FALSE;
            }
            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", image.mimeType);
            values.put("relative_path", relativePath);
            // is_pending 1 keeps the new row hidden from other apps while its bytes are written;
            // it is cleared only after the copy succeeds.
            values.put("is_pending", 1);
            Uri uri = contentResolver.insert(contentUri, values);
            if (uri != null) {
                OutputStream stream;
                try {
                    stream = contentResolver.openOutputStream(uri);
                    // A null stream becomes an IOException so that the catch below deletes the row
                    // just inserted.
                    if (stream == null) {
                        throw new IOException("The gallery refused the image");
                    }
                } catch (IOException e) {
                    contentResolver.delete(uri, null, null);
                    throw e;
                }
                try {
                    try {
                        // The source file comes from the holder's storage by fileId; if it cannot
                        // be opened, the IOException also reaches the outer catch and deletes the
                        // pending row.
                        FileInputStream input = new FileInputStream(providerHolder.storage.fileFor(image.fileId));
                        try {
                            Streams.copy(input, stream);
                        } catch (Throwable e) {
                            Closer.closeFinally(input, e);
                            throw e;
                        }
                        input.close();
                    } catch (Throwable e) {
                        // Any failure while copying closes the output stream before propagating;
                        // an IOException then reaches the outer catch, which deletes the pending
                        // row.
                        Closer.closeFinally(stream, e);
                        throw e;
                    }
                    stream.close();
                    ContentValues published = new ContentValues();
                    published.put("is_pending", 0);
                    // Setting is_pending back to 0 publishes the image; this happens only after
                    // both streams were closed without error.
                    contentResolver.update(uri, published, null, null);
                } catch (IOException e) {
                    contentResolver.delete(uri, null, null);
                    throw e;
                }
                return Boolean.TRUE;
            }
            // Reached when insert returns null, meaning no row was created and nothing needs
            // deleting.
            IllegalStateHandler.reportFailure("The gallery refused the image");
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is passed on unchanged through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Entry point for a call of the lambda: builds a new instance with create, binding value as
     * owner where the state uses it, and runs its body with Unit as the resumed result. States 6,
     * 7, 11, 12 and the default discard the body's result and return Unit; the others return it.
     * The casts of value only check its runtime type, so the caller must pass what the state
     * expects.
     */
    @Override
    public final Object invoke(Object value, Object continuation) {
        byte state = this.state;
        Unit unit = Unit.INSTANCE;
        switch (state) {
            case 0:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 1:
                {
                    Dimension dimension = (Dimension) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, dimension)).invokeSuspend(unit);
                }
            case 2:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 3:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 4:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 5:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 6:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 7:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 9:
                {
                    Map map = (Map) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, map)).invokeSuspend(unit);
                }
            case 10:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 11:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
            case 13:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                }
            case 14:
                {
                    AuthResult authResult = (AuthResult) value;
                    return ((BackgroundImageJob) create((Continuation) continuation, authResult)).invokeSuspend(unit);
                }
            default:
                {
                    CoroutineScope scope = (CoroutineScope) value;
                    ((BackgroundImageJob) create((Continuation) continuation, scope)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * Returns a fresh instance for the same state so each call gets its own owner. States 0, 1, 5,
     * 9, 10, 11 and 14 take the invocation value as owner; the others ignore value and reuse
     * this.owner. The default builds state 15 explicitly, so any state outside 0 to 14 becomes 15
     * in the new instance.
     */
    @Override
    public final Continuation create(Continuation completion, Object value) {
        byte state = this.state;
        Object argument = this.argument;
        switch (state) {
            case 0:
                {
                    BackgroundImageJob job = new BackgroundImageJob((JobSlot) argument, completion, (byte) 0);
                    job.owner = value;
                    return job;
                }
            case 1:
                {
                    BackgroundImageJob job = new BackgroundImageJob((SizedDimension) argument, completion, (byte) 1);
                    job.owner = value;
                    return job;
                }
            case 2:
                // In this and the other two-object cases the casts check owner and argument
                // against the types the body uses, so a mismatch fails when the instance is
                // created rather than when its body runs.
                return new BackgroundImageJob((Uri) this.owner, (ProviderContext) argument, completion, (byte) 2);
            case 3:
                return new BackgroundImageJob((BitmapWrapper) this.owner, (Appearance) argument, completion, (byte) 3);
            case 4:
                return new BackgroundImageJob((Context) this.owner, (ResourceRef) argument, completion, (byte) 4);
            case 5:
                {
                    BackgroundImageJob job = new BackgroundImageJob((BlockingBody) argument, completion, (byte) 5);
                    job.owner = value;
                    return job;
                }
            case 6:
                return new BackgroundImageJob((ArrayList) this.owner, (ItemSource) argument, completion, (byte) 6);
            case 7:
                return new BackgroundImageJob((StateHolder) this.owner, (RequestState) argument, completion, (byte) 7);
            case 8:
                return new BackgroundImageJob((CacheHolder) this.owner, (RequestOutcome) argument, completion, (byte) 8);
            case 9:
                {
                    BackgroundImageJob job = new BackgroundImageJob((KeyProvider) argument, completion, (byte) 9);
                    job.owner = value;
                    return job;
                }
            case 10:
                {
                    BackgroundImageJob job = new BackgroundImageJob((BinaryAction) argument, completion, (byte) 10);
                    job.owner = value;
                    return job;
                }
            case 11:
                {
                    BackgroundImageJob job = new BackgroundImageJob((ObservedState) argument, completion, (byte) 11);
                    job.owner = value;
                    return job;
                }
            case 12:
                return new BackgroundImageJob((SessionState) this.owner, (SessionHost) argument, completion, (byte) 12);
            case 13:
                return new BackgroundImageJob((ProviderHolder) this.owner, (WallpaperImage) argument, completion, (byte) 13);
            case 14:
                {
                    BackgroundImageJob job = new BackgroundImageJob((TokenStore) argument, completion, (byte) 14);
                    job.owner = value;
                    return job;
                }
            default:
                return new BackgroundImageJob((ImageCollection) this.owner, (List) argument, completion, (byte) 15);
        }
    }

    /**
     * Runs the body for state once, with result being the value the continuation was resumed with;
     * each body checks it with Throws.throwOnFailure before doing work. Any throwable is rethrown
     * unchanged through rethrow, so callers see the original exception.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte state = this.state;
            Unit unit = Unit.INSTANCE;
            Object argument = this.argument;
            switch (state) {
                case 0:
                    {
                        CoroutineScope scope = (CoroutineScope) this.owner;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        JobSlot jobSlot = (JobSlot) argument;
                        AtomicReference reference = jobSlot.slot;
                        // The current job is taken out of the slot first, leaving it null, so the
                        // compare-and-set below succeeds only if no other caller stored a job in
                        // between.
                        ActiveJob previous = (ActiveJob) reference.getAndSet(null);
                        // Launches a CancelJobAction that receives the previous job, possibly
                        // null, and the slot, and returns whether the new job got stored; if two
                        // callers race, the loser's job has still been launched but is not kept in
                        // the slot.
                        return reference.compareAndSet(null, Coroutines.launch(scope, null, null, new CancelJobAction(previous, jobSlot, null, (byte) 2), 3));
                    }
                case 1:
                    {
                        Dimension dimension = (Dimension) this.owner;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        // Only a SizedDimension can pass; for example an owner of size 200 against
                        // an argument of size 256 gives true, size 300 gives false, and any other
                        // Dimension gives false.
                        return dimension instanceof SizedDimension && ((SizedDimension) dimension).size <= ((SizedDimension) argument).size;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        // State 2 body: collects image documents below the tree URI through
                        // DocumentsContract queries and returns them sorted.
                        ArrayList<ImageEntry> images = new ArrayList<>();
                        Uri treeUri = (Uri) this.owner;
                        String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
                        // The queue holds pairs of document id and depth, starting with the tree's
                        // root document at depth 0.
                        List roots = Lists.of(new Pair(treeDocumentId, Integer.valueOf(0)));
                        WorkQueue queue = new WorkQueue(roots);
                        // breadth-first walk of the tree, at most 5000 images and 4 levels deep
                        while (!queue.isEmpty() && images.size() < 5000) {
                            Pair pending = (Pair) queue.removeFirst();
                            String documentId = (String) pending.first;
                            int depth = ((Number) pending.second).intValue();
                            Uri childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(treeUri, documentId);
                            String[] projection = {"document_id", "_display_name", "mime_type"};
                            Cursor cursor = ((ProviderContext) argument).context.getContentResolver().query(childrenUri, projection, null, null, null);
                            if (cursor != null) {
                                try {
                                    // The cap is also checked inside the cursor loop, so
                                    // collection stops part-way through a folder once 5000 images
                                    // are found and later rows are skipped.
                                    while (cursor.moveToNext() && images.size() < 5000) {
                                        String childId = cursor.getString(0);
                                        String displayName = cursor.getString(1);
                                        // Null names and null MIME types become empty strings, so
                                        // a row without a type is neither a directory nor an image
                                        // and is ignored.
                                        String mimeType = "";
                                        if (displayName == null) {
                                            displayName = "";
                                        }
                                        String rawMimeType = cursor.getString(2);
                                        if (rawMimeType != null) {
                                            mimeType = rawMimeType;
                                        }
                                        if (mimeType.equals("vnd.android.document/directory")) {
                                            // Folders are queued only from depth below 4: the root
                                            // is 0, its subfolders 1, and images inside folders at
                                            // depth 4 are still listed while folders found there
                                            // are dropped.
                                            if (depth < 4) {
                                                queue.addLast(new Pair(childId, Integer.valueOf(depth + 1)));
                                            }
                                            continue;
                                        }
                                        if (mimeType.startsWith("image/")) {
                                            Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, childId);
                                            ImageEntry imageEntry = new ImageEntry();
                                            imageEntry.uri = documentUri;
                                            imageEntry.id = childId;
                                            imageEntry.name = displayName;
                                            // Publishes the three fields before the entry is added
                                            // to the list.
                                            VarHandle.storeStoreFence();
                                            images.add(imageEntry);
                                        }
                                    }
                                } catch (Throwable e) {
                                    Closer.closeFinally(cursor, e);
                                    throw e;
                                }
                                cursor.close();
                            }
                        }
                        // The result is ordered by SortComparator with code 10, not by walk order.
                        return CollectionUtils.sorted(images, new SortComparator((byte) 10));
                    }
                case 3:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        // State 3 body: renders the owner's bitmap through the appearance's colour
                        // filter, then derives up to three wallpaper colours and the colour hints
                        // from that render.
                        Bitmap source = ((BitmapWrapper) this.owner).bitmap;
                        // The render has the source's size and the ARGB_8888 format, so every
                        // pixel reads back as one 32-bit ARGB int.
                        Bitmap bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        Appearance appearance = (Appearance) argument;
                        // The canvas is filled with one fixed colour before drawing, so
                        // transparent areas of the source read back as that colour.
                        canvas.drawColor(-15724524);
                        Paint paint = new Paint();
                        paint.setColorFilter(ColorFilters.toColorFilter(appearance));
                        canvas.drawBitmap(source, 0.0F, 0.0F, paint);
                        int width = bitmap.getWidth();
                        // pixelCount is width times height; for example a 1080 by 2400 bitmap
                        // gives 2,592,000 ints read in one getPixels call.
                        int pixelCount = bitmap.getHeight() * width;
                        int[] pixels = new int[pixelCount];
                        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Wu quantization over a 33x33x33 color histogram
                        ColorHistogram histogram = new ColorHistogram((byte) 2);
                        // Counts each distinct ARGB value once, so the histogram below is filled
                        // per colour rather than per pixel.
                        LinkedHashMap<Integer, Integer> pixelCounts = new LinkedHashMap<>();
                        for (int p = 0; p < pixelCount; p++) {
                            int pixel = pixels[p];
                            Integer count = pixelCounts.get(pixel);
                            int updated = count == null ? 1 : count.intValue() + 1;
                            pixelCounts.put(pixel, updated);
                        }
                        // 35937 is 33 cubed: each channel has 32 buckets at indexes 1 to 32, and
                        // index 0 stays zero so the cumulative sums below can read the slice
                        // before bucket 1 without a special case.
                        histogram.weights = new int[35937];
                        histogram.momentsR = new int[35937];
                        histogram.momentsG = new int[35937];
                        histogram.momentsB = new int[35937];
                        histogram.moments = new double[35937];
                        for (Map.Entry<Integer, Integer> entry : pixelCounts.entrySet()) {
                            int pixel = ((Number) entry.getKey()).intValue();
                            int count = ((Number) entry.getValue()).intValue();
                            int red = pixel >> 16 & 0xff;
                            int green = pixel >> 8 & 0xff;
                            int blue = pixel & 0xff;
                            // Each 8-bit channel keeps its top five bits and is shifted up by one;
                            // for example red 200 gives 200 >> 3 = 25 and bucket 26, while red 0
                            // lands in bucket 1.
                            int index = ColorIndex.indexOf((red >> 3) + 1, (green >> 3) + 1, (blue >> 3) + 1);
                            int[] weights = (int[]) histogram.weights;
                            if (weights == null) {
                                StringUtils.requireInitialized("weights");
                                throw null;
                            }
                            weights[index] += count;
                            int[] momentsR = (int[]) histogram.momentsR;
                            if (momentsR == null) {
                                StringUtils.requireInitialized("momentsR");
                                throw null;
                            }
                            // With count, the count-weighted sums of r, g and b and the sum of
                            // squared magnitudes per bucket, a box's mean and variance can be
                            // computed from totals alone.
                            momentsR[index] = red * count + momentsR[index];
                            int[] momentsG = (int[]) histogram.momentsG;
                            if (momentsG == null) {
                                StringUtils.requireInitialized("momentsG");
                                throw null;
                            }
                            momentsG[index] = green * count + momentsG[index];
                            int[] momentsB = (int[]) histogram.momentsB;
                            if (momentsB == null) {
                                StringUtils.requireInitialized("momentsB");
                                throw null;
                            }
                            momentsB[index] = blue * count + momentsB[index];
                            double[] moments = (double[]) histogram.moments;
                            if (moments == null) {
                                StringUtils.requireInitialized("moments");
                                throw null;
                            }
                            // The squared sums use doubles; count times up to 195075 would
                            // overflow an int once about 11,000 pixels share one colour.
                            moments[index] = (double) count * (blue * blue + (green * green + red * red)) + moments[index];
                        }
                        // Turns the arrays into cumulative 3D sums in place: each index ends up
                        // holding the total over all buckets whose r, g and b are not above its
                        // own, built from a running sum along b, then across g, then added to the
                        // finished slice at r - 1.
                        for (int r = 1; r < 33; r++) {
                            int[] area = new int[33];
                            int[] areaR = new int[33];
                            int[] areaG = new int[33];
                            int[] areaB = new int[33];
                            double[] area2 = new double[33];
                            for (int g = 1; g < 33; g++) {
                                double line2 = 0.0;
                                int line = 0;
                                int lineR = 0;
                                int lineG = 0;
                                int lineB = 0;
                                int b = 1;
                                while (b < 33) {
                                    int index = ColorIndex.indexOf(r, g, b);
                                    int[] weights = (int[]) histogram.weights;
                                    if (weights == null) {
                                        StringUtils.requireInitialized("weights");
                                        throw null;
                                    }
                                    line += weights[index];
                                    int[] momentsR = (int[]) histogram.momentsR;
                                    if (momentsR == null) {
                                        StringUtils.requireInitialized("momentsR");
                                        throw null;
                                    }
                                    lineR += momentsR[index];
                                    int[] momentsG = (int[]) histogram.momentsG;
                                    if (momentsG == null) {
                                        StringUtils.requireInitialized("momentsG");
                                        throw null;
                                    }
                                    lineG += momentsG[index];
                                    int[] momentsB = (int[]) histogram.momentsB;
                                    if (momentsB == null) {
                                        StringUtils.requireInitialized("momentsB");
                                        throw null;
                                    }
                                    lineB += momentsB[index];
                                    double[] moments = (double[]) histogram.moments;
                                    if (moments == null) {
                                        StringUtils.requireInitialized("moments");
                                        throw null;
                                    }
                                    line2 += moments[index];
                                    area[b] += line;
                                    areaR[b] += lineR;
                                    areaG[b] += lineG;
                                    areaB[b] += lineB;
                                    area2[b] += line2;
                                    int previousIndex = ColorIndex.indexOf(r - 1, g, b);
                                    int[] weightsTotal = (int[]) histogram.weights;
                                    if (weightsTotal == null) {
                                        StringUtils.requireInitialized("weights");
                                        throw null;
                                    }
                                    // Reads slice r - 1, already converted on the previous outer
                                    // pass, so r must run upward from 1; for r = 1 it reads slice
                                    // 0, which is all zero.
                                    weightsTotal[index] = weightsTotal[previousIndex] + area[b];
                                    int[] momentsRTotal = (int[]) histogram.momentsR;
                                    if (momentsRTotal == null) {
                                        StringUtils.requireInitialized("momentsR");
                                        throw null;
                                    }
                                    momentsRTotal[index] = momentsRTotal[previousIndex] + areaR[b];
                                    int[] momentsGTotal = (int[]) histogram.momentsG;
                                    if (momentsGTotal == null) {
                                        StringUtils.requireInitialized("momentsG");
                                        throw null;
                                    }
                                    momentsGTotal[index] = momentsGTotal[previousIndex] + areaG[b];
                                    int[] momentsBTotal = (int[]) histogram.momentsB;
                                    if (momentsBTotal == null) {
                                        StringUtils.requireInitialized("momentsB");
                                        throw null;
                                    }
                                    momentsBTotal[index] = momentsBTotal[previousIndex] + areaB[b];
                                    double[] momentsTotal = (double[]) histogram.moments;
                                    if (momentsTotal == null) {
                                        StringUtils.requireInitialized("moments");
                                        throw null;
                                    }
                                    momentsTotal[index] = momentsTotal[previousIndex] + area2[b];
                                    b++;
                                }
                            }
                        }
                        // Up to 128 boxes; the first gets maximums of 32 on every channel, so it
                        // covers all buckets, while its minimums keep the ColorBox defaults.
                        ColorBox[] boxes = new ColorBox[128];
                        for (int n = 0; n < 128; n++) {
                            boxes[n] = new ColorBox();
                        }
                        histogram.cubes = boxes;
                        double[] volumeVariance = new double[128];
                        ColorBox firstBox = boxes[0];
                        firstBox.rMax = 32;
                        firstBox.gMax = 32;
                        firstBox.bMax = 32;
                        int next = 0;
                        int generated = 1;
                        // Each pass splits box next into itself and box generated, then sets next
                        // to the box with the largest recorded variance among 0 to generated.
                        while (true) {
                            if (generated >= 128) {
                                generated = 128;
                                break;
                            }
                            ColorBox[] cubes = (ColorBox[]) histogram.cubes;
                            if (cubes == null) {
                                StringUtils.requireInitialized("cubes");
                                throw null;
                            }
                            ColorBox one = cubes[next];
                            ColorBox two = cubes[generated];
                            int[] momentsR = (int[]) histogram.momentsR;
                            if (momentsR == null) {
                                StringUtils.requireInitialized("momentsR");
                                throw null;
                            }
                            // volume reads a box's total from the cumulative arrays, giving the
                            // sums of r, g, b and the pixel count over every colour inside the
                            // box.
                            int wholeR = ColorIndex.volume(one, momentsR);
                            int[] momentsG = (int[]) histogram.momentsG;
                            if (momentsG == null) {
                                StringUtils.requireInitialized("momentsG");
                                throw null;
                            }
                            int wholeG = ColorIndex.volume(one, momentsG);
                            int[] momentsB = (int[]) histogram.momentsB;
                            if (momentsB == null) {
                                StringUtils.requireInitialized("momentsB");
                                throw null;
                            }
                            int wholeB = ColorIndex.volume(one, momentsB);
                            int[] weights = (int[]) histogram.weights;
                            if (weights == null) {
                                StringUtils.requireInitialized("weights");
                                throw null;
                            }
                            int wholeW = ColorIndex.volume(one, weights);
                            ColorChannel red = ColorChannel.RED;
                            // cut tries positions along one channel from min + 1 to max and
                            // returns the best position with its score in variance; a negative
                            // position means no cut was found.
                            CombinedMoments maxR = histogram.cut(one, red, one.rMin + 1, one.rMax, wholeR, wholeG, wholeB, wholeW);
                            int cutR = maxR.position;
                            ColorChannel green = ColorChannel.GREEN;
                            CombinedMoments maxG = histogram.cut(one, green, one.gMin + 1, one.gMax, wholeR, wholeG, wholeB, wholeW);
                            ColorChannel direction = ColorChannel.BLUE;
                            CombinedMoments maxB = histogram.cut(one, direction, one.bMin + 1, one.bMax, wholeR, wholeG, wholeB, wholeW);
                            double varianceR = maxR.variance;
                            double varianceG = maxG.variance;
                            double varianceB = maxB.variance;
                            split: {
                                // Ties favour red, then green; blue is used when neither red nor
                                // green is at least as large as both others.
                                if (varianceR >= varianceG && varianceR >= varianceB) {
                                    // A red box that cannot be cut gets variance 0 so it is never
                                    // picked again, and generated is lowered so the unused slot is
                                    // reused by the next split.
                                    if (cutR < 0) {
                                        volumeVariance[next] = 0.0;
                                        generated--;
                                        break split;
                                    }
                                    direction = red;
                                } else if (varianceG >= varianceR && varianceG >= varianceB) {
                                    direction = green;
                                }
                                // The new box takes the old box's upper bounds and lower bounds on
                                // the other channels; on the chosen channel the cut position
                                // becomes the old box's new maximum and the new box's minimum.
                                two.rMax = one.rMax;
                                two.gMax = one.gMax;
                                two.bMax = one.bMax;
                                int ordinal = direction.ordinal();
                                int rMin;
                                int gMin;
                                int bMin;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            IllegalStateHandler.noWhenBranchMatched();
                                            return null;
                                        }
                                        bMin = maxB.position;
                                        one.bMax = bMin;
                                        rMin = one.rMin;
                                        two.rMin = rMin;
                                        gMin = one.gMin;
                                        two.gMin = gMin;
                                        two.bMin = bMin;
                                    } else {
                                        gMin = maxG.position;
                                        one.gMax = gMin;
                                        rMin = one.rMin;
                                        two.rMin = rMin;
                                        two.gMin = gMin;
                                        bMin = one.bMin;
                                        two.bMin = bMin;
                                    }
                                } else {
                                    rMin = cutR;
                                    one.rMax = rMin;
                                    two.rMin = rMin;
                                    gMin = one.gMin;
                                    two.gMin = gMin;
                                    bMin = one.bMin;
                                    two.bMin = bMin;
                                }
                                int oneR = one.rMax - one.rMin;
                                int oneRG = (one.gMax - one.gMin) * oneR;
                                // vol counts buckets in a box; for example spans of 8 in r, 4 in g
                                // and 2 in b give 64. Boxes with vol 1 cannot be split and get
                                // variance 0.
                                one.vol = (one.bMax - one.bMin) * oneRG;
                                int twoR = two.rMax - rMin;
                                int twoRG = (two.gMax - gMin) * twoR;
                                two.vol = (two.bMax - bMin) * twoRG;
                                ColorBox[] nextCubes = (ColorBox[]) histogram.cubes;
                                if (nextCubes == null) {
                                    StringUtils.requireInitialized("cubes");
                                    throw null;
                                }
                                ColorBox nextBox = nextCubes[next];
                                volumeVariance[next] = nextBox.vol > 1 ? histogram.variance(nextBox) : 0.0;
                                ColorBox[] generatedCubes = (ColorBox[]) histogram.cubes;
                                if (generatedCubes == null) {
                                    StringUtils.requireInitialized("cubes");
                                    throw null;
                                }
                                ColorBox generatedBox = generatedCubes[generated];
                                volumeVariance[generated] = generatedBox.vol > 1 ? histogram.variance(generatedBox) : 0.0;
                            }
                            // Scans entries 0 to generated and keeps the first largest variance;
                            // when that maximum is 0 or less, no box can be split further and the
                            // loop stops.
                            double maxVariance = volumeVariance[0];
                            if (1 <= generated) {
                                next = 0;
                                int n = 1;
                                while (true) {
                                    double variance = volumeVariance[n];
                                    if (variance > maxVariance) {
                                        next = n;
                                        maxVariance = variance;
                                    }
                                    if (n == generated) {
                                        break;
                                    }
                                    n++;
                                }
                            } else {
                                next = 0;
                            }
                            if (maxVariance <= 0.0) {
                                // Raised here too so that, after the break, generated equals the
                                // number of boxes made, including the one just split off.
                                generated++;
                                break;
                            }
                            generated++;
                        }
                        // Each box with pixels gives one opaque colour whose channels are integer
                        // means of the pixel values in it; for example a red sum of 600 over
                        // weight 3 gives red 200.
                        ArrayList<Integer> colors = new ArrayList<>();
                        int boxIndex = 0;
                        while (boxIndex < generated) {
                            ColorBox[] cubes = (ColorBox[]) histogram.cubes;
                            if (cubes == null) {
                                StringUtils.requireInitialized("cubes");
                                throw null;
                            }
                            ColorBox cube = cubes[boxIndex];
                            int[] weights = (int[]) histogram.weights;
                            if (weights == null) {
                                StringUtils.requireInitialized("weights");
                                throw null;
                            }
                            int weight = ColorIndex.volume(cube, weights);
                            if (weight > 0) {
                                int[] momentsR = (int[]) histogram.momentsR;
                                if (momentsR == null) {
                                    StringUtils.requireInitialized("momentsR");
                                    throw null;
                                }
                                int red = ColorIndex.volume(cube, momentsR) / weight;
                                int[] momentsG = (int[]) histogram.momentsG;
                                if (momentsG == null) {
                                    StringUtils.requireInitialized("momentsG");
                                    throw null;
                                }
                                int green = ColorIndex.volume(cube, momentsG) / weight;
                                int[] momentsB = (int[]) histogram.momentsB;
                                if (momentsB == null) {
                                    StringUtils.requireInitialized("momentsB");
                                    throw null;
                                }
                                colors.add(Integer.valueOf((red & 0xff) << 16 | 0xff000000 | (green & 0xff) << 8
                                        | ColorIndex.volume(cube, momentsB) / weight & 0xff));
                            }
                            boxIndex++;
                        }
                        // Drops repeated means while keeping first-seen order; the remaining
                        // colours seed the clusters below.
                        LinkedHashMap<Integer, Integer> uniqueColors = new LinkedHashMap<>();
                        int colorCount = colors.size();
                        int colorIndex = 0;
                        while (colorIndex < colorCount) {
                            Object color = colors.get(colorIndex);
                            colorIndex++;
                            uniqueColors.put(((Number) color).intValue(), 0);
                        }
                        Set<Integer> uniqueKeys = uniqueColors.keySet();
                        int startingCount = uniqueKeys.size();
                        int[] startingClusters = new int[startingCount];
                        Iterator<Integer> keyIterator = uniqueKeys.iterator();
                        int keyIndex = 0;
                        while (keyIterator.hasNext()) {
                            startingClusters[keyIndex] = ((Number) keyIterator.next()).intValue();
                            keyIndex++;
                        }
                        // weighted k-means in L*a*b*, seeded with the quantized colors
                        LinkedHashMap<Integer, Integer> pixelToCount = new LinkedHashMap<>();
                        double[][] points = new double[pixelCount][];
                        int[] uniquePixels = new int[pixelCount];
                        int pointCount = 0;
                        // Each distinct pixel becomes one L*a*b* point, and pointCounts holds how
                        // many pixels share it, so the clustering weights points by count instead
                        // of visiting every pixel.
                        for (int p = 0; p < pixelCount; p++) {
                            int pixel = pixels[p];
                            Integer count = pixelToCount.get(pixel);
                            if (count == null) {
                                double[] lab = PixelUtil.rgbToLab(pixel);
                                points[pointCount] = new double[]{lab[0], lab[1], lab[2]};
                                uniquePixels[pointCount] = pixel;
                                pointCount++;
                                pixelToCount.put(pixel, 1);
                            } else {
                                pixelToCount.put(pixel, count.intValue() + 1);
                            }
                        }
                        int[] pointCounts = new int[pointCount];
                        for (int p = 0; p < pointCount; p++) {
                            Object count = pixelToCount.get(uniquePixels[p]);
                            pointCounts[p] = ((Number) count).intValue();
                        }
                        // clusterCount is the smallest of 128, the number of distinct pixels and,
                        // when there are any, the number of seed colours; for example 5000
                        // distinct pixels and 40 seeds give 40 clusters.
                        int clusterCount = Math.min(128, pointCount);
                        if (startingCount != 0) {
                            clusterCount = Math.min(clusterCount, startingCount);
                        }
                        double[][] clusters = new double[clusterCount][];
                        int clustersCreated = 0;
                        for (int c = 0; c < startingCount; c++) {
                            double[] lab = PixelUtil.rgbToLab(startingClusters[c]);
                            clusters[c] = new double[]{lab[0], lab[1], lab[2]};
                            clustersCreated++;
                        }
                        int additionalClustersNeeded = clusterCount - clustersCreated;
                        if (additionalClustersNeeded > 0) {
                            for (int c = 0; c < additionalClustersNeeded; c++) {}
                        }
                        int[] clusterIndices = new int[pointCount];
                        // linear congruential generator with a fixed seed
                        long seed = 25214632165L;
                        int pointIndex = 0;
                        // Every point gets a pseudo-random starting cluster from 0 to clusterCount
                        // - 1. Because the starting seed is fixed, the same bitmap always gets the
                        // same assignment and so the same colours.
                        for (; pointIndex < pointCount; pointIndex++) {
                            if (clusterCount <= 0) {
                                IllegalStateHandler.illegalArgument("bound must be positive");
                                return null;
                            }
                            int randomIndex;
                            // For a power-of-two bound the top 31 bits of the new seed are scaled
                            // by clusterCount and shifted down; otherwise a modulo is taken, and
                            // draws that would bias it, detected by the sum turning negative, are
                            // redrawn.
                            if ((-clusterCount & clusterCount) == clusterCount) {
                                seed = seed * 25214903917L + 11L & 0xffffffffffffL;
                                randomIndex = (int) ((long) clusterCount * (int) (seed >>> 17) >> 31);
                            } else {
                                int bits;
                                do {
                                    seed = seed * 25214903917L + 11L & 0xffffffffffffL;
                                    bits = (int) (seed >>> 17);
                                    randomIndex = bits % clusterCount;
                                } while (bits - randomIndex + clusterCount - 1 < 0);
                            }
                            clusterIndices[pointIndex] = randomIndex;
                        }
                        int[][] indexMatrix = new int[clusterCount][];
                        for (int c = 0; c < clusterCount; c++) {
                            indexMatrix[c] = new int[clusterCount];
                        }
                        DistanceEntry[][] distanceToIndexMatrix = new DistanceEntry[clusterCount][];
                        for (int c = 0; c < clusterCount; c++) {
                            DistanceEntry[] row = new DistanceEntry[clusterCount];
                            for (int other = 0; other < clusterCount; other++) {
                                DistanceEntry distanceEntry = new DistanceEntry();
                                distanceEntry.index = -1;
                                distanceEntry.distance = -1.0;
                                row[other] = distanceEntry;
                            }
                            distanceToIndexMatrix[c] = row;
                        }
                        int[] pixelCountSums = new int[clusterCount];
                        // At most 10 rounds of reassigning points and recomputing centres.
                        for (int iteration = 0; iteration < 10; iteration++) {
                            int nextCluster;
                            // Stores the distance of each pair of clusters in both rows and sorts
                            // each row; indexMatrix copies the index order of the sorted rows.
                            for (int c = 0; c < clusterCount; c = nextCluster) {
                                int other;
                                nextCluster = other = c + 1;
                                for (; other < clusterCount; other++) {
                                    double distance = LabMetric.distance(clusters[c], clusters[other]);
                                    DistanceEntry toCluster = distanceToIndexMatrix[other][c];
                                    toCluster.distance = distance;
                                    toCluster.index = c;
                                    DistanceEntry toOther = distanceToIndexMatrix[c][other];
                                    toOther.distance = distance;
                                    toOther.index = other;
                                }
                                DistanceEntry[] row = distanceToIndexMatrix[c];
                                if (row.length > 1) {
                                    Arrays.sort(row);
                                }
                                for (int column = 0; column < clusterCount; column++) {
                                    indexMatrix[c][column] = distanceToIndexMatrix[c][column].index;
                                }
                            }
                            int pointsMoved = 0;
                            for (int p = 0; p < pointCount; p++) {
                                double[] point = points[p];
                                int previousClusterIndex = clusterIndices[p];
                                double[] previousCluster = clusters[previousClusterIndex];
                                double previousDistance = LabMetric.distance(point, previousCluster);
                                double minimumDistance = previousDistance;
                                int newClusterIndex = -1;
                                for (int c = 0; c < clusterCount; c++) {
                                    // A candidate is skipped without measuring when the stored
                                    // entry at that position of the previous cluster's row is at
                                    // least four times the point's current distance; a negative
                                    // entry never causes a skip.
                                    if (!(distanceToIndexMatrix[previousClusterIndex][c].distance >= 4.0 * previousDistance)) {
                                        double distance = LabMetric.distance(point, clusters[c]);
                                        if (distance < minimumDistance) {
                                            minimumDistance = distance;
                                            newClusterIndex = c;
                                        }
                                    }
                                }
                                // A point moves only if it found a strictly closer cluster and the
                                // square roots of the two distances differ by more than 3.0; for
                                // example 100 and 36 give roots 10 and 6, a gap of 4, so it moves,
                                // while 100 and 64 differ by 2 and it stays.
                                if (newClusterIndex != -1 && Math.abs(Math.sqrt(minimumDistance) - Math.sqrt(previousDistance)) > 3.0) {
                                    pointsMoved++;
                                    clusterIndices[p] = newClusterIndex;
                                }
                            }
                            // After the first round, a round that moves no point ends the loop
                            // before recentering, leaving the centres from the previous round.
                            if (pointsMoved == 0 && iteration != 0) {
                                break;
                            }
                            double[] componentASums = new double[clusterCount];
                            double[] componentBSums = new double[clusterCount];
                            double[] componentCSums = new double[clusterCount];
                            Arrays.fill(pixelCountSums, 0, clusterCount, 0);
                            for (int p = 0; p < pointCount; p++) {
                                int clusterIndex = clusterIndices[p];
                                double[] point = points[p];
                                int count = pointCounts[p];
                                pixelCountSums[clusterIndex] += count;
                                double weight = count;
                                componentASums[clusterIndex] = point[0] * weight + componentASums[clusterIndex];
                                componentBSums[clusterIndex] = point[1] * weight + componentBSums[clusterIndex];
                                componentCSums[clusterIndex] = point[2] * weight + componentCSums[clusterIndex];
                            }
                            for (int c = 0; c < clusterCount; c++) {
                                int count = pixelCountSums[c];
                                // A cluster with no points is reset to the L*a*b* origin; its
                                // pixelCountSums entry stays 0, so it is left out of the colours
                                // below.
                                if (count == 0) {
                                    clusters[c] = new double[]{0.0, 0.0, 0.0};
                                } else {
                                    double total = count;
                                    clusters[c] = new double[]{componentASums[c] / total, componentBSums[c] / total, componentCSums[c] / total};
                                }
                            }
                        }
                        // Converts each non-empty cluster centre from L*a*b* to ARGB: the inverse
                        // lab function per axis, scaled by the white point, gives XYZ; the
                        // XYZ_TO_SRGB matrix gives linear RGB; delinearized maps that to 8-bit
                        // channels.
                        LinkedHashMap<Integer, Integer> argbToPopulation = new LinkedHashMap<>();
                        for (int c = 0; c < clusterCount; c++) {
                            int count = pixelCountSums[c];
                            if (count != 0) {
                                double[] cluster = clusters[c];
                                double lightness = cluster[0];
                                double labA = cluster[1];
                                double labB = cluster[2];
                                double[] whitePoint = PixelUtil.WHITE_POINT;
                                double fy = (lightness + 16.0) / 116.0;
                                double xT = PixelUtil.labInvf(labA / 500.0 + fy);
                                double yT = PixelUtil.labInvf(fy);
                                double zT = PixelUtil.labInvf(fy - labB / 200.0);
                                double x = xT * whitePoint[0];
                                double y = yT * whitePoint[1];
                                double z = zT * whitePoint[2];
                                double[][] matrix = PixelUtil.XYZ_TO_SRGB;
                                double[] rowR = matrix[0];
                                double linearR = rowR[2] * z + (rowR[1] * y + rowR[0] * x);
                                double[] rowG = matrix[1];
                                double linearG = rowG[2] * z + (rowG[1] * y + rowG[0] * x);
                                double[] rowB = matrix[2];
                                double linearB = rowB[2] * z + (rowB[1] * y + rowB[0] * x);
                                int argb = PixelUtil.argbFromRgb(PixelUtil.delinearized(linearR), PixelUtil.delinearized(linearG), PixelUtil.delinearized(linearB));
                                // When two centres give the same ARGB, only the first one's count
                                // is kept; later counts are not added to it.
                                if (!argbToPopulation.containsKey(argb)) {
                                    argbToPopulation.put(argb, count);
                                }
                            }
                        }
                        // Colour hints come from the platform's own analysis of the filtered
                        // bitmap, which is recycled right after, so it must not be used past this
                        // point.
                        int colorHints = WallpaperColors.fromBitmap(bitmap).getColorHints();
                        bitmap.recycle();
                        int population = 0;
                        for (Number number : argbToPopulation.values()) {
                            population += number.intValue();
                        }
                        double totalPopulation = population;
                        // score by chroma and hue share, keep up to three colors with distinct hues
                        List chosen = EmptyLists.EMPTY;
                        // With a total of zero, chosen stays empty and the fallback below runs;
                        // with an empty map that fallback reports no element.
                        if (totalPopulation != 0.0) {
                            Iterable populationKeys = argbToPopulation.keySet();
                            int capacity = SharedUtils.mapCapacity(Iterables.collectionSizeOrDefault(populationKeys, 10));
                            LinkedHashMap colorsToAppearance = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                            for (Object key : populationKeys) {
                                int argb = ((Number) key).intValue();
                                colorsToAppearance.put(key, new ColorAppearance(argb));
                            }
                            double[] hueProportions = new double[360];
                            for (Map.Entry<Integer, Integer> entry : argbToPopulation.entrySet()) {
                                int argb = ((Number) entry.getKey()).intValue();
                                int count = ((Number) entry.getValue()).intValue();
                                ColorAppearance hct = (ColorAppearance) SharedUtils.getValue(argb, colorsToAppearance);
                                // Only colours with chroma above 5 feed the hue histogram; each
                                // adds its share of the total population to the bucket of its
                                // rounded hue, with 360 wrapping to 0.
                                if (hct.chroma > 5.0) {
                                    int hue = MathUtils.roundToInt(hct.hue) % 360;
                                    hueProportions[hue] = count / totalPopulation + hueProportions[hue];
                                }
                            }
                            ArrayList candidates = new ArrayList<>();
                            for (Object entry : colorsToAppearance.entrySet()) {
                                ColorAppearance hct = (ColorAppearance) ((Map.Entry) entry).getValue();
                                // Candidates need chroma of at least 5 and a hue share above 1
                                // percent as measured by SharedUtils.hueProportion over the
                                // histogram.
                                if (hct.chroma >= 5.0 && SharedUtils.hueProportion(hueProportions, hct) > 0.01) {
                                    candidates.add(entry);
                                }
                            }
                            ScoreComparator comparator = new ScoreComparator((byte) 3);
                            comparator.hueProportions = hueProportions;
                            VarHandle.storeStoreFence();
                            Iterable sortedCandidates = CollectionUtils.sorted(candidates, comparator);
                            int differenceDegrees = 90;
                            Iterable selected = chosen;
                            // Tries minimum hue gaps from 90 degrees down to 15 and stops at the
                            // first gap that yields three picks; if none does, the picks found at
                            // 15 are kept, which may be fewer than three.
                            while (14 < differenceDegrees) {
                                Iterator candidateIterator = sortedCandidates.iterator();
                                List picks = EmptyLists.EMPTY;
                                nextCandidate: while (candidateIterator.hasNext()) {
                                    ColorAppearance hct = (ColorAppearance) ((Map.Entry) candidateIterator.next()).getValue();
                                    if (picks.size() < 3) {
                                        if (!picks.isEmpty()) {
                                            Iterator pickIterator = picks.iterator();
                                            while (pickIterator.hasNext()) {
                                                // Circular hue distance: for example hues 350 and 10
                                                // give 180 - |340 - 180| = 20 degrees, so they clash
                                                // for any required gap above 20.
                                                if (180.0 - Math.abs(Math.abs(((ColorAppearance) pickIterator.next()).hue - hct.hue)
                                                        - 180.0) < differenceDegrees) {
                                                    continue nextCandidate;
                                                }
                                            }
                                        }
                                        // Candidates are visited in score order, so the first pick
                                        // is always the highest-scoring candidate.
                                        picks = CollectionUtils.plus(picks, hct);
                                    }
                                }
                                if (picks.size() >= 3) {
                                    selected = picks;
                                    break;
                                }
                                differenceDegrees--;
                                selected = picks;
                            }
                            ArrayList selectedColors = new ArrayList<>(Iterables.collectionSizeOrDefault(selected, 10));
                            chosen = selectedColors;
                            for (ColorAppearance hct : (Iterable<ColorAppearance>) selected) {
                                selectedColors.add(Integer.valueOf(hct.argb));
                            }
                        }
                        // Falls back to the single most populous colour; ties keep the earliest
                        // entry, because only a strictly larger count replaces the best.
                        if (chosen.isEmpty()) {
                            Iterator entryIterator = argbToPopulation.entrySet().iterator();
                            if (!entryIterator.hasNext()) {
                                Errors.noSuchElement();
                                return null;
                            }
                            Object best = entryIterator.next();
                            if (entryIterator.hasNext()) {
                                int bestCount = ((Number) ((Map.Entry) best).getValue()).intValue();
                                do {
                                    Object candidate = entryIterator.next();
                                    int count = ((Number) ((Map.Entry) candidate).getValue()).intValue();
                                    if (bestCount < count) {
                                        best = candidate;
                                        bestCount = count;
                                    }
                                } while (entryIterator.hasNext());
                            }
                            chosen = Lists.of(((Map.Entry) best).getKey());
                        }
                        // The first chosen colour is primary; secondary and tertiary are null when
                        // fewer colours were chosen.
                        Color primary = Color.valueOf(((Number) chosen.get(0)).intValue());
                        Number secondArgb = (Integer) CollectionUtils.getOrNull(1, chosen);
                        Color secondary = secondArgb != null ? Color.valueOf(secondArgb.intValue()) : null;
                        Number thirdArgb = (Integer) CollectionUtils.getOrNull(2, chosen);
                        Color tertiary = thirdArgb != null ? Color.valueOf(thirdArgb.intValue()) : null;
                        return new WallpaperColors(primary, secondary, tertiary, colorHints);
                    }
                case 4:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        // State 4 body: resolves the resource value and returns whether its string
                        // ends with .xml.
                        TypedValue typedValue = new TypedValue();
                        Context context = (Context) this.owner;
                        ResourceRef resourceRef = (ResourceRef) argument;
                        // Passing true resolves references, so the string tested is that of the
                        // final value rather than of an intermediate reference.
                        context.getResources().getValue(resourceRef.resourceId, typedValue, true);
                        CharSequence string = typedValue.string;
                        return TextMatch.endsWith(string, ".xml");
                    }
                case 5:
                    {
                        CoroutineScope scope = (CoroutineScope) this.owner;
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        // State 5 body: runs BlockingBody on the current thread while tied to the
                        // Job of the scope's context, and turns an InterruptedException into a
                        // CancellationException that keeps it as the cause.
                        CoroutineContext coroutineContext = scope.getCoroutineContext();
                        BlockingBody body = (BlockingBody) argument;
                        try {
                            // the body may throw InterruptedException without declaring it
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            // The waiter records the current thread and is registered for
                            // cancellation with the job; release in the finally below runs whether
                            // the body returns or throws.
                            ContextWaiter waiter = new ContextWaiter();
                            waiter.thread = Thread.currentThread();
                            VarHandle.storeStoreFence();
                            waiter.handle = SharedUtils.attachCancellation(SharedUtils.jobOf(coroutineContext), true, waiter);
                            // Reads the waiter's state with a volatile read: state 0 is confirmed
                            // by a compare-and-swap and states 2 and 3 also go on to run the body,
                            // while any other value is reported and ends in an exception. A failed
                            // swap rereads the state.
                            while (true) {
                                Unsafe unsafe = UnsafeAccess.UNSAFE;
                                long offset = ContextWaiter.STATE_OFFSET;
                                int currentState = unsafe.getIntVolatile(waiter, offset);
                                if (currentState != 0) {
                                    if (currentState != 2 && currentState != 3) {
                                        ContextWaiter.reportState(currentState);
                                        throw null;
                                    }
                                } else if (!unsafe.compareAndSwapInt(waiter, offset, currentState, 0)) {
                                    continue;
                                }
                                try {
                                    return body.run();
                                } finally {
                                    waiter.release();
                                }
                            }
                        } catch (InterruptedException e) {
                            throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                    .initCause(e);
                        }
                    }
                case 6:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        ArrayList items = (ArrayList) this.owner;
                        ItemSource itemSource = (ItemSource) argument;
                        if (items.size() > 0) {
                            if (items.get(0) == null) {
                                ItemList itemList = Closer.resolve(itemSource).items;
                                int size = itemList.size();
                                new ArrayList<>(size);
                                if (itemList.size() <= 0) {
                                    throw null;
                                }
                                itemList.get(0);
                                IllegalStateHandler.reportUnexpected();
                            } else {
                                IllegalStateHandler.reportUnexpected();
                            }
                            unit = null;
                        }
                        return unit;
                    }
                // States 7 to 14 delegate to the private bodies above; each receives result and
                // does its own failure check.
                case 7:
                    return persistState(result);
                case 8:
                    return readCacheEntry(result);
                case 9:
                    return lookupValue(result);
                case 10:
                    return blockingAwait(result);
                case 11:
                    return dispatchChanges(result);
                case 12:
                    return notifyIfActive(result);
                case 13:
                    return saveImageToGallery(result);
                case 14:
                    return pruneCache(result);
                default:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Throws.throwOnFailure(result);
                        ((ImageCollection) this.owner).update((List) argument);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at runtime and a checked
        // throwable leaves without a throws clause; the RuntimeException return type lets callers
        // write throw rethrow(...), though the method never returns.
        throw (T) thrown;
    }
}
