/*
 * Returns the value held in PixivFeedType.cachedSerializer, cast to ModelSerializer, on each call.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PixivFeedType;
import unnamed.ModelSerializer;

public final class PixivFeed$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) PixivFeedType.cachedSerializer.getValue();
    }
}
