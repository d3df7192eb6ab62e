/*
 * Returns the single shared FeedSerializer instance as Feed's gc1 serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.FeedSerializer;
import unnamed.gc1;

public final class Feed$Companion {
    public final gc1 serializer() {
        return FeedSerializer.INSTANCE;
    }
}
