/*
 * Stand-in for the image loader's painter state holder: the current ImageUiState as a flow, which
 * image targets replace as a request progresses.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ImageViewModel {
    public final MutableStateFlow<Object> uiState = StateFlowKt.MutableStateFlow(new ImageUiState(null, null));
}
