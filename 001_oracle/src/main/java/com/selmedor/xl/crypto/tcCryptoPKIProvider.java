package com.selmedor.xl.crypto;

import java.security.cert.X509Certificate;

/**
 * Signs with the private keys of the server's key store and checks signatures against the
 * certificates it trusts.
 */
public interface tcCryptoPKIProvider
{
    public tcSignatureMessage sign(String toSign, String privateKeyAlias) throws tcCryptoException;

    /**
     * False means the signature does not match the content. Incomplete messages or untrusted
     * signers may throw instead.
     */
    public boolean verifySignature(tcSignatureMessage signature) throws tcCryptoException;

    public X509Certificate getCertificate(String alias) throws tcCryptoException;
}
