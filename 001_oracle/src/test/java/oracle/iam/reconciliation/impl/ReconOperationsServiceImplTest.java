/*
 * Exercises reconciliation through a remote admin client against the test server. Each test
 * configures its own profile under a nanoTime-based name, so runs do not share a profile.
 * userProfile configures a trusted-source user profile: its staging table, matching condition and
 * action rules (no match creates a user, single match links) drive the event tests. data builds
 * the attribute map those events carry. search and status read an event back by key through the
 * event service. The account and missing-account tests configure their own profiles inline, and
 * every test logs out in finally.
 */
package oracle.iam.reconciliation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Operations.tcITResourceInstanceOperationsIntf;
import Thor.API.Operations.tcImportOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcReconciliationOperationsIntf;
import Thor.API.tcResultSet;

import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants.AttributeName;
import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.api.ProvisioningService;
import oracle.iam.provisioning.vo.Account;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.reconciliation.api.EventMgmtService;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.api.ReconOperationsService;
import oracle.iam.reconciliation.config.vo.Action;
import oracle.iam.reconciliation.config.vo.ActionRule;
import oracle.iam.reconciliation.config.vo.ActionRules;
import oracle.iam.reconciliation.config.vo.Condition;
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
import oracle.iam.reconciliation.vo.ReconSearchCriteria;

import org.junit.jupiter.api.Test;

/**
 * A remote client sends trusted-source data of a user profile (with a child form): the first
 * event, finished after its child data, creates the user (Active) and is linked to it; the next one
 * matches that user and updates it; unchanged data is ignored; a delete event deletes the user.
 * Events of an unknown profile are refused, and a finished event takes no more data. The legacy
 * interface takes an event of the profile along the same steps.
 */
public class ReconOperationsServiceImplTest {

	@Test
	void eventsAreMatchedLinkedAndApplied() throws Exception {
		// Both values carry nanoTime, so each run uses a new profile name and login.
		String name = "RcnOps" + System.nanoTime();
		String login = "ROPS" + System.nanoTime();
		OIMClient client = TestServer.admin();
		try {
			// The profile must be configured before any event names it.
			userProfile(client, name);
			ReconOperationsService recon = client.getService(ReconOperationsService.class);
			EventMgmtService events = client.getService(EventMgmtService.class);
			// With false the event stays open for child data, so it starts in the initial status
			// instead of being processed.
			long created = recon.createReconciliationEvent(name, data(login, "Ann", "Lee"), false);
			assertEquals(EventConstants.STATUS_INITIAL, status(events, created));
			// Child rows go under the child form name Phones, keyed by the child attribute Number.
			recon.addMultiAttributeData(created, "Phones", java.util.Collections.singletonMap("Number", "555"));
			// Marks the Phones data as complete for this event before it is finished.
			recon.providingAllMultiAttributeData(created, "Phones", true);
			// Finishing moves the event to the data-received status; processing is a separate
			// call.
			recon.finishReconciliationEvent(created);
			assertEquals(EventConstants.STATUS_DATA, status(events, created));
			// No user has this login yet, so the noMatch rule creates one and the event is linked
			// to it.
			recon.processReconciliationEvent(created);
			assertEquals(EventConstants.STATUS_CREATE_SUCCESS, status(events, created));
			// The login is compared upper-cased, as the profile's condition compares logins with
			// UPPER.
			assertEquals(login, events.getLinkedUserForEvent(created).getUsrLogin().toUpperCase());
			// the created event makes no second user
			EventManagementException again = assertThrows(EventManagementException.class,
					() -> events.createUser(created, login + "B", null, null));
			// Only the error code prefix is checked, not the rest of the message.
			assertTrue(again.getMessage().startsWith("IAM-5012063"), again.getMessage());
			// made through the user-create path, so Active
			assertEquals("Active", client.getService(UserManager.class).getDetails(AttributeName.USER_LOGIN.getId(), login,
					new java.util.HashSet<String>(java.util.Collections.singleton(AttributeName.STATUS.getId()))).getStatus());
			// Reads the child value 555 back from the event's stored data: the Phones rows, first
			// row, first attribute.
			ReconEvent e = search(events, created);
			assertEquals("555", events.getReconEventData(e).getChildData("Phones").get(0).getChildAttrList().get(0)
					.getStringVal());

			// With true the event is processed at once. The login now matches the created user, so
			// singleMatch links it and the first name is updated.
			long updated = recon.createReconciliationEvent(name, data(login, "Anna", "Lee"), true);
			assertEquals(EventConstants.STATUS_UPDATE_SUCCESS, status(events, updated));
			assertEquals("Anna", events.getLinkedUserForEvent(updated).getUsrFirstName());
			// Both events link to the same user key, so no second user was made.
			assertEquals(events.getLinkedUserForEvent(created).getUsrKey(), events.getLinkedUserForEvent(updated)
					.getUsrKey());
			// ignoreEvent is true for data equal to the user's current values (Anna Lee) and false
			// once a value differs (Bob).
			assertTrue(recon.ignoreEvent(name, data(login, "Anna", "Lee")));
			assertFalse(recon.ignoreEvent(name, data(login, "Bob", "Lee")));

			// The delete event carries only the key attribute, Login.
			long deleted = recon.createDeleteReconciliationEvent(name, java.util.Collections.singletonMap("Login", login));
			assertEquals(EventConstants.STATUS_DELETE_SUCCESS, status(events, deleted));

			// an unknown profile; a finished event takes no more data
			tcAPIException unknownProfile = assertThrows(tcAPIException.class,
					() -> recon.createReconciliationEvent(name + "x", data(login, "A", "B"),
					true));
			// The profile name + "x" was never configured, so creating its event fails with a
			// tcAPIException carrying this code prefix.
			assertTrue(unknownProfile.getMessage().startsWith("IAM-5012097"), unknownProfile.getMessage());
			// The updated event was created with true and is already finished, so finishing it
			// again is refused.
			tcEventDataReceivedException finished = assertThrows(tcEventDataReceivedException.class,
					() -> recon.finishReconciliationEvent(updated));
			assertTrue(finished.getMessage().startsWith("IAM-5012063"), finished.getMessage());
		} finally {
			client.logout();
		}
	}

