/*
 * Reads the administrator's stored USR_PASSWORD once, straight from the operational data source,
 * and uses it to check CryptoUtil decryption. It checks that decryption yields
 * TestServer.ADMIN_PASSWORD, that a non-ASCII password survives a round trip, and that an
 * unreadable value is refused without breaking later decryption. Two login tests send xlSigned::
 * passwords that are serialized SignatureMessage objects signed with freshly generated RSA keys,
 * or a plain serialized object, and each must end in tcLoginException. Note counts its own
 * deserializations, so the last test can check that none of the objects carried in these passwords
 * was read.
 */
package oracle.iam.platform.utils.crypto;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selmedor.xl.security.tcLoginException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.SignedObject;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Base64;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The database key of the test domain as the code uses it for stored passwords, and the signed
 * login refusing a signature the server's key did not make, or a message of another kind, without
 * reading the object it carries.
 */
public class CryptoUtilTest {

    private static String storedAdminPassword;

    @BeforeAll
    static void readStoredPassword() throws Exception {
        TestServer.start();
        try (Connection c = Platform.getOperationalDS().getConnection();
             PreparedStatement p = c.prepareStatement("SELECT USR_PASSWORD FROM USR WHERE USR_LOGIN = ?")) {
            // Logins are stored upper-cased, so the administrator row is found as XELSYSADM.
            p.setString(1, "XELSYSADM");
            try (ResultSet rs = p.executeQuery()) {
                // The administrator row must exist, or every test below would have nothing to
                // decrypt.
                assertTrue(rs.next());
                storedAdminPassword = rs.getString(1);
            }
        }
    }

    @Test
    void storedPasswordDecryptsAndNewOneRoundTrips() throws Exception {
        // The stored value must decrypt to exactly the administrator password the test server was
        // set up with.
        assertArrayEquals(TestServer.ADMIN_PASSWORD, CryptoUtil.getDecryptedPassword(storedAdminPassword, null));

        // The second argument becomes the prefix of the result, before a colon.
        String encrypted = CryptoUtil.getEncryptedPassword("Ünïcode-pass 1".toCharArray(), "0042");
        assertTrue(encrypted.startsWith("0042:"), encrypted);
        // The round trip keeps the non-ASCII characters unchanged.
        assertEquals("Ünïcode-pass 1", new String(CryptoUtil.getDecryptedPassword(encrypted, null)));
    }

    @Test
    void garbledValueIsRefusedAndDecryptingGoesOn() throws Exception {
        // The value has the same prefix form and valid Base64, but five arbitrary bytes as its
        // body.
        String garbled = "0042:" + Base64.getEncoder().encodeToString(new byte[] { 1, 2, 3, 4, 5 });
        CryptoException e = assertThrows(CryptoException.class, () -> CryptoUtil.getDecryptedPassword(garbled, null));
        // The refusal carries the tcUnknownError code.
        assertEquals(CryptoException.tcUnknownError, e.getExceptionCode());

        // After the failed call, the stored value still decrypts, so one bad input leaves no state
        // behind.
        assertArrayEquals(TestServer.ADMIN_PASSWORD, CryptoUtil.getDecryptedPassword(storedAdminPassword, null));
    }

    @Test
    void loginSignedWithForeignKeyIsRefused() throws Exception {
        // A fresh RSA key that only this test ever holds.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        PrivateKey foreignKey = generator.generateKeyPair().getPrivate();
        // The login name is signed with the fresh key but paired with the server's certificate for
        // the alias "PrivateKey", so the signature cannot verify against that certificate.
        SignatureMessage forged = new SignatureMessage(
                new SignedObject("xelsysadm", foreignKey, Signature.getInstance("SHA256withRSA")),
                CryptoUtil.getCertificate("PrivateKey"));
        // A signed password is "xlSigned::" followed by the Base64 of the serialized message.
        String password = "xlSigned::" + Base64.getEncoder().encodeToString(CryptoUtil.getSerializedMessage(forged));

        OIMClient client = new OIMClient(TestServer.env());
        assertThrows(tcLoginException.class, () -> client.login("xelsysadm", password.toCharArray()));
    }

    @Test
    void signedLoginReadsNoObjectOfAnotherKindNorOneOfAForeignSignature() throws Exception {
        // A serialized Note on its own, which is an object of another kind than a
        // SignatureMessage.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new Note());
        }
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        // A Note wrapped in a SignedObject under a fresh key, so the signature is checked against
        // a key that did not make it.
        SignatureMessage foreign = new SignatureMessage(new SignedObject(new Note(),
                generator.generateKeyPair().getPrivate(), Signature.getInstance("SHA256withRSA")),
                CryptoUtil.getCertificate("PrivateKey"));

        OIMClient client = new OIMClient(TestServer.env());
        // Each payload is sent as a password in turn, and each must be refused.
        for (byte[] data : new byte[][] { bytes.toByteArray(), CryptoUtil.getSerializedMessage(foreign) }) {
            String password = "xlSigned::" + Base64.getEncoder().encodeToString(data);
            assertThrows(tcLoginException.class, () -> client.login("xelsysadm", password.toCharArray()));
        }
        // Zero reads means readObject never ran for either payload's Note.
        assertEquals(0, Note.reads);
    }

    /** A serializable value that counts how often it is read back. */
    static class Note implements Serializable {
        /**
         * Static, so it counts reads across every Note instance.
         */
        static int reads;

        /**
         * The default fields are restored first, then the read is counted.
         */
        private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
            in.defaultReadObject();
            reads++;
        }
    }
}
