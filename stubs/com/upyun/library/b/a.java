// Stand-in for the Upyun form-upload SDK (com.upyun.library, under the obfuscated names the app calls), written for this app.
package com.upyun.library.b;

/** Signer: returns the signature of the given string (the policy followed by "&"). */
public interface a {

    String a(String content);
}
