/*
 * Client-side handle that keeps the database EJB interface in ioDataBaseIntf alongside the
 * parent's copy. close reaches the parent only while that field is set and then clears it, so
 * repeated calls and the later finalize call do nothing. finalize logs failures from close and
 * from the parent finalize rather than rethrowing them. connectSignature rejects a blank URL or
 * null message with error codes, then serializes the message and reports a failure as code 1047.
 */
package com.selmedor.xl.server;

import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.crypto.tcSignatureMessage;
import com.selmedor.xl.dataaccess.tcClientDataAccessException;
import com.selmedor.xl.util.logging.LoggerMessages;

public class tcDataBaseClient extends
        com.selmedor.xl.dataaccess.tcDataBaseClient {
    private static com.selmedor.util.logging.Logger logger = com.selmedor.util.logging.Logger
            .getLogger("Xellerate.AccountManagement");

    protected tcDataBaseClient() {
    }

    public void finalize() throws Throwable {
        try {
            close();
        } catch (Throwable ct) {
            logger.warn(ct.toString());
        } finally {
            try {
                super.finalize();
            } catch (Throwable ft) {
                logger.warn(ft.toString());
            }
        }
    }

    public void close() throws tcClientDataAccessException {
        if (this.ioDataBaseIntf != null) {
            super.close();
            this.ioDataBaseIntf = null;
        }
    }

    protected void setInterface(com.selmedor.xl.ejb.interfaces.tcDataBase poInterface) {
        this.ioDataBaseIntf = poInterface;
        super.setInterface(poInterface);
    }

    public void connectSignature(String psURL,
                                 tcSignatureMessage poUserIDMessage)
            throws com.selmedor.xl.dataaccess.tcClientDataAccessException {
        // A null or whitespace-only URL raises 1018; this is checked before the message, whose
        // absence raises 1046.
        if ((psURL == null) || (psURL.trim().equals("")))
            throw new com.selmedor.xl.dataaccess.tcClientDataAccessException(
                    1018);
        if (poUserIDMessage == null) {
            throw new com.selmedor.xl.dataaccess.tcClientDataAccessException(
                    1046);
        }
        byte[] mabEncMsg;

        try {
            byte[] mabMsg = tcCryptoUtil.getSerializedMessage(poUserIDMessage);
            mabEncMsg = mabMsg;
        } catch (Exception e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDataBaseClient/connectSignature", e.getMessage()), e);
            throw new com.selmedor.xl.dataaccess.tcClientDataAccessException(
                    1047);
        }
    }
}
