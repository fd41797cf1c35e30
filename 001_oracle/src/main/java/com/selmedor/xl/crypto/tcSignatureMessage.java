package com.selmedor.xl.crypto;

import java.io.Serializable;
import java.security.SignedObject;
import java.security.cert.X509Certificate;

/**
 * A signed object together with the certificate of its signer, so a receiver can check the
 * signature and whether it trusts the signer.
 */
public class tcSignatureMessage implements Serializable
{
    /**
     * Both fields are Serializable, so the message can be passed whole to another process.
     */
    private SignedObject ioSignedObject;
    private X509Certificate ioCertificate;

    /**
     * Neither part is checked here; verifySignature rejects a message with either part null.
     */
    public tcSignatureMessage(SignedObject poSignedObject, X509Certificate poCertificate)
    {
        ioSignedObject = poSignedObject;
        ioCertificate = poCertificate;
    }

    public SignedObject getSignedObject()
    {
        return ioSignedObject;
    }

    public X509Certificate getCertificate()
    {
        return ioCertificate;
    }
}
