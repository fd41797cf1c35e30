/*
 * Server-side database session, tied to an EJB context, that fixes the caller's identity and
 * answers identity questions over SQL. The constructor sets the login: under a message-driven
 * context the argument is a user key whose login is queried, an anonymous caller becomes the
 * internal login, and any other value is used as the login. getUser turns that login into a user
 * key and keeps it in m_user_key and the shared "RecordExists" cache. getMemberOfList walks
 * group-to-group links outward from a user's direct groups.
 */
package com.selmedor.xl.server;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.cache.CacheUtil;
import com.selmedor.xl.dataaccess.tcDataAccessExceptionUtil;
import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.server._tcDataBaseIntfOperations;
import com.selmedor.xl.util.logging.LoggerMessages;

import javax.ejb.EJBContext;

public abstract class tcDataBase extends
        com.selmedor.xl.dataaccess.tcDataBase implements tcOrbServerObject,
        _tcDataBaseIntfOperations {
    public static String isPWord = "CRBASE";

    private boolean ibIsCommandLineApp = false;

    /**
     * Set by the constructor and replaceable through setEJBContext; its type picks the constructor
     * branch, and getUser reads it to name the caller when no user row matches.
     */
    private EJBContext sessionContext = null;

    /**
     * Filled by the message-driven constructor branch or by the first successful getUser; once
     * set, getUser returns it without touching the cache or the database.
     */
    private String m_user_key = null;

    private static Logger logger = Logger
            .getLogger("Xellerate.AccountManagement");

    private static String INTERNAL_USER = "OIMINTERNAL";

    public tcDataBase(EJBContext context, String m_user) {
        super(context);

        // For message-driven beans the given user is a user key; look up its
        // login
        sessionContext = context;

        // Here m_user carries a user key, not a login, and is kept as m_user_key so that getUser
        // never looks it up; the key goes into the query text as given.
        if (sessionContext instanceof javax.ejb.MessageDrivenContext) {
            m_user_key = m_user;

            tcDataSet moDataSet = new tcDataSet();

            moDataSet.setQuery(this,
                    "select usr_login from usr where USR_KEY=" + m_user_key);
            try {
                moDataSet.executeQuery();

                // A missing user and any query failure both land in the catch below and are
                // rethrown carrying only the toString text, so a missing key 42 surfaces as
                // "java.lang.RuntimeException: Invalid user for key: 42".
                if (moDataSet.getRowCount() <= 0) {
                    throw new RuntimeException("Invalid user for key: "
                            + m_user_key);
                }

                String key = moDataSet.getString(0);

                this.setUserLogin(key);

            } catch (Exception ex) {
                throw new RuntimeException(ex.toString());
            }
        }

		/*
         * Anonymous callers run as the internal user.
		 */
        else if (m_user != null
                && m_user.equals(oracle.iam.platform.context.ContextManager.ANONYMOUSUSER)) {
            this.setUserLogin(INTERNAL_USER);
        } else {
            this.setUserLogin(m_user);
        }

    }

    public void removeInstance() {
        try {
            close();
        } catch (Exception e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDataBase/removeInstance", e.getMessage()), e);
        }
    }

    /**
     * Resolves the login to a user key in three steps: the instance field, then the shared cache,
     * then a query for a non-deleted user with that login.
     */
    public String getUser() throws tcDataAccessException, tcDataSetException {
        PreparedStatementUtil pstmt = new PreparedStatementUtil();

        if (m_user_key != null) {
            return m_user_key;
        }

        String retval = null;

        String strQuery = " select usr_key from usr where USR_LOGIN=? and USR_STATUS!='Deleted' ";

        // The login is uppercased for both the cache key and the bound parameter, so "jdoe" and
        // "JDoe" share one entry: the query text followed by "JDOE".
        String cacheKey = strQuery + this.getUserLogin().toUpperCase();

        if ((retval = (String) CacheUtil.getCachedObject(cacheKey,
                "RecordExists")) != null) {
            m_user_key = retval;
            return retval;
        }

        tcDataSet moDataSet = new tcDataSet();
        pstmt.setStatement(this.getDataBase(), strQuery);
        pstmt.setString(1, this.getUserLogin().toUpperCase());
        pstmt.execute(1);

        moDataSet = pstmt.getDataSet();

        try {
            // When no row matches, the error is logged here, caught by the handler below, logged a
            // second time and rethrown wrapped in a RuntimeException.
            if (moDataSet.getRowCount() <= 0) {
                Exception e = new RuntimeException("Invalid user found: "
                        + getEJBContext()
                        .getCallerPrincipal().getName());
                logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                        "tcDataBase/getUser", e.getMessage()), e);
                throw e;
            }

            // A key of 42 becomes "42" and is stored in the field and the cache before it is
            // returned.
            String key = "" + moDataSet.getLong(0);

            m_user_key = key;
            CacheUtil.putObjectIntoCache(cacheKey, key, "RecordExists");
            return key;
        } catch (Exception ex) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDataBase/getUser", ex.getMessage()), ex);
            throw new RuntimeException(ex.toString());
        }
    }

    /**
     * Returns the user's direct and indirect group keys in ascending order, joined by ", ". It
     * returns an empty string for a blank key or a user in no groups, and null when anything
     * fails.
     */
    public String getMemberOfList(String usrKey) {
        try {
            tcDataSetData qds = null;
            java.util.TreeSet moHashGroups = new java.util.TreeSet();
            tcDataSetData tcdataset = null;
            String qry = "select ugp.ugp_key, ugp.ugp_name from ugp ugp, usg usg where ugp.ugp_key=usg.ugp_key ";

            if (usrKey == null || usrKey.trim().equals("")) {
                // no user given: return an empty group list
                qry = qry + "and 1=2";
                tcdataset = super.readStatement(qry);
                return "";
            } else {
                // the user key is numeric; parsing it keeps other text out of the query
                qry = qry + "and usg.usr_key=" + Long.parseLong(usrKey.trim());

                tcdataset = super.readStatement(qry);
            }

            // Column 0 is ugp_key; the TreeSet keeps the keys sorted, drops duplicates, and null
            // keys are skipped.
            for (int i = 0; i < tcdataset.ioData.length; i++) {
                Long l = (Long) tcdataset.ioData[i].ioValues[0];

                if (l != null)
                    moHashGroups.add(l);
            }

            java.util.TreeSet moSetToBeChecked = (java.util.TreeSet) moHashGroups
                    .clone();

            // Each pass takes the ugp_key of every gpg row whose gpg_ugp_key is in the frontier,
            // and only keys not seen before form the next frontier, so cycles end. Example: direct
            // group 10, with rows linking 10 to 20 and 20 to 10. Pass one adds 20; pass two finds
            // only 10, already known, and the loop stops with {10, 20}.
            while (!moSetToBeChecked.isEmpty()) {
                StringBuffer qryB = new StringBuffer();
                qryB.append("select distinct ugp.ugp_key, ugp.ugp_name from ");
                qryB.append("ugp ugp, gpg gpg ");
                qryB.append("where ugp.ugp_key = gpg.ugp_key and gpg.gpg_ugp_key in (");
                java.util.Iterator i;
                int cntr = 0;

                // The counter only records that a key has been written, so every key after the
                // first gets a ", " before it; the frontier is non-empty here, so the IN list is
                // too.
                for (i = moSetToBeChecked.iterator(); i.hasNext();) {
                    if (cntr > 0) {
                        qryB.append(", ");
                    } else {
                        cntr++;
                    }

                    Long msUgpKey = (Long) i.next();
                    qryB.append(msUgpKey);
                }

                qryB.append(")");
                moSetToBeChecked = new java.util.TreeSet();
                qds = super.readStatement(qryB.toString());

                Long msUgpKey;
                for (int row = 0; row < qds.ioData.length; row++) {
                    msUgpKey = new Long(((Long) qds.ioData[row].ioValues[0])
                            .longValue());

                    if (!moHashGroups.contains(msUgpKey)) {
                        moHashGroups.add(msUgpKey);
                        moSetToBeChecked.add(msUgpKey);
                    }
                }
            }

            StringBuffer retBuff = new StringBuffer();
            java.util.Iterator i;
            int cntr = 0;

            for (i = moHashGroups.iterator(); i.hasNext();) {
                if (cntr > 0) {
                    retBuff.append(", ");
                } else {
                    cntr++;
                }

                Long msUgpKey = (Long) i.next();
                retBuff.append(msUgpKey);
            }

            return retBuff.length() > 0 ? retBuff.toString() : "";
        } catch (Exception e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                    "tcDataBase/getMemberOfList", e.getMessage()), e);
        }

        // Reached only after a caught exception, so null means failure while "" means no groups.
        return null;
    }

    /**
     * Compares the exact runtime class name, so even a subclass of
     * com.selmedor.xl.dataobj.tcDataBase leads to code 1020 being passed to createException; a
     * null poObject throws NullPointerException.
     */
    public void subClassConnect(Object poObject, String psDatabaseName)
            throws tcDataAccessException {
        if (!poObject.getClass().getName()
                .equals("com.selmedor.xl.dataobj.tcDataBase")) {
            tcDataAccessExceptionUtil.createException(1020);
        }
    }

    private void register() {
    }

    public void setApplicationMode(boolean psIsCommandLineApp) {
        super.setApplicationMode(psIsCommandLineApp);
        this.ibIsCommandLineApp = psIsCommandLineApp;
    }

    public boolean isConsoleApplication() {
        return this.ibIsCommandLineApp;
    }

    /**
     * Reads one pty_value by keyword. No row passes code 1056 and several rows pass 1057 to
     * createException, each then returning null; a null value becomes "", and a null keyword is
     * searched as the literal text null.
     */
    private String getPropertyValue(String psKeyWord)
            throws tcDataAccessException {
        tcDataSetData moPTYData = null;
        // quotes in the keyword are doubled so it stays a single SQL literal
        moPTYData = super
                .readStatement("select pty_key , pty_value from pty where pty_keyword = '"
                        + (psKeyWord == null ? null : psKeyWord.replace("'", "''")) + "'");

        if (moPTYData.ioData.length == 0) {
            tcDataAccessExceptionUtil.createException(1056);
            return null;
        }
        if (moPTYData.ioData.length > 1) {
            tcDataAccessExceptionUtil.createException(1057);
            return null;
        }
        String msValue = (String) moPTYData.ioData[0].ioValues[1];

        if (msValue == null)
            msValue = "";
        return msValue;
    }

    public void setEJBContext(EJBContext sc) {
        sessionContext = sc;
    }

    public EJBContext getEJBContext() {
        return this.sessionContext;
    }

}
