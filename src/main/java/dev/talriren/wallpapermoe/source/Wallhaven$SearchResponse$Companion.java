/*
 * Returns the shared WallhavenSearchResponseSerializer singleton; repeated calls never construct a
 * new serializer.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.WallhavenSearchResponseSerializer;

public final class Wallhaven$SearchResponse$Companion {
        public final DataSerializer serializer() {
            return WallhavenSearchResponseSerializer.INSTANCE;
        }
    }
