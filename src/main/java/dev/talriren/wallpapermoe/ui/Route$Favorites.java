/*
 * Field-less Favorites route, kept as one shared instance. Its serializer is built lazily on the
 * first request and reused afterwards.
 */
package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.FavoritesSerializerInit;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Route;

public final class Route$Favorites implements Route {
        public static final Route$Favorites INSTANCE = new Route$Favorites();
        /**
         * Built on the first getValue call and cached afterwards; the init object carries a byte
         * tag that selects what it builds.
         */
        public static final LazyValue $cachedSerializer$delegate = Lazies.lazy(LazyMode.PUBLICATION, new FavoritesSerializerInit((byte) 29));

        /**
         * Private, so INSTANCE is the only object created here.
         */
        private Route$Favorites() {
        }

        @Override
        public boolean equals(Object other) {
            // Every Route$Favorites equals every other, and hashCode below is a constant, so equal
            // objects always hash alike.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Route$Favorites)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 48919288;
        }

        @Override
        public String toString() {
            return "Favorites";
        }

        public final DataSerializer serializer() {
            return (DataSerializer) $cachedSerializer$delegate.getValue();
        }
    }
