/*
 * Declares one check of a supplied password for a login and server address, reporting true or
 * false or throwing PasswordVerificationException.
 */
package oracle.iam.identity.usermgmt.api;

import oracle.iam.identity.exception.PasswordVerificationException;

public interface PasswordVerifier {

  public boolean isOldPasswordCorrect(String userLogin, String serverAddress,
      char[] password) throws PasswordVerificationException;
}
