package com.selmedor.xl.security;

import javax.security.auth.login.LoginException;

/**
 * A failed login with the numeric reason (inExceptionCode), for example 1029 or 1038 for an
 * unknown account, 1053 for a disabled one, 1071 or 1079 for too many attempts; without a message
 * of its own, its message is the code.
 */
public class tcLoginException extends LoginException
{
    /**
     * Set by both constructors; the two-argument form keeps the code here even when the message is
     * other text.
     */
    public int inExceptionCode;

    public tcLoginException(int pnExceptionCode)
    {
        super(String.valueOf(pnExceptionCode));
        inExceptionCode = pnExceptionCode;
    }

    public tcLoginException(int pnExceptionCode, String psMessage)
    {
        super(psMessage);
        inExceptionCode = pnExceptionCode;
    }
}
