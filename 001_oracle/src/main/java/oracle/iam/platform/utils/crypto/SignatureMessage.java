/*
 * Wraps the underlying signature message so that public callers see only a signed object and its
 * certificate, while same-package code such as CryptoUtil reaches the wrapped instance.
 */
package oracle.iam.platform.utils.crypto;

import com.selmedor.xl.crypto.tcSignatureMessage;

import java.security.SignedObject;
import java.security.cert.X509Certificate;

public class SignatureMessage
{
    public SignatureMessage(SignedObject poObject, X509Certificate poCert) {
        signatureMessage = new tcSignatureMessage(poObject, poCert);
    }

    /**
     * Package-private, so only code in this package can wrap an existing message.
     */
    SignatureMessage(tcSignatureMessage message) {
        signatureMessage = message;
    }

    tcSignatureMessage getTcSignatureMessage() {
        return signatureMessage;
    }

    public SignedObject getSignedObject() {
        return signatureMessage.getSignedObject();
    }

    public X509Certificate getCertificate() {
        return signatureMessage.getCertificate();
    }
    
    tcSignatureMessage signatureMessage;
}
