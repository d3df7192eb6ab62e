/*
 * The navigation bar or rail ((composer, changed)), by kind: 10 the navigation suite of the chosen
 * layout with one item per tab: its icon (the movable icon content), its label, selected when it is
 * the navigator's tab, choosing it calls onSelect with the tab.
 */
package unnamed;

import dev.talriren.wallpapermoe.R;

import kotlin.jvm.functions.Function2;

public final class NavBarLambdas implements BinaryAction {
    /** Items' labels by other default parameters: Text with only text given (modifier, colour, ... style). */
    private static final int TEXT_DEFAULTS = 2 | 4 | 16 | 64 | 256 | 1024 | 2048 | 4096 | 8192 | 16384 | 32768 | 131072;

    public final byte kind;
    public Callback3 icon;
    public String layoutName;
    public Navigator navigator;
    public Callback1 onSelect;

    public NavBarLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        if (kind != 10) {
            throw new IllegalStateException("NavBarLambdas kind " + kind);
        }
        ComposerImpl composer = (ComposerImpl) composerObject;
        NavigationSuites.navigationSuite(layoutName, null, (BinaryAction) (c, flags) -> {
            for (Object entry : Tab.entries) {
                Tab tab = (Tab) entry;
                Function2 tabIcon = (BinaryAction) (c2, f2) -> icon.invoke(tab, c2, 0);
                Function2 label = (BinaryAction) (c2, f2) -> {
                    TextComposables.Text(ComposeStrings.getString(labelOf(tab), (ComposerImpl) c2), null, 0L, 0L, null, 0L, 0L, 0, true, Integer.MAX_VALUE, 1, null,
                            (ComposerImpl) c2, 0, 0, TEXT_DEFAULTS);
                    return kotlin.Unit.INSTANCE;
                };
                NavigationSuites.item(layoutName, navigator.getSelectedTab() == tab, () -> onSelect.invoke(tab), tabIcon, label, true,
                        (ComposerImpl) c);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }

    /** The tab's label. */
    static int labelOf(Tab tab) {
        switch (tab) {
            case STUDIO:
                return R.string.tab_studio;
            case SETTINGS:
                return R.string.tab_settings;
            default:
                return R.string.tab_today;
        }
    }
}
