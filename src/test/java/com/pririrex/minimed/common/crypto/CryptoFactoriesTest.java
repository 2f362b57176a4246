/*
 * Tests the common crypto factories using Java's Base64 decoder. KeyFactory must parse an RSA
 * public key from Base64 and turn raw bytes into an AES key that works with its ECB cipher.
 * CertificateParser must read a Base64 DER certificate.
 */
package com.pririrex.minimed.common.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.pririrex.minimed.common.crypto.factory.CertificateParser;
import com.pririrex.minimed.common.crypto.factory.KeyFactory;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class CryptoFactoriesTest {

  /** Self-signed EC certificate, CN=common-test, DER in Base64. */
  private static final String CERTIFICATE = "MIIBgjCCASmgAwIBAgIUBkAC9vKWGI/IGQSuK04AmZZdqGswCgYIKoZIzj0EAwIwFjEUMBIGA1UEAwwLY29tbW9uLXRlc3QwIBcNMjYxMjEzMTg0MjA3WhgPMjEyNjExMTkxODQyMDdaMBYxFDASBgNVBAMMC2NvbW1vbi10ZXN0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEsty+vbchg/GbUKiN8inT1i+1yDHGPiA4zC8Iou1DqQilgB/SmYgXvH/kImc3sFKgOt54oZhx8kCikzA6kp86+aNTMFEwHQYDVR0OBBYEFPh0perKlnS0+BB1+nb4wXHRkRZCMB8GA1UdIwQYMBaAFPh0perKlnS0+BB1+nb4wXHRkRZCMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDRwAwRAIgKGrgX0DjVUcpYzk8TO2lBAGiq4bL6wfJPce5yyBUaZACIEfrD42yhiW8BdlgN8BORzViSl8vpkEw/vbDI4wKGbpb";

  /**
   * All encoded inputs in this test are single-line Base64, which the basic decoder given here
   * accepts.
   */
  private final KeyFactory keyFactory = new KeyFactory(Base64.getDecoder());

  @Test
  public void parsesBase64X509PublicKey() throws Exception {
    PublicKey key = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPublic();

    // getEncoded returns the X.509 form, so the Base64 round trip must give a key equal to the
    // original.
    PublicKey parsed = keyFactory.parseRsaPublicKey(Base64.getEncoder().encodeToString(key.getEncoded()));

    assertEquals(key, parsed);
  }

  @Test
  public void secretKeyFromBytesDecryptsWithAesEcbCipherAndIsWipedOnDestroy() throws Exception {
    byte[] keyData = keyFactory.generateAesKey(KeyFactory.AESKeyLength.L256).getEncoded();
    // Exactly 16 ASCII bytes, one AES block, as NoPadding requires.
    byte[] block = "sixteen byte blk".getBytes(StandardCharsets.US_ASCII);
    // Encrypting with a plain JCA key spec checks the factory's key and cipher against an
    // independent path.
    Cipher encrypt = Cipher.getInstance("AES/ECB/NoPadding");
    encrypt.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyData, "AES"));
    byte[] encrypted = encrypt.doFinal(block);

    SecretKey key = keyFactory.toSecretKey(keyData);
    Cipher decrypt = keyFactory.newAesEcbCipher();
    decrypt.init(Cipher.DECRYPT_MODE, key);

    // L256 must yield 32 key bytes.
    assertEquals(32, keyData.length);
    assertArrayEquals(block, decrypt.doFinal(encrypted));
    // After destroy, getEncoded must throw IllegalStateException, which shows the key material is
    // no longer available.
    key.destroy();
    assertThrows(IllegalStateException.class, key::getEncoded);
  }

  @Test
  public void parsesBase64DerCertificate() {
    X509Certificate certificate = new CertificateParser(Base64.getDecoder()).parseCertificate(CERTIFICATE);

    // getName uses the RFC 2253 form, so the subject compares as the plain string
    // "CN=common-test".
    assertEquals("CN=common-test", certificate.getSubjectX500Principal().getName());
  }
}
