/*
 * Static helpers that hand signing, verification, certificate lookup, symmetric encryption and
 * hashing to the providers returned by tcCryptoFactory, and add string forms around the byte-level
 * cipher. Each string encrypt builds "salt:plaintext", encrypts those bytes, Base64-encodes the
 * result and puts "salt:" in front again. Decrypt splits at the first colon, decodes and decrypts
 * the rest, and cuts the inner prefix off using the outer salt's length. Signature messages are
 * serialized to bytes with Java serialization, and read back through a class filter.
 */
package com.selmedor.xl.crypto;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.security.SignedObject;
import java.security.cert.X509Certificate;
import java.util.Random;

public class tcCryptoUtil
{

    /**
     * Mutable holder for the salt text; callers may pass their own salt to the encrypt overloads
     * instead of a generated one.
     */
    public static class Salt
    {
    	public Salt(String val)
    	{
    		value = val;
    	}

		public void setValue(String value)
		{
			this.value = value;
		}

		public String getValue()
		{
			return value;
		}

		String value;
     }

    public static boolean verifySignature(tcSignatureMessage signature)
        throws tcCryptoException
    {
        // The provider is fetched from the factory on every call, not cached here.
        tcCryptoPKIProvider pkiProvider = tcCryptoFactory.getCryptoPKIImpl();
        return pkiProvider.verifySignature(signature);
    }

    public static tcSignatureMessage sign(String toSign, String privateKeyAlias)
        throws tcCryptoException
    {
        return tcCryptoFactory.getCryptoPKIImpl().sign(toSign, privateKeyAlias);
    }

    public static X509Certificate getCertificate(String issuer)
        throws tcCryptoException
    {
        return tcCryptoFactory.getCryptoPKIImpl().getCertificate(issuer);
    }

    public static byte[] encrypt(byte data[], String keyAlias)
        throws tcCryptoException
    {
        return tcCryptoFactory.getSymmetricImpl().encrypt(data, keyAlias);
    }

    public static byte[] decrypt(byte data[], String keyAlias)
        throws tcCryptoException
    {
        return tcCryptoFactory.getSymmetricImpl().decrypt(data, keyAlias);
    }

    /**
     * Predicts the length of a salted string from encrypt. A generated salt plus its colon is five
     * characters, so five bytes are added before asking for the cipher size.
     */
    public static int getEncryptedSize(int size, String keyAlias)
        throws tcCryptoException
    {
        int esize = tcCryptoFactory.getSymmetricImpl().getEncryptedSize(size + 5, keyAlias);
        // Turns the cipher length into Base64 length, four characters for each started group of
        // three bytes; '+' binds tighter than '<<', so 16 bytes gives ((15/3)+1)<<2 = 24.
        esize = (esize - 1) / 3 + 1 << 2;
        // Adds back the five-character "salt:" prefix that is written in clear in front of the
        // Base64 text.
        esize += 5;
        return esize;
    }

    public static String encrypt(String str, String keyAlias)
        throws tcCryptoException
    {
        return encrypt(str, keyAlias, tcCryptoUtil.generateSalt());
    }

    /**
     * Builds a four-digit salt from the shared Random, zero-padded on the left: 7 becomes "0007"
     * and 42 becomes "0042".
     */
    private static Salt generateSalt()
    {
    	int salt_number = Math.abs(random.nextInt()) % 10000;

    	String salt = Integer.toString(salt_number);

    	if (salt_number < 10)
    	{
    		salt = "000" + salt;
    	} else
    	if (salt_number < 100)
    	{
    		salt = "00" + salt;
    	} else
    	if (salt_number < 1000)
    	{
    		salt = "0" + salt;
    	}

    	return new tcCryptoUtil.Salt(salt);
    }