	/**
	 * The legacy interface creates an event of the profile (with a date format), adds its child data
	 * directly, finishes and processes it, which creates the user; an unknown profile is refused in
	 * the legacy form, and a finished event takes no more data.
	 */
	@Test
	void legacyInterfaceCreatesFinishesAndProcessesAnEvent() throws Exception {
		String name = "LRcn" + System.nanoTime();
		String login = "LRCN" + System.nanoTime();
		OIMClient client = TestServer.admin();
		try {
			userProfile(client, name);
			tcReconciliationOperationsIntf recon = client.getService(tcReconciliationOperationsIntf.class);
			EventMgmtService events = client.getService(EventMgmtService.class);
			// The legacy create also takes a date format; the interface's own default is passed.
			long event = recon.createReconciliationEvent(name, data(login, "Ann", "Lee"), false, recon.getDefaultDateFormat());
			// The return value must be greater than zero when the child row is added.
			assertTrue(recon.addDirectMultiAttributeData(event, "Phones", java.util.Collections.singletonMap("Number", "555")) > 0);
			recon.providingAllMultiAttributeData(event, "Phones", true);
			recon.finishReconciliationEvent(event);
			assertEquals(EventConstants.STATUS_DATA, status(events, event));
			recon.processReconciliationEvent(event);
			assertEquals(EventConstants.STATUS_CREATE_SUCCESS, status(events, event));
			assertEquals(login, events.getLinkedUserForEvent(event).getUsrLogin().toUpperCase());

			// The same unknown-profile case, which the legacy interface reports as
			// tcObjectNotFoundException with the same code prefix.
			tcObjectNotFoundException unknownProfile = assertThrows(tcObjectNotFoundException.class,
					() -> recon.createReconciliationEvent(name + "x", data(login, "A", "B"), true));
			assertTrue(unknownProfile.getMessage().startsWith("IAM-5012097"), unknownProfile.getMessage());
			// Once the event is finished, even adding child data is refused.
			tcEventDataReceivedException finished = assertThrows(tcEventDataReceivedException.class,
					() -> recon.addDirectMultiAttributeData(event, "Phones", java.util.Collections.singletonMap("Number", "556")));
			assertTrue(finished.getMessage().startsWith("IAM-5012063"), finished.getMessage());
		} finally {
			client.logout();
		}
	}

