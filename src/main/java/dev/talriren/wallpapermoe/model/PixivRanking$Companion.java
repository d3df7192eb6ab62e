/*
 * Returns PixivRankingType.cachedSerializer's value, cast to gc1, each time it is called.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.PixivRankingType;
import unnamed.gc1;

public final class PixivRanking$Companion {
    public final gc1 serializer() {
        return (gc1) PixivRankingType.cachedSerializer.getValue();
    }
}
