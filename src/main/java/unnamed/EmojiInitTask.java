/*
 * Decides emoji support for an editor. Kind 0 asks the editor target to fill a fresh EditorInfo
 * and looks in its extras for the emoji metadata version key. When the key is present, it sets the
 * tertiary flag to true and installs a FixedState of true on the primary holder. Otherwise, and
 * for every other kind, the holder gets Closer.DEFAULT.
 */
package unnamed;

import android.os.BaseBundle;
import android.view.inputmethod.EditorInfo;

/**
 * Both fields must be set before run, since each branch reads the owner's store without checks.
 */
public final class EmojiInitTask implements Runnable {
    public final byte kind;
    public EmojiStateOwner owner;

    public EmojiInitTask(byte b) {
        this.kind = b;
    }

    @Override
    public final void run() {
        Boolean bool = Boolean.TRUE;
        int i = this.kind;
        EmojiStateOwner stateOwner = this.owner;
        switch (i) {
            case 0:
                TokenStore tokenStore = stateOwner.store;
                StateHolder stateHolder = (StateHolder) tokenStore.primary;
                EditorTarget editorTarget = (EditorTarget) tokenStore.secondary;
                EditorInfo editorInfo = new EditorInfo();
                editorTarget.fillEditorInfo(editorInfo);
                BaseBundle bundle = editorInfo.extras;
                boolean hasMetadata = false;
                // A null extras bundle counts the same as a bundle without the key.
                if (bundle != null && bundle.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")) {
                    hasMetadata = true;
                }
                if (hasMetadata) {
                    ((MutableFlag) tokenStore.tertiary).setValue(bool);
                    stateHolder.state = new FixedState(true);
                    return;
                }
                stateHolder.state = Closer.DEFAULT;
                return;
            default:
                ((StateHolder) stateOwner.store.primary).state = Closer.DEFAULT;
                return;
        }
    }
}