	/**
	 * An account event whose account is not found but whose owner is provisions the account of
	 * the resource's application instance, its process form row holding the event's value.
	 */
	@Test
	void unmatchedAccountIsProvisioned() throws Exception {
		String name = "RcnAcct" + System.nanoTime();
		// The staging table is RA_ plus the upper-cased profile name, e.g. RcnAcct123 gives
		// RA_RCNACCT123.
		String stg = "RA_" + name.toUpperCase();
		// The form name keeps the last eight digits of nanoTime, e.g. 1234567890123 % 100000000
		// gives 67890123, for UD_RA67890123.
		String ud = "UD_RA" + System.nanoTime() % 100000000L;
		OIMClient client = TestServer.admin();
		try {
			tcImportOperationsIntf imports = client.getService(tcImportOperationsIntf.class);
			imports.acquireLock(true);
			// Imports an IT resource type and instance, a form with one LOGIN field, an
			// application object, and a default provisioning process that ties the object to the
			// form, all named after this test.
			imports.performImport(imports.addXMLFile(name + ".xml", "<xl-ddm-data><ITResourceDef name=\"" + name + "\"/>"
					+ "<ITResource name=\"" + name + "\"><SVD_KEY ITResourceDef=\"" + name + "\"/></ITResource>"
					+ "<Form name=\"" + ud + "\"><FormField name=\"" + ud + "_LOGIN\"/></Form>"
					+ "<Resource name=\"" + name + "\"><OBJ_TYPE>Application</OBJ_TYPE></Resource>"
					+ "<Process name=\"" + name + "\"><PKG_TYPE>Provisioning</PKG_TYPE><TOS_DEFAULT>1</TOS_DEFAULT>"
					+ "<OBJ_KEY Resource=\"" + name + "\"/><SDK_KEY Form=\"" + ud + "\"/></Process></xl-ddm-data>"));
			imports.close();
			tcResultSet object = client.getService(tcObjectOperationsIntf.class).findObjects(
					java.util.Collections.singletonMap("Objects.Name", name));
			tcResultSet server = client.getService(tcITResourceInstanceOperationsIntf.class).findITResourceInstances(
					java.util.Collections.singletonMap("IT Resources.Name", name));
			// The owner is created with the profile name, the same value the event sends as Login,
			// so the matching rule below finds this user.
			String ownerKey = TestServer.user(client, name, "Rcn", "Act");
			client.getService(ApplicationInstanceService.class).addApplicationInstance(new ApplicationInstance(name, null,
					null, object.getLongValue("Objects.Key"), server.getLongValue("IT Resources.Key"), null, null));
			// Login is staged in column LOGIN and mapped to the process form's LOGIN field.
			TargetAttribute login = new TargetAttribute("Login", Type.String, true, false, true,
					new StagingField("LOGIN", Type.String, 100));
			login.setOIMAttribute(new OIMAttribute("Login", Type.String, ud + "_LOGIN", Type.String));
			// The form's condition joins the process form row to the staging row by upper-cased
			// login. The matching rule set below finds the owner in USR.
			Form form = new Form(name, stg, ud, "UPPER(" + ud + "." + ud + "_LOGIN) = UPPER(" + stg + ".LOGIN)",
					new TargetAttribute[] { login });
			// Only one rule is configured: a single match links.
			Profile profile = new Profile(name, ResourceType.Account, form, new ActionRules(new ActionRule[] {
					new ActionRule(Condition.singleMatch, Action.link) }));
			profile.setMatchingRule("UPPER(USR.USR_LOGIN) = UPPER(" + stg + ".LOGIN)");
			client.getService(ReconConfigService.class).configure(profile);

			// Created with true, so it is processed at once.
			long event = client.getService(ReconOperationsService.class).createReconciliationEvent(name,
					java.util.Collections.singletonMap("Login", name), true);
			EventMgmtService events = client.getService(EventMgmtService.class);
			assertEquals(EventConstants.STATUS_CREATE_SUCCESS, status(events, event));
			Account account = client.getService(ProvisioningService.class).getAccountsProvisionedToUser(ownerKey).get(0);
			assertEquals("Provisioned", account.getAccountStatus());
			// The event's stored process instance key equals the new account's process instance,
			// compared as strings.
			assertEquals(account.getProcessInstanceKey(), String.valueOf(search(events, event).getOrcKey()));
			// The process form row holds the Login value the event sent.
			assertEquals(name, account.getAccountData().getData().get(ud + "_LOGIN"));
		} finally {
			client.logout();
		}
	}

