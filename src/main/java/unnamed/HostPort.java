/*
 * Host and port pair with value equality; toString leaves out port 443, so 443 prints just the
 * host while 8080 prints host:8080.
 */
package unnamed;

public final class HostPort {
    public String host;
    public int port;

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof HostPort && PaddingHelpers.areEqual(((HostPort)obj).host, this.host) && ((HostPort)obj).port == this.port;
    }

    @Override
    public final int hashCode() {
        return this.host.hashCode() * 31 + this.port;
    }

    @Override
    public final String toString() {
        return this.port != 443 ? this.host + ':' + this.port : this.host;
    }
}
