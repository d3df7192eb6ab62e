/*
 * Stand-in for a holder of shared Compose and coroutine constants: JOB_KEY is kotlinx's Job.Key,
 * under which a coroutine context keeps its Job; the SET_ names are the layout node's setters
 * (policy, locals, key hash, modifier), SURFACE and SPACING the default alignments of a Box and a
 * Column. alignment is the one CutoutConfig prints for both its alignments (the first commit does
 * not say which; Center).
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class RequestType {
    public static final CoroutineContext.Key<Job> JOB_KEY = Job.Key;
    public static final NodeSetter SET_COLOR_SPEC = NodeSetter.POLICY;
    public static final NodeSetter SET_MODIFIER = NodeSetter.LOCALS;
    public static final NodeSetter SET_INT = NodeSetter.KEY_HASH;
    public static final NodeSetter SET_MEASURE = NodeSetter.MODIFIER;
    public static final Alignments SURFACE = Alignments.topStart;
    public static final Alignments SPACING = Alignments.start;
    /** The alignments WallpaperContent's Box gives its top bar (TopCenter) and bottom column (BottomCenter). */
    public static final Color BACKGROUND = Color.TOP_CENTER;
    public static final Color MARGIN = Color.BOTTOM_CENTER;
    public static final Alignment alignment = Alignments.center;

    private RequestType() {
    }
}