	/**
	 * The accounts missing in a scope are all its entities, also those whose values differ from the
	 * default of an attribute the scope does not give.
	 */
	@Test
	void missingAccountsAreNotNarrowedByDefaults() throws Exception {
		String name = "RcnMiss" + System.nanoTime();
		String first = "Miss" + System.nanoTime();
		OIMClient client = TestServer.admin();
		try {
			String stg = "RA_" + name.toUpperCase();
			// Last Name gets the default Lee, which the scope below does not give.
			TargetAttribute last = mapped("Last", "LNAME", "Last Name", "USR_LAST_NAME", false);
			last.setDefaultValue("Lee");
			Form form = new Form(name, stg, "USR", "UPPER(USR.USR_LOGIN) = UPPER(" + stg + ".LOGIN)",
					new TargetAttribute[] { mapped("Login", "LOGIN", "User Login", "USR_LOGIN", true),
							mapped("First", "FNAME", "First Name", "USR_FIRST_NAME", false), last });
			client.getService(ReconConfigService.class).configure(new Profile(name, ResourceType.User, form,
					new ActionRules(new ActionRule[] { new ActionRule(Condition.singleMatch, Action.link) })));
			// The user's last name Other differs from that default, so a search narrowed by the
			// default would miss this user.
			String userKey = TestServer.user(client, "RMIS" + System.nanoTime(), first, "Other");

			// The scope is an empty set and a map with only First, and exactly this user must come
			// back as missing.
			tcResultSet missing = client.getService(ReconOperationsService.class).getMissingAccounts(name,
					new java.util.HashSet<java.io.Serializable>(), java.util.Collections.singletonMap("First", first));
			assertEquals(1, missing.getRowCount());
			assertEquals(userKey, missing.getStringValue("Users-Object Instance For User.Key"));
		} finally {
			client.logout();
		}
	}

	/** Configures the trusted-source user profile of the name: Login, First, Last and the child form Phones. */
	private static void userProfile(OIMClient client, String name) throws Exception {
		// The staging table is RA_ plus the upper-cased name; the Phones child stages into the
		// same name with _PH appended.
		String stg = "RA_" + name.toUpperCase();
		// The child form has no join condition and one attribute, Number, staged in column NUM of
		// length 40.
		Form phones = new Form("Phones", stg + "_PH", "UD_PHONES", null, new TargetAttribute[] {
				new TargetAttribute("Number", Type.String, false, false, false, new StagingField("NUM", Type.String, 40)) });
		Form form = new Form(name, stg, "USR", "UPPER(USR.USR_LOGIN) = UPPER(" + stg + ".LOGIN)",
				new TargetAttribute[] { mapped("Login", "LOGIN", "User Login", "USR_LOGIN", true),
						mapped("First", "FNAME", "First Name", "USR_FIRST_NAME", false),
						mapped("Last", "LNAME", "Last Name", "USR_LAST_NAME", false) });
		form.setForm(new Form[] { phones });
		// noMatch creates the user and singleMatch links to it; the event tests rely on both
		// rules.
		ActionRules rules = new ActionRules(new ActionRule[] { new ActionRule(Condition.noMatch, Action.createUser),
				new ActionRule(Condition.singleMatch, Action.link) });
		client.getService(ReconConfigService.class).configure(new Profile(name, ResourceType.User, form, rules));
	}

	private static TargetAttribute mapped(String name, String column, String attribute, String oimColumn,
			boolean key) {
		// The key flag is passed as both the third and the fifth constructor argument, so Login
		// sets it in both places and the other attributes in neither.
		TargetAttribute ta = new TargetAttribute(name, Type.String, key, false, key, new StagingField(column,
				Type.String, 100));
		ta.setOIMAttribute(new OIMAttribute(attribute, Type.String, oimColumn, Type.String));
		return ta;
	}

	/**
	 * The keys are the profile's attribute names Login, First and Last.
	 */
	private static Map<String, Object> data(String login, String first, String last) {
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("Login", login);
		data.put("First", first);
		data.put("Last", last);
		return data;
	}

	private static ReconEvent search(EventMgmtService events, long event) {
		ReconSearchCriteria c = new ReconSearchCriteria();
		c.addExpression(EventConstants.RECON_EVENT_KEY, event, ReconSearchCriteria.Operator.EQUAL);
		// Takes the first hit of a search by event key; for an unknown key, get(0) on an empty
		// list throws.
		return events.search(c, null, true, 0, 0).get(0);
	}

	private static String status(EventMgmtService events, long event) {
		// The status string is compared with the EventConstants status values.
		return search(events, event).getReStatus();
	}
}
