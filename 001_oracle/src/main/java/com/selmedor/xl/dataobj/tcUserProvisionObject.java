package com.selmedor.xl.dataobj;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import oracle.iam.provisioning.vo.Account;

/**
 * A resource object provisioned to a user: a row of OIU, keyed by oiu_key. Saving a new one
 * first creates its object instance (a row of OBI for the resource object) and its process
 * instance (see tcORC, with the account's form data), and records the user, the request it came
 * from, the status Provisioned and the type and policy of the account set on it. An object that
 * allows one instance per user is rejected when the user holds one that is not revoked.
 */
public class tcUserProvisionObject extends tcDataObj
{
    private static final String PROVISIONED = "Provisioned";

    /** An instance of the object (bound second) that the user (bound first) holds and that is not revoked. */
    private static final String HELD_QUERY = "select oiu.oiu_key from oiu oiu join obi obi on obi.obi_key=oiu.obi_key"
            + " left outer join ost ost on ost.ost_key=oiu.ost_key where oiu.usr_key=? and obi.obj_key=?"
            + " and nvl(ost.ost_status, '-')<>'Revoked'";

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
        // A null key becomes "", so the object is new.
        super(poDataBase, "oiu", new String[] {"oiu_key"}, new String[] {psOiuKey == null ? "" : psOiuKey},
              pabOiuRowver);
        isObjKey = psObjKey;
        isUsrKey = psUsrKey;
        ilRequestKey = plRequestKey;
        if (isInserting() && psObiKey != null && psObiKey.trim().length() > 0)
        {
            // A given obi_key ties the new row to that object instance, and no OBI row is made.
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
        // Anything but "1" in obj_allow_multiple, a missing object or NULL included, allows one
        // instance per user; an instance with no status counts as held.
        if (!"1".equals(first(poConnection, "select obj_allow_multiple from obj where obj_key=?", isObjKey))
                && first(poConnection, HELD_QUERY, isUsrKey, isObjKey) != null)
        {
            reject("DOBJ.OBJECT_ALREADY_PROVISIONED", new String[] {isObjKey, isUsrKey});
            // The rejection makes save return false before anything is written.
            return;
        }
        if (!hasColumn("obi_key"))
        {
            // Without a given obi_key, a new object instance is written for the object first.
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
        // The user given to the constructor always wins over a usr_key set earlier.
        setString("usr_key", isUsrKey);
        if (ilRequestKey > 0)
        {
            setLong("request_key", ilRequestKey);
        }
        // Status, creation time and service-account flag are filled only when the caller has not
        // set them, since a new row has nothing read.
        if (!hasColumn("ost_key"))
        {
            setString("ost_key", provisionedStatus(poConnection));
        }
        if (!hasColumn("oiu_create"))
        {
            setString("oiu_create", new Timestamp(System.currentTimeMillis()).toString());
        }
        if (!hasColumn("oiu_serviceaccount"))
        {
            setString("oiu_serviceaccount", "0");
        }
        // A new process instance with a null key; its beforeSave picks the object's process, form
        // row and first tasks.
        tcORC moProcess = new tcORC(ioDataBase, null, isObjKey, new byte[0]);
        moProcess.setString("usr_key", isUsrKey);
        moProcess.setString("obi_key", getString("obi_key"));
        moProcess.setString("orc_status", PROVISIONED);
        if (ilRequestKey > 0)
        {
            moProcess.setLong("request_key", ilRequestKey);
        }
        if (ioAccount != null && ioAccount.getAccountData() != null)
        {
            // The account's form data fills the process form row.
            moProcess.setFormData(ioAccount.getAccountData().getData());
        }
        // If the process fails, its errors make this save return false and the OIU row is not
        // written.
        if (!moProcess.save())
        {
            for (tcError moError : moProcess.getErrors())
            {
                addError(moError);
            }
            return;
        }
        // orc_key exists only after the process's save, which drew it from orc_seq.
        setString("orc_key", moProcess.getString("orc_key"));
        if (ioAccount != null)
        {
            if (ioAccount.getAccountType() != null)
            {
                setString("account_type", ioAccount.getAccountType().getId());
            }
            if (ioAccount.getPolicyKey() != null && ioAccount.getPolicyKey().trim().length() > 0)
            {
                // A blank policy key is not written.
                setString("pol_key", ioAccount.getPolicyKey().trim());
            }
        }
    }

    /** The key of the object's status Provisioned (OST), made when the object has none yet. */
    private String provisionedStatus(Connection poConnection) throws SQLException
    {
        String msKey = first(poConnection, "select ost_key from ost where obj_key=? and ost_status=?", isObjKey, PROVISIONED);
        if (msKey != null)
        {
            return msKey;
        }
        long mlKey = nextKey(poConnection, "ost");
        PreparedStatement moStatement = poConnection.prepareStatement("insert into ost (ost_key, obj_key, ost_status) values (?, ?, ?)");
        try
        {
            moStatement.setLong(1, mlKey);
            moStatement.setString(2, isObjKey);
            moStatement.setString(3, PROVISIONED);
            moStatement.executeUpdate();
        }
        finally
        {
            tcDataBase.close(null, moStatement, null);
        }
        return Long.toString(mlKey);
    }

    /** The first column of the first row the query finds, as text, or null. */
    private static String first(Connection poConnection, String psQuery, String... psParams) throws SQLException
    {
        PreparedStatement moStatement = poConnection.prepareStatement(psQuery);
        ResultSet moResult = null;
        try
        {
            for (int i = 0; i < psParams.length; i++)
            {
                // Every parameter is bound as text.
                moStatement.setString(i + 1, psParams[i]);
            }
            moResult = moStatement.executeQuery();
            // null means either no row or a NULL first column.
            return moResult.next() ? moResult.getString(1) : null;
        }
        finally
        {
            tcDataBase.close(null, moStatement, moResult);
        }
    }
}