    public static String encrypt(String str, String keyAlias, Salt salt)
	throws tcCryptoException
	{

    	// A missing salt or salt value is an error here, whereas the char[] overload falls back to
    	// unsalted output.
    	if(salt == null || salt.getValue() == null)
    	{
    		throw new tcCryptoException(5, "No Salt Specified");
    	}

	    String strToEncrypt = salt.getValue() + ":" + str;
	    // getBytes() uses the platform default charset, and decrypt(String, String) decodes with
	    // that same default, so both ends need matching defaults.
	    byte bytes[] = strToEncrypt.getBytes();
	    byte encrypted[] = encrypt(bytes, keyAlias);
	    char encoded[] = Base64.encode(encrypted);
	    return salt.getValue() + ":" + new String(encoded);
    }


    public static String decrypt(String str, String keyAlias)
        throws tcCryptoException
    {
    	// A limit of 2 splits only at the first colon, so "0042:QUJD" gives ["0042", "QUJD"]; a
    	// string with no colon gives one element and is treated as unsalted.
    	String saltAndString[] = str.split(":", 2);

    	int index = saltAndString.length - 1; //if salt was added on encrypting this will be 1 else 0

    	char encoded[] = saltAndString[index].toCharArray();
        byte decoded[] = Base64.decode(encoded);
        byte decrypted[] = decrypt(decoded, keyAlias);
        String decryptedStr = new String(decrypted);

        if(index == 0) //no salt was added
        {
            return decryptedStr;
        }
        else
        {
        	// Drops the salt and colon from the plaintext by the outer salt's length: "0042:hello"
        	// becomes "hello". The inner prefix is not compared with the outer one.
        	return decryptedStr.substring(saltAndString[0].length() + 1);
        }
    }


    public static String encrypt(String str, String keyAlias, String toEncoding)
        throws tcCryptoException
    {
    	    return encrypt(str,keyAlias,toEncoding,tcCryptoUtil.generateSalt());
    }


    public static String encrypt(String str, String keyAlias, String toEncoding, Salt salt)
	throws tcCryptoException
	{
    	if(salt == null || salt.getValue() == null)
    	{
    		throw new tcCryptoException(5, "No Salt Specified");
    	}

	    String strToEncrypt = salt.getValue() + ":" + str;
	    try {
	    	// An encoding name the JVM does not support ends in tcCryptoException code 17, which
	    	// carries the name.
	    	byte bytes[] = strToEncrypt.getBytes(toEncoding);
	    	byte encrypted[] = encrypt(bytes, keyAlias);
	    	char encoded[] = Base64.encode(encrypted);
	    	return salt.getValue() + ":" + new String(encoded);
	    } catch (UnsupportedEncodingException e) {
	    	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoUtil/encrypt", e.getMessage()), e);
	    	throw new tcCryptoException(17, toEncoding, e);
	    }
    }


    public static String decrypt(String str, String keyAlias, String fromEncoding)
        throws tcCryptoException
    {
    	String saltAndString[] = str.split(":", 2);

    	int index = saltAndString.length - 1; //if salt was added on encrypting this will be 1 else 0

    	try {
        	char encoded[] = saltAndString[index].toCharArray();
        	byte decoded[] = Base64.decode(encoded);
        	byte decrypted[] = decrypt(decoded, keyAlias);
        	// The bytes are decoded with the caller's encoding, so it must match the one given to
        	// encrypt.
        	String decryptedStr = new String(decrypted, fromEncoding);
            if(index == 0) //no salt was added
            {
                return decryptedStr;
            }
            else
            {
            	return decryptedStr.substring(saltAndString[0].length() + 1);
            }
        } catch (UnsupportedEncodingException e) {
        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoUtil/decrypt", e.getMessage()), e);
        	throw new tcCryptoException(17, fromEncoding, e);
        }
    }


    public static byte[] getSerializedMessage(tcSignatureMessage poMessage)
        throws Exception
    {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // Writes the message with standard Java serialization; getSignedMessage is the reverse.
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(poMessage);
        // Flushing pushes the stream's buffered object data into bos before the bytes are copied
        // out.
        oos.flush();
        return bos.toByteArray();
    }

