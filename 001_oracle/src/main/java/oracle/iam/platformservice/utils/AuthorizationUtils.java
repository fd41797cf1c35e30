package oracle.iam.platformservice.utils;

/**
 * WARNING FOR DEVELOPMENT
 * <p>
 * Only add functions related to authorization related operations. NO MORE.
 */
public class AuthorizationUtils{

}
