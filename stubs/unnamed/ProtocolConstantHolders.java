/*
 * Stand-ins for the four constants holders ProtocolConstants reads when it initializes, for no
 * more than to load them: each has only the VALUE it reads. VALUE is not a compile-time constant,
 * so reading it loads the holder.
 */
package unnamed;

final class BaseConstants {
    static int VALUE;
}

final class SharedConstants {
    static int VALUE;
}

final class CommonConstants {
    static int VALUE;
}

final class CoreConstants {
    static int VALUE;
}
