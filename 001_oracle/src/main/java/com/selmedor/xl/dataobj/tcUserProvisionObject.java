package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import oracle.iam.provisioning.vo.Account;

/**
 * A resource object provisioned to a user: a row of OIU, keyed by oiu_key. Saving a new one
 * first creates its object instance (a row of OBI for the resource object) and records the
 * user, the request it came from and the type and policy of the account set on it.
 */
public class tcUserProvisionObject extends tcDataObj
{
    private final String isObjKey;
    private final String isUsrKey;
    private final long ilRequestKey;
    private Account ioAccount;

    public tcUserProvisionObject(tcDataProvider poDataBase, String psOiuKey, String psObiKey,
                                 String psObjKey, String psUsrKey, byte[] pabOiuRowver,
                                 byte[] pabObiRowver)
    {
        this(poDataBase, psOiuKey, psObiKey, psObjKey, psUsrKey, pabOiuRowver, pabObiRowver, 0L);
    }

    public tcUserProvisionObject(tcDataProvider poDataBase, String psOiuKey, String psObiKey,
                                 String psObjKey, String psUsrKey, byte[] pabOiuRowver,
                                 byte[] pabObiRowver, long plRequestKey)
    {
        super(poDataBase, "oiu", new String[] {"oiu_key"}, new String[] {psOiuKey == null ? "" : psOiuKey},
              pabOiuRowver);
        isObjKey = psObjKey;
        isUsrKey = psUsrKey;
        ilRequestKey = plRequestKey;
        if (isInserting() && psObiKey != null && psObiKey.trim().length() > 0)
        {
            setString("obi_key", psObiKey.trim());
        }
    }

    /**
     * The account the object stands for; its type and policy are written with the row.
     */
    public void setAccount(Account poAccount)
    {
        ioAccount = poAccount;
    }

    protected void beforeSave(Connection poConnection) throws SQLException
    {
        if (!isInserting())
        {
            return;
        }
        if (!hasColumn("obi_key"))
        {
            long mlObiKey = nextKey(poConnection, "obi");
            PreparedStatement moStatement = poConnection.prepareStatement("insert into obi (obi_key, obj_key) values (?, ?)");
            try
            {
                moStatement.setLong(1, mlObiKey);
                moStatement.setString(2, isObjKey);
                moStatement.executeUpdate();
            }
            finally
            {
                tcDataBase.close(null, moStatement, null);
            }
            setLong("obi_key", mlObiKey);
        }
        setString("usr_key", isUsrKey);
        if (ilRequestKey > 0)
        {
            setLong("request_key", ilRequestKey);
        }
        if (ioAccount != null)
        {
            if (ioAccount.getAccountType() != null)
            {
                setString("account_type", ioAccount.getAccountType().getId());
            }
            if (ioAccount.getPolicyKey() != null && ioAccount.getPolicyKey().trim().length() > 0)
            {
                setString("pol_key", ioAccount.getPolicyKey().trim());
            }
        }
    }
}
