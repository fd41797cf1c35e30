package oracle.iam.passwordmgmt.impl;

import java.util.logging.Logger;

import oracle.iam.platform.utils.logging.SuperLogger;

public class PasswordMgmtLogger
{
    /**
     * Single logger shared across the password management code, obtained when the class is loaded.
     */
    public static final Logger LOGGER = SuperLogger.getLogger();
    /**
     * A compile-time constant: classes reading it keep the value they were compiled with.
     */
    static final boolean DEBUG = true;
    
}
