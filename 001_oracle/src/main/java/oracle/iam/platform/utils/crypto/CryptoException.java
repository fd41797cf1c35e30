/*
 * Carries a numeric crypto error code along with the message and an optional cause, so callers can
 * branch on the kind of failure through getExceptionCode. The code is stored exactly as given and
 * is never checked against the constants declared here, which run from 1 to 20.
 */
package oracle.iam.platform.utils.crypto;

import com.selmedor.xl.util.ThorException;

public class CryptoException extends ThorException
{
    public CryptoException(int cryptoExceptionCode, String message, Exception ex) {
        super(message, ex);
        tcCryptoExceptionCode = cryptoExceptionCode;
    }

    public CryptoException(int cryptoExceptionCode, String message) {
        super(message);
        tcCryptoExceptionCode = cryptoExceptionCode;
    }

    public int getExceptionCode() {
        return tcCryptoExceptionCode;
    }
   /**
    * The codes are plain ints rather than an enum; pass one of these constants to a constructor
    * and compare getExceptionCode against them.
    */
   public static final int tcProviderNotFound = 1;
   public static final int tcInvalidKeyStoreType = 2;
   public static final int tcInvalidKeyStoreProvider = 3;
   public static final int tcKeyStoreNotFound = 4;
   public static final int tcUnknownError = 5;
   public static final int tcInvalidObjectToSign = 6;
   public static final int tcInvalidKey = 7;
   public static final int tcSigningFailed = 8;
   public static final int tcKeyStoreError = 9;
   public static final int tcKeyNotFound = 10;
   public static final int tcIncorrectProvider = 11;
   public static final int tcInvalidSigningCertificateUsed = 12;
   public static final int tcMissingConfiguration = 13;
   public static final int tcSignerNotTrusted = 14;
   public static final int tcNonSerailizableObject = 15;
   public static final int tcDecryptedObjectClassNotFound = 16;
   public static final int UnsupportedEncoding = 17;
   public static final int tcMessageIsNotSignature = 18;
   public static final int tcNoSuchAlgorithm = 19;
   public static final int tcUnSupportedPlatform = 20;
   /**
    * Set once in each constructor and only read afterward.
    */
   private int tcCryptoExceptionCode;
}
