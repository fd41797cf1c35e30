package com.selmedor.xl.crypto;

import oracle.iam.platform.utils.crypto.CryptoException;

/**
 * A failure of the crypto layer; the code is one of the CryptoException codes (1 to 20).
 */
public class tcCryptoException extends CryptoException
{
    public tcCryptoException(int pnCode, String psMessage)
    {
        super(pnCode, psMessage);
    }

    /**
     * Keeps the underlying failure as the cause, so its stack trace reaches the log.
     */
    public tcCryptoException(int pnCode, String psMessage, Exception poCause)
    {
        super(pnCode, psMessage, poCause);
    }
}
