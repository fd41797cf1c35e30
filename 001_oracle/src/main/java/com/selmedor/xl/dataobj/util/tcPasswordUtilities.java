package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * Password chores on the data base of the given provider.
 */
public class tcPasswordUtilities
{
    private final tcDataProvider dataBase;

    public tcPasswordUtilities(tcDataProvider poDataBase)
    {
        dataBase = poDataBase;
    }

    /**
     * Records a password of the user in the password history (PWH): its hash, taken over the
     * salt and the password, with the salt, the account (orc_key), the time and the user the
     * provider acts for (a handle of the administrator where the caller has no user).
     */
    public void insertPwdInPWHTable(String password, long usrKey, long orcKey, String salt) throws Exception
    {
        // A null salt counts as none: the hash covers the password alone, and no salt text is
        // stored.
        String saltText = salt == null ? "" : salt;
        // Salt first, then password; a later comparison must join them in the same order.
        String hash = tcCryptoUtil.hash(saltText + password);
        String createdBy = dataBase.getUser();
        // The connection comes from tcDataBase, not from the provider; the provider only supplies
        // the creating user.
        Connection connection = tcDataBase.getConnection();
        PreparedStatement statement = null;
        try
        {
            // The key comes from pwh_seq, and the time is the data base clock (sysdate), not the
            // JVM's.
            statement = connection.prepareStatement(
                    "insert into pwh (pwh_key, usr_key, orc_key, pwh_password, pwh_salt, pwh_create, pwh_createby) values (pwh_seq.nextval, ?, ?, ?, ?, sysdate, ?)");
            statement.setLong(1, usrKey);
            statement.setLong(2, orcKey);
            statement.setString(3, hash);
            statement.setString(4, saltText);
            statement.setString(5, createdBy);
            statement.executeUpdate();
        }
        finally
        {
            // Runs on failure too; the statement may still be null here.
            tcDataBase.close(connection, statement, null);
        }
    }
}
