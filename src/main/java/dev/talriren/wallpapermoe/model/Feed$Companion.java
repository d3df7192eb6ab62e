/*
 * Returns the single shared FeedSerializer instance as Feed's ModelSerializer serializer.
 */
package dev.talriren.wallpapermoe.model;

import unnamed.FeedSerializer;
import unnamed.ModelSerializer;

public final class Feed$Companion {
    public final ModelSerializer serializer() {
        return FeedSerializer.INSTANCE;
    }
}
