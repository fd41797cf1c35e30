/*
 * Takes one reconciliation profile through its whole life from a remote admin client.
 * ReconConfigService configures a User profile with a Login and a Password attribute, then reads,
 * exports and finally deletes it. ReconOperationsService creates a single event of that profile.
 * EventMgmtService searches for that event, reads its data, links it, assigns it twice, closes it
 * and lists its history. The steps share one profile name and one event key and are asserted in
 * order, because each check depends on what the previous action left. A closed event, an unknown
 * event key and an unknown search column each fail with a message starting with its own code.
 */
package oracle.iam.reconciliation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.reconciliation.api.EventMgmtService;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.config.vo.ActionRule;
import oracle.iam.reconciliation.config.vo.ActionRules;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.OIMAttribute;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.config.vo.ResourceType;
import oracle.iam.reconciliation.config.vo.StagingField;
import oracle.iam.reconciliation.config.vo.TargetAttribute;
import oracle.iam.reconciliation.config.vo.Type;
import oracle.iam.reconciliation.exception.EventManagementException;
import oracle.iam.reconciliation.vo.EventConstants;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconEventAssignment;
import oracle.iam.reconciliation.vo.ReconHistory;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;
import oracle.iam.reconciliation.vo.ReconTargetAttribute;

import org.junit.jupiter.api.Test;

/**
 * A remote client configures a reconciliation profile (its staging table is made), reads it back
 * and exports it; then sends an event of that profile, searches it, reads its data, links it to a
 * user, assigns and closes it, and sees the history; a closed event takes no more actions.
 */
public class EventMgmtServiceImplTest {

