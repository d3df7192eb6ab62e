/*
 * Reloads the full theme settings from the ContentResolver on every change notification, ignoring
 * selfChange, and emits them to the listener.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;

public final class ThemeSettingsObserver extends ContentObserver {
    public final ValueSink listener;
    public final ContentResolver resolver;

    public ThemeSettingsObserver(ValueSink listener, ContentResolver resolver) {
        // With a null handler, onChange runs on whichever thread delivers the notification, so the
        // listener must accept calls from that thread.
        super((Handler) null);
        this.listener = listener;
        this.resolver = resolver;
    }

    @Override
    public final void onChange(boolean selfChange) {
        ContentResolver resolver = this.resolver;

        ThemeInfo ae = ThemeSettings.loadThemeSettings(resolver);
        this.listener.emit(ae);
    }
}
