package oracle.iam.platform;

/**
 * Roles of a logged-in user that decide which service methods the user may call. A role is held
 * when the login yields a principal of the role's name.
 */
public enum Role {
    /** Any user that logged in fully. */
    oimusers,
    /** A user that has not yet set up the challenge questions. */
    challengenotset,
    /** A user whose password has expired. */
    pswdexpired
}
