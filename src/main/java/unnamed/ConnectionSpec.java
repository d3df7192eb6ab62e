/*
 * Describes which TLS cipher suites and protocol versions a socket may use, or a plain-text
 * connection when isTls is false. The static block builds the MODERN_TLS and CLEARTEXT presets,
 * and apply narrows a spec against what an SSLSocket has enabled and writes the result back to the
 * socket. Suites and versions are held as name arrays, where null, shown as "[all enabled]", means
 * apply does no narrowing; getCipherSuites and getTlsVersions turn the names back into typed
 * values.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpec {

    public static final ConnectionSpecCompanion Companion = new ConnectionSpecCompanion();
    /**
     * TLS 1.3 and 1.2 with all sixteen suites from approvedSuites, with extensions on.
     */
    public static final ConnectionSpec MODERN_TLS;
    /**
     * Non-TLS spec with null suites and versions, built directly rather than through Builder.
     */
    public static final ConnectionSpec CLEARTEXT;
    public boolean isTls;
    public boolean supportsTlsExtensions;
    /**
     * Suite names; null means the socket's enabled suites are not narrowed.
     */
    public String[] cipherSuites;
    /**
     * Protocol names; null means the socket's enabled protocols are not narrowed.
     */
    public String[] tlsVersions;

    static {
        // approvedSuites holds the nine restricted suites at indices 0 to 8 followed by seven more
        // at 9 to 15, so every restricted suite is also in the approved list.
        CipherSuite[] approvedSuites = new CipherSuite[16];
        CipherSuite[] restrictedSuites = new CipherSuite[9];
        CipherSuite restricted1 = restrictedSuites[0] = CipherSuite.RESTRICTED_SUITE_1;
        CipherSuite restricted2 = restrictedSuites[1] = CipherSuite.RESTRICTED_SUITE_2;
        CipherSuite restricted3 = restrictedSuites[2] = CipherSuite.RESTRICTED_SUITE_3;
        CipherSuite restricted4 = restrictedSuites[3] = CipherSuite.RESTRICTED_SUITE_4;
        CipherSuite restricted5 = restrictedSuites[4] = CipherSuite.RESTRICTED_SUITE_5;
        CipherSuite restricted6 = restrictedSuites[5] = CipherSuite.RESTRICTED_SUITE_6;
        CipherSuite restricted7 = restrictedSuites[6] = CipherSuite.RESTRICTED_SUITE_7;
        CipherSuite restricted8 = restrictedSuites[7] = CipherSuite.RESTRICTED_SUITE_8;
        CipherSuite restricted9 = restrictedSuites[8] = CipherSuite.RESTRICTED_SUITE_9;
        approvedSuites[0] = restricted1;
        approvedSuites[1] = restricted2;
        approvedSuites[2] = restricted3;
        approvedSuites[3] = restricted4;
        approvedSuites[4] = restricted5;
        approvedSuites[5] = restricted6;
        approvedSuites[6] = restricted7;
        approvedSuites[7] = restricted8;
        approvedSuites[8] = restricted9;
        // restrictedList is taken from restrictedSuites only; approvedList is made later, once all
        // sixteen approved slots are set.
        Collection restrictedList = StdlibUtil.listOf(restrictedSuites);
        approvedSuites[9] = CipherSuite.APPROVED_SUITE_1;
        approvedSuites[10] = CipherSuite.APPROVED_SUITE_2;
        approvedSuites[11] = CipherSuite.APPROVED_SUITE_3;
        approvedSuites[12] = CipherSuite.APPROVED_SUITE_4;
        approvedSuites[13] = CipherSuite.APPROVED_SUITE_5;
        approvedSuites[14] = CipherSuite.APPROVED_SUITE_6;
        approvedSuites[15] = CipherSuite.APPROVED_SUITE_7;
        Collection approvedList = StdlibUtil.listOf(approvedSuites);
        Builder restrictedBuilder = new Builder();
        // Each list goes back to an array and is copied again, so every builder gets its own
        // array.
        CipherSuite[] restrictedArray = (CipherSuite[]) restrictedList.toArray(new CipherSuite[0]);
        restrictedBuilder.cipherSuites(Arrays.copyOf(restrictedArray, restrictedArray.length));
        // allVersions is filled in two steps, TLS 1.3 and 1.2 first, then TLS 1.1 and 1.0 just
        // before the compatible builder takes it.
        TlsVersion[] allVersions = new TlsVersion[4];
        TlsVersion[] modernVersions = new TlsVersion[2];
        TlsVersion[] restrictedVersions = new TlsVersion[2];
        TlsVersion tls13 = TlsVersion.TLS_1_3;
        restrictedVersions[0] = tls13;
        TlsVersion tls12 = TlsVersion.TLS_1_2;
        restrictedVersions[1] = tls12;
        modernVersions[0] = tls13;
        modernVersions[1] = tls12;
        // Restricted spec: the nine restricted suites, TLS 1.3 and 1.2, extensions on.
        restrictedBuilder.tlsVersions(restrictedVersions);
        restrictedBuilder.supportsTlsExtensions = true;
        restrictedBuilder.build();
        Builder modernBuilder = new Builder();
        CipherSuite[] modernArray = (CipherSuite[]) approvedList.toArray(new CipherSuite[0]);
        modernBuilder.cipherSuites(Arrays.copyOf(modernArray, modernArray.length));
        allVersions[0] = tls13;
        allVersions[1] = tls12;
        modernBuilder.tlsVersions(modernVersions);
        modernBuilder.supportsTlsExtensions = true;
        MODERN_TLS = modernBuilder.build();
        // Compatible spec: the same sixteen suites as MODERN_TLS but all four versions, from TLS
        // 1.3 down to 1.0.
        Builder compatibleBuilder = new Builder();
        CipherSuite[] compatibleArray = (CipherSuite[]) approvedList.toArray(new CipherSuite[0]);
        compatibleBuilder.cipherSuites(Arrays.copyOf(compatibleArray, compatibleArray.length));
        allVersions[2] = TlsVersion.TLS_1_1;
        allVersions[3] = TlsVersion.TLS_1_0;
        compatibleBuilder.tlsVersions(allVersions);
        compatibleBuilder.supportsTlsExtensions = true;
        compatibleBuilder.build();
        ConnectionSpec cleartext = new ConnectionSpec();
        cleartext.isTls = false;
        cleartext.supportsTlsExtensions = false;
        cleartext.cipherSuites = null;
        cleartext.tlsVersions = null;
        // Keeps the field writes above from being reordered after the store that publishes the
        // object to CLEARTEXT.
        VarHandle.storeStoreFence();
        CLEARTEXT = cleartext;
    }

    public ConnectionSpec() {}

    /**
     * Narrows the socket's enabled suites and protocols to those this spec allows, adds the
     * fallback signalling suite when asked, and writes back the lists the rebuilt spec yields.
     */
    public final void apply(SSLSocket sslSocket, boolean isFallback) {
        String[] tlsVersions = this.tlsVersions;
        String[] enabledCipherSuites = sslSocket.getEnabledCipherSuites();
        String[] cipherSuites = this.cipherSuites;
        // Intersects the spec's suites with the socket's enabled ones, matching by
        // CipherSuite.NAME_ORDER; with no spec suites the socket's list passes through as is.
        if (cipherSuites != null) {
            enabledCipherSuites = Util.intersection(cipherSuites, enabledCipherSuites, CipherSuite.NAME_ORDER);
        }
        String[] enabledProtocols;
        if (tlsVersions != null) {
            String[] socketProtocols = sslSocket.getEnabledProtocols();
            // Here the socket's list is the first argument, the reverse of the suite intersection
            // above.
            enabledProtocols = Util.intersection(socketProtocols, tlsVersions, ProtocolComparator.NATURAL);
        } else {
            enabledProtocols = sslSocket.getEnabledProtocols();
        }
        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        NameComparator comparator = CipherSuite.NAME_ORDER;
        byte[] emptyBytes = Util.EMPTY_BYTES;
        int fallbackIndex = -1;
        // Looks for TLS_FALLBACK_SCSV among the suites the socket supports, not just those
        // enabled, stopping at the first match.
        for (int index = 0; index < supportedCipherSuites.length; index++) {
            if (comparator.compare(supportedCipherSuites[index], "TLS_FALLBACK_SCSV") == 0) {
                fallbackIndex = index;
                break;
            }
        }
        // The suite is appended only when it is both requested and supported; for example, two
        // enabled suites become three, with the fallback suite last.
        if (isFallback && fallbackIndex != -1) {
            String fallbackSuite = supportedCipherSuites[fallbackIndex];
            enabledCipherSuites = Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length + 1);
            enabledCipherSuites[enabledCipherSuites.length - 1] = fallbackSuite;
        }
        // A builder seeded with this spec's settings is given the narrowed names, and the spec it
        // builds decides what the socket receives.
        Builder builder = new Builder(0);
        builder.tls = this.isTls;
        builder.suites = cipherSuites;
        builder.versions = tlsVersions;
        builder.supportsTlsExtensions = this.supportsTlsExtensions;
        builder.cipherSuiteNames(Arrays.copyOf(enabledCipherSuites, enabledCipherSuites.length));
        builder.tlsVersionNames(Arrays.copyOf(enabledProtocols, enabledProtocols.length));
        ConnectionSpec connectionSpec = builder.build();
        // A null list leaves the matching socket setting untouched.
        if (connectionSpec.getTlsVersions() != null) {
            sslSocket.setEnabledProtocols(connectionSpec.tlsVersions);
        }
        if (connectionSpec.getCipherSuites() != null) {
            sslSocket.setEnabledCipherSuites(connectionSpec.cipherSuites);
        }
    }

    /**
     * Maps each stored name to a CipherSuite via forName, keeping order; returns null when the
     * names are null.
     */
    public final ArrayList getCipherSuites() {
        String[] cipherSuites = this.cipherSuites;
        if (cipherSuites != null) {
            ArrayList arrayList = new ArrayList<>(cipherSuites.length);
            for (String string : cipherSuites) {
                arrayList.add(CipherSuite.Companion.forName(string));
            }
            return arrayList;
        }
        return null;
    }

    /**
     * Same as getCipherSuites, but maps names through TlsVersions.fromName.
     */
    public final ArrayList getTlsVersions() {
        String[] tlsVersions = this.tlsVersions;
        if (tlsVersions != null) {
            ArrayList arrayList = new ArrayList<>(tlsVersions.length);
            for (String string : tlsVersions) {
                arrayList.add(TlsVersions.fromName(string));
            }
            return arrayList;
        }
        return null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ConnectionSpec) {
            if (other != this) {
                boolean isTls = this.isTls;
                ConnectionSpec otherSpec = (ConnectionSpec) other;
                // Two non-TLS specs are equal whatever their other fields hold; TLS specs must
                // also match suites, versions and the extension flag.
                if (isTls != otherSpec.isTls || isTls && (!Arrays.equals(cipherSuites, otherSpec.cipherSuites) || !Arrays.equals(tlsVersions, otherSpec.tlsVersions) || supportsTlsExtensions != otherSpec.supportsTlsExtensions)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isTls) {
            String[] cipherSuites = this.cipherSuites;
            // 527 is 17 × 31, so the fold starts from 17 like the non-TLS value; a null array adds
            // 0.
            int result = (527 + (cipherSuites != null ? Arrays.hashCode(cipherSuites) : 0)) * 31;
            String[] tlsVersions = this.tlsVersions;
            // The flag adds 1 only when supportsTlsExtensions is false.
            return (result + (tlsVersions != null ? Arrays.hashCode(tlsVersions) : 0)) * 31 + (!supportsTlsExtensions ? 1 : 0);
        }
        return 17;
    }

    @Override
    public final String toString() {
        if (!isTls) {
            return "ConnectionSpec()";
        }
        return "ConnectionSpec(cipherSuites=" + Objects.toString(getCipherSuites(), "[all enabled]") + ", tlsVersions="
                + Objects.toString(getTlsVersions(), "[all enabled]") + ", supportsTlsExtensions=" + supportsTlsExtensions + ")";
    }
}