	@Test
	void profileAndEventActions() throws Exception {
		// A nanoTime suffix gives each run its own profile and staging table.
		String name = "RcnTest" + System.nanoTime();
		OIMClient client = TestServer.admin();
		try {
			ReconConfigService config = client.getService(ReconConfigService.class);
			// Login is staged in the LOGIN column, 100 characters wide, and maps to the USR_LOGIN
			// field of the User Login attribute.
			TargetAttribute login = new TargetAttribute("Login", Type.String, true, false, true,
					new StagingField("LOGIN", Type.String, 100));
			login.setOIMAttribute(new OIMAttribute("User Login", Type.String, "USR_LOGIN", Type.String));
			// Password is staged in PWD and has no user attribute mapped to it.
			TargetAttribute pwd = new TargetAttribute("Password", Type.String, false, true, false,
					new StagingField("PWD", Type.String, 100));
			// The staging table is "RA_" plus the profile name, the target table is USR, and the
			// match rule compares USR_LOGIN with LOGIN.
			Form form = new Form(name, "RA_" + name, "USR", "USR_LOGIN = LOGIN",
					new TargetAttribute[] { login, pwd });
			// No action rules are given.
			config.configure(new Profile(name, ResourceType.User, form, new ActionRules(new ActionRule[0])));
			Profile read = config.getProfile(name);
			// The staging table name is read back upper-cased: "RA_RcnTest12" becomes
			// "RA_RCNTEST12".
			assertEquals("RA_" + name.toUpperCase(), read.getForm().getStagingTableName());
			assertTrue(config.exportProfile(name).contains(name));
			// An unknown profile gives null, not an exception.
			assertNull(config.getProfile(name + "x"));

			// made and processed by the reconciliation service: no user has the login
			Map<String, String> data = new HashMap<String, String>();
			// The login is fresh, so no user matches it and the event ends with a status starting
			// "No User".
			data.put("Login", "evt" + System.nanoTime());
			data.put("Password", "secret");
			// Returns the new event's key, which the later calls use.
			long event = client.getService(ReconOperationsService.class).createReconciliationEvent(name, data, true);
			long admin = Long.parseLong(TestServer.adminKey(client));

			EventMgmtService events = client.getService(EventMgmtService.class);
			// Both expressions must hold: this profile, and a status beginning "No User".
			ReconSearchCriteria criteria = new ReconSearchCriteria(ReconSearchCriteria.Operator.AND);
			criteria.addExpression(EventConstants.RECON_EVENT_PROFILENAME, name, ReconSearchCriteria.Operator.EQUAL);
			criteria.addExpression(EventConstants.RECON_EVENT_STATUS, "No User", ReconSearchCriteria.Operator.BEGIN_WITH);
			assertEquals(1, events.getSearchCount(criteria));
			// Asks for the reCreate column, for rows 0 to 10.
			List<ReconEvent> found = events.search(criteria, new Vector<String>(Collections.singleton("reCreate")), true,
					0, 10);
			assertEquals(1, found.size());
			ReconEvent e = found.get(0);
			assertEquals(event, e.getReKey().longValue());
			assertEquals(name, e.getProfileName());

			List<ReconTargetAttribute> values = events.getTargetAttrDetailsCollection(e);
			// Values come back in attribute order, Login first. The password value is masked, so
			// the stored secret is never returned.
			assertEquals(data.get("Login"), values.get(0).getStringVal());
			assertEquals(EventConstants.PWD_MASK_STR, values.get(1).getStringVal());
			assertEquals("User Login", events.getReconEventData(e).getSingleValuedAttrs().get(0)
					.getOimMappedFieldDescription());

			// The history length is kept so the four actions below can be counted from it.
			int processed = events.getReconHistoryForEvent(event).size();
			events.establishLink(event, admin, "User", "linked by test");
			assertEquals("XELSYSADM", events.getLinkedUserForEvent(event).getUsrLogin().toUpperCase());
			// First assigns the event to a user by login, then to the administrators group by key.
			events.performBulkAction(EventConstants.RECON_EVENT_ACTION_ASSIGN, new java.util.HashMap<String, Object>(
					Collections.singletonMap(EventConstants.RECON_ACTION_PRM_USRLOGIN, "xelsysadm")),
					Collections.singletonList(event), "to the admin");
			// assigned to a group: the event reads back with the group's key and no user
			long group = Long.parseLong(client.getService(RoleManager.class)
					.getDetails(RoleManagerConstants.ROLE_NAME, "SYSTEM ADMINISTRATORS", null).getEntityId());
			events.performBulkAction(EventConstants.RECON_EVENT_ACTION_ASSIGN, new java.util.HashMap<String, Object>(
					Collections.singletonMap(EventConstants.RECON_ACTION_PRM_GRPKEY, group)),
					Collections.singletonList(event), "to the administrators");
			ReconEventAssignment assigned = events.search(criteria(event), null, true, 0, 0).get(0)
					.getReconEventAssignment();
			// The group assignment replaced the user assignment: the group key is set and the user
			// key is null.
			assertEquals(group, assigned.getReaAdminGrpKey().longValue());
			assertNull(assigned.getReaAdminUsrKey());
			events.performBulkAction(EventConstants.RECON_EVENT_ACTION_CLOSE, null, Collections.singletonList(event),
					"done");
			List<ReconHistory> history = events.getReconHistoryForEvent(event);
			// The link, the two assignments and the close add four rows. With 2 rows before, there
			// are 6, and the close is at index 5.
			assertEquals(processed + 4, history.size());
			assertEquals(EventConstants.ACTION_LOG_UI_EVTDISCARD, history.get(processed + 3).getRhActionPerformed());
			// Closing sets the manual-discard status.
			assertEquals(EventConstants.STATUS_DISCARD_MANUAL, events.search(criteria(event), null, true, 0, 0).get(0)
					.getReStatus());

			// a closed event takes no more actions; unknown events and attributes are refused
			final long closed = event;
			EventManagementException closedRefused = assertThrows(EventManagementException.class,
					() -> events.performBulkAction(
					EventConstants.RECON_EVENT_ACTION_CLOSE, null, Collections.singletonList(closed), null));
			// Only the message's leading code is checked, and the full message is shown if it
			// differs.
			assertTrue(closedRefused.getMessage().startsWith("IAM-5012049"), closedRefused.getMessage());
			EventManagementException unknownEvent = assertThrows(EventManagementException.class,
					() -> events.establishLink(-1, admin, "User", null));
			assertTrue(unknownEvent.getMessage().startsWith("IAM-5012064"), unknownEvent.getMessage());
			// An unknown column fails with IllegalArgumentException, not EventManagementException.
			IllegalArgumentException unknownColumn = assertThrows(IllegalArgumentException.class,
					() -> events.getSearchCount(criteria("noSuchColumn", 1)));
			assertTrue(unknownColumn.getMessage().startsWith("IAM-5012068"), unknownColumn.getMessage());

			// After deletion the profile reads back as null.
			config.deleteProfile(name);
			assertNull(config.getProfile(name));
		} finally {
			client.logout();
		}
	}

	private static ReconSearchCriteria criteria(long event) {
		// Finds one event by its key.
		return criteria(EventConstants.RECON_EVENT_KEY, event);
	}

	private static ReconSearchCriteria criteria(String attribute, Object value) {
		// Built without an operator, unlike the AND criteria used above; it holds a single EQUAL
		// expression.
		ReconSearchCriteria c = new ReconSearchCriteria();
		c.addExpression(attribute, value, ReconSearchCriteria.Operator.EQUAL);
		return c;
	}
}
