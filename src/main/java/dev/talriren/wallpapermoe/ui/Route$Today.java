/*
 * Field-less Today route, kept as one shared instance. Its serializer is built lazily on the first
 * request and reused afterwards.
 */
package dev.talriren.wallpapermoe.ui;

import unnamed.DataSerializer;
import unnamed.Lazies;
import unnamed.LazyMode;
import unnamed.LazyValue;
import unnamed.Route;
import unnamed.RouteSerializerInit;

public final class Route$Today implements Route {
        public static final Route$Today INSTANCE = new Route$Today();
        /**
         * Built on the first getValue call and cached afterwards; the init object carries a byte
         * tag that selects what it builds.
         */
        public static final LazyValue $cachedSerializer$delegate = Lazies.lazy(LazyMode.PUBLICATION, new RouteSerializerInit((byte) 4));

        /**
         * Private, so INSTANCE is the only object created here.
         */
        private Route$Today() {
        }

        @Override
        public boolean equals(Object other) {
            // Every Route$Today equals every other, and hashCode below is a constant, so equal
            // objects always hash alike.
            if (this == other) {
                return true;
            }
            if (!(other instanceof Route$Today)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1119805342;
        }

        @Override
        public String toString() {
            return "Today";
        }

        public final DataSerializer serializer() {
            return (DataSerializer) $cachedSerializer$delegate.getValue();
        }
    }
