/*
 * Runs the upgrade of access policies without a revoke action end to end against the test server.
 * It imports two resource objects, creates a user who is granted a new role, and makes one access
 * policy per object for that role through the legacy policy API. It then writes the upgrade's
 * report over an operational-database connection and trims the report to the lines carrying this
 * run's suffix. The trimmed file goes back to doUpgrade through the AccessPolicy.FileName
 * parameter, so the report step has to come first. The helpers find an object's key by name and
 * read back a policy's POLNLA_PROPERTY value and the user's usr_policy_update column.
 */
package oracle.iam.accesspolicy.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import Thor.API.Operations.tcAccessPolicyOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.tcResultSet;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.TestServer;

import org.junit.jupiter.api.Test;

/**
 * The upgrade of access policy objects without a revoke action, on the domain's database, over
 * two policies made through the legacy API for a role with a member, one retrofitted: the report
 * lists both, and applying it (kept to these two lines, as an administrator edits it) sets both to
 * disable and marks only the retrofitted policy's member for a policy update.
 */
class RNLAUncheckedAccessPolicyUpgradeTest {

    @Test
    void reportsAndUpgradesBothPolicies() throws Exception {
        // A base-36, upper-cased nanoTime tags every name this run creates, so its report lines
        // can be told apart from other data; a nanoTime of 71 would give "1Z".
        String suffix = Long.toString(System.nanoTime(), 36).toUpperCase();
        OIMClient client = TestServer.admin();
        // The report goes to a temporary file, and the finally block deletes it whether or not the
        // assertions pass.
        File report = File.createTempFile("rnla", ".txt");
        try {
            tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
            // The lock is taken before the import; the XML declares two resource objects, A and B,
            // whose suffixed names object() later looks up.
            imports.acquireLock(true);
            imports.performImport(imports.addXMLFile("rnla" + suffix + ".xml", "<xl-ddm-data><Resource name=\"RNLA A "
                    + suffix + "\"/><Resource name=\"RNLA B " + suffix + "\"/></xl-ddm-data>"));
            imports.close();
            // TestServer.user returns the new user's key as a string, which is parsed to a long
            // for the policy-update query.
            String userKey = TestServer.user(client, "rnla" + suffix, "Rnla", "Tester");
            Role role = new Role((String) null);
            role.setAttribute(RoleManagerConstants.ROLE_NAME, "RNLA Role " + suffix);
            RoleManager roles = client.getService(RoleManager.class);
            String roleKey = roles.create(role).getEntityId();
            // Granting the role gives the policies' role a member, whose user row the upgrade can
            // then mark.
            roles.grantRole(roleKey, Collections.singleton(userKey));
            tcAccessPolicyOperationsIntf policies = client.getService(tcAccessPolicyOperationsIntf.class);
            // The first policy sets the Retrofit Flag attribute to 1 and covers object A; the
            // boolean array holds one false for its one object, and the role key is passed as the
            // single long in the role array.
            long retrofitted = policies.createAccessPolicy(Map.of("Access Policies.Name", "RNLA Retro " + suffix,
                    "Access Policies.Retrofit Flag", "1"), new long[] { object(client, "RNLA A " + suffix) },
                    new boolean[] { false }, new long[] { Long.parseLong(roleKey) }, null);
            // The second policy matches the first except that it has no Retrofit Flag and covers
            // object B.
            long plain = policies.createAccessPolicy(Map.of("Access Policies.Name", "RNLA Plain " + suffix),
                    new long[] { object(client, "RNLA B " + suffix) }, new boolean[] { false },
                    new long[] { Long.parseLong(roleKey) }, null);

            try (Connection con = Platform.getOperationalDS().getConnection()) {
                // Auto-commit is off for the upgrade's statements on this connection, and
                // policyUpdate reads through the same connection.
                con.setAutoCommit(false);
                RNLAUncheckedAccessPolicyUpgrade upgrade = new RNLAUncheckedAccessPolicyUpgrade();
                upgrade.findRNLAUncheckedPoliciesReport(con, report.getPath());
                // The report covers the whole database, so only the lines containing this run's
                // suffix are kept; the assertion message prints them if there are not exactly two.
                List<String> ours = Files.readAllLines(report.toPath()).stream()
                        .filter(line -> line.contains(suffix)).collect(Collectors.toList());
                assertEquals(2, ours.size(), ours.toString());
                // Rewriting the file with only these lines limits doUpgrade to the two policies
                // made here.
                Files.write(report.toPath(), ours);
                // The column is null before the upgrade, so the later value of 1 can only come
                // from doUpgrade.
                assertNull(policyUpdate(con, userKey));

                upgrade.doUpgrade(con, Map.of("AccessPolicy.FileName", report.getPath()), Logger.getAnonymousLogger());

                // Both policies are expected to hold "2" under POLNLA_PROPERTY, whichever of them
                // has the retrofit flag.
                assertEquals("2", revokeFlag(policies, retrofitted));
                assertEquals("2", revokeFlag(policies, plain));
                assertEquals("1", policyUpdate(con, userKey));
            }
        } finally {
            report.delete();
            client.logout();
        }
    }

    /**
     * Finds a resource object by exact name through the object operations API and returns the
     * Objects.Key of the first row, after goToRow(0) positions the result set on it.
     */
    private static long object(OIMClient client, String name) throws Exception {
        tcResultSet found = client.getService(tcObjectOperationsIntf.class).findObjects(
                Collections.singletonMap("Objects.Name", name));
        found.goToRow(0);
        return found.getLongValue("Objects.Key");
    }

    private static String revokeFlag(tcAccessPolicyOperationsIntf policies, long policy) throws Exception {
        return policies.getAssignedObjects(policy).getStringValue(RNLAUncheckedAccessPolicyUpgrade.POLNLA_PROPERTY);
    }

    /**
     * Reads usr_policy_update for the user's key; rs.next() is not checked, so the user row has to
     * exist.
     */
    private static String policyUpdate(Connection con, String userKey) throws Exception {
        try (PreparedStatement select = con.prepareStatement("select usr_policy_update from usr where usr_key = ?")) {
            select.setLong(1, Long.parseLong(userKey));
            try (ResultSet rs = select.executeQuery()) {
                rs.next();
                return rs.getString(1);
            }
        }
    }
}
