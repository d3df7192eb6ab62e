/*
 * A screen model that shows a list of images and is told when the list changes (BackgroundImageJob
 * state 15).
 */
package unnamed;

import java.util.List;

public interface ImageCollection {
    void update(List images);
}
