/*
 * Returns the shared UnsplashPhotoSerializer instance; no new serializer is built per call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.UnsplashPhotoSerializer;

public final class Unsplash$Photo$Companion {
        public final DataSerializer serializer() {
            return UnsplashPhotoSerializer.INSTANCE;
        }
    }
