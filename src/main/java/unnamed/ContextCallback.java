/*
 * Small jobs bound to the application context. Kind 0 opens a local document (content:// or
 * file://) for reading; kinds 1 and 2 tell whether the network in use is metered.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class ContextCallback {
    public final byte kind;
    public Context context;

    public ContextCallback(byte kind) {
        this.kind = kind;
    }

    public InputStream open(String address) throws FileNotFoundException {
        InputStream stream = context.getContentResolver().openInputStream(Uri.parse(address));
        if (stream == null) {
            throw new FileNotFoundException(address);
        }
        return stream;
    }

    public boolean isMetered() {
        return context.getSystemService(ConnectivityManager.class).isActiveNetworkMetered();
    }
}
