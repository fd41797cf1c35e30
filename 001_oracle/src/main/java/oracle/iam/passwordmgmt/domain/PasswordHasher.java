package oracle.iam.passwordmgmt.domain;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import oracle.iam.passwordmgmt.resources.LRB;

/**
 * Hashes passwords for the password history: PBKDF2 with HMAC-SHA256, salted with the given value
 * (the user key), so the same password of the same user always gives the same hash and history
 * entries can be compared, while equal passwords of different users differ.
 */
public class PasswordHasher {

    private static final String ALGORITHM = "PBKDF2WithHmacSHA256";

    /**
     * Changing ALGORITHM, ITERATIONS, KEY_LENGTH or the salt encoding changes every hash, so
     * existing history entries would no longer match.
     */
    private static final int ITERATIONS = 10000;

    /**
     * 256 bits give a 32-byte hash, which is 44 characters of Base64.
     */
    private static final int KEY_LENGTH = 256;

    /**
     * @return the Base64 text of the hash
     */
    public String hash(String password, String salt) {
        PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt.getBytes(StandardCharsets.UTF_8), ITERATIONS,
                                         KEY_LENGTH);
        try {
            byte[] hash = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(spec).getEncoded();
            return Base64.getEncoder().encodeToString(hash);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(LRB.DEFAULT.getString("IAM-3053077", ALGORITHM), e);
        } finally {
            // This clears only the spec's copy of the characters. The password String passed in is
            // not changed.
            spec.clearPassword();
        }
    }
}
