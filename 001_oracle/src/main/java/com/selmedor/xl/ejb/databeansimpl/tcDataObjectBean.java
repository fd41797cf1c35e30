/*
 * Backs any data-object interface with one lazily built tcDataObj row. create() makes a dynamic
 * proxy whose handler sends every call to call(). call() takes each XXX_initialize call apart into
 * key values plus a row version, and hands every other call by reflection to the same-named public
 * method here. Until an initialize call arrives, row() builds a row with empty key values. Key
 * names come from the constructor or the setters, or, for a link bean, from the table's primary
 * key. Column types are read once from metadata and kept until the table name changes.
 */
package com.selmedor.xl.ejb.databeansimpl;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.tcDataObj;
import com.selmedor.xl.dataobj.util.XLDatabase;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.orb.dataaccess.tcError;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stateful server bean of the legacy data objects (com.selmedor.xl.ejb.interfaces.tcXXX): one
 * row of the table XXX, keyed by XXX_KEY (a link data object by the key names set, else by the
 * primary key of its table, else by XXX_KEY), held in a tcDataObj for as long as the bean lives.
 * {@link #create} makes the bean for a data object interface: its methods of the shared contract
 * are those of this class; its XXX_initialize(key, further keys..., row version) finds the row by
 * its own key, the further keys naming the rows it belongs to, which the row itself records.
 */
public class tcDataObjectBean implements tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
    /** The operations getSqlOperation tells. */
    public static final int SQL_NONE = 0;
    public static final int SQL_INSERT = 1;
    public static final int SQL_UPDATE = 2;
    public static final int SQL_DELETE = 3;

    /**
     * Suffix that marks an interface's XXX_initialize method; call() matches method names against
     * it.
     */
    private static final String INITIALIZE = "_initialize";

    /**
     * Table the row is read from; setTableName changes it and drops the cached types.
     */
    private String isTableName;
    /**
     * Key column names, in the order initialize pairs them with key values; null until keyNames()
     * resolves them for a link bean.
     */
    private String[] isKeyNames;
    private final boolean ibLink;
    /**
     * Row being edited; null until an initialize call or the first use through row().
     */
    private tcDataObj ioRow;
    private String isSourceSystem;
    /**
     * Lower-case column name to java.sql.Types code, filled on the first types() call.
     */
    private Map<String, Integer> ioTypes;

    /**
     * A bean over the table and key of the given name (LKU: the table LKU keyed by LKU_KEY).
     */
    public tcDataObjectBean(String psName, boolean pbLink)
    {
        isTableName = psName;
        // A link bean starts with no key names, so keyNames() looks them up when its row is first
        // built.
        isKeyNames = pbLink ? null : new String[] {psName + "_KEY"};
        ibLink = pbLink;
    }

    /**
     * A bean over the given row of the table of the given name.
     */
    public tcDataObjectBean(String psName, tcDataObj poRow)
    {
        // Key names become name_KEY, but the given row is used as is, so no initialize call is
        // needed.
        this(psName, false);
        ioRow = poRow;
    }

    /**
     * The bean of a data object interface (tcLKU: over the table LKU), as that interface.
     */
    public static Object create(Class<?> poInterface)
    {
        // Drops the first two characters of the simple name and upper-cases the rest: tcUsr gives
        // USR.
        String msName = poInterface.getSimpleName().substring(2).toUpperCase(Locale.ENGLISH);
        // The bean is a link bean exactly when the interface extends tcLinkDataObjectIntf.
        final tcDataObjectBean moBean = new tcDataObjectBean(msName,
                tcLinkDataObjectIntf.class.isAssignableFrom(poInterface));
        return Proxy.newProxyInstance(poInterface.getClassLoader(), new Class<?>[] {poInterface},
                new InvocationHandler()
                {
                    public Object invoke(Object poProxy, Method poMethod, Object[] paoArgs) throws Throwable
                    {
                        // A call with no arguments arrives with null; the empty array lets call()
                        // index and pass arguments without a null check.
                        return moBean.call(poMethod, paoArgs == null ? new Object[0] : paoArgs);
                    }
                });
    }

    private Object call(Method poMethod, Object[] paoArgs) throws Throwable
    {
        // An XXX_initialize call has a variable number of key arguments followed by the row
        // version, so it can't be matched to a method here by signature and is taken apart
        // instead. LinkDataObj_initialize is excluded because its keys come as one String[] and it
        // matches a declared method.
        if (poMethod.getName().endsWith(INITIALIZE) && !poMethod.getName().equals("LinkDataObj" + INITIALIZE))
        {
            List<String> moKeys = new ArrayList<String>();
            // All arguments but the last are keys: XXX_initialize("5", "9", rowver) gives keys
            // {"5", "9"}. An argument that is not a String fails the cast.
            for (int i = 0; i < paoArgs.length - 1; i++)
            {
                moKeys.add((String) paoArgs[i]);
            }
            initialize(moKeys.toArray(new String[moKeys.size()]), (byte[]) paoArgs[paoArgs.length - 1]);
            return null;
        }
        // Object's own methods run on this bean; any other method is looked up by name and
        // parameter types on this class, and the lookup throws when the class lacks it.
        Method moTarget = poMethod.getDeclaringClass() == Object.class ? poMethod
                : getClass().getMethod(poMethod.getName(), poMethod.getParameterTypes());
        try
        {
            return moTarget.invoke(this, paoArgs);
        }
        catch (InvocationTargetException e)
        {
            // Rethrows the exception the target method itself threw, not the reflection wrapper.
            throw e.getCause();
        }
    }

    /** The row of the table, found by the key values in the order of the key names. */
    private static class Row extends tcDataObj
    {
        Row(tcDataProvider poDataBase, String psTableName, String[] psKeyNames, String[] psKeyValues,
            byte[] pabRowver)
        {
            super(poDataBase, psTableName, psKeyNames, psKeyValues, pabRowver);
        }
    }

    private void initialize(String[] pasKeys, byte[] pabRowver)
    {
        // Names are resolved first so a link bean's primary-key lookup fixes how many values are
        // built.
        String[] masNames = keyNames();
        String[] masValues = new String[masNames.length];
        for (int i = 0; i < masValues.length; i++)
        {
            // Missing or null key values become empty strings, and extra values are ignored. With
            // names {A_KEY, B_KEY} and keys {"5"}, the row is looked up with {"5", ""}.
            masValues[i] = i < pasKeys.length && pasKeys[i] != null ? pasKeys[i] : "";
        }
        // Replaces any earlier row, so changes not saved on it no longer reach this bean.
        ioRow = new Row(XLDatabase.getInstance(), isTableName, masNames, masValues, pabRowver);
    }

    /** The row; a new one until the bean is initialized. */
    private tcDataObj row()
    {
        if (ioRow == null)
        {
            // Empty keys and an empty row version, so every key value becomes an empty string.
            initialize(new String[0], new byte[0]);
        }
        return ioRow;
    }

    private String[] keyNames()
    {
        // Resolved once; later calls reuse the stored names until setKeyName or setKeyNames
        // replaces them.
        if (isKeyNames == null)
        {
            isKeyNames = primaryKey();
            if (isKeyNames.length == 0)
            {
                // A table with no primary key columns falls back to one name: table LKU gives
                // LKU_KEY.
                isKeyNames = new String[] {isTableName + "_KEY"};
            }
        }
        return isKeyNames;
    }

    /** The columns of the table's primary key, in their order. */
    private String[] primaryKey()
    {
        Connection moConnection = null;
        ResultSet moResult = null;
        try
        {
            moConnection = tcDataBase.getConnection();
            // The table name is upper-cased, and null catalog and schema mean JDBC does not narrow
            // the search by them.
            moResult = moConnection.getMetaData().getPrimaryKeys(null, null, isTableName.toUpperCase(Locale.ENGLISH));
            String[] masKeys = new String[0];
            while (moResult.next())
            {
                // KEY_SEQ is 1-based. The array grows to the largest position seen, so columns
                // land in key order whatever order the rows come in: KEY_SEQ 2 then 1 gives a
                // length-2 array filled at index 1, then 0.
                int mnPosition = moResult.getInt("KEY_SEQ");
                if (masKeys.length < mnPosition)
                {
                    masKeys = Arrays.copyOf(masKeys, mnPosition);
                }
                masKeys[mnPosition - 1] = moResult.getString("COLUMN_NAME");
            }
            return masKeys;
        }
        catch (tcDataAccessException e)
        {
            // Both failure kinds become the same unchecked exception, carrying a described message
            // and the cause.
            throw new IllegalStateException(tcDataBase.describe("DOBJ.LOAD_FAILED", isTableName), e);
        }
        catch (SQLException e)
        {
            throw new IllegalStateException(tcDataBase.describe("DOBJ.LOAD_FAILED", isTableName), e);
        }
        finally
        {
            tcDataBase.close(moConnection, null, moResult);
        }
    }

    /** The java.sql.Types code of each column of the table, by lower case name. */
    private Map<String, Integer> types()
    {
        if (ioTypes == null)
        {
            Map<String, Integer> moTypes = new HashMap<String, Integer>();
            Connection moConnection = null;
            PreparedStatement moStatement = null;
            try
            {
                moConnection = tcDataBase.getConnection();
                // The always-false condition returns no rows; the prepared statement's metadata
                // alone gives the column labels and types.
                moStatement = moConnection.prepareStatement("select * from " + isTableName + " where 1=0");
                ResultSetMetaData moMeta = moStatement.getMetaData();
                for (int i = 1; i <= moMeta.getColumnCount(); i++)
                {
                    // Labels are lower-cased so hasColumn and getDataType find columns whatever
                    // case the caller uses.
                    moTypes.put(moMeta.getColumnLabel(i).toLowerCase(Locale.ENGLISH), moMeta.getColumnType(i));
                }
            }
            catch (tcDataAccessException e)
            {
                throw new IllegalStateException(tcDataBase.describe("DOBJ.LOAD_FAILED", isTableName), e);
            }
            catch (SQLException e)
            {
                throw new IllegalStateException(tcDataBase.describe("DOBJ.LOAD_FAILED", isTableName), e);
            }
            finally
            {
                tcDataBase.close(moConnection, moStatement, null);
            }
            // Cached only after the query succeeds, so a failed lookup runs again on the next
            // call.
            ioTypes = moTypes;
        }
        return ioTypes;
    }

    // ---------------------------------------------------------------- table and key

    public void setTableName(String psName)
    {
        // Key names and the current row stay as they are; only the type cache is tied to the
        // table.
        isTableName = psName;
        ioTypes = null;
    }

    public String getTableName()
    {
        return isTableName;
    }

    public void setKeyName(String psName)
    {
        // Replaces any earlier names, including ones read from the primary key.
        isKeyNames = new String[] {psName};
    }

    public String getKeyName()
    {
        // Empty only after setKeyNames with an empty array, since keyNames() otherwise falls back
        // to one name.
        return keyNames().length == 0 ? null : keyNames()[0];
    }

    public void setKeyNames(String[] pasNames)
    {
        // Copied so the caller's later changes to its array don't alter the key.
        isKeyNames = pasNames.clone();
    }

    public void initialize(String psKey, byte[] pabRowver)
    {
        // One key value; if the key has more columns, the others become empty strings.
        initialize(new String[] {psKey}, pabRowver);
    }

    public void LinkDataObj_initialize(String[] pasKeys, byte[] pabRowver)
    {
        // Values pair with the key names in order; a link bean's names come from the primary key
        // unless setKeyNames ran first.
        initialize(pasKeys, pabRowver);
    }

    // ---------------------------------------------------------------- values

    private static long number(Object poValue)
    {
        if (poValue == null)
        {
            return 0L;
        }
        if (poValue instanceof Number)
        {
            return ((Number) poValue).longValue();
        }
        String msValue = text(poValue).trim();
        return msValue.length() == 0 ? 0L : new BigDecimal(msValue).longValue();
    }

    private static double decimal(Object poValue)
    {
        if (poValue == null)
        {
            return 0d;
        }
        if (poValue instanceof Number)
        {
            return ((Number) poValue).doubleValue();
        }
        String msValue = text(poValue).trim();
        // Blank text reads as 0; other text must parse as a double, else NumberFormatException.
        return msValue.length() == 0 ? 0d : Double.parseDouble(msValue);
    }

    /** A number other than 0, or the text 1, true, y or yes. */
    private static boolean flag(Object poValue)
    {
        if (poValue instanceof Number)
        {
            // Any non-zero number is true, including 0.5.
            return ((Number) poValue).doubleValue() != 0d;
        }
        String msValue = poValue == null ? "" : text(poValue).trim();
        // Null and any other text, such as "N" or "2", are false.
        return msValue.equals("1") || msValue.equalsIgnoreCase("true") || msValue.equalsIgnoreCase("y")
                || msValue.equalsIgnoreCase("yes");
    }

    private static String text(Object poValue)
    {
        // byte[] is decoded with the platform default charset; anything else goes through
        // String.valueOf.
        return poValue instanceof byte[] ? new String((byte[]) poValue) : String.valueOf(poValue);
    }

    private static Timestamp timestamp(Object poValue)
    {
        if (poValue == null || poValue instanceof Timestamp)
        {
            // A Timestamp passes through as is, and null stays null.
            return (Timestamp) poValue;
        }
        if (poValue instanceof java.util.Date)
        {
            return new Timestamp(((java.util.Date) poValue).getTime());
        }
        if (poValue instanceof Number)
        {
            // A number is read as milliseconds since the epoch.
            return new Timestamp(((Number) poValue).longValue());
        }
        // Other text must be in JDBC escape form yyyy-mm-dd hh:mm:ss[.f...], else
        // IllegalArgumentException.
        return Timestamp.valueOf(text(poValue).trim());
    }

    private static Date date(Object poValue)
    {
        Timestamp moValue = timestamp(poValue);
        // Keeps the full millisecond value; the time of day is not cleared.
        return moValue == null ? null : new Date(moValue.getTime());
    }

    private static Time time(Object poValue)
    {
        Timestamp moValue = timestamp(poValue);
        return moValue == null ? null : new Time(moValue.getTime());
    }

    private static byte[] bytes(Object poValue)
    {
        // Other values become the bytes of their text in the platform default charset.
        return poValue == null || poValue instanceof byte[] ? (byte[]) poValue : text(poValue).getBytes();
    }

    public String getString(String psColumn)
    {
        return row().getString(psColumn);
    }

    public String getCurrentString(String psColumn)
    {
        return row().getCurrentString(psColumn);
    }

    public void setString(String psColumn, String psValue)
    {
        row().setString(psColumn, psValue);
    }

    public long getLong(String psColumn)
    {
        return row().getLong(psColumn);
    }

    public long getCurrentLong(String psColumn)
    {
        return row().getCurrentLong(psColumn);
    }

    public void setLong(String psColumn, long plValue)
    {
        row().setLong(psColumn, plValue);
    }

    public int getInt(String psColumn)
    {
        return row().getInt(psColumn);
    }

    public int getCurrentInt(String psColumn)
    {
        return row().getCurrentInt(psColumn);
    }

    public void setInt(String psColumn, int pnValue)
    {
        // Int, short and byte values are all written as long.
        row().setLong(psColumn, pnValue);
    }

    public short getShort(String psColumn)
    {
        // A narrowing cast: longs out of range wrap, so 40000 reads as -25536.
        return (short) row().getLong(psColumn);
    }

    public short getCurrentShort(String psColumn)
    {
        return (short) row().getCurrentLong(psColumn);
    }

    public void setShort(String psColumn, short pnValue)
    {
        row().setLong(psColumn, pnValue);
    }

    public byte getByte(String psColumn)
    {
        // Wraps the same way: 300 reads as 44.
        return (byte) row().getLong(psColumn);
    }

    public byte getCurrentByte(String psColumn)
    {
        return (byte) row().getCurrentLong(psColumn);
    }

    public void setByte(String psColumn, byte pnValue)
    {
        row().setLong(psColumn, pnValue);
    }

    public double getDouble(String psColumn)
    {
        // Read from the raw value so numbers and numeric text both convert.
        return decimal(row().getObject(psColumn));
    }

    public double getCurrentDouble(String psColumn)
    {
        return decimal(row().getCurrentObject(psColumn));
    }

    public void setDouble(String psColumn, double pdValue)
    {
        // BigDecimal.valueOf uses the double's shortest string form, so 0.1 is written as 0.1, not
        // its binary expansion.
        row().setObject(psColumn, BigDecimal.valueOf(pdValue));
    }

    public float getFloat(String psColumn)
    {
        return (float) getDouble(psColumn);
    }

    public float getCurrentFloat(String psColumn)
    {
        return (float) getCurrentDouble(psColumn);
    }

    public void setFloat(String psColumn, float pfValue)
    {
        // Going through Float.toString keeps the float's short form: 0.1f writes 0.1, where
        // widening to double first would give 0.100000001490116....
        row().setObject(psColumn, new BigDecimal(Float.toString(pfValue)));
    }

    public boolean getBoolean(String psColumn)
    {
        return flag(row().getObject(psColumn));
    }

    public boolean getCurrentBoolean(String psColumn)
    {
        return flag(row().getCurrentObject(psColumn));
    }

    /** Writes 1 for true, 0 for false. */
    public void setBoolean(String psColumn, boolean pbValue)
    {
        row().setLong(psColumn, pbValue ? 1L : 0L);
    }

    public byte[] getByteArray(String psColumn)
    {
        return bytes(row().getObject(psColumn));
    }

    public byte[] getCurrentByteArray(String psColumn)
    {
        return bytes(row().getCurrentObject(psColumn));
    }

    public void setByteArray(String psColumn, byte[] pabValue)
    {
        row().setObject(psColumn, pabValue);
    }

    public Timestamp getTimestamp(String psColumn)
    {
        return timestamp(row().getObject(psColumn));
    }

    public Timestamp getCurrentTimestamp(String psColumn)
    {
        return timestamp(row().getCurrentObject(psColumn));
    }

    public void setTimestamp(String psColumn, Timestamp poValue)
    {
        row().setObject(psColumn, poValue);
    }

    public Date getDate(String psColumn)
    {
        return date(row().getObject(psColumn));
    }

    public Date getCurrentDate(String psColumn)
    {
        return date(row().getCurrentObject(psColumn));
    }

    public void setDate(String psColumn, Date poValue)
    {
        // Dates and times are written as Timestamps carrying the same milliseconds.
        row().setObject(psColumn, poValue == null ? null : new Timestamp(poValue.getTime()));
    }

    public Time getTime(String psColumn)
    {
        return time(row().getObject(psColumn));
    }

    public Time getCurrentTime(String psColumn)
    {
        return time(row().getCurrentObject(psColumn));
    }

    public void setTime(String psColumn, Time poValue)
    {
        row().setObject(psColumn, poValue == null ? null : new Timestamp(poValue.getTime()));
    }

    public boolean isNull(String psColumn)
    {
        return row().getObject(psColumn) == null;
    }

    public boolean isCurrentlyNull(String psColumn)
    {
        return row().getCurrentObject(psColumn) == null;
    }

    /** Sets the column to NULL; false leaves it as it is. */
    public void setNull(String psColumn, boolean pbNull)
    {
        if (pbNull)
        {
            row().setObject(psColumn, null);
        }
    }

    public boolean hasColumn(String psColumn)
    {
        // Falls back to the table's metadata, so a column the table has counts even when the row
        // does not report it.
        return row().hasColumn(psColumn) || types().containsKey(psColumn.toLowerCase(Locale.ENGLISH));
    }

    /** The java.sql.Types code of the column, Types.OTHER for a column the table lacks. */
    public int getDataType(String psColumn)
    {
        Integer moType = types().get(psColumn.toLowerCase(Locale.ENGLISH));
        return moType == null ? Types.OTHER : moType.intValue();
    }

    public String getSqlText(String psColumn)
    {
        return row().getSqlText(psColumn);
    }

    public String getCurrentSqlText(String psColumn)
    {
        return row().getCurrentSqlText(psColumn);
    }

    public void loadDataSetData(tcDataSetData poData)
    {
        row().loadDataSetData(poData);
    }

    public tcDataSetData extractDataSetData()
    {
        return row().extractDataSetData();
    }

    // ---------------------------------------------------------------- writing

    public tcError[] getErrors()
    {
        return row().getErrors();
    }

    public tcError[] getRejections()
    {
        return row().getRejections();
    }

    public boolean hasError()
    {
        return row().hasError();
    }

    public boolean save()
    {
        return row().save();
    }

    public boolean delete()
    {
        return row().delete();
    }

    public boolean isInserting()
    {
        return row().isInserting();
    }

    public boolean isUpdating()
    {
        return row().isUpdating();
    }

    public boolean isDeleting()
    {
        return row().isDeleting();
    }

    public boolean okayToInsert()
    {
        // Insert only for a new row with no errors.
        return isInserting() && !hasError();
    }

    public boolean okayToUpdate()
    {
        return isUpdating() && !hasError();
    }

    public boolean okayToDelete()
    {
        // Delete for any row that is not new and has no errors, whether or not it was changed.
        return !isInserting() && !hasError();
    }

    public int getSqlOperation()
    {
        // Deleting is checked before inserting, and inserting before updating: a row both deleting
        // and inserting reports SQL_DELETE.
        return isDeleting() ? SQL_DELETE : isInserting() ? SQL_INSERT : isUpdating() ? SQL_UPDATE : SQL_NONE;
    }

    /** The system the changes come from, as the caller names it. */
    public void setSourceSystem(String psSource)
    {
        // Only stored; nothing in this class passes it to the row or uses it when saving.
        isSourceSystem = psSource;
    }

    public String getSourceSystem()
    {
        return isSourceSystem;
    }
}
