/*
 * Stores and reads lookup definitions in table lku and their coded values in table lkv through SQL
 * built at run time. Public operations map API column names to database columns through the
 * parallel name arrays, check that the lookup and values exist with requireLookup and valueKeys,
 * then run the statement. All value reads go through rows, which adds the optional filter, code
 * key, language and country conditions and the paging. Writes check uniqueness of code keys and
 * lookup codes themselves before the insert or update, and callers see errors as API exceptions.
 */
package com.selmedor.xl.ejb.beansimpl;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcDuplicateLookupCodeException;
import Thor.API.Exceptions.tcInvalidAttributeException;
import Thor.API.Exceptions.tcInvalidColumnException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidValueException;
import Thor.API.Exceptions.tcNoLookupException;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.dataaccess.tcDataSetException;
import com.selmedor.xl.dataobj.PreparedStatementUtil;
import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.orb.dataaccess.tcDataAccessException;
import com.selmedor.xl.vo.ProvisioningData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.*;

/**
 * The server side of tcLookupOperationsIntf: lookup definitions (LKU: a code, and the column
 * whose values it lists in LKU_FIELD) and their values (LKV: code key, decode and the language
 * and country of the decode). Result sets and attribute maps name columns as
 * "Lookup Definition.Code" and "Lookup Definition.Lookup Code Information.Code Key"; a filter
 * value may hold * as a wildcard and matches regardless of case. The column lookups answer
 * with the values in the language set on this object (values without a language always count);
 * the context agnostic one and the lookups by code answer with all values.
 */
public class tcLookupOperationsBean extends UtilityOperationsBean implements tcLookupOperationsIntf
{
    /**
     * API names of the lookup columns, paired by index with LOOKUP_DB_COLUMNS; index 0 must stay
     * the key (assignments refuses it) and index 1 the code (updateLookupCode reads it).
     */
    private static final String[] LOOKUP_COLUMNS = { "Lookup Definition.Key", "Lookup Definition.Code",
            "Lookup Definition.Field", "Lookup Definition.Group" };
    /**
     * Database columns with the lku alias; the queries name the table "lku lku" so these qualified
     * names resolve.
     */
    private static final String[] LOOKUP_DB_COLUMNS = { "lku.lku_key", "lku.lku_type_string_key", "lku.lku_field",
            "lku.lku_group" };
    /**
     * API names of the value columns, paired by index with VALUE_DB_COLUMNS; index 1, the code
     * key, is read by the map form of updateLookupValue.
     */
    private static final String[] VALUE_COLUMNS = { "Lookup Definition.Lookup Code Information.Key",
            "Lookup Definition.Lookup Code Information.Code Key", "Lookup Definition.Lookup Code Information.Decode",
            "Lookup Definition.Lookup Code Information.Language", "Lookup Definition.Lookup Code Information.Country" };
    /**
     * The order here fixes the data set columns of rows: getDecodedValueForEncodedValue reads
     * index 2 as the decode and index 3 as the language.
     */
    private static final String[] VALUE_DB_COLUMNS = { "lkv.lkv_key", "lkv.lkv_encoded", "lkv.lkv_decoded",
            "lkv.lkv_language", "lkv.lkv_country" };

    public tcLookupOperationsBean()
    {
    }

    public String getName() throws tcAPIException
    {
        // A constant, whatever the state of the object.
        return "tcLookupOperationsIntf";
    }

