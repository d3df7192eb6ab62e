/*
 * Field-less Studio route, kept as one shared instance. Its serializer is built lazily on the
 * first request and reused afterwards.
 */
package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Route;
import unnamed.RouteSerializerInit;

public final class Route$Studio implements Route {
        public static final Route$Studio INSTANCE = new Route$Studio();
        /**
         * Built on the first getValue call and cached afterwards; the init object carries a byte
         * tag that selects what it builds.
         */
        public static final LazyValue $cachedSerializer$delegate = Lazies.lazy(LazyMode.PUBLICATION, new RouteSerializerInit((byte) 3));

        /**
         * Private, so INSTANCE is the only object created here.
         */
        private Route$Studio() {
        }

        @Override
        public boolean equals(Object other) {
            // Every Route$Studio equals every other, and hashCode below is a constant, so equal
            // objects always hash alike.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Route$Studio)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -377729835;
        }

        @Override
        public String toString() {
            return "Studio";
        }

        public final DataSerializer serializer() {
            return (DataSerializer) $cachedSerializer$delegate.getValue();
        }
    }
