/*
 * Holds one suspendable job whose body is chosen by label: swapping a pending job for a newly
 * launched one, a rank comparison, saving an image file into the shared gallery, running a
 * blocking block that stops on cancellation, storing a setting, replacing files through a
 * temporary copy, pruning or reordering source selections, writing a JSON config, pruning a cache
 * directory, and adding to or removing from a manifest store. create builds a fresh copy with the
 * same label, owner and payload, and invoke calls create and then invokeSuspend on that copy.
 * owner and payload are untyped and are cast per label, so each label needs the matching types at
 * construction. Every failure leaves invokeSuspend through sneakyThrow without wrapping.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.invoke.VarHandle;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public final class WallpaperTask extends SuspendLambdaBase implements Folder {
   /**
    * Chooses the branch in create, invoke and invokeSuspend. Values above 11 fall to the default
    * branch, which create rebuilds as label 12.
    */
   public final int label;
   /**
    * Receiver for labels 0, 1, 3 and 4, which create fills from its value argument; for the other
    * labels it is the first input passed to the constructor.
    */
   public Object owner;
   public final Object payload;

   public WallpaperTask(Object owner, Object payload, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.owner = owner;
      this.payload = payload;
   }

   /**
    * Leaves owner null; create sets it right after for the labels that take a receiver.
    */
   public WallpaperTask(Object payload, Continuation completion, int label) {
      super(2, completion);
      this.label = label;
      this.payload = payload;
   }

   @Override
   public final Continuation create(Continuation completion, Object value) {
      switch(this.label) {
      case 0: {
         WallpaperTask task = new WallpaperTask((JobHolder)this.payload, completion, 0);
         task.owner = value;
         return task;
      }
      case 1: {
         WallpaperTask task = new WallpaperTask((Rank)this.payload, completion, 1);
         task.owner = value;
         return task;
      }
      case 2:
         return new WallpaperTask((MediaSaver)this.owner, (ChannelInfo)this.payload, completion, 2);
      case 3: {
         WallpaperTask task = new WallpaperTask((ArrayHolder)this.payload, completion, 3);
         task.owner = value;
         return task;
      }
      case 4: {
         WallpaperTask task = new WallpaperTask((String)this.payload, completion, 4);
         task.owner = value;
         return task;
      }
      case 5:
         return new WallpaperTask((OutputHolder)this.owner, (File)this.payload, completion, 5);
      case 6:
         return new WallpaperTask((MutableStateFlow)this.owner, (MutableStateFlow)this.payload, completion, 6);
      case 7:
         return new WallpaperTask((List)this.owner, (MutableStateFlow)this.payload, completion, 7);
      case 8:
         return new WallpaperTask((SourceConfig)this.owner, (SourceRepository)this.payload, completion, 8);
      case 9:
         return new WallpaperTask((LinkedHashSet)this.owner, (CacheDirectory)this.payload, completion, 9);
      case 10:
         return new WallpaperTask((ManifestStore)this.owner, (ChannelInfo)this.payload, completion, 10);
      case 11:
         return new WallpaperTask((ManifestStore)this.owner, (FetchResult)this.payload, completion, 11);
      default:
         return new WallpaperTask((ManifestStore)this.owner, (Set)this.payload, completion, 12);
      }
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      UnitObject unit = UnitObject.INSTANCE;
      switch(this.label) {
      case 0:
         return ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
      case 1:
         return ((WallpaperTask)this.create((Continuation)completion, (Rank)value)).invokeSuspend(unit);
      case 2:
         return ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
      case 3:
         return ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
      case 4:
         ((WallpaperTask)this.create((Continuation)completion, (SettingsStore)value)).invokeSuspend(unit);
         return unit;
      case 5:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      case 6:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      case 7:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      case 8:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      case 9:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      case 10:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      case 11:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      default:
         ((WallpaperTask)this.create((Continuation)completion, (CoroutineResult)value)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The outer catch sends every Throwable, including checked ones like IOException, to
      // sneakyThrow so it propagates unchanged.
      try {
         UnitObject unit = UnitObject.INSTANCE;
         switch(this.label) {
         case 0: {
            ResultChecks.throwOnFailure(result);
            CoroutineResult scope = (CoroutineResult)this.owner;
            JobHolder holder = (JobHolder)this.payload;
            // getAndSet gives the previous job to only one caller and leaves pending null for the
            // compareAndSet below.
            JobHandle previous = (JobHandle)holder.pending.getAndSet(null);
            // Returns true when the new job was stored. If another caller filled pending after the
            // getAndSet, compareAndSet fails and false comes back, even though the job was already
            // launched.
            return holder.pending.compareAndSet(null, Builders.launch$default(scope, null, new ReleaseBlock(previous, holder, null, 13), 3));
         }
         case 1: {
            ResultChecks.throwOnFailure(result);
            Rank rank = (Rank)this.owner;
            // True only when owner is a RankedItem whose rank is at most the payload's: 2 against
            // 3 gives true, 4 against 3 gives false, and any other Rank gives false.
            return rank instanceof RankedItem && ((RankedItem)rank).rank <= ((RankedItem)this.payload).rank;
         }
         case 2: {
            ResultChecks.throwOnFailure(result);
            MediaSaver saver = (MediaSaver)this.owner;
            File source = ((ChannelInfo)this.payload).file;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header for size and MIME type without decoding pixels; a file that
            // cannot be decoded leaves width or height at or below zero, which is rejected next.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(source.getAbsolutePath(), options);
            if(options.outWidth <= 0 || options.outHeight <= 0) {
               ThrowHelpers.throwIOException("invalid image");
               return null;
            }

            String outMimeType = options.outMimeType;
            if(outMimeType == null) {
               ThrowHelpers.throwIOException("unknown image type");
               return null;
            }

            // Lower-cased with Locale.ROOT so the device locale cannot change the match below.
            // Both image/jpeg and image/jpg map to jpg, and any type not listed is rejected.
            String mimeType = outMimeType.toLowerCase(Locale.ROOT);
            String extension;
            switch(mimeType) {
            case "image/avif":
               extension = "avif";
               break;
            case "image/heic":
               extension = "heic";
               break;
            case "image/heif":
               extension = "heif";
               break;
            case "image/jpeg":
               extension = "jpg";
               break;
            case "image/webp":
               extension = "webp";
               break;
            case "image/gif":
               extension = "gif";
               break;
            case "image/jpg":
               extension = "jpg";
               break;
            case "image/png":
               extension = "png";
               break;
            default:
               ThrowHelpers.throwIOException("unsupported image type");
               return null;
            }

            // The name is derived from a SHA-256 of the file bytes, so saving the same image twice
            // gives the same display name, which the query below catches.
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            FileInputStream input = new FileInputStream(source);
            try {
               byte[] buffer = new byte[8192];
               while(true) {
                  int read = input.read(buffer);
                  if(read < 0) {
                     break;
                  }

                  digest.update(buffer, 0, read);
               }
            } catch (Throwable e) {
               try {
                  throw e;
               } finally {
                  Utils.closeFinally(input, e);
               }
            }

            input.close();
            // Turns the 32-byte digest into 64 lowercase hex characters, high nibble first. Byte
            // 0xAB, stored as -85, gives 0xAB >>> 4 = 10 -> 'a' and 0xAB & 0xF = 11 -> 'b'. The
            // 0xff mask keeps negative bytes from sign-extending.
            char[] hex = new char[64];
            byte[] hash = digest.digest();
            int index = 0;
            for(byte b : hash) {
               int position = index * 2;
               hex[position] = "0123456789abcdef".charAt((b & 0xff) >>> 4);
               hex[position + 1] = "0123456789abcdef".charAt(b & 0xf);
               index++;
            }

            // The display name is a fixed prefix, the 64 hex digits and an extension taken from
            // the decoded type, not from the source file name.
            String displayName = "WallpaperMoe_" + new String(hex) + "." + extension;
            ContentResolver resolver = ((MediaContext)saver.context).resolver;
            Uri contentUri = MediaStore.Images.Media.getContentUri("external_primary");
            String relativePath = MediaContext.RELATIVE_PATH;
            // Looks for a finished row (is_pending = 0) with this name in the same relative path.
            // A match returns AlreadySaved without writing, and a null cursor counts as no match.
            Cursor cursor = resolver.query(contentUri, new String[]{"_id"}, "_display_name = ? AND relative_path = ? AND is_pending = 0", new String[]{displayName, relativePath}, null);
            if(cursor != null) {
               boolean exists;
               try {
                  exists = cursor.moveToFirst();
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Utils.closeFinally(cursor, e);
                  }
               }

               cursor.close();
               if(exists) {
                  return SaveResult.AlreadySaved;
               }
            }

            ContentValues values = new ContentValues();
            values.put("_display_name", displayName);
            values.put("mime_type", mimeType);
            values.put("relative_path", relativePath);
            // The row is inserted as pending, so it stays hidden from other apps until the bytes
            // are written and it is published.
            values.put("is_pending", Integer.valueOf(1));
            Uri uri = resolver.insert(contentUri, values);
            if(uri == null) {
               ThrowHelpers.throwIOException("gallery insert failed");
               return null;
            }

            // The pending row is removed again when writing or publishing fails.
            try {
               OutputStream output = resolver.openOutputStream(uri, "w");
               if(output == null) {
                  throw new IOException("gallery output unavailable");
               }

               try {
                  FileInputStream copySource = new FileInputStream(source);
                  try {
                     Streams.copy(copySource, output);
                  } catch (Throwable e) {
                     try {
                        throw e;
                     } finally {
                        Utils.closeFinally(copySource, e);
                     }
                  }

                  copySource.close();
               } catch (Throwable e) {
                  try {
                     throw e;
                  } finally {
                     Utils.closeFinally(output, e);
                  }
               }

               output.close();
               values.clear();
               values.put("is_pending", Integer.valueOf(0));
               // Clearing is_pending publishes the image. Any count other than exactly one updated
               // row is treated as failure, which deletes the row below.
               if(resolver.update(uri, values, null, null) != 1) {
                  throw new IOException("gallery publish failed");
               }

               return SaveResult.Saved;
            } catch (Exception e) {
               resolver.delete(uri, null, null);
               throw e;
            }
         }
         case 3: {
            CoroutineResult scope = (CoroutineResult)this.owner;
            ResultChecks.throwOnFailure(result);
            CoroutineContext context = scope.getContext();
            ArrayHolder block = (ArrayHolder)this.payload;

            // Runs the block on this thread; the thread is interrupted when the job gets cancelled.
            try {
               if(false) {
                  throw (InterruptedException)null;
               }

               // InterruptState links this thread to the job of the coroutine context, and the
               // handler is attached with the state itself. The store fence publishes the thread
               // field before the handle is registered.
               InterruptState state = new InterruptState();
               state.thread = Thread.currentThread();
               VarHandle.storeStoreFence();
               state.handle = Jobs.attachHandler(Jobs.jobOf(context), true, state);
               // Reads the state field with a volatile read. Zero passes after a compare-and-swap,
               // 2 or 3 pass directly, and any other value goes to InterruptState.failOnState. A
               // failed swap rereads the field.
               while(true) {
                  Unsafe unsafe = UnsafeAccess.unsafe;
                  long offset = InterruptState.stateOffset;
                  int current = unsafe.getIntVolatile(state, offset);
                  if(current != 0) {
                     if(current != 2 && current != 3) {
                        InterruptState.failOnState(current);
                        throw null;
                     }
                  } else if(!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                     continue;
                  }

                  // state.release sits in finally, so it runs on every exit from the block:
                  // return, exception or interrupt.
                  try {
                     return block.invoke();
                  } finally {
                     state.release();
                  }
               }
            } catch (InterruptedException e) {
               // An interrupt of this thread during the block is reported as
               // CancellationException, with the InterruptedException kept as the cause.
               throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e);
            }
         }
         case 4: {
            SettingsStore store = (SettingsStore)this.owner;
            ResultChecks.throwOnFailure(result);
            // get() is called before the static key is read; the payload string is then stored
            // under that key.
            SettingsHolder.get();
            SettingsKey key = SettingsHolder.key;
            store.put(key, (String)this.payload);
            return unit;
         }
         case 5: {
            ResultChecks.throwOnFailure(result);
            File target = ((OutputHolder)this.owner).file;
            // The copy goes to a sibling file named after target plus .tmp and only then is moved
            // onto target, so a failed copy leaves target untouched.
            File temp = new File(target.getAbsolutePath() + ".tmp");
            FileUtils.copyFile((File)this.payload, temp);
            BaseTask.move(target, temp);
            return unit;
         }
         case 6: {
            ResultChecks.throwOnFailure(result);
            MutableStateFlow state = (MutableStateFlow)this.owner;
            List options = SourcePickerKt.sourceOptions;
            ItemsState value = (ItemsState)state.getValue();
            NamedItems named;
            if(value instanceof NamedItems) {
               named = (NamedItems)value;
            } else {
               named = null;
            }

            // names stays null unless the current value is NamedItems with a non-null items list;
            // when it stays null, the selection is left as it is.
            LinkedHashSet names = null;
            if(named != null) {
               Iterable items = named.items;
               if(items != null) {
                  names = new LinkedHashSet<>();
                  for(NamedItem item : (Iterable<NamedItem>)items) {
                     names.add(item.name);
                  }
               }
            }

            if(names != null) {
               MutableStateFlow selected = (MutableStateFlow)this.payload;
               Iterable current = (Set)selected.getValue();
               // Keeps only selected entries whose name still exists, in their old order; names
               // {a, b} and selection {b, c} give {b}.
               Set kept = new LinkedHashSet<>();
               for(Object item : current) {
                  if(names.contains(item)) {
                     kept.add(item);
                  }
               }

               selected.setValue(kept);
            }

            return unit;
         }
         case 7: {
            Iterable wanted = (List)this.owner;
            ResultChecks.throwOnFailure(result);
            MutableStateFlow state = (MutableStateFlow)this.payload;
            List options = SourcePickerKt.sourceOptions;
            Iterable current = (List)state.getValue();
            ArrayList currentNames = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(current, 10));
            for(SourceRef ref : (Iterable<SourceRef>)current) {
               currentNames.add(ref.name);
            }

            // Rebuilds only when the current names differ from wanted in order or content, so an
            // equal list leaves the state object unchanged.
            if(!currentNames.equals(wanted)) {
               ArrayList remaining = Lists.toMutableList((List)state.getValue());
               ArrayList reordered = new ArrayList<>(CollectionUtil.collectionSizeOrDefault(wanted, 10));
               // Each wanted name takes the first remaining ref with that name and removes it, so
               // duplicate names use distinct refs; a name with no match gets a new SourceRef.
               // Refs whose name is not wanted are dropped. Current [A, B, C] with wanted [C, A,
               // D] gives [C, A, new D].
               for(String name : (Iterable<String>)wanted) {
                  int size = remaining.size();
                  int index = 0;
                  int position = 0;
                  // index counts the mismatches before the match, so it ends equal to the matched
                  // position; running past size sets it to -1.
                  while(true) {
                     if(position < size) {
                        Object candidate = remaining.get(position);
                        position++;
                        if(!ComposeUtilsKt.objectsEqual(((SourceRef)candidate).name, name)) {
                           index++;
                           continue;
                        }
                     } else {
                        index = -1;
                     }

                     reordered.add(index == -1 ? new SourceRef(name) : (SourceRef)remaining.remove(index));
                     break;
                  }
               }

               state.setValue(reordered);
            }

            return unit;
         }
         case 8: {
            ResultChecks.throwOnFailure(result);
            // The config is serialized to JSON and written through a .tmp sibling that is then
            // moved onto the cacheDir file; parent directories are created first when the path has
            // a parent.
            String json = JsonHolder.json.encodeToString((KSerializer)SourceConfig.Companion.serializer(), (SourceConfig)this.owner);
            File target = ((SourceRepository)this.payload).cacheDir;
            File parent = target.getParentFile();
            if(parent != null) {
               parent.mkdirs();
            }

            File temp = new File(target.getAbsolutePath() + ".tmp");
            FileUtils.writeText(temp, json);
            BaseTask.move(target, temp);
            return unit;
         }
         case 9: {
            ResultChecks.throwOnFailure(result);
            Iterable paths = (LinkedHashSet)this.owner;
            // Groups the kept paths by the part before their last slash and stores only the part
            // after it; "walls/a.jpg" and "walls/b.jpg" give walls -> [a.jpg, b.jpg].
            LinkedHashMap grouped = new LinkedHashMap<>();
            for(String path : (Iterable<String>)paths) {
               String folder = Strings.substringBeforeLast(path, '/');
               Object children = grouped.get(folder);
               if(children == null) {
                  children = new ArrayList<>();
                  grouped.put(folder, children);
               }

               List names = (List)children;
               int slash = Strings.lastIndexOf(path, '/', 0, 6);
               if(slash != -1) {
                  slash++;
                  path = path.substring(slash, path.length());
               }

               names.add(path);
            }

            // Each list becomes a set, so duplicate paths collapse and the lookups below match
            // exact file names.
            LinkedHashMap allowedByFolder = new LinkedHashMap<>(Utils.mapCapacity(grouped.size()));
            for(Map.Entry entry : (Set<Map.Entry>)grouped.entrySet()) {
               allowedByFolder.put(entry.getKey(), Lists.toSet((List)entry.getValue()));
            }

            // Only top-level entries are matched by name against the folder keys. A plain file, or
            // a directory with no key, is deleted whole; inside a matched directory, any
            // subdirectory or unlisted file is deleted. listFiles returns null on an I/O error,
            // which skips the pass.
            File[] files = ((File)((CacheDirectory)this.payload).directory).listFiles();
            if(files != null) {
               for(File file : files) {
                  Set allowed = (Set)allowedByFolder.get(file.getName());
                  if(file.isDirectory() && allowed != null) {
                     File[] children = file.listFiles();
                     if(children != null) {
                        for(File child : children) {
                           if(child.isDirectory() || !allowed.contains(child.getName())) {
                              FileUtils.deleteFile(child);
                           }
                        }
                     }

                     // The directory is removed if nothing is left in it or if it can no longer be
                     // listed.
                     File[] left = file.listFiles();
                     if(left == null || left.length == 0) {
                        file.delete();
                     }
                  } else {
                     FileUtils.deleteFile(file);
                  }
               }
            }

            return unit;
         }
         case 10: {
            ResultChecks.throwOnFailure(result);
            ManifestStore store = (ManifestStore)this.owner;
            File dir = store.secondaryDir;
            Manifest manifest = store.snapshot();
            List entries = manifest.entries;
            ChannelInfo info = (ChannelInfo)this.payload;
            search: {
               // If some entry already has this name, the branch returns without copying; an empty
               // list goes straight to adding.
               if(entries == null || !entries.isEmpty()) {
                  Iterator iterator = entries.iterator();
                  do {
                     if(!iterator.hasNext()) {
                        break search;
                     }
                  } while(!ComposeUtilsKt.objectsEqual(((StoredEntry)iterator.next()).name, info.name));

                  return unit;
               }
            }

            String name = info.name;
            File source = info.file;
            ImageMetadata metadata = info.metadata;
            // A blank name falls through to throwIllegalArgument, and nothing is copied.
            if(!Strings.isBlank(name)) {
               // The file is stored under a random UUID name ending in .wp, copied through a .tmp
               // sibling and moved into place before the manifest refers to it.
               String fileName = UUID.randomUUID() + ".wp";
               File target = new File(dir, fileName);
               File temp = new File(dir, fileName.concat(".tmp"));
               FileUtils.copyFile(source, temp);
               BaseTask.move(target, temp);
               // The new entry goes before the existing entries. Only the entries list is
               // replaced; history is kept as it was.
               Manifest updated = Manifest.copy$default(manifest, null, Lists.plus(ContextUtil.listOf(new StoredEntry(name, metadata, fileName, System.currentTimeMillis())), entries), 1);
               // The store is saved and restored from the same updated manifest before
               // deleteUnlisted runs on the secondary directory with the new entries.
               store.save(updated);
               store.restore(updated);
               ManifestStore.deleteUnlisted(dir, updated.entries);
               return unit;
            }

            ThrowHelpers.throwIllegalArgument("Failed requirement.");
            return null;
         }
         case 11: {
            ResultChecks.throwOnFailure(result);
            ManifestStore store = (ManifestStore)this.owner;
            Manifest manifest = store.snapshot();
            FetchResult fetched = (FetchResult)this.payload;
            File dir = store.primaryDir;
            String fileName = UUID.randomUUID() + ".wp";
            File target = new File(dir, fileName);
            File temp = new File(dir, fileName.concat(".tmp"));
            FileUtils.copyFile(fetched.file, temp);
            BaseTask.move(target, temp);
            // The new entry goes first, older entries with the same name are removed, and the
            // result is cut to 20. Twenty entries with no name match give 21, and the last one is
            // dropped; with one match the list stays at 20.
            List added = ContextUtil.listOf(new StoredEntry(fetched.name, fetched.metadata, fileName, System.currentTimeMillis()));
            Iterable history = manifest.history;
            ArrayList others = new ArrayList<>();
            for(Object entry : history) {
               if(!ComposeUtilsKt.objectsEqual(((StoredEntry)entry).name, fetched.name)) {
                  others.add(entry);
               }
            }

            List limited = Lists.take(Lists.plus(added, others), 20);
            // Only history is replaced here and the entries list is kept; deleteUnlisted then
            // receives the trimmed list for the primary directory.
            Manifest updated = Manifest.copy$default(manifest, limited, null, 2);
            store.save(updated);
            store.restore(updated);
            ManifestStore.deleteUnlisted(dir, limited);
            return unit;
         }
         default: {
            ResultChecks.throwOnFailure(result);
            ManifestStore store = (ManifestStore)this.owner;
            Manifest manifest = store.snapshot();
            List entries = manifest.entries;
            Set removed = (Set)this.payload;
            // The first pass only checks whether any entry is named in removed. If none is, it
            // returns without saving, and an empty list is left as it is.
            if(entries == null || !entries.isEmpty()) {
               Iterator iterator = entries.iterator();
               do {
                  if(!iterator.hasNext()) {
                     return unit;
                  }
               } while(!removed.contains(((StoredEntry)iterator.next()).name));

               // The second pass keeps every entry whose name is not in removed, in order; only
               // the entries list is replaced in the copy.
               ArrayList kept = new ArrayList<>();
               Iterator all = entries.iterator();
               while(all.hasNext()) {
                  Object entry = all.next();
                  if(!removed.contains(((StoredEntry)entry).name)) {
                     kept.add(entry);
                  }
               }

               Manifest updated = Manifest.copy$default(manifest, null, kept, 1);
               store.save(updated);
               store.restore(updated);
               ManifestStore.deleteUnlisted(store.secondaryDir, updated.entries);
            }

            return unit;
         }
         }
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
