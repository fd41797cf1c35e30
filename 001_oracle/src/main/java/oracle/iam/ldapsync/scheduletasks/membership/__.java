package oracle.iam.ldapsync.scheduletasks.membership;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class __
{
    /**
     * Single logger shared across the LDAP sync membership tasks, obtained when the class is loaded.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * This is a constant true and package-private, so guarded code in this package is compiled in.
     */
    static final boolean DEBUG = true;
    
}
