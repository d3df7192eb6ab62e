/*
 * Stand-in for OkHttp's CertificatePinner: the pinned hosts and the chain cleaner that checks them.
 * DEFAULT pins nothing and has no cleaner.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class CertificatePins {
    public static final CertificatePins DEFAULT = new CertificatePins();

    public Set pins = Collections.emptySet();
    public CertificateCleaner cleaner;

    @Override
    public boolean equals(Object other) {
        return other instanceof CertificatePins && ((CertificatePins) other).pins.equals(pins)
                && Objects.equals(((CertificatePins) other).cleaner, cleaner);
    }

    @Override
    public int hashCode() {
        return (1517 + pins.hashCode()) * 41 + Objects.hashCode(cleaner);
    }
}
