/*
 * Decides whether an HTTPS connection is accepted. verify converts the peer chain to java.security
 * certificates, rejects chains of a single certificate, asks the trust manager to validate the
 * chain and then applies OkHttp's hostname check. An SSLPeerUnverifiedException or
 * CertificateException on that path makes verify return false after three side effects: an error
 * log entry, a per-certificate dump of the chain into the DiagnosticReport, and a short warning
 * carrying the stack trace. convertCertificate bridges the legacy javax certificate type that the
 * session hands out and the java.security type that the other methods use.
 */
package com.garnolor.android.common.http;

import com.garnolor.android.common.tracking.appcenter.DiagnosticReport;
import com.garnolor.android.common.tracking.gtm.customwarning.CustomWarningReporter;
import com.garnolor.android.common.tracking.gtm.customwarning.Subsystem;
import com.garnolor.android.common.util.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;
import javax.security.cert.CertificateEncodingException;

import okhttp3.CertificatePinner;
import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * A hostname verifier that only accepts the connection if the peer certificate
 * chain contains more than one certificate, is trusted by the given trust
 * manager and the hostname matches the certificate.
 * <p>
 * On failure the certificate chain is logged and a warning is reported.
 */
public class CertificateChainVerifier implements HostnameVerifier {
    /**
     * May be null, since the factory's system lookup returns null when it fails; verify then
     * throws a CertificateException instead of calling it.
     */
    public final X509TrustManager trustManager;
    /**
     * Receives the per-certificate dump written by logCertificateChain, or the stack trace when
     * that dump cannot be obtained.
     */
    public final DiagnosticReport logger;
    public final CustomWarningReporter warningReporter;

    /**
     * Creates a new instance that verifies the certificate chain with the given trust manager.
     *
     * @param trustManager    Trust manager used on certificate verification.
     * @param logger          Receives details about the certificate chain on failures.
     * @param warningReporter Reports failed verifications.
     */
    public CertificateChainVerifier(X509TrustManager trustManager, DiagnosticReport logger, CustomWarningReporter warningReporter) {
        this.trustManager = trustManager;
        this.logger = logger;
        this.warningReporter = warningReporter;
    }

    /**
     * Helper method to convert a certificate javax.security.cert.X509Certificate
     * to its java.security.cert.X509Certificate representation.
     *
     * @param peerCertificate javax.security.cert.X509Certificate object
     * @return The converted java.security.cert.X509Certificate object, or null if it could not be converted.
     */
    public static X509Certificate convertCertificate(
            javax.security.cert.X509Certificate peerCertificate) {
        // Stays null when encoding or parsing throws, so callers must check for null, as
        // logCertificateChain does.
        X509Certificate javaX509Certificate = null;
        try {
            // Round-trips through the encoded bytes: the legacy object's encoding is parsed again
            // by a standard X.509 CertificateFactory to get the java.security type.
            byte[] buf = peerCertificate.getEncoded();
            InputStream certificateStream = new ByteArrayInputStream(buf);
            CertificateFactory certificateFactory = CertificateFactory
                    .getInstance("X.509");

            javaX509Certificate = (X509Certificate) certificateFactory
                    .generateCertificate(certificateStream);

        } catch (CertificateEncodingException e1) {
        } catch (CertificateException ece) {

        }

        return javaX509Certificate;
    }