    public static tcSignatureMessage getSignedMessage(byte buf[])
        throws tcCryptoException
    {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(buf);
            ObjectInputStream ois = new ObjectInputStream(bis);
            // The filter must be set before readObject, and any class outside its list stops the
            // read with an IOException, reported as code 15.
            ois.setObjectInputFilter(SIGNED_MESSAGE_FILTER);
            Object moObject = ois.readObject();

            // A stream that holds some other allowed type, such as a lone certificate, is rejected
            // with code 18.
            if (!(moObject instanceof tcSignatureMessage))
            {
                throw new tcCryptoException(18, "");
            }
            return (tcSignatureMessage)moObject;
        } catch (IOException ioe) {
        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoUtil/getSignedMessage", ioe.getMessage()), ioe);
            throw new tcCryptoException(15, new String(buf), ioe);
        } catch (ClassNotFoundException cnfe) {
        	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoUtil/getSignedMessage", cnfe.getMessage()), cnfe);
            throw new tcCryptoException(16, new String(buf), cnfe);
        }
    }


    public static String hash(String toHash)
        throws tcCryptoException
    {
        return tcCryptoFactory.getMDProvider().hash(toHash);
    }

    public static String encrypt(char[] str, String keyAlias, String toEncoding)
    throws tcCryptoException
{
    	return encrypt(str,keyAlias,toEncoding,tcCryptoUtil.generateSalt());
}


/**
 * Unlike the String overloads, a null salt here gives an unsalted result: no prefix inside or
 * outside, which decrypt reads as the no-colon case.
 */
public static String encrypt(char[] str, String keyAlias, String toEncoding, Salt salt)
throws tcCryptoException
{
	boolean withSalt = true;
	if(salt == null || salt.getValue() == null)
	{
		withSalt=false;
	}

    try {
    	ByteArrayOutputStream baos = new ByteArrayOutputStream();
    	// The char array is encoded by the writer straight into the byte buffer in the requested
    	// encoding.
    	OutputStreamWriter osw = new OutputStreamWriter(baos, toEncoding);
    	if (withSalt)
    	{
    	    osw.write(salt.getValue());
    	    osw.write(":");
    	}
    	osw.write(str);
    	// The writer keeps encoded bytes until flushed, so without this baos could be empty or
    	// partial.
    	osw.flush();
    	byte bytes[] = baos.toByteArray();
    	byte encrypted[] = encrypt(bytes, keyAlias);
    	char encoded[] = Base64.encode(encrypted);
    	if (withSalt)
    	{
    		return salt.getValue() + ":" + new String(encoded);
    	} else
    	{
    		return new String(encoded);
    	}
    } catch (UnsupportedEncodingException e) {
    	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoUtil/encrypt", e.getMessage()), e);
    	throw new tcCryptoException(17, toEncoding, e);
    } catch (IOException e) {
    	logger.error(LoggerMessages.getMessage("ErrorMethodDebug", "tcCryptoUtil/encrypt", e.getMessage()), e);
        // Other write failures are reported as code 5 with an empty detail.
        throw new tcCryptoException(5, "", e);
    }
}

    /**
     * Reads only what a signature message holds: the message, its signed object (whose object is
     * kept as bytes) and the signer's certificate, which is written as a CertificateRep.
     */
    private static final ObjectInputFilter SIGNED_MESSAGE_FILTER = ObjectInputFilter.allowFilter(
        c -> c == tcSignatureMessage.class || c == SignedObject.class || c == byte[].class
            || c.getName().equals("java.security.cert.Certificate$CertificateRep")
            || X509Certificate.class.isAssignableFrom(c), ObjectInputFilter.Status.REJECTED);

    /**
     * Shared by all callers and used only by generateSalt.
     */
    private static Random random = new Random();

    private static Logger logger =
        Logger.getLogger("Xellerate.AccountManagement");

}
