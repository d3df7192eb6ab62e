/*
 * The app's content provider for handing one file to another app (the share sheet's receiver): the
 * file offered last is served read-only under content://<authority>/<name>, with its name, size and
 * MIME type. Each file is handed out through getFile, which a subclass may restrict
 * (OneShotFileProvider hands it out once); a thumbnail preview does not count as a hand-out. Not exported: a receiver reads it through the read grant
 * of the intent that carries the uri.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;

public abstract class FileProvider extends ContentProvider {
    public File file;
    public String name;
    public String mimeType;

    /** Offers file to the next reader as name, of type mimeType. */
    public synchronized void offer(File file, String name, String mimeType) {
        this.file = file;
        this.name = name;
        this.mimeType = mimeType;
    }

    /** The file to hand out, null when there is none. */
    public File getFile() {
        return file;
    }

    private boolean isOffered(Uri uri) {
        return name != null && name.equals(uri.getLastPathSegment());
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized String getType(Uri uri) {
        return isOffered(uri) ? mimeType : null;
    }

    /** The offered file's display name and size (OpenableColumns), or no row for another uri. */
    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE};
        MatrixCursor cursor = new MatrixCursor(columns);
        if (isOffered(uri) && file != null) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                row[i] = OpenableColumns.DISPLAY_NAME.equals(columns[i]) ? name
                        : OpenableColumns.SIZE.equals(columns[i]) ? (Object) file.length() : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (!"r".equals(mode)) {
            throw new FileNotFoundException("Read only: " + uri);
        }
        File handed = isOffered(uri) ? getFile() : null;
        if (handed == null) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(handed, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    /**
     * A preview (a thumbnail asked with ContentResolver.EXTRA_SIZE, as the share sheet asks one)
     * reads the offered file without taking the hand-out; any other typed open goes to openFile.
     */
    @Override
    public AssetFileDescriptor openTypedAssetFile(Uri uri, String mimeTypeFilter, Bundle opts) throws FileNotFoundException {
        if (opts != null && opts.containsKey(ContentResolver.EXTRA_SIZE)) {
            File offered;
            synchronized (this) {
                offered = isOffered(uri) ? file : null;
            }
            if (offered == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return new AssetFileDescriptor(ParcelFileDescriptor.open(offered, ParcelFileDescriptor.MODE_READ_ONLY), 0,
                    AssetFileDescriptor.UNKNOWN_LENGTH);
        }
        return super.openTypedAssetFile(uri, mimeTypeFilter, opts);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
