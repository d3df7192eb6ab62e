/*
 * Returns the value held in PixivFeedType.cachedSerializer, cast to gc1, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PixivFeedType;
import unnamed.gc1;

public final class PixivFeed$Companion {
    public final gc1 serializer() {
        return (gc1) PixivFeedType.cachedSerializer.getValue();
    }
}
