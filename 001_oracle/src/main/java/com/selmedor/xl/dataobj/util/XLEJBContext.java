/*
 * Implements the EJB context for code that acts for a user name outside any bean. Only the caller
 * principal, JNDI lookup, a per-instance context data map and a local rollback flag work. Each
 * other method throws: bean-bound ones throw IllegalStateException and deprecated ones throw
 * UnsupportedOperationException, with messages from tcDataBase.describe.
 */
package com.selmedor.xl.dataobj.util;

import com.selmedor.xl.dataaccess.tcDataBase;
import java.security.Identity;
import java.security.Principal;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.ejb.EJBLocalHome;
import javax.ejb.TimerService;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.UserTransaction;

/**
 * The context of server code that runs for a named user outside a bean: its caller is that
 * user. It belongs to no bean, so the bean's homes, timers, roles and transactions are not
 * there to ask for.
 */
public class XLEJBContext implements javax.ejb.EJBContext
{
    private final Principal ioCaller;
    private final Map<String, Object> ioContextData = new HashMap<String, Object>();
    private boolean ibRollbackOnly = false;

    public XLEJBContext(final String psUser)
    {
        // Both getName and toString give psUser as passed, null included; equals is not
        // overridden, so two contexts for one user have unequal principals.
        ioCaller = new Principal()
        {
            public String getName()
            {
                return psUser;
            }

            public String toString()
            {
                return psUser;
            }
        };
    }

    public Principal getCallerPrincipal()
    {
        return ioCaller;
    }

    public Map<String, Object> getContextData()
    {
        // Hands out the live map, so entries put by one caller are seen by every holder of this
        // context.
        return ioContextData;
    }

    public Object lookup(String psName)
    {
        try
        {
            // Each call builds a fresh InitialContext; a failed lookup becomes an unchecked
            // IllegalArgumentException carrying the name.
            return new InitialContext().lookup(psName);
        }
        catch (NamingException e)
        {
            throw new IllegalArgumentException(psName, e);
        }
    }

    public void setRollbackOnly()
    {
        // The flag is only stored for getRollbackOnly to report.
        ibRollbackOnly = true;
    }

    public boolean getRollbackOnly()
    {
        return ibRollbackOnly;
    }

    public EJBHome getEJBHome()
    {
        throw new IllegalStateException(tcDataBase.describe("EJB.NOT_IN_BEAN", "getEJBHome"));
    }

    public EJBLocalHome getEJBLocalHome()
    {
        throw new IllegalStateException(tcDataBase.describe("EJB.NOT_IN_BEAN", "getEJBLocalHome"));
    }

    @SuppressWarnings("deprecation")
    public Properties getEnvironment()
    {
        throw new UnsupportedOperationException(tcDataBase.describe("EJB.DEPRECATED", "getEnvironment"));
    }

    @SuppressWarnings("deprecation")
    public Identity getCallerIdentity()
    {
        throw new UnsupportedOperationException(tcDataBase.describe("EJB.DEPRECATED", "getCallerIdentity"));
    }

    @SuppressWarnings("deprecation")
    public boolean isCallerInRole(Identity poRole)
    {
        throw new UnsupportedOperationException(tcDataBase.describe("EJB.DEPRECATED", "isCallerInRole"));
    }

    public boolean isCallerInRole(String psRole)
    {
        throw new IllegalStateException(tcDataBase.describe("EJB.NOT_IN_BEAN", "isCallerInRole"));
    }

    public UserTransaction getUserTransaction()
    {
        throw new IllegalStateException(tcDataBase.describe("EJB.NOT_IN_BEAN", "getUserTransaction"));
    }

    public TimerService getTimerService()
    {
        throw new IllegalStateException(tcDataBase.describe("EJB.NOT_IN_BEAN", "getTimerService"));
    }
}
