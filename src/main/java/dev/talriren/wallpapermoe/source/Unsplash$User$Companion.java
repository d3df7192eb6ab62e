/*
 * Returns the single UnsplashUserSerializer instance, the same object on every call.
 */
package dev.talriren.wallpapermoe.source;

import unnamed.DataSerializer;
import unnamed.UnsplashUserSerializer;

public final class Unsplash$User$Companion {
        public final DataSerializer serializer() {
            return UnsplashUserSerializer.INSTANCE;
        }
    }
