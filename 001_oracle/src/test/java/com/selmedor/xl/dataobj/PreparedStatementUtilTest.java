package com.selmedor.xl.dataobj;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selmedor.xl.dataobj.util.XLDatabase;

import java.util.Map;

import oracle.iam.configservice.exception.InvalidLookupException;
import oracle.iam.configservice.utils.UserConfigurationUtil;
import oracle.iam.platform.TestServer;
import oracle.iam.platform.context.ContextManager;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The legacy data access layer on the test server's database, as server code uses it: statements
 * with bound values on the data base object of XLDatabase, rows read into data sets.
 */
public class PreparedStatementUtilTest {

    private static final long LOOKUP_KEY = 9101;

    @BeforeAll
    static void startServerAndWriteLookup() throws Exception {
        TestServer.start();
        assertEquals(1, update("INSERT INTO LKU (LKU_KEY, LKU_TYPE_STRING_KEY) VALUES (?, ?)", LOOKUP_KEY, "Lookup.Test.Colours"));
        String[][] values = { { "R", "Red" }, { "G", "Green" }, { "B", "Blue" }, { "W", "White" } };
        for (int i = 0; i < values.length; i++) {
            update("INSERT INTO LKV (LKV_KEY, LKU_KEY, LKV_ENCODED, LKV_DECODED) VALUES (?, ?, ?, ?)",
                    LOOKUP_KEY * 10 + i, LOOKUP_KEY, values[i][0], values[i][1]);
        }
    }

    @AfterEach
    void clearContext() {
        ContextManager.clearContext();
    }

    @Test
    void lookupWrittenWithBoundValuesIsReadByTheConfigService() throws Exception {
        Map<String, String> values = UserConfigurationUtil.getPossibleValues("Lookup.Test.Colours");
        assertEquals(Map.of("R", "Red", "G", "Green", "B", "Blue", "W", "White"), values);

        assertEquals(1, update("UPDATE LKV SET LKV_DECODED = ? WHERE LKU_KEY = ? AND LKV_ENCODED = ?", "Crimson", LOOKUP_KEY, "R"));
        assertEquals("Crimson", UserConfigurationUtil.getPossibleValues("Lookup.Test.Colours").get("R"));
    }

    @Test
    void dataBaseOfTheContextUserFindsItsUserKey() throws Exception {
        ContextManager.pushContext();
        ContextManager.setOIMUser("xelsysadm");
        tcDataBase db = XLDatabase.getInstance();

        tcDataSet users = new tcDataSet();
        users.setQuery(db, "select usr_key, usr_login from usr where usr_login = 'XELSYSADM'");
        users.executeQuery();
        assertEquals(1, users.getRowCount());
        assertEquals(String.valueOf(users.getLong("USR_KEY")), db.getUser());

        ContextManager.setOIMUser("no-such-user");
        RuntimeException e = assertThrows(RuntimeException.class, () -> XLDatabase.getInstance().getUser());
        assertTrue(e.getMessage().contains("Invalid user found: no-such-user"), e.getMessage());
    }

    @Test
    void unknownLookupCodeIsRefused() {
        InvalidLookupException e = assertThrows(InvalidLookupException.class,
                () -> UserConfigurationUtil.getPossibleValues("Lookup.Test.Missing"));
        assertEquals("IAM-3020010", ((InvalidLookupException) e.getCause()).getErrorCode());
    }

    @Test
    void paginatedReadGivesTheAskedRowsCountingFromOne() throws Exception {
        PreparedStatementUtil statement = new PreparedStatementUtil();
        statement.setStatement(XLDatabase.getInstance(), "SELECT LKV_ENCODED FROM LKV WHERE LKU_KEY = ? ORDER BY LKV_KEY");
        statement.setLong(1, LOOKUP_KEY);
        statement.executePaginated(2, 3);
        tcDataSet rows = statement.getDataSet();
        assertEquals(2, rows.getRowCount());
        assertEquals("G", rows.getString(0));
        rows.goToRow(1);
        assertEquals("B", rows.getString("lkv_encoded"));
    }

    /** An insert, update or delete with bound values, as the provisioning utilities run theirs. */
    private static int update(String sql, Object... values) throws Exception {
        PreparedStatementUtil statement = new PreparedStatementUtil();
        statement.setStatement(XLDatabase.getInstance(), sql);
        for (int i = 0; i < values.length; i++) {
            if (values[i] instanceof Long) {
                statement.setLong(i + 1, (Long) values[i]);
            } else {
                statement.setString(i + 1, (String) values[i]);
            }
        }
        return statement.executeUpdate();
    }
}
