/*
 * Stand-in for the documents provider that the system's folder picker hands the app a tree from:
 * it serves a folder of the machine as a document tree (child listings by document id, and file
 * contents), as DocumentsContract's tree URIs address it. Register it under an authority in the
 * host (Robolectric) and give the app a tree URI of it, as the picker would. Reading can be refused
 * (`denied`), as a provider does when the app's permission was revoked.
 */
package standins;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;

public final class FolderProvider extends ContentProvider {
    public static File folder;
    public static volatile boolean denied;

    /** The tree URI the picker would give for the folder, under this provider's authority. */
    public static Uri tree(String authority) {
        return DocumentsContract.buildTreeDocumentUri(authority, "root");
    }

    private static File fileOf(String documentId) {
        return documentId.equals("root") ? folder : new File(folder, documentId.substring("root/".length()));
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    @Override public int delete(Uri uri, String selection, String[] args) { return 0; }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        if (denied) {
            throw new SecurityException("Permission denial reading " + uri);
        }
        String parent = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        File[] children = fileOf(parent).listFiles();
        if (children == null) {
            return cursor;
        }
        Arrays.sort(children);
        for (File child : children) {
            String name = child.getName();
            String type = child.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR
                    : name.endsWith(".png") ? "image/png" : name.endsWith(".jpg") ? "image/jpeg" : "application/octet-stream";
            Object[] row = new Object[projection.length];
            for (int index = 0; index < projection.length; index++) {
                switch (projection[index]) {
                    case DocumentsContract.Document.COLUMN_DOCUMENT_ID: row[index] = parent + "/" + name; break;
                    case DocumentsContract.Document.COLUMN_DISPLAY_NAME: row[index] = name; break;
                    case DocumentsContract.Document.COLUMN_MIME_TYPE: row[index] = type; break;
                    case DocumentsContract.Document.COLUMN_SIZE: row[index] = child.length(); break;
                    case DocumentsContract.Document.COLUMN_LAST_MODIFIED: row[index] = child.lastModified(); break;
                    default: row[index] = null;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        if (denied) {
            throw new SecurityException("Permission denial opening " + uri);
        }
        return ParcelFileDescriptor.open(fileOf(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }
}
