/*
 * Hands each verify call to a verifier captured once, so the result is exactly that verifier's
 * answer for the given host name and session.
 */
package com.quavodex.ses.scspt.communication.oauth;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** Checks host names with the platform's default host name verifier. */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    /**
     * Read once at class initialization, so a default set later through setDefaultHostnameVerifier
     * is not seen here.
     */
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return PLATFORM_VERIFIER.verify(hostname, session);
    }
}
