// Stand-in for the Upyun form-upload SDK (com.upyun.library), written for this app: only the members the app calls.
package com.upyun.library.listener;

/** Signer: returns the signature of the given string (the policy followed by "&"). */
public interface SignatureListener {

    String getSignature(String content);
}