    public final void logCertificateChain(javax.security.cert.X509Certificate[] chain) {
        // Index i follows the order returned by the session, where the peer's own certificate
        // comes first and its issuers follow.
        for (int i = 0; i < chain.length; i++) {
            X509Certificate x509 = convertCertificate(chain[i]);
            if (x509 != null) {
                logger.addAdditionalInfo("Certifcate #" + i + ":");
                logger.addAdditionalInfo("Subject: " + x509.getSubjectDN().toString());
                logger.addAdditionalInfo("Issuer: " + x509.getIssuerDN().toString());
                // Dates use the full US format regardless of the device locale, so reports read
                // the same on every device.
                DateFormat df = SimpleDateFormat.getDateInstance(DateFormat.FULL, Locale.US);
                logger.addAdditionalInfo("Validity: From " + df.format(x509.getNotBefore()) + " to " + df.format(x509.getNotAfter()));
                // OkHttp's pin string is a sha256 hash of the certificate's public key info, in
                // the form CertificatePinner accepts.
                logger.addAdditionalInfo("Pin: " + CertificatePinner.pin(x509));
                logger.addAdditionalInfo("SubjectAlternativeName: " + describeSubjectAlternativeNames(x509));
            } else {
                // A certificate that could not be converted still gets a numbered line, so the
                // indices stay aligned with the chain.
                logger.addAdditionalInfo("#" + i + ": parse error");
            }
        }
    }
    public final String describeSubjectAlternativeNames(X509Certificate x509) {
        // Stays empty when the certificate has no subject alternative names; becomes the exception
        // message when reading them fails.
        String result = "";
        try {
            if (x509.getSubjectAlternativeNames() != null) {
                Iterator<List<?>> it = x509.getSubjectAlternativeNames().iterator();
                String separator = "";
                while (it.hasNext()) {
                    List<?> sanItem = it.next();
                    // Each entry is a list whose first element is the general name type as an
                    // Integer and whose second is the value.
                    Integer type = (Integer)sanItem.get(0);
                    // General name types as defined in RFC 5280
                    switch (type) {
                        case 6: { // uniformResourceIdentifier
                            // URI entries base the comma on whether anything has been written yet
                            // rather than on separator.
                            if (!result.isEmpty()) {
                                result += ", ";
                            }
                            result += "URI=" + sanItem.get(1);
                            break;
                        }
                        case 2: // dNSName
                            result += separator + "DNSName=" + sanItem.get(1);
                            break;
                        case 1: // rfc822Name
                            result += separator + "RFC822Name=" + sanItem.get(1);
                            break;
                        case 7: // iPAddress
                            result += separator + "IPAddress=" + sanItem.get(1);
                            break;
                        case 0: // otherName
                            Object name = sanItem.get(1);
                            if (name == null) {
                                // Here and in the default branch, continue resumes the while loop
                                // and skips the separator update, so skipped entries add no comma.
                                continue;
                            }
                            result += separator + "OtherName=" + name.toString();
                            break;
                        default:
                            continue;
                    }
                    separator = ", ";
                }
            }
        } catch (CertificateParsingException e) {
            result = e.getMessage();
        }
        return result;
    }

    @Override
    public boolean verify(String hostname, SSLSession session) {
        // Holds the final answer: the hostname check overwrites it on success, and the catch block
        // sets it to false.
        boolean performDefaultVerification = true;
        try {
            javax.security.cert.X509Certificate[] chain = session
                    .getPeerCertificateChain();
            // A chain with one certificate or none is rejected as self-signed before any trust
            // check runs.
            if (chain.length > 1) {
                X509Certificate[] chainX509 = new X509Certificate[chain.length];
                for (int i = 0; i < chain.length; i++) {
                    chainX509[i] = convertCertificate(chain[i]);
                }
                if (trustManager == null) {
                    throw new CertificateException("No trust manager available.");
                }
                // checkServerTrusted throws a CertificateException when the chain does not lead to
                // a trusted root, which lands in the catch below.
                trustManager.checkServerTrusted(chainX509, "ECDHE_RSA");
            } else {
                throw new SSLPeerUnverifiedException(
                        "Detected self sign certificate. Rejecting connection.");
            }
            // return TRUE if host is verified
            performDefaultVerification = OkHostnameVerifier.INSTANCE.verify(
                    hostname, session);

            // A hostname mismatch becomes an exception, so it follows the same logging and
            // reporting path as trust failures.
            if (!performDefaultVerification) {
                throw new CertificateException("Hostname '" + hostname + "' could not been verified.");
            }
        } catch (SSLPeerUnverifiedException | CertificateException exc) {
            Logger.logErrorThrowable("NETWORK", "Failed to verify server certificate.", exc);
            try {
                // The chain is fetched again for the dump; if the session has no verified peer
                // this throws again, and only that stack trace is recorded.
                logCertificateChain(session.getPeerCertificateChain());
            } catch (SSLPeerUnverifiedException e) {
                final StringWriter sw = new StringWriter();
                e.printStackTrace(new PrintWriter(sw));
                logger.addAdditionalInfo("Failed to dump certificate chain:\n" + sw.toString());
            }
            final StringWriter sw = new StringWriter();
            exc.printStackTrace(new PrintWriter(sw));
            // The warning keeps this title and the SOAP subsystem whichever of the two exception
            // types was caught.
            warningReporter.sendShortWarning("SSLPeerUnverifiedException", sw.toString(), Subsystem.SOAP);
            performDefaultVerification = false;
        }
        return performDefaultVerification;
    }
}
