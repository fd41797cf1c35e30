/*
 * Forwards row-level operations (typed column reads and writes, save, delete, status checks,
 * table, key and source-system settings, and data-set load and extract) to a remote tcUGPExtended
 * bean held in one transient field, adding a wrapped context ID as the last argument of each
 * remote call. Every public method except settcUGP runs the same sequence: ensure a client context
 * exists, wrap it into an ID, record a start time, call the matching x-suffixed remote method,
 * unwrap an EJBException whose cause is a RuntimeException, and pass the elapsed time to
 * logTimeTaken in a finally block. The remote reference comes from a JNDI lookup in the
 * JndiTemplate constructor, from settcUGP, or from a Spring bean when an instance is deserialized,
 * so the no-arg constructor must be followed by settcUGP before anything else is called.
 */
package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;

import org.springframework.jndi.JndiTemplate;

/**
 * The only state is the transient remote reference, with no row values cached locally, so two
 * delegates given the same reference through settcUGP act on the same remote bean and see each
 * other's changes.
 */
public class tcUGPDelegate
    implements tcUGP, Serializable
{

    /**
     * Leaves the remote reference null, so any forwarding call made before settcUGP gets past
     * context setup and then throws NullPointerException at the tcUGP invocation.
     */
    public tcUGPDelegate()
        throws NoSuchServiceException
    {
    }

    /**
     * Looks the remote bean up once, at construction; every later call reuses this reference and
     * performs no further JNDI work.
     */
    public tcUGPDelegate(JndiTemplate jndiTemplate)
        throws NoSuchServiceException
    {
        try
        {
            // On WebSphere the object found under the bare interface name is narrowed with
            // PortableRemoteObject, as RMI-IIOP requires; elsewhere JndiTemplate.lookup takes the
            // ejb.stateful name with the expected type and does the type check itself.
            if(OIMPlatformFactory.isWebSphere())
                tcUGP = (tcUGPExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("com.selmedor.xl.ejb.interfaces.tcUGPRemote"), tcUGPExtended.class);
            else
                tcUGP = jndiTemplate.lookup("ejb.stateful.tcUGP#com.selmedor.xl.ejb.interfaces.tcUGPRemote", tcUGPExtended.class);
        }
        catch(NamingException e)
        {
            // A missing name and a Spring type mismatch both arrive as NamingException and are
            // rethrown wrapped with the original as cause; a ClassCastException from narrow is not
            // a NamingException and escapes unwrapped.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * Reads a boolean column through getBooleanx and returns the primitive as received; a failed
     * call surfaces only as an exception, never as a default false.
     */
    public boolean getBoolean(String columnName)
    {
        long start;
        // A missing context is filled in by ClientContextSetter before wrapping; this step sits
        // outside every try block, so an exception here propagates before the start time exists
        // and no timing entry is logged.
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        // Stays null when wrapping fails, and that null is still sent to the remote call instead
        // of aborting it.
        String contextID = null;
        try
        {
            // Wrapping runs on every call rather than once per instance, so the delegate never
            // caches an ID between calls.
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            // Any Exception from wrapping is only printed to standard error and the call carries
            // on; Errors are not caught here.
            e.printStackTrace();
        }
        // Taken after context setup, so the logged time covers the remote call and exception
        // unwrapping but not the context work.
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getBooleanx(columnName, contextID);
        }
        catch(EJBException e)
        {
            // Replacing the EJBException with its RuntimeException cause lets callers see the
            // server's unchecked exception type; a cause that is null or checked fails the
            // instanceof test and the EJBException itself is rethrown.
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            // Runs on success and on both throw paths, so failed calls are timed too; columnName
            // is the single logged argument, giving the pattern slot arg0:{5}.
            logTimeTaken(start, "getBoolean", "tcUGP", columnName);
        }
    }

    /**
     * Reads a byte column via getBytex; the delegate does no conversion, so the byte is exactly
     * what the remote call returns.
     */
    public byte getByte(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getBytex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getByte", "tcUGP", columnName);
        }
    }

    /**
     * Reads a short column via getShortx with the context ID as second argument; the timing entry
     * names getShort and lists only columnName.
     */
    public short getShort(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getShortx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getShort", "tcUGP", columnName);
        }
    }

    /**
     * Reads an int column via getIntx. For a column called X at FINE level the entry reads
     * API:[getInt,tcUGP] and its ARGS part becomes arg0:X, because params[5] holds the column
     * name.
     */
    public int getInt(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getIntx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getInt", "tcUGP", columnName);
        }
    }

    /**
     * Reads a long column via getLongx; if wrapping failed earlier the remote call still runs, now
     * with a null context ID.
     */
    public long getLong(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getLongx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getLong", "tcUGP", columnName);
        }
    }

    /**
     * Reads a float column via getFloatx; the unwrapped exception is thrown only after the finally
     * block logs, so the timing entry appears even when the caller receives the cause.
     */
    public float getFloat(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getFloatx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getFloat", "tcUGP", columnName);
        }
    }

    /**
     * Reads a double column via getDoublex; one logged argument makes the parameter array six
     * entries long, five fixed plus columnName.
     */
    public double getDouble(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getDoublex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getDouble", "tcUGP", columnName);
        }
    }

    /**
     * Forwards savex with only the context ID and returns its boolean unchanged.
     */
    public boolean save()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.savex(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            // No arguments are passed, so the parameter array has just the five fixed slots and
            // the ARGS section of the entry is an empty pair of brackets.
            logTimeTaken(start, "save", "tcUGP");
        }
    }

    /**
     * Writes a boolean column via setBooleanx; both columnName and value are logged, making seven
     * parameters, and the boolean appears as the text true or false.
     */
    public void setBoolean(String columnName, boolean value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setBooleanx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setBoolean", "tcUGP", columnName, value);
        }
    }

    /**
     * Writes a byte column via setBytex; the byte is boxed into the log arguments and printed as a
     * signed decimal, so a value of -1 appears as -1 rather than 255.
     */
    public void setByte(String columnName, byte value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setBytex(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setByte", "tcUGP", columnName, value);
        }
    }

    /**
     * Writes a double column via setDoublex; the logged value comes from string concatenation,
     * which uses Double's string form, so 1e7 appears as 1.0E7.
     */
    public void setDouble(String columnName, double value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setDoublex(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setDouble", "tcUGP", columnName, value);
        }
    }

    /**
     * Writes a float column via setFloatx; concatenation uses Float's own string form, so 0.1f is
     * logged as 0.1 rather than a widened double expansion.
     */
    public void setFloat(String columnName, float value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setFloatx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setFloat", "tcUGP", columnName, value);
        }
    }

    /**
     * Writes an int column via setIntx; columnName and value fill params[5] and params[6],
     * matching the generated pattern arg0:{5}  arg1:{6}.
     */
    public void setInt(String columnName, int value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setIntx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setInt", "tcUGP", columnName, value);
        }
    }

    /**
     * Writes a long column via setLongx; the long is boxed into the varargs array and logged in
     * its decimal string form.
     */
    public void setLong(String columnName, long value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setLongx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setLong", "tcUGP", columnName, value);
        }
    }

    /**
     * Writes a short column via setShortx, logging the column name as arg0 and the value as arg1.
     */
    public void setShort(String columnName, short value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setShortx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setShort", "tcUGP", columnName, value);
        }
    }

    /**
     * Forwards deletex with only the context ID and returns the remote boolean untouched; nothing
     * changes locally, because the delegate holds no row data.
     */
    public boolean delete()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.deletex(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "delete", "tcUGP");
        }
    }

    /**
     * Passes key and byte array to initializex together with the context ID; the array reference
     * itself is handed to the remote call.
     */
    public void initialize(String key, byte[] bytes)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.initializex(key, bytes, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            // String concatenation renders the byte array with Object's default form, its type and
            // hash code, not its contents, and a null array as the word null.
            logTimeTaken(start, "initialize", "tcUGP", key, bytes);
        }
    }

    /**
     * Writes a Timestamp column via setTimestampx; a null timestamp is forwarded as null and
     * logged as null, while a non-null one appears through its toString.
     */
    public void setTimestamp(String columnName, Timestamp timestamp)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setTimestampx(columnName, timestamp, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setTimestamp", "tcUGP", columnName, timestamp);
        }
    }

    /**
     * Reads a string column via getStringx; a null result is returned as null, and the returned
     * value is not written to the log.
     */
    public String getString(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getStringx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getString", "tcUGP", columnName);
        }
    }

    /**
     * Reads a column as java.sql.Date via getDatex and returns the object the remote call
     * produced.
     */
    public Date getDate(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getDatex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getDate", "tcUGP", columnName);
        }
    }

    /**
     * Reads a column as java.sql.Time via getTimex; only the column name goes to the timing log,
     * never the value read.
     */
    public Time getTime(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getTimex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getTime", "tcUGP", columnName);
        }
    }

    /**
     * Writes a Time column via setTimex; the logged value is the Time's toString, or null when no
     * time is given.
     */
    public void setTime(String columnName, Time time)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setTimex(columnName, time, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setTime", "tcUGP", columnName, time);
        }
    }

    /**
     * Reads a column as a Timestamp via getTimestampx; the result passes straight through, with
     * the context ID as the only extra argument sent.
     */
    public Timestamp getTimestamp(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getTimestampx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getTimestamp", "tcUGP", columnName);
        }
    }

    /**
     * Writes a java.sql.Date column via setDatex, logging the column name and the date's string
     * form as the two arguments.
     */
    public void setDate(String columnName, Date date)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setDatex(columnName, date, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setDate", "tcUGP", columnName, date);
        }
    }

    /**
     * Returns the tcError array from getErrorsx without looking into it; no column is involved, so
     * only the context ID is sent and the log has no ARGS entries.
     */
    public tcError[] getErrors()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getErrorsx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getErrors", "tcUGP");
        }
    }

    /**
     * Writes a string column via setStringx; the value is logged verbatim, so a long string
     * appears in full in the FINE entry.
     */
    public void setString(String columnName, String value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setStringx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setString", "tcUGP", columnName, value);
        }
    }

    /**
     * Returns the int from getDataTypex for the column; the delegate attaches no meaning of its
     * own to the code.
     */
    public int getDataType(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getDataTypex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getDataType", "tcUGP", columnName);
        }
    }

    /**
     * Returns the tcError array from getRejectionsx as received; like getErrors it takes no column
     * and logs no arguments.
     */
    public tcError[] getRejections()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getRejectionsx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getRejections", "tcUGP");
        }
    }

    /**
     * Reads a column as a byte array via getByteArrayx and returns the remote result; the bytes
     * themselves are never logged.
     */
    public byte[] getByteArray(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getByteArrayx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getByteArray", "tcUGP", columnName);
        }
    }

    /**
     * Forwards the column name to getCurrentDatex and returns the java.sql.Date it yields, with
     * the usual context, timing and unwrapping around the call.
     */
    public Date getCurrentDate(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentDatex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentDate", "tcUGP", columnName);
        }
    }

    /**
     * Returns the boolean from isNullx for the column; the delegate adds no null check of its own.
     */
    public boolean isNull(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.isNullx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "isNull", "tcUGP", columnName);
        }
    }

    /**
     * Forwards columnName and the boolean flag to setNullx; the flag is logged as arg1, as true or
     * false.
     */
    public void setNull(String columnName, boolean value)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setNullx(columnName, value, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setNull", "tcUGP", columnName, value);
        }
    }

    /**
     * Sends the table name to setTableNamex; it is logged as the single argument, and a null name
     * is forwarded and logged as null.
     */
    public void setTableName(String tableName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setTableNamex(tableName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setTableName", "tcUGP", tableName);
        }
    }

    /**
     * Returns the string from getTableNamex, sending only the context ID; the name is kept by the
     * remote bean, not by this delegate.
     */
    public String getTableName()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getTableNamex(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getTableName", "tcUGP");
        }
    }

    /**
     * Sends the key name to setKeyNamex; the delegate keeps no copy, so getKeyName always asks the
     * remote bean.
     */
    public void setKeyName(String keyName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setKeyNamex(keyName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setKeyName", "tcUGP", keyName);
        }
    }

    /**
     * Returns the string from getKeyNamex with no logged arguments.
     */
    public String getKeyName()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getKeyNamex(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getKeyName", "tcUGP");
        }
    }

    /**
     * Forwards to getCurrentBooleanx, a separate remote method from getBooleanx, and returns its
     * boolean unchanged.
     */
    public boolean getCurrentBoolean(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentBooleanx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentBoolean", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentBytex for the column and returns the byte as received.
     */
    public byte getCurrentByte(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentBytex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentByte", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentByteArrayx and returns the array reference from the remote call.
     */
    public byte[] getCurrentByteArray(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentByteArrayx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentByteArray", "tcUGP", columnName);
        }
    }

    /**
     * Writes a byte array column via setByteArrayx with the context ID appended.
     */
    public void setByteArray(String columnName, byte[] bytes)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setByteArrayx(columnName, bytes, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            // Both column name and array are logged, the array only as its type-and-hash string,
            // so two different arrays with equal bytes log differently.
            logTimeTaken(start, "setByteArray", "tcUGP", columnName, bytes);
        }
    }

    /**
     * Forwards to getCurrentDoublex and returns the double as received.
     */
    public double getCurrentDouble(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentDoublex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentDouble", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentFloatx for the column; the float goes back unchanged.
     */
    public float getCurrentFloat(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentFloatx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentFloat", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentIntx and returns the int; a remote failure arrives as an exception,
     * never a default of zero.
     */
    public int getCurrentInt(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentIntx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentInt", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentLongx and returns the long from the remote call.
     */
    public long getCurrentLong(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentLongx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentLong", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentShortx and returns the short as received.
     */
    public short getCurrentShort(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentShortx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentShort", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentStringx; a null string from the remote side is returned as null.
     */
    public String getCurrentString(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentStringx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentString", "tcUGP", columnName);
        }
    }

    /**
     * Returns the string from getSqlTextx for the column; the delegate neither builds nor alters
     * that text.
     */
    public String getSqlText(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getSqlTextx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getSqlText", "tcUGP", columnName);
        }
    }

    /**
     * Returns the string from getCurrentSqlTextx for the column, again passed through unmodified.
     */
    public String getCurrentSqlText(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentSqlTextx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentSqlText", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentTimex and returns the java.sql.Time object it produces.
     */
    public Time getCurrentTime(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentTimex(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentTime", "tcUGP", columnName);
        }
    }

    /**
     * Forwards to getCurrentTimestampx and returns the Timestamp it produces.
     */
    public Timestamp getCurrentTimestamp(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getCurrentTimestampx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getCurrentTimestamp", "tcUGP", columnName);
        }
    }

    /**
     * Returns the boolean from isCurrentlyNullx, a separate remote method from isNullx.
     */
    public boolean isCurrentlyNull(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.isCurrentlyNullx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "isCurrentlyNull", "tcUGP", columnName);
        }
    }

    /**
     * Asks the remote bean through hasColumnx whether the column exists; the delegate has no
     * column list to check itself.
     */
    public boolean hasColumn(String columnName)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.hasColumnx(columnName, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "hasColumn", "tcUGP", columnName);
        }
    }

    /**
     * Returns isInsertingx; no column is passed, so the log entry carries no arguments.
     */
    public boolean isInserting()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.isInsertingx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "isInserting", "tcUGP");
        }
    }

    /**
     * Returns isUpdatingx with only the context ID sent.
     */
    public boolean isUpdating()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.isUpdatingx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "isUpdating", "tcUGP");
        }
    }

    /**
     * Returns isDeletingx with only the context ID sent; no result is cached between calls.
     */
    public boolean isDeleting()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.isDeletingx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "isDeleting", "tcUGP");
        }
    }

    /**
     * Returns hasErrorx as received; the full error list is only reachable through getErrors.
     */
    public boolean hasError()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.hasErrorx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "hasError", "tcUGP");
        }
    }

    /**
     * Hands the tcDataSetData object to loadDataSetDatax along with the context ID.
     */
    public void loadDataSetData(tcDataSetData dataSetData)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.loadDataSetDatax(dataSetData, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            // The data-set object is logged through string concatenation, which calls its
            // toString, or prints null for a null argument.
            logTimeTaken(start, "loadDataSetData", "tcUGP", dataSetData);
        }
    }

    /**
     * Returns the tcDataSetData from extractDataSetDatax; the call takes only the context ID and
     * logs no arguments.
     */
    public tcDataSetData extractDataSetData()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.extractDataSetDatax(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "extractDataSetData", "tcUGP");
        }
    }

    /**
     * Sends the source-system string to setSourceSystemx; it is logged as arg0.
     */
    public void setSourceSystem(String sourceSystem)
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            tcUGP.setSourceSystemx(sourceSystem, contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "setSourceSystem", "tcUGP", sourceSystem);
        }
    }

    /**
     * Returns the string from getSourceSystemx; the value lives on the remote bean.
     */
    public String getSourceSystem()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getSourceSystemx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getSourceSystem", "tcUGP");
        }
    }

    /**
     * Returns okayToInsertx; the delegate adds no local checks to the decision.
     */
    public boolean okayToInsert()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.okayToInsertx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "okayToInsert", "tcUGP");
        }
    }

    /**
     * Returns okayToUpdatex as received, with only the context ID sent.
     */
    public boolean okayToUpdate()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.okayToUpdatex(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "okayToUpdate", "tcUGP");
        }
    }

    /**
     * Returns okayToDeletex as received, with only the context ID sent.
     */
    public boolean okayToDelete()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.okayToDeletex(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "okayToDelete", "tcUGP");
        }
    }

    /**
     * Returns the int from getSqlOperationx; the delegate does not map it to any named constant.
     */
    public int getSqlOperation()
    {
        long start;
        if(ContextManager.getContext() == null)
            ClientContextSetter.setClientContext();
        String contextID = null;
        try
        {
            contextID = ContextManager.wrapContext();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        start = System.currentTimeMillis();
        try
        {
            return tcUGP.getSqlOperationx(contextID);
        }
        catch(EJBException e)
        {
            if(e.getCause() instanceof RuntimeException)
                throw (RuntimeException)e.getCause();
            throw e;
        }
        finally
        {
            logTimeTaken(start, "getSqlOperation", "tcUGP");
        }
    }

    /**
     * Replaces the remote reference without any check; this is the only way to give a
     * no-arg-constructed delegate a target, and a null argument makes later calls fail at the
     * remote invocation.
     */
    public void settcUGP(tcUGPExtended delegate)
    {
        tcUGP = delegate;
    }

    /**
     * Deserialization hook: the transient reference is never written to the stream, so it has to
     * be rebuilt here for the delegate to work after being read back.
     */
    private void readObject(ObjectInputStream ois)
        throws IOException, ClassNotFoundException
    {
        // Consumes the default field data first, as the serialization protocol expects, even
        // though no non-transient fields remain to restore.
        ois.defaultReadObject();
        // The reference is fetched from the Spring bean named tcUGPEJB rather than through JNDI,
        // so a deserialized delegate talks to whatever that bean resolves to, not necessarily the
        // object it held before.
        tcUGP = SpringBeanFactory.getBean("tcUGPEJB", tcUGPExtended.class);
    }

    // Logs the call duration and the first calling UI frame to the client performance logger at FINE level.
    private void logTimeTaken(long start, String method, String api, Object... args)
    {
        // Fetched on every call; Logger.getLogger returns the logger already registered under this
        // name, so repeated calls share one logger.
        Logger logger = Logger.getLogger("oracle.iam.clientperf");
        // Everything below, including the stack walk, runs only when FINE is enabled for this
        // logger; otherwise the method costs one level check.
        if(logger.isLoggable(Level.FINE))
        {
            // The Exception is created only to capture the current call stack and is never thrown;
            // frame 0 is logTimeTaken and frame 1 the delegate method, and neither class name
            // contains .ui., so the first match can only be a caller.
            StackTraceElement[] stackTrace = new Exception().getStackTrace();
            StackTraceElement element = null;
            // The element == null condition ends the loop at the first frame whose class name
            // contains .ui., so the innermost UI caller is reported, not an outer one.
            for(int i = 0; i < stackTrace.length && element == null; i++)
                if(stackTrace[i].getClassName().contains(".ui."))
                    element = stackTrace[i];
            // Five fixed slots followed by one per vararg, for example setString(column, value)
            // gives 5 + 2 = 7 entries.
            Object[] params = new Object[5 + args.length];
            params[0] = method;
            params[1] = api;
            // With no UI frame on the stack, fixed placeholder text fills both UI slots in place
            // of a class and method name.
            params[2] = element != null ? element.getClassName() : "NON-UI Class";
            params[3] = element != null ? element.getMethodName() : "NON-UI Method";
            // Elapsed milliseconds measured here, after the remote call has returned or thrown,
            // minus the start time taken in the caller.
            params[4] = new Long(System.currentTimeMillis() - start);
            StringBuilder argsPattern = new StringBuilder();
            for(int i = 0; i < args.length; i++)
            {
                // Builds the ARGS part of the pattern with indices offset by five, giving arg0:{5}
                // arg1:{6}  for two arguments; only indices enter the pattern, so argument text is
                // never parsed as pattern syntax.
                argsPattern.append("arg").append(i).append(":{").append(5 + i).append("}  ");
                // Concatenating with an empty string turns each argument into text, null included,
                // so formatting never fails on a null argument.
                params[5 + i] = "" + args[i];
            }
            // The pattern's API, UI, TIME and ARGS sections take params 0 and 1, 2 and 3, 4, and 5
            // onward respectively, and the formatter substitutes them.
            logger.log(Level.FINE, "[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [" + argsPattern + "]", params);
        }
    }

    /**
     * Transient, so serialization skips it and readObject refills it; it is null after the no-arg
     * constructor until settcUGP sets it.
     */
    private transient tcUGPExtended tcUGP;
}
