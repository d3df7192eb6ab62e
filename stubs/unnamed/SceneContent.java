/*
 * Stand-in for navigation3's Scene: what a scene strategy makes of the back stack's entries — the
 * entries it shows, the previous entries (where back goes), its metadata, its key and its content.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface SceneContent {
    List entries();

    Map metadata();

    List previousEntries();

    ComposableWrapper content();

    Object getKey();
}
