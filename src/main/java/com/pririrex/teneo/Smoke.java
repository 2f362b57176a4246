/*
 * Parses an embedded PEM certificate with the standard X.509 factory and sets it on a Config for
 * the API base address. It then builds an EnrollmentClient from that config and issues one
 * certificate status check with an empty byte payload. The outcome comes back through the
 * callback, whose failure branch prints the error. Certificate parsing errors are caught and
 * printed at the end of main, while a JSONException is declared and left to propagate.
 */
package com.pririrex.teneo;

import com.pririrex.teneo.client.CertificateStatusCheckCallback;
import com.pririrex.teneo.client.EnrollmentClient;
import com.pririrex.teneo.config.Config;
import com.pririrex.teneo.models.CertificateStatus;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.json.JSONException;

public class Smoke {
    public static void main(String[] args) throws JSONException {
        System.out.println("Test!!");


        try {
            // X.509 is a certificate type every Java platform is required to provide, so this
            // lookup is not where a CertificateException is expected.
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");

            // The full PEM text, BEGIN and END markers included, is turned into bytes, because
            // generateCertificate accepts Base64 text framed by those markers as well as binary
            // DER.
            ByteArrayInputStream certDer = new ByteArrayInputStream(("-----BEGIN CERTIFICATE-----\n" +
                    "MIIGvzCCBaegAwIBAgIQCnhMD44IM2AGCrldShJpYTANBgkqhkiG9w0BAQsFADBN\n" +
                    "MQswCQYDVQQGEwJVUzEVMBMGA1UEChMMRGlnaUNlcnQgSW5jMScwJQYDVQQDEx5E\n" +
                    "aWdpQ2VydCBTSEEyIFNlY3VyZSBTZXJ2ZXIgQ0EwHhcNMjEwNzIxMDAwMDAwWhcN\n" +
                    "MjIwODIxMjM1OTU5WjB0MQswCQYDVQQGEwJVUzESMBAGA1UECBMJTWlubmVzb3Rh\n" +
                    "MRQwEgYDVQQHEwtNaW5uZWFwb2xpczEXMBUGA1UEChMOTWVkdHJvbmljLCBJbmMx\n" +
                    "IjAgBgNVBAMTGXRlbmVvLXN0YWdlLm1lZHRyb25pYy5jb20wggEiMA0GCSqGSIb3\n" +
                    "DQEBAQUAA4IBDwAwggEKAoIBAQDASZqpvu1GvkPLL1yIgEIY+n77vQmNLBjq066Q\n" +
                    "F0oTs0ppCRh/SJYtzLlPLPCZIdUIRR6vOr3gAtdSQ9w6lDH4CFBG01MPMElnXzUo\n" +
                    "+ICDFiM3axbDGnhqx3mnPd1zip8NRCDzZsbUFArZdHc96kzCDmxWnQcPgqt9MFab\n" +
                    "XmXFTZM6Xb6RVZd6ZcJptDHQoBWtv+6Nu9kwtILQVHsmNT8T05w4fngpLn3wkXCP\n" +
                    "YqLY+dH7SobzkbHghdeDDduMSZvCUqg6xcHULtgy019UGX4SP1A/thUhwbgZLSIl\n" +
                    "W3iy6m9ELk2Im+Xq/QJZnYT0yz+shnkra1isXVzMPru7LeIrAgMBAAGjggNyMIID\n" +
                    "bjAfBgNVHSMEGDAWgBQPgGEcgjFh1S8o541GOLQs4cbZ4jAdBgNVHQ4EFgQU4rC5\n" +
                    "DXPpMk3RU8/WLIhbt2lCy54wJAYDVR0RBB0wG4IZdGVuZW8tc3RhZ2UubWVkdHJv\n" +
                    "bmljLmNvbTAOBgNVHQ8BAf8EBAMCBaAwHQYDVR0lBBYwFAYIKwYBBQUHAwEGCCsG\n" +
                    "AQUFBwMCMIGIBgNVHR8EgYAwfjA9oDugOYY3aHR0cDovL2NybDMuZGlnaWNlcnQu\n" +
                    "Y29tL0RpZ2lDZXJ0U0hBMlNlY3VyZVNlcnZlckNBLmNybDA9oDugOYY3aHR0cDov\n" +
                    "L2NybDQuZGlnaWNlcnQuY29tL0RpZ2lDZXJ0U0hBMlNlY3VyZVNlcnZlckNBLmNy\n" +
                    "bDA+BgNVHSAENzA1MDMGBmeBDAECAjApMCcGCCsGAQUFBwIBFhtodHRwOi8vd3d3\n" +
                    "LmRpZ2ljZXJ0LmNvbS9DUFMwfgYIKwYBBQUHAQEEcjBwMCQGCCsGAQUFBzABhhho\n" +
                    "dHRwOi8vb2NzcC5kaWdpY2VydC5jb20wSAYIKwYBBQUHMAKGPGh0dHA6Ly9jYWNl\n" +
                    "cnRzLmRpZ2ljZXJ0LmNvbS9EaWdpQ2VydFNIQTJTZWN1cmVTZXJ2ZXJDQS0yLmNy\n" +
                    "dDAMBgNVHRMBAf8EAjAAMIIBfAYKKwYBBAHWeQIEAgSCAWwEggFoAWYAdgApeb7w\n" +
                    "njk5IfBWc59jpXflvld9nGAK+PlNXSZcJV3HhAAAAXrLIfSFAAAEAwBHMEUCIQD3\n" +
                    "vhJpGEtBdF7A2XrnXbtYbgZvhkYMoTbWeQm4dOKH2gIgVuRq+c/xXEXDvZaC/BWD\n" +
                    "S5kNvONwghXNh0ArJ6f2XlYAdQBRo7D1/QF5nFZtuDd4jwykeswbJ8v3nohCmg3+\n" +
                    "1IsF5QAAAXrLIfRjAAAEAwBGMEQCIEMX7exopqUDCFEOVC3dY/BUbtGr3cUj4cSw\n" +
                    "5CO795rKAiA2T5YqmEkntjyvTZYdeu3gU0Ng8aHOxZew0216PO/cHwB1AEHIyrHf\n" +
                    "IkZKEMahOglCh15OMYsbA+vrS8do8JBilgb2AAABessh89oAAAQDAEYwRAIgTPHI\n" +
                    "POR03BwpJBjBqGQueA0PbcxtFrpgmpOGURCslfECIC1CUmyw8x3sDYF1ILFgWHzB\n" +
                    "bEsbKRVKZ09CrdolActgMA0GCSqGSIb3DQEBCwUAA4IBAQAccEXo3ucvlI8VUIlf\n" +
                    "ArrrZaWmcaz6yqmPQFcF+/sLwxjY/aT42F08G0w/dc2UaXE38nkFnIJ4d0yoApKc\n" +
                    "9T+VM56qqzw3Zb8/5fTOUXo9ElV2C24SQr/49MEzP1XseXc+Zr9cKemf4/EBBcYn\n" +
                    "kcbZ8MAdt7wiXvQFl5hFArS0MboWziB8BTj8SLLW1+6iT3BqMBZM89gt8Ra1gmLI\n" +
                    "EdbEzfcasOEPUqILH1rdHzU4E++7h4avpeNJyF4n99RKQuAcu3gTz5pz05G/pPAT\n" +
                    "qSZP75TJASBz3qIM5dJXlCt7N3OuAKLnHX8o/GxTZ7jeF4CZGTvGGK3Rv50UfRw0\n" +
                    "EYlh\n" +
                    "-----END CERTIFICATE-----").getBytes());
            // Starting at null means that if the stream yields no certificate, the server
            // certificate setting below is skipped.
            X509Certificate cert = null;
            // Each pass consumes one certificate from the stream until no bytes remain, and only
            // the last certificate parsed is kept in cert.
            while (certDer.available() > 0) {
                cert = (X509Certificate) certificateFactory.generateCertificate(certDer);
            }

            // The config is created with the API base address before any certificate is attached
            // to it.
            Config config = new Config("https://cloud.example/diab001/api/v1");
            // The certificate is only set when parsing produced one, so the config is otherwise
            // left as constructed.
            if (cert != null) {
                config.setServerCertificate(cert);
            }

            // The client is built after the certificate has been set on the config.
            EnrollmentClient client = new EnrollmentClient(config);

            // A zero-length array is the payload whose certificate status is checked.
            byte[] data = new byte[0];


            // The result is delivered through this anonymous callback rather than as a return
            // value.
            client.checkCertificateStatus(data, new CertificateStatusCheckCallback() {
                @Override
                public void checkedCertificateStatus(CertificateStatus status) {

                }

                @Override
                public void failed(Throwable reason) {
                    // A failure prints a marker line followed by the reason's stack trace.
                    System.out.println("Error");
                    reason.printStackTrace();
                }
            });

        } catch (CertificateException e) {
            // Only certificate parsing problems are handled here; a JSONException leaves main
            // through its throws clause.
            e.printStackTrace();
        }
    }
}
