/*
 * Returns the shared UnsplashLinksSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.UnsplashLinksSerializer;

public final class Unsplash$Links$Companion {
        public final DataSerializer serializer() {
            return UnsplashLinksSerializer.INSTANCE;
        }
    }
