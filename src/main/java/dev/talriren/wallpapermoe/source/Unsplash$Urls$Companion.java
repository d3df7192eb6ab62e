/*
 * Returns the single UnsplashUrlsSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.UnsplashUrlsSerializer;

public final class Unsplash$Urls$Companion {
        public final DataSerializer serializer() {
            return UnsplashUrlsSerializer.INSTANCE;
        }
    }