    /**
     * The code of the lookup whose values the column (a column of a table, e.g. USR_EMP_TYPE)
     * takes.
     */
    public String getLookupCodeForColumn(String columnName)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        // A null name becomes "" so the upper-case comparisons below get a value; matching ignores
        // case and surrounding blanks.
        String msColumn = columnName == null ? "" : columnName.trim().toUpperCase();
        // The column must exist in some table of the schema, whichever table that is; otherwise
        // the name is reported as invalid before any lookup is searched.
        if (query("select column_name from information_schema.columns where upper(column_name)=?", msColumn).isEmpty())
        {
            throw new tcInvalidColumnException(columnName);
        }
        // Several lookups may name the same field; ordering by lku_key makes the one with the
        // lowest key win.
        tcDataSet moLookup = query("select lku_type_string_key from lku where upper(lku_field)=? order by lku_key", msColumn);
        if (moLookup.isEmpty())
        {
            throw new tcNoLookupException(columnName);
        }
        // Reads column 0, the code, of the first row.
        return string(moLookup, 0);
    }

    public tcResultSet getLookupValuesForColumn(String columnName)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        // A null filter lets every value of the column's lookup through, still limited to the
        // language set on this object.
        return getLookupValuesForColumn(columnName, null);
    }

    public tcResultSet getContextAgnosticLookupValuesForColumn(String columnName)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        // Passing null language and country leaves out both conditions in rows, so values in every
        // language come back.
        return columnValues(columnName, null, null, null);
    }

    public tcResultSet getLookupValuesForColumn(String columnName, Map filter)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        // Values with no language or country stored always pass the language and country
        // conditions of rows, alongside those that match.
        return columnValues(columnName, filter, language(), country());
    }

    /**
     * Gives the same result as the two-argument form with the same column and filter.
     */
    public tcResultSet getLookupValuesForColumn(String columnName, Map filter, long faultId, ProvisioningData provData)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        return getLookupValuesForColumn(columnName, filter);
    }

    public tcResultSet getLookupValuesForColumn(String columnName, Map filter, long faultId)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        return getLookupValuesForColumn(columnName, filter);
    }

    public tcResultSet getLookupValuesForColumn(String columnName, Map filter, ProvisioningData provData)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        return getLookupValuesForColumn(columnName, filter);
    }

    public tcResultSet getLookupValuesForEncoded(String lookupCode, String encodedValue)
            throws tcAPIException, tcInvalidLookupException
    {
        // Count -1 with start 0 makes rows run one unpaged query; the code key must match exactly.
        return values(lookupCode, null, encodedValue, null, null, 0, -1);
    }

    public tcResultSet getLookupValues(String lookupCode) throws tcAPIException, tcInvalidLookupException
    {
        return values(lookupCode, null, null, null, null, 0, -1);
    }

    /**
     * numRecords values starting at value firstRecord (0 is the first); the total row count is
     * that of all values.
     */
    public tcResultSet getLookupValues(String lookupCode, int firstRecord, int numRecords)
            throws tcAPIException, tcInvalidLookupException
    {
        // Negative arguments are clamped to 0; a count of 0 or more takes the paged branch of
        // values, which also counts all rows for the total.
        return values(lookupCode, null, null, null, null, Math.max(firstRecord, 0), Math.max(numRecords, 0));
    }

    public tcResultSet getLookupValues(String lookupCode, Map filter) throws tcAPIException, tcInvalidLookupException
    {
        return values(lookupCode, filter, null, null, null, 0, -1);
    }

    /**
     * The values in the language (and country, where the locale has one) of lang.
     */
    public tcResultSet getLookupValues(String lookupCode, Map filter, Locale lang)
            throws tcAPIException, tcInvalidLookupException
    {
        // A locale whose language or country is blank yields null for it, so that condition is not
        // applied at all.
        String msLanguage = lang == null ? null : blankToNull(lang.getLanguage());
        String msCountry = lang == null ? null : blankToNull(lang.getCountry());
        return values(lookupCode, filter, null, msLanguage, msCountry, 0, -1);
    }

    public void addLookupValue(String lookupCode, String codeKey, String decode, String language, String country)
            throws tcAPIException, tcInvalidLookupException, tcInvalidValueException
    {
        // Fails with tcInvalidLookupException before any value is checked when the lookup code is
        // unknown.
        long mlLookup = requireLookup(lookupCode);
        // A code key that blankToNull turns into null is refused, so no value is stored without a
        // code key.
        if (blankToNull(codeKey) == null)
        {
            throw new tcInvalidValueException(codeKey);
        }
        // Null language or country matches any stored one here, so the check depends on the
        // arguments: with "A" stored in "en", adding "A" without a language is refused, while
        // adding "A" in "fr" passes.
        if (!valueKeys(mlLookup, codeKey, blankToNull(language), blankToNull(country), -1L).isEmpty())
        {
            throw new tcInvalidValueException(codeKey);
        }
        // The key comes from sequence LKV_SEQ; language and country are stored as null when blank,
        // the form the null conditions in rows expect.
        update("insert into lkv (lkv_key, lku_key, lkv_encoded, lkv_decoded, lkv_language, lkv_country) "
                + "values (LKV_SEQ.NEXTVAL, ?, ?, ?, ?, ?)", mlLookup, codeKey, decode, blankToNull(language),
                blankToNull(country));
    }

    /**
     * Removes the value of the code key in every language.
     */
    public void removeLookupValue(String lookupCode, String codeKey)
            throws tcAPIException, tcInvalidLookupException, tcInvalidValueException
    {
        long mlLookup = requireLookup(lookupCode);
        // A count of 0 deleted rows means the code key had no value in the lookup.
        if (update("delete from lkv where lku_key=? and lkv_encoded=?", mlLookup, codeKey) == 0)
        {
            throw new tcInvalidValueException(codeKey);
        }
    }

    /**
     * Updates the value of the old code key; where the code key has values in several languages,
     * the one in the given language and country.
     */
    public void updateLookupValue(String lookupCode, String oldCodeKey, String newCodeKey, String decode,
                                  String language, String country)
            throws tcAPIException, tcInvalidLookupException, tcInvalidValueException
    {
        long mlLookup = requireLookup(lookupCode);
        String msLanguage = blankToNull(language);
        String msCountry = blankToNull(country);
        // First every value of the old code key regardless of language; only when there are
        // several is the given language and country used to choose, so a single value is updated
        // whatever language is passed.
        List<Long> moKeys = valueKeys(mlLookup, oldCodeKey, null, null, -1L);
        if (moKeys.size() > 1)
        {
            // With null language or country the narrowing treats that part as any, and the first
            // by lkv_key is taken below.
            moKeys = valueKeys(mlLookup, oldCodeKey, msLanguage, msCountry, -1L);
        }
        if (moKeys.isEmpty() || blankToNull(newCodeKey) == null)
        {
            // Reports the old code key when nothing matched, otherwise the blank new one.
            throw new tcInvalidValueException(moKeys.isEmpty() ? oldCodeKey : newCodeKey);
        }
        long mlValue = moKeys.get(0).longValue();
        // The value being changed is excluded, so keeping the same code key, or only changing the
        // decode, does not count as a duplicate.
        if (!valueKeys(mlLookup, newCodeKey, msLanguage, msCountry, mlValue).isEmpty())
        {
            throw new tcInvalidValueException(newCodeKey);
        }
        // Language and country are overwritten with the arguments too, so passing null clears them
        // on the stored value.
        update("update lkv set lkv_encoded=?, lkv_decoded=?, lkv_language=?, lkv_country=? where lkv_key=?",
                newCodeKey, decode, msLanguage, msCountry, mlValue);
    }

    /**
     * Sets the attributes (code key, decode, language, country) of the value of the code key in
     * every language.
     */
    public void updateLookupValue(String lookupCode, String codeKey, Map attributes)
            throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException, tcInvalidValueException
    {
        long mlLookup = requireLookup(lookupCode);
        // Requires at least one value of the code key, in any language.
        if (valueKeys(mlLookup, codeKey, null, null, -1L).isEmpty())
        {
            throw new tcInvalidValueException(codeKey);
        }
        List<Object> moParams = new ArrayList<Object>();
        // Runs first, so a null or empty map, an unknown name or the key column fails with
        // tcInvalidAttributeException before the map is read below.
        String msSet = assignments(attributes, VALUE_COLUMNS, VALUE_DB_COLUMNS, moParams);
        Object moNewCode = attributes.get(VALUE_COLUMNS[1]);
        // A new code key that is present but blank is refused, because assignments would store it
        // as null.
        if (moNewCode != null && blankToNull(moNewCode.toString()) == null)
        {
            throw new tcInvalidValueException(moNewCode.toString());
        }
        // Any other value of the lookup with the new code key, in any language, blocks the change;
        // renaming to the same code key is allowed.
        if (moNewCode != null && !moNewCode.toString().equals(codeKey)
                && !valueKeys(mlLookup, moNewCode.toString(), null, null, -1L).isEmpty())
        {
            throw new tcInvalidValueException(moNewCode.toString());
        }
        // The WHERE parameters go after the SET parameters, matching the order of the placeholders
        // in the statement.
        moParams.add(Long.valueOf(mlLookup));
        moParams.add(codeKey);
        // Changes every row of the old code key, one per language.
        update("update lkv set " + msSet + " where lku_key=? and lkv_encoded=?", moParams.toArray());
    }

    public void addLookupCode(String lookupCode) throws tcAPIException, tcDuplicateLookupCodeException
    {
        if (blankToNull(lookupCode) == null)
        {
            throw apiError("LKU.CODE_REQUIRED");
        }
        // lookupKey returns 0 for an absent code, so a nonzero key means the code is taken; the
        // match is exact, including case.
        if (lookupKey(lookupCode) != 0L)
        {
            throw new tcDuplicateLookupCodeException(lookupCode);
        }
        // Only the key and code are set; field and group can be set later through
        // updateLookupCode.
        update("insert into lku (lku_key, lku_type_string_key) values (LKU_SEQ.NEXTVAL, ?)", lookupCode);
    }

    /**
     * Removes the lookup with its values.
     */
    public void removeLookupCode(String lookupCode) throws tcInvalidLookupException, tcAPIException
    {
        long mlLookup = requireLookup(lookupCode);
        // Values are deleted before the lookup, so no lkv row is left pointing at an lku_key that
        // is gone.
        update("delete from lkv where lku_key=?", mlLookup);
        update("delete from lku where lku_key=?", mlLookup);
    }

    /**
     * Sets the attributes (code, field, group) of the lookup.
     */
    public void updateLookupCode(String lookupCode, Map attributes)
            throws tcInvalidLookupException, tcInvalidAttributeException, tcAPIException
    {
        long mlLookup = requireLookup(lookupCode);
        List<Object> moParams = new ArrayList<Object>();
        // The new code is checked only after the names are checked, so bad names fail first.
        String msSet = assignments(attributes, LOOKUP_COLUMNS, LOOKUP_DB_COLUMNS, moParams);
        Object moNewCode = attributes.get(LOOKUP_COLUMNS[1]);
        if (moNewCode != null && blankToNull(moNewCode.toString()) == null)
        {
            throw new tcInvalidAttributeException(LOOKUP_COLUMNS[1]);
        }
        // Renaming to the current code passes; any other existing code makes the update fail.
        if (moNewCode != null && !moNewCode.toString().equals(lookupCode) && lookupKey(moNewCode.toString()) != 0L)
        {
            throw apiError("LKU.CODE_NOT_UNIQUE", moNewCode);
        }
        moParams.add(Long.valueOf(mlLookup));
        update("update lku set " + msSet + " where lku_key=?", moParams.toArray());
    }

    /**
     * Combines the two steps: the column's lookup code, then the decode of the code key in that
     * lookup.
     */
    public String getDecodedValueForColumnEncodedValue(String columnName, String encodedValue) throws tcAPIException
    {
        try
        {
            return getDecodedValueForEncodedValue(getLookupCodeForColumn(columnName), encodedValue);
        }
        catch (tcInvalidColumnException e)
        {
            // The checked column errors become tcAPIException, as this method declares no other
            // exception.
            throw apiError(e, "DOBJ.UNKNOWN_COLUMN", columnName);
        }
        catch (tcNoLookupException e)
        {
            throw apiError(e, "LKU.NO_COLUMN_LOOKUP", columnName);
        }
    }

    /**
     * The decode of the code key; where it has several languages, the one of the language set on
     * this object, else the first stored.
     */
    public String getDecodedValueForEncodedValue(String lookupCode, String encodedValue) throws tcAPIException
    {
        tcDataSet moValues;
        try
        {
            // First try restricted to the language and country set on this object, which also
            // admits values with none stored; when nothing matches, the search is repeated over
            // every language.
            moValues = rows(lookupCode, null, encodedValue, language(), country(), 0, -1);
            if (moValues.isEmpty())
            {
                moValues = rows(lookupCode, null, encodedValue, null, null, 0, -1);
            }
        }
        catch (tcInvalidLookupException e)
        {
            throw apiError(e, "LKU.NOT_FOUND", lookupCode);
        }
        catch (tcInvalidAttributeException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
        if (moValues.isEmpty())
        {
            // Neither search found the code key in the lookup.
            throw apiError("LKV.NOT_FOUND", encodedValue, lookupCode);
        }
        // Row 0 is used when no row has exactly the object's language; a row with no stored
        // language only wins that way.
        int mnRow = 0;
        try
        {
            for (int i = 0; i < moValues.getRowCount(); i++)
            {
                moValues.goToRow(i);
                // Prefers an exact language match over rows without a language: with rows (null,
                // "Yes") and ("en", "Yes (en)") and language en, both pass the query and index 1
                // is chosen, giving "Yes (en)".
                if (language() != null && language().equalsIgnoreCase(moValues.getString(3)))
                {
                    mnRow = i;
                    break;
                }
            }
            moValues.goToRow(mnRow);
            // Column 2 is lkv_decoded in the VALUE_DB_COLUMNS order.
            return moValues.getString(2);
        }
        catch (tcDataSetException e)
        {
            throw apiException(e);
        }
    }

    public tcResultSet findAvailableLookups(Map filter) throws tcInvalidAttributeException, tcAPIException
    {
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = conditions(filter, LOOKUP_COLUMNS, LOOKUP_DB_COLUMNS, moParams);
        // "where 1=1" lets each condition from conditions start with " and"; results are sorted by
        // lookup code.
        tcDataSet moData = query("select " + join(LOOKUP_DB_COLUMNS) + " from lku lku where 1=1" + msWhere
                + " order by lku.lku_type_string_key", moParams.toArray());
        return toResultSet(moData, LOOKUP_COLUMNS);
    }

    /**
     * The lookups with their values (a lookup without values gives one row with empty value
     * columns); the filter may name lookup and value columns.
     */
    public tcResultSet findLookupsDetails(Map filter) throws tcInvalidAttributeException, tcAPIException
    {
        // Both arrays are concatenated in the same order, so API names and database columns stay
        // paired by index.
        String[] masColumns = concat(LOOKUP_COLUMNS, VALUE_COLUMNS);
        String[] masDbColumns = concat(LOOKUP_DB_COLUMNS, VALUE_DB_COLUMNS);
        List<Object> moParams = new ArrayList<Object>();
        String msWhere = conditions(filter, masColumns, masDbColumns, moParams);
        // The outer join keeps lookups without values as one row with null value columns; a filter
        // on a value column drops them, since a null column never satisfies the like test.
        tcDataSet moData = query("select " + join(masDbColumns) + " from lku lku left outer join lkv lkv on "
                + "lkv.lku_key=lku.lku_key where 1=1" + msWhere + " order by lku.lku_type_string_key, lkv.lkv_key",
                moParams.toArray());
        return toResultSet(moData, masColumns);
    }

    private tcResultSet columnValues(String psColumn, Map poFilter, String psLanguage, String psCountry)
            throws tcAPIException, tcInvalidColumnException, tcNoLookupException
    {
        // Resolving the code first gives the column errors; the code found is then read with the
        // filter and language given.
        String msCode = getLookupCodeForColumn(psColumn);
        try
        {
            return toResultSet(rows(msCode, poFilter, null, psLanguage, psCountry, 0, -1), VALUE_COLUMNS);
        }
        catch (tcInvalidLookupException e)
        {
            // An invalid lookup here is reported as the column having no lookup, the exception
            // this method declares.
            throw new tcNoLookupException(psColumn);
        }
        catch (tcInvalidAttributeException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    private tcResultSet values(String psCode, Map poFilter, String psEncoded, String psLanguage, String psCountry,
                               int pnFirst, int pnCount) throws tcAPIException, tcInvalidLookupException
    {
        try
        {
            tcDataSet moRows = rows(psCode, poFilter, psEncoded, psLanguage, psCountry, pnFirst, pnCount);
            // A negative count means no paging, and the data set is returned as the whole result.
            if (pnCount < 0)
            {
                return toResultSet(moRows, VALUE_COLUMNS);
            }
            // For a page, a second unpaged query with the same conditions gives the total count
            // passed alongside the page.
            tcDataSet moAll = rows(psCode, poFilter, psEncoded, psLanguage, psCountry, 0, -1);
            return toResultSet(moRows, VALUE_COLUMNS, moAll.getRowCount());
        }
        catch (tcInvalidAttributeException e)
        {
            throw new tcAPIException(e.getMessage(), e);
        }
    }

    /**
     * The values of the lookup (columns as VALUE_DB_COLUMNS), in the order they were added.
     * pnCount negative: all from pnFirst on.
     */
    private static tcDataSet rows(String psCode, Map poFilter, String psEncoded, String psLanguage, String psCountry,
                                  int pnFirst, int pnCount)
            throws tcAPIException, tcInvalidLookupException, tcInvalidAttributeException
    {
        // Every value read checks the lookup first, so an unknown code gives
        // tcInvalidLookupException even for an empty result.
        long mlLookup = requireLookup(psCode);
        List<Object> moParams = new ArrayList<Object>();
        // The parameters are added in the order their placeholders appear: lookup key, filter
        // values, code key, language, country.
        moParams.add(Long.valueOf(mlLookup));
        StringBuilder msQuery = new StringBuilder("select ").append(join(VALUE_DB_COLUMNS))
                .append(" from lkv lkv where lkv.lku_key=?");
        msQuery.append(conditions(poFilter, VALUE_COLUMNS, VALUE_DB_COLUMNS, moParams));
        if (psEncoded != null)
        {
            msQuery.append(" and lkv.lkv_encoded=?");
            moParams.add(psEncoded);
        }
        if (psLanguage != null)
        {
            // Language is compared lower case and country upper case on both sides, so case does
            // not matter; a null stored language always passes.
            msQuery.append(" and (lkv.lkv_language is null or lower(lkv.lkv_language)=?)");
            moParams.add(psLanguage.toLowerCase());
        }
        if (psCountry != null)
        {
            msQuery.append(" and (lkv.lkv_country is null or upper(lkv.lkv_country)=?)");
            moParams.add(psCountry.toUpperCase());
        }
        msQuery.append(" order by lkv.lkv_key");
        PreparedStatementUtil moStatement = prepare(msQuery.toString(), moParams.toArray());
        try
        {
            // Start 0 with a negative count needs no paging; everything else runs paged.
            if (pnCount < 0 && pnFirst == 0)
            {
                moStatement.execute();
            }
            else
            {
                // The range passed starts at pnFirst + 1 and ends at pnFirst + pnCount, or at
                // Integer.MAX_VALUE for a negative count: start 10 and count 5 give 11 and 15;
                // start 3 and count -1 give 4 and Integer.MAX_VALUE.
                moStatement.executePaginated(pnFirst + 1, pnCount < 0 ? Integer.MAX_VALUE : pnFirst + pnCount);
            }
        }
        catch (tcDataAccessException e)
        {
            throw apiException(e);
        }
        catch (tcDataSetException e)
        {
            throw apiException(e);
        }
        return moStatement.getDataSet();
    }

    /**
     * The keys of the lookup's values of the code key in the language and country (null: any),
     * other than plExcept.
     */
    private static List<Long> valueKeys(long plLookup, String psCodeKey, String psLanguage, String psCountry,
                                        long plExcept) throws tcAPIException
    {
        // Fetches all values of the code key and filters in Java; sorting by lkv_key makes the
        // first entry the oldest value.
        tcDataSet moData = query("select lkv_key, lkv_language, lkv_country from lkv where lku_key=? and lkv_encoded=?"
                + " order by lkv_key", plLookup, psCodeKey);
        List<Long> moKeys = new ArrayList<Long>();
        for (int i = 0; i < moData.getRowCount(); i++)
        {
            try
            {
                moData.goToRow(i);
                // A null argument matches anything; otherwise, unlike rows, a stored null language
                // or country never matches a given one, because equalsIgnoreCase(null) is false.
                boolean mbSame = (psLanguage == null || psLanguage.equalsIgnoreCase(moData.getString(1)))
                        && (psCountry == null || psCountry.equalsIgnoreCase(moData.getString(2)));
                // Callers pass -1 to exclude no key, or the key of the value they are changing.
                if (mbSame && moData.getLong(0) != plExcept)
                {
                    moKeys.add(Long.valueOf(moData.getLong(0)));
                }
            }
            catch (tcDataSetException e)
            {
                throw apiException(e);
            }
        }
        return moKeys;
    }

    /**
     * The key of the lookup of the code, 0 when there is none.
     */
    private static long lookupKey(String psCode) throws tcAPIException
    {
        // Exact comparison, so the code is case sensitive here, unlike the column and filter
        // matching.
        tcDataSet moData = query("select lku_key from lku where lku_type_string_key=?", psCode);
        if (moData.isEmpty())
        {
            return 0L;
        }
        try
        {
            // Reads column 0 of the first row.
            return moData.getLong(0);
        }
        catch (tcDataSetException e)
        {
            throw apiException(e);
        }
    }

    private static long requireLookup(String psCode) throws tcAPIException, tcInvalidLookupException
    {
        // Turns the 0 sentinel of lookupKey into the exception the public operations declare.
        long mlLookup = lookupKey(psCode);
        if (mlLookup == 0L)
        {
            throw new tcInvalidLookupException(psCode);
        }
        return mlLookup;
    }

    /**
     * " and ..." conditions for the filter, whose keys are API column names; "*" matches anything.
     */
    private static String conditions(Map poFilter, String[] pasColumns, String[] pasDbColumns, List<Object> poParams)
            throws tcInvalidAttributeException
    {
        StringBuilder msWhere = new StringBuilder();
        if (poFilter == null)
        {
            // A null filter adds no conditions.
            return "";
        }
        for (Iterator it = poFilter.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // Unknown names fail in dbColumn, so only column names from the fixed arrays ever
            // reach the SQL text; the values go in as parameters.
            String msDbColumn = dbColumn(moEntry.getKey(), pasColumns, pasDbColumns);
            // A null filter value becomes "", which is then matched like any other pattern.
            String msValue = moEntry.getValue() == null ? "" : moEntry.getValue().toString();
            // A value of just "*" matches everything, so no condition is added; this also keeps
            // null columns, such as those of the outer join.
            if (msValue.equals("*"))
            {
                continue;
            }
            // The cast to varchar lets numeric columns such as keys be matched by pattern, and
            // upper on both sides makes the match ignore case.
            msWhere.append(" and upper(cast(").append(msDbColumn).append(" as varchar(4000))) like ?");
            // Each * becomes the SQL wildcard %: "us*" gives "US%"; % and _ in the value keep
            // their like meaning.
            poParams.add(msValue.replace('*', '%').toUpperCase());
        }
        return msWhere.toString();
    }

    /**
     * "column=?, ..." for the attributes, whose keys are API column names other than the key.
     */
    private static String assignments(Map poAttributes, String[] pasColumns, String[] pasDbColumns,
                                      List<Object> poParams) throws tcInvalidAttributeException
    {
        if (poAttributes == null || poAttributes.isEmpty())
        {
            // An update with nothing to set is refused.
            throw new tcInvalidAttributeException(error("DOBJ.NO_ATTRIBUTES"));
        }
        StringBuilder msSet = new StringBuilder();
        for (Iterator it = poAttributes.entrySet().iterator(); it.hasNext();)
        {
            Map.Entry moEntry = (Map.Entry) it.next();
            // Index 0 of every column array is the key, which may not be changed.
            if (pasColumns[0].equals(moEntry.getKey()))
            {
                throw new tcInvalidAttributeException(pasColumns[0]);
            }
            String msDbColumn = dbColumn(moEntry.getKey(), pasColumns, pasDbColumns);
            // The table alias is dropped from the column because the UPDATE statements name the
            // table without it: "lkv.lkv_decoded" becomes "lkv_decoded".
            msSet.append(msSet.length() > 0 ? ", " : "").append(msDbColumn.substring(msDbColumn.indexOf('.') + 1))
                    .append("=?");
            // Blank values are stored as null; parameters are added in the same loop and order as
            // the assignments, keeping placeholders and values aligned.
            poParams.add(moEntry.getValue() == null ? null : blankToNull(moEntry.getValue().toString()));
        }
        return msSet.toString();
    }

    /**
     * Exact, case-sensitive match by position in the parallel arrays; any other name, null
     * included, is an invalid attribute.
     */
    private static String dbColumn(Object poName, String[] pasColumns, String[] pasDbColumns)
            throws tcInvalidAttributeException
    {
        for (int i = 0; i < pasColumns.length; i++)
        {
            if (pasColumns[i].equals(poName))
            {
                return pasDbColumns[i];
            }
        }
        throw new tcInvalidAttributeException(String.valueOf(poName));
    }

    /**
     * Comma-separated list used in the select clauses.
     */
    private static String join(String[] pasColumns)
    {
        StringBuilder msColumns = new StringBuilder();
        for (String msColumn : pasColumns)
        {
            msColumns.append(msColumns.length() > 0 ? ", " : "").append(msColumn);
        }
        return msColumns.toString();
    }

    /**
     * First array then second, as a new array of the combined length.
     */
    private static String[] concat(String[] pasFirst, String[] pasSecond)
    {
        String[] masAll = new String[pasFirst.length + pasSecond.length];
        System.arraycopy(pasFirst, 0, masAll, 0, pasFirst.length);
        System.arraycopy(pasSecond, 0, masAll, pasFirst.length, pasSecond.length);
        return masAll;
    }

}
