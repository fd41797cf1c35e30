/*
 * Drives a remote client through the whole life of an IT resource on a running test server. An
 * import taken under the import lock defines a new resource type with two parameters. A direct SQL
 * update then marks the type's Password parameter as encrypted. The instance operations create,
 * fill, read, change, list and delete one instance of that type. Two private helpers go to the
 * database through the operational data source, one to run a single-parameter update and one to
 * fetch a parameter's stored value, so the test can check what the API does not show. Each
 * assertion rests on the steps before it, so the order of calls is fixed.
 */
package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import Thor.API.Exceptions.DuplicateITResourceInstanceException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Operations.tcITResourceDefinitionOperationsIntf;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * A remote client keeps an IT resource of an imported type: creates it, sets its values (the
 * password kept encrypted), reads it by name and by key, changes a value, finds it by its type and
 * deletes it; a second IT resource of the same name is refused.
 */
public class tcITResourceInstanceOperationsBeanTest {

    /**
     * Column names of the rows answered for both type parameters and instance parameters; values()
     * pairs these two columns into a name-to-value map.
     */
    private static final String PARAMETER_NAME = "IT Resources Type Parameter.Name";
    private static final String PARAMETER_VALUE = "IT Resources Type Parameter Value.Value";

    @Test
    void itResourceIsCreatedReadChangedFoundAndDeleted() throws Exception {
        OIMClient client = TestServer.admin();
        // The nanoTime suffix makes the type and instance names new on each run; only the instance
        // is deleted at the end, the imported type stays.
        String id = Long.toString(System.nanoTime());
        String type = "ItresTest" + id + " Type";
        String name = "ItresTest" + id + " Server";
        tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
        try {
            // close() sits in the finally so the import service is closed even when acquiring the
            // lock or the import throws.
            imports.acquireLock(true);
            // The XML defines the type with exactly two parameters, Host then Password; the row
            // count of 2 and the row index checked below depend on this.
            imports.performImport(imports.addXMLFile("itres.xml", "<xl-ddm-data><ITResourceDef name=\"" + type + "\">"
                    + "<ITResourceDefParam name=\"Host\"/><ITResourceDefParam name=\"Password\"/></ITResourceDef>"
                    + "</xl-ddm-data>"));
        } finally {
            imports.close();
        }
        // the type's password parameter keeps its values encrypted
        assertEquals(1, sql("update spd set spd_field_encrypted='1' where spd_field_name='Password' and svd_key="
                + "(select svd_key from svd where svd_svr_type=?)", type));

        // sql() binds the type name to its one placeholder, and the assertion above expects
        // exactly one spd row to have been changed.
        tcITResourceDefinitionOperationsIntf definitions = client.getService(tcITResourceDefinitionOperationsIntf.class);
        tcResultSet definition = definitions.getITResourceDefinition(
                map("IT Resources Type Definition.Server Type", type));
        // Exactly one definition must match the server type, so the key is read from the first row
        // without a goToRow call.
        assertEquals(1, definition.getRowCount());
        long typeKey = definition.getLongValue("IT Resources Type Definition.Key");
        tcResultSet typeParameters = definitions.getITResourceDefinitionParameters(typeKey);
        assertEquals(2, typeParameters.getRowCount());
        // Row index 1 is the second parameter, so the test expects Password to come back after
        // Host, with the flag set by the SQL update reading back as "1".
        typeParameters.goToRow(1);
        assertEquals("Password", typeParameters.getStringValue(PARAMETER_NAME));
        assertEquals("1", typeParameters.getStringValue("IT Resources Type Parameter.Encrypted"));

        tcITResourceInstanceOperationsIntf instances = client.getService(tcITResourceInstanceOperationsIntf.class);
        // This attribute map is kept and used again for the duplicate check further down, with the
        // same type key and name.
        Map<String, Object> attributes = new HashMap<String, Object>();
        attributes.put("IT Resources Type Definition.Key", Long.valueOf(typeKey));
        attributes.put("IT Resources.Name", name);
        long key = instances.createITResourceInstance(attributes);
        // A mutable map is built so Password can be added to it; the same map is later compared
        // with what the server answers, so the Password read back must be the plain text.
        Map<String, String> values = map("Host", "ldap.test");
        values.put("Password", "Secret-1");
        instances.updateITResourceInstanceParameters(key, values);

        tcResultSet byName = instances.findITResourceInstances(map("IT Resources.Name", name));
        assertEquals(1, byName.getRowCount());
        assertEquals(key, byName.getLongValue("IT Resources.Key"));
        assertEquals(type, byName.getStringValue("IT Resources Type Definition.Server Type"));
        // Created By is lowercased before the comparison, so the test passes whatever case the
        // server stores for the login.
        assertEquals("xelsysadm", byName.getStringValue("IT Resources.Created By").toLowerCase());
        // The search by key uses the singular "IT Resource." prefix for both the filter and the
        // name column, unlike the plural prefix used in the search by name.
        tcResultSet byKey = instances.findITResourceInstances(map("IT Resource.Key", String.valueOf(key)));
        assertEquals(name, byKey.getStringValue("IT Resource.Name"));
        assertEquals(values, values(instances.getITResourceInstanceParameters(key)));

        // Only Password is passed here, yet the read below still holds Host, so parameters missing
        // from the map keep their values.
        instances.updateITResourceInstanceParameters(key, map("Password", "Secret-2"));
        values.put("Password", "Secret-2");
        assertEquals(values, values(instances.getITResourceInstanceParameters(key)));
        // stored() reads the raw database value, which must differ from the plain text; this is
        // how the test observes the encryption.
        assertNotEquals("Secret-2", stored(key, "Password"));

        tcResultSet ofType = instances.findITResourceInstancesByDefinition(typeKey);
        assertEquals(1, ofType.getRowCount());
        assertEquals(name, ofType.getStringValue("IT Resources.Name"));
        // Passing the first attribute map again, with the same type key and the same name, must be
        // refused.
        assertThrows(DuplicateITResourceInstanceException.class, () -> instances.createITResourceInstance(attributes));

        instances.deleteITResourceInstance(key);
        // After deletion, reading the parameters throws rather than answering an empty set, and
        // the type then lists no instance.
        assertThrows(tcITResourceNotFoundException.class, () -> instances.getITResourceInstanceParameters(key));
        assertEquals(0, instances.findITResourceInstancesByDefinition(typeKey).getRowCount());
        client.logout();
    }

