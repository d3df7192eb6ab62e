/*
 * Holds three suspending bodies in one class, chosen by arrayModifier and carried through create.
 * Body 0 streams an image into a temporary file while hashing it with SHA-256, checks that the
 * decoder recognises it, stores it under its hex hash and returns a StoredImage. Body 1 launches
 * two child tasks in the given scope. Any other mode applies a function to an AuthResult and
 * writes two results into BackupHolder objects. invoke always builds a fresh instance through
 * create, with the scope or input in holder, and runs invokeSuspend on that instance.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.HashSet;

public final class SaveImageCoroutine extends SuspendingBlock implements BinaryAction {
    public final byte arrayModifier;
    public final Object htmlType;
    public final Object detailedType;
    public final Object certChain;
    public Object holder;

    /**
     * The arguments are stored as type in certChain, body in htmlType and allowed in detailedType.
     * create reads them back in the same order, so each body finds its own inputs in these fields.
     */
    public SaveImageCoroutine(Object type, Object body, Object allowed, ResumeHandle completion, byte arrayModifier) {
        super(2, completion);
        this.detailedType = allowed;
        this.htmlType = body;
        this.certChain = type;
        this.arrayModifier = arrayModifier;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte arrayModifier = this.arrayModifier;
        UnitResult kotlin = UnitResult.INSTANCE;

        switch (arrayModifier) {
            case 0 -> {
                TaskScope scopeA = (TaskScope) scope;
                return ((SaveImageCoroutine) create((ResumeHandle) continuation, scopeA)).invokeSuspend(kotlin);
            }

            case 1 -> {
                TaskScope scopeB = (TaskScope) scope;
                ((SaveImageCoroutine) create((ResumeHandle) continuation, scopeB)).invokeSuspend(kotlin);
                return kotlin;
            }

            default -> {
                AuthResult seqCert = (AuthResult) scope;
                return ((SaveImageCoroutine) create((ResumeHandle) continuation, seqCert)).invokeSuspend(kotlin);
            }
        }
    }

    @Override
    public final ResumeHandle create(ResumeHandle completion, Object holder) {
        byte arrayModifier = this.arrayModifier;
        Object target = this.detailedType;
        Object body = this.htmlType;
        Object allowed = this.certChain;

        switch (arrayModifier) {
            case 0 -> {
                SaveImageCoroutine coroutine = new SaveImageCoroutine((BlobSource) allowed, (InputStream) body, (BlobRequest) target, completion, (byte) 0);
                coroutine.holder = holder;
                return coroutine;
            }
            case 1 -> {
                SaveImageCoroutine coroutine = new SaveImageCoroutine((SourceConsumer) allowed, (PrimarySource) body, (SecondarySource) target, completion, (byte) 1);
                coroutine.holder = holder;
                return coroutine;
            }
            default -> {
                SaveImageCoroutine coroutine = new SaveImageCoroutine((ObjectAction) allowed, (BackupHolder) body, (BackupHolder) target, completion, (byte) 2);
                coroutine.holder = holder;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            byte arrayModifier = this.arrayModifier;
            switch (arrayModifier) {
                case 0 -> {
                    TaskScope scope = (TaskScope) this.holder;
                    ResultChecks.throwIfFailure(result);
                    BlobSource source = (BlobSource) this.certChain;
                    File file;
                    // The temp file is created and added to pendingFiles in one hold of
                    // source.lock. The finally block removes and deletes it under the same lock,
                    // so the set and the directory always change together.
                    synchronized ((HashMap) source.lock) {
                        file = File.createTempFile("blob", null, (File) source.directory);
                        ((HashSet) source.pendingFiles).add(file);
                    }
                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA-256");
                        FileOutputStream stream = new FileOutputStream(file);
                        InputStream input = (InputStream) this.htmlType;
                        long size;
                        try {
                            byte[] buffer = new byte[65536];
                            size = 0L;
                            while (true) {
                                // Cancellation is checked before every read, so a cancelled scope
                                // stops the copy within one 64 KiB buffer.
                                Cancellation.ensureActive(scope.context());
                                int read = input.read(buffer);
                                if (read < 0) {
                                    break;
                                }
                                size += read;
                                // Refuse images larger than 64 MiB
                                if (size > 67108864L) {
                                    throw new IOException("The image is too large");
                                }
                                digest.update(buffer, 0, read);
                                stream.write(buffer, 0, read);
                            }
                        } catch (Throwable t) {
                            // On failure the stream is closed with that failure attached and then
                            // rethrown. On success it is closed before decoding, so the decoder
                            // sees the complete file.
                            Closeables.closeWithCause(stream, t);
                            throw t;
                        }
                        stream.close();
                        ImageInfo info = (ImageInfo) ((ObjectAction) source.decoder).invoke(file);
                        if (info == null) {
                            throw new IOException("The file is not an image");
                        }
                        byte[] hash = digest.digest();
                        StringBuilder builder = new StringBuilder();
                        for (byte b : hash) {
                            // Each of the 32 digest bytes becomes two lowercase hex digits,
                            // negative bytes included, giving a 64-character name.
                            builder.append(String.format("%02x", b));
                        }
                        String hex = builder.toString();
                        BlobRequest request = (BlobRequest) this.detailedType;
                        synchronized ((HashMap) source.lock) {
                            source.register(request, hex);
                            // If a file for this hash already exists, the rename is skipped and
                            // the temp copy is deleted in finally, so identical content is stored
                            // once. The request is registered in either case.
                            if (!source.fileFor(hex).isFile() && !file.renameTo(source.fileFor(hex))) {
                                throw new IOException("The image cannot be stored");
                            }
                        }
                        StoredImage stored = new StoredImage();
                        stored.hash = hex;
                        stored.size = size;
                        stored.format = info.format;
                        stored.width = info.width;
                        stored.height = info.height;
                        return stored;
                    } finally {
                        synchronized ((HashMap) source.lock) {
                            ((HashSet) source.pendingFiles).remove(file);
                            // After a successful rename nothing remains at the temp path, so this
                            // delete only removes copies that were not moved.
                            file.delete();
                        }
                    }
                }
                case 1 -> {
                    TaskScope scope = (TaskScope) this.holder;
                    ResultChecks.throwIfFailure(result);
                    StartMode mode = StartMode.UNDISPATCHED;
                    SourceConsumer consumer = (SourceConsumer) this.certChain;
                    PrimarySource primary = (PrimarySource) this.htmlType;
                    // Both children start with the same start mode in this scope, the primary one
                    // first, and the body returns right after launching them.
                    Launcher.launch(scope, null, mode, new ScopedTask(consumer, primary, null, (byte) 0), 1);
                    SecondarySource secondary = (SecondarySource) this.detailedType;
                    Launcher.launch(scope, null, mode, new SuspendTask(consumer, secondary, null, (byte) 15), 1);
                    return UnitResult.INSTANCE;
                }
                default -> {
                    AuthResult input = (AuthResult) this.holder;
                    ResultChecks.throwIfFailure(result);
                    // The returned pair gives the next AuthResult and a second value. The second
                    // value is wrapped into htmlType, and detailedType gets the input and the new
                    // result combined, in that order.
                    NameValuePair pair = (NameValuePair) ((ObjectAction) this.certChain).invoke(input);
                    AuthResult first = (AuthResult) pair.first;
                    Object second = pair.second;
                    ((BackupHolder) this.htmlType).value = ResultWrapper.wrap(second);
                    ((BackupHolder) this.detailedType).value = Combiner.combine(ResultChecks.resolve(input), ResultChecks.resolve(first));
                    return first;
                }
            }
        } catch (Throwable undeclared) {
            // rethrowUnchecked always throws itself, letting checked exceptions such as
            // IOException leave this method undeclared. The throw keyword here is never reached at
            // run time.
            throw rethrowUnchecked(undeclared);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
