/*
 * Tests the lookup operations of a remote client on a test server in three independent tests, each
 * logging in as administrator and logging out at the end. The first test walks one lookup through
 * adding values, filtered and paged reads, binding it to a user column, changing values and
 * removing it. The second test checks that a decode added for a language is the one answered after
 * setLanguage. The third writes a lookup and a value through the tcLKU and tcLKV data objects,
 * reads them through the operations, and sees a second lookup with the same code refused.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Operations.tcLookupOperationsIntf;
import Thor.API.tcResultSet;

import com.selmedor.xl.ejb.interfaces.tcLKU;
import com.selmedor.xl.ejb.interfaces.tcLKV;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client keeps a lookup: adds it with values, reads, finds and changes them, removes it.
 */
public class tcLookupOperationsBeanTest {

    /**
     * Besides naming the lookup, the code must be the only one starting with Lookup.BeanTest. so
     * that the wildcard search finds exactly one row.
     */
    private static final String CODE = "Lookup.BeanTest.Colors";
    private static final String CODE_KEY = "Lookup Definition.Lookup Code Information.Code Key";
    private static final String DECODE = "Lookup Definition.Lookup Code Information.Decode";

    @Test
    void lookupIsAddedReadChangedAndRemoved() throws Exception {
        OIMClient client = TestServer.admin();
        tcLookupOperationsIntf lookups = client.getService(tcLookupOperationsIntf.class);

        lookups.addLookupCode(CODE);
        lookups.addLookupValue(CODE, "R", "Red", "", "");
        lookups.addLookupValue(CODE, "G", "Green", "", "");

        tcResultSet values = lookups.getLookupValues(CODE);
        assertEquals(2, values.getRowCount());
        // The assertion expects R, the first value added, in row 0.
        values.goToRow(0);
        assertEquals("R", values.getStringValue(CODE_KEY));
        assertEquals("Red", values.getStringValue(DECODE));

        Map<String, String> filter = new HashMap<String, String>();
        // gr* matches Green but not Red, and the lowercase pattern matching "Green" shows the
        // match ignores case; the cursor already rests on the single row.
        filter.put(DECODE, "gr*");
        values = lookups.getLookupValues(CODE, filter);
        assertEquals(1, values.getRowCount());
        assertEquals("G", values.getStringValue(CODE_KEY));

        Map<String, String> byCode = new HashMap<String, String>();
        byCode.put("Lookup Definition.Code", "Lookup.BeanTest.*");
        tcResultSet found = lookups.findAvailableLookups(byCode);
        assertEquals(1, found.getRowCount());
        assertEquals(CODE, found.getStringValue("Lookup Definition.Code"));

        Map<String, String> field = new HashMap<String, String>();
        field.put("Lookup Definition.Field", "USR_STATUS");
        // Binding the lookup to the USR_STATUS column lets the column-based calls below find it;
        // both values still exist at this point, hence the count of 2.
        lookups.updateLookupCode(CODE, field);
        assertEquals(CODE, lookups.getLookupCodeForColumn("USR_STATUS"));
        assertEquals(2, lookups.getLookupValuesForColumn("USR_STATUS").getRowCount());

        // R is passed as both the old and the new encoded value, so only the decode changes.
        lookups.updateLookupValue(CODE, "R", "R", "Crimson", "", "");
        assertEquals("Crimson", lookups.getDecodedValueForEncodedValue(CODE, "R"));
        lookups.removeLookupValue(CODE, "G");
        // The paged read asks for rows 0 to 10, but getTotalRowCount reports the full count, which
        // is one after G is removed.
        assertEquals(1, lookups.getLookupValues(CODE, 0, 10).getTotalRowCount());

        lookups.removeLookupCode(CODE);
        // Once the code is removed, reading its values throws instead of answering no rows.
        assertThrows(tcInvalidLookupException.class, () -> lookups.getLookupValues(CODE));
        client.logout();
    }

    @Test
    void decodeIsTheOneInTheSetLanguage() throws Exception {
        OIMClient client = TestServer.admin();
        tcLookupOperationsIntf lookups = client.getService(tcLookupOperationsIntf.class);
        lookups.addLookupCode("Lookup.LanguageTest.Answers");
        lookups.addLookupValue("Lookup.LanguageTest.Answers", "Y", "Yes", "", "");
        // The code key Y is added twice, once with no language and once for fr; the decode
        // answered then depends on the language set on the service.
        lookups.addLookupValue("Lookup.LanguageTest.Answers", "Y", "Oui", "fr", "");
        lookups.setLanguage("fr");
        assertEquals("Oui", lookups.getDecodedValueForEncodedValue("Lookup.LanguageTest.Answers", "Y"));
        // Removing the fixed code at the end lets the code be added again on the next run.
        lookups.removeLookupCode("Lookup.LanguageTest.Answers");
        client.logout();
    }

    @Test
    void lookupMadeThroughTheDataObjectsIsReadByTheLookupOperations() throws Exception {
        OIMClient client = TestServer.admin();
        tcLKU lookup = client.getService(tcLKU.class);
        // Initialized with an empty key, the data object is in inserting state, so save() inserts
        // a new row; its errors become the assertion message.
        lookup.LKU_initialize("", new byte[0]);
        assertTrue(lookup.isInserting());
        lookup.setString("LKU_TYPE_STRING_KEY", "Lookup.DataObjectTest.Sizes");
        assertTrue(lookup.save(), Arrays.toString(lookup.getErrors()));
        tcLKV value = client.getService(tcLKV.class);
        // The value row points to the lookup through LKU_KEY, read from the saved lookup, so the
        // lookup must be saved first.
        value.setLong("LKU_KEY", lookup.getLong("LKU_KEY"));
        value.setString("LKV_ENCODED", "S");
        value.setString("LKV_DECODED", "Small");
        assertTrue(value.save(), Arrays.toString(value.getErrors()));

        tcLookupOperationsIntf lookups = client.getService(tcLookupOperationsIntf.class);
        assertEquals("Small", lookups.getDecodedValueForEncodedValue("Lookup.DataObjectTest.Sizes", "S"));

        tcLKU same = client.getService(tcLKU.class);
        same.LKU_initialize("", new byte[0]);
        same.setString("LKU_TYPE_STRING_KEY", "Lookup.DataObjectTest.Sizes");
        // A second insert with the same LKU_TYPE_STRING_KEY fails, and DOBJ.SAVE_FAILED is the
        // code of its first error.
        assertFalse(same.save());
        assertEquals("DOBJ.SAVE_FAILED", same.getErrors()[0].isCode);
        client.logout();
    }
}