    /**
     * Answers a mutable one-entry HashMap, so callers such as the Host and Password map can add
     * more entries.
     */
    private static Map<String, String> map(String name, String value) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(name, value);
        return map;
    }

    /** The parameters' values by name. */
    private static Map<String, String> values(tcResultSet parameters) throws Exception {
        // Walks rows 0 to getRowCount()-1 with goToRow; an empty result gives an empty map, and a
        // name seen twice keeps the value from its later row.
        Map<String, String> values = new HashMap<String, String>();
        for (int i = 0; i < parameters.getRowCount(); i++) {
            parameters.goToRow(i);
            values.put(parameters.getStringValue(PARAMETER_NAME), parameters.getStringValue(PARAMETER_VALUE));
        }
        return values;
    }

    /** The value of the parameter as the data base holds it. */
    private static String stored(long key, String parameter) throws Exception {
        // The query joins svp to spd to find the parameter by field name for the instance key;
        // only the first row is read, because the caller expects exactly one value.
        try (Connection connection = Platform.getOperationalDS().getConnection();
                PreparedStatement statement = connection.prepareStatement("select svp.svp_field_value from svp svp join"
                        + " spd spd on spd.spd_key=svp.spd_key where svp.svr_key=? and spd.spd_field_name=?")) {
            statement.setLong(1, key);
            statement.setString(2, parameter);
            try (ResultSet result = statement.executeQuery()) {
                result.next();
                return result.getString(1);
            }
        }
    }

    /**
     * Runs a statement with a single string placeholder and answers the number of rows updated;
     * try-with-resources closes both the statement and the connection.
     */
    private static int sql(String statement, String value) throws Exception {
        try (Connection connection = Platform.getOperationalDS().getConnection();
                PreparedStatement update = connection.prepareStatement(statement)) {
            update.setString(1, value);
            return update.executeUpdate();
        }
    }
}
