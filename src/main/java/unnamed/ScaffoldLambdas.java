/*
 * The navigation screen's scaffold ((composer, changed)), by kind. 2: the visible entries (Today's
 * stack with the selected tab's on top) laid out by the app's scenes (EntryScene); unless the top
 * entry is full screen, the scene goes into the navigation suite of the chosen layout (bar or rail,
 * NavigationSuiteScene) with the navigation bar. System back calls onBack while there is an entry
 * to go back to. barPadding (30 dp in px, an offset for scene transitions) is read by nothing
 * here: the stand-in runs no transitions.
 */
package unnamed;

import java.util.ArrayList;

public final class ScaffoldLambdas implements BinaryAction {
    private static final int SUITE_KEY = -1710298130;
    /** No shared-element transitions run here; the suite scene still names a scope. */
    private static final TransitionScopeHandle NO_SHARED_TRANSITIONS = new TransitionScopeHandle() {
    };

    public final byte kind;
    public String layoutName;
    public SizeClass sizeClass;
    public ArrayList entries;
    public int barPadding;
    public Thunk onBack;
    public ComposableBlock navigationBar;

    public ScaffoldLambdas(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerObject, Object changed) {
        if (kind != 2) {
            throw new IllegalStateException("ScaffoldLambdas kind " + kind);
        }
        ComposerImpl composer = (ComposerImpl) composerObject;
        BackHandlers.handle(entries.size() > 1, onBack, composer);
        EntryScene entryScene = EntryScene.of(entries, sizeClass);
        boolean fullScreen = entryScene.metadata().containsKey(EntryScene.FULL_SCREEN);
        SceneContent scene = fullScreen ? entryScene : suite(entryScene);
        Modifier window = DrawModifiers.background(FillModifiers.FILL_ELEMENT, ThemeValues.current(composer).colors.background, ShapeSpec.RECTANGLE);
        composer.startReplaceGroup(fullScreen ? 1 : 2);
        WidgetNodes.box(composer, window, Alignments.topStart, scene.content());
        composer.end(false);
        return kotlin.Unit.INSTANCE;
    }

    /** The scene inside the navigation suite: the bar or rail beside it. */
    private NavigationSuiteScene suite(EntryScene entryScene) {
        NavigationSuiteScene scene = new NavigationSuiteScene();
        scene.scene = entryScene;
        scene.type = layoutName;
        scene.sharedTransitionScope = NO_SHARED_TRANSITIONS;
        scene.suite = navigationBar.lambda;
        scene.key = (SceneKey) entryScene.getKey();
        String type = layoutName;
        ComposableBlock bar = navigationBar;
        scene.fallbackSuite = new ComposableWrapper(SUITE_KEY, true, (BinaryAction) (c, flags) -> {
            NavigationSuites.scaffold(type, null, bar, entryScene.content(), (ComposerImpl) c);
            return kotlin.Unit.INSTANCE;
        });
        return scene;
    }
}
