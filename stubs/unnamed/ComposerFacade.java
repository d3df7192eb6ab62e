/*
 * Stand-in for Compose's Composer under the letter name SourcePickerKt and ScreenTextRenderer
 * (other version) cast to: replace groups (W/p) and remember (K/f0). PickerComposer implements it.
 */
package unnamed;

public interface ComposerFacade {
    void W(int key);

    void p(boolean isNode);

    Object K();

    void f0(Object value);
}
