/*
 * The navigation bar's icon content ((tab, composer, changed)), by kind: 12 the tab's icon (Today a
 * house, Studio a palette, Settings a gear) in the current content colour.
 */
package unnamed;

public final class IconLambdas implements RenderLambda {
    public final byte kind;

    public IconLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object tab, Object composer, Object changed) {
        if (kind != 12) {
            throw new IllegalStateException("IconLambdas kind " + kind);
        }
        int icon;
        switch ((Tab) tab) {
            case STUDIO:
                icon = MaterialIcons.PALETTE;
                break;
            case SETTINGS:
                icon = MaterialIcons.SETTINGS;
                break;
            default:
                icon = MaterialIcons.HOME;
                break;
        }
        // Defaults: modifier (bit 2) and tint (bit 3), so the icon takes LocalContentColor.
        IconView.render(new MaterialIcons(icon), null, null, 0L, (ComposerImpl) composer, 0, 12);
        return kotlin.Unit.INSTANCE;
    }
}
