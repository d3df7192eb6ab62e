/*
 * Returns PixivRankingType.cachedSerializer's value, cast to ModelSerializer, each time it is called.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PixivRankingType;
import unnamed.ModelSerializer;

public final class PixivRanking$Companion {
    public final ModelSerializer serializer() {
        return (ModelSerializer) PixivRankingType.cachedSerializer.getValue();
    }
}
