/*
 * Signs a UTF-8 string with SHA1withRSA using a Base64-encoded PKCS#8 private key loaded through
 * the BC provider, and returns the signature Base64-encoded. Any failure, such as a malformed key
 * or a missing provider, is printed and yields null.
 */
package com.zalvonix.jingle.app.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    public static String signSha1WithRsa(String source, String privateKeyStr) {

        try {
            byte[] keyBytes = Base64.decode(privateKeyStr);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);
            KeyFactory kf = KeyFactory.getInstance("RSA", "BC");

            PrivateKey privateKey = kf.generatePrivate(keySpec);

            Signature signet = Signature.getInstance("SHA1WithRSA");
            signet.initSign(privateKey);
            signet.update(source.getBytes("UTF-8"));
            byte[] signature = signet.sign();
            return Base64.encode(signature);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
