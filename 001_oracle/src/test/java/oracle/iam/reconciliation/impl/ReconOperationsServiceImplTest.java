package oracle.iam.reconciliation.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.HashMap;
import java.util.Map;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcEventDataReceivedException;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Platform;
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
import oracle.iam.reconciliation.vo.EventConstants;
import oracle.iam.reconciliation.vo.ReconEvent;
import oracle.iam.reconciliation.vo.ReconSearchCriteria;

import org.junit.jupiter.api.Test;

/**
 * A remote client sends trusted-source data of a user profile (with a child form): the first
 * event, finished after its child data, creates the user and is linked to it; the next one
 * matches that user and updates it; unchanged data is ignored; a delete event deletes the user.
 * Events of an unknown profile are refused, and a finished event takes no more data.
 */
public class ReconOperationsServiceImplTest {

	@Test
	void eventsAreMatchedLinkedAndApplied() throws Exception {
		TestServer.start();
		String name = "RcnOps" + System.nanoTime();
		String login = "ROPS" + System.nanoTime();
		OIMClient client = new OIMClient(TestServer.env());
		client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
		try {
			String stg = "RA_" + name.toUpperCase();
			Form phones = new Form("Phones", stg + "_PH", "UD_PHONES", null, new TargetAttribute[] {
					new TargetAttribute("Number", Type.String, false, false, false, new StagingField("NUM", Type.String, 40)) });
			Form form = new Form(name, stg, "USR", "UPPER(USR.USR_LOGIN) = UPPER(" + stg + ".LOGIN)",
					new TargetAttribute[] { mapped("Login", "LOGIN", "User Login", "USR_LOGIN", true),
							mapped("First", "FNAME", "First Name", "USR_FIRST_NAME", false),
							mapped("Last", "LNAME", "Last Name", "USR_LAST_NAME", false) });
			form.setForm(new Form[] { phones });
			ActionRules rules = new ActionRules(new ActionRule[] { new ActionRule(Condition.noMatch, Action.createUser),
					new ActionRule(Condition.singleMatch, Action.link) });
			client.getService(ReconConfigService.class).configure(new Profile(name, ResourceType.User, form, rules));

			ReconOperationsService recon = client.getService(ReconOperationsService.class);
			EventMgmtService events = client.getService(EventMgmtService.class);
			long created = recon.createReconciliationEvent(name, data(login, "Ann", "Lee"), false);
			assertEquals(EventConstants.STATUS_INITIAL, status(events, created));
			recon.addMultiAttributeData(created, "Phones", java.util.Collections.singletonMap("Number", "555"));
			recon.providingAllMultiAttributeData(created, "Phones", true);
			recon.finishReconciliationEvent(created);
			assertEquals(EventConstants.STATUS_DATA, status(events, created));
			recon.processReconciliationEvent(created);
			assertEquals(EventConstants.STATUS_CREATE_SUCCESS, status(events, created));
			assertEquals(login, events.getLinkedUserForEvent(created).getUsrLogin().toUpperCase());
			ReconEvent e = search(events, created);
			assertEquals("555", events.getReconEventData(e).getChildData("Phones").get(0).getChildAttrList().get(0)
					.getStringVal());

			long updated = recon.createReconciliationEvent(name, data(login, "Anna", "Lee"), true);
			assertEquals(EventConstants.STATUS_UPDATE_SUCCESS, status(events, updated));
			assertEquals("Anna", events.getLinkedUserForEvent(updated).getUsrFirstName());
			assertEquals(events.getLinkedUserForEvent(created).getUsrKey(), events.getLinkedUserForEvent(updated)
					.getUsrKey());
			assertTrue(recon.ignoreEvent(name, data(login, "Anna", "Lee")));
			assertFalse(recon.ignoreEvent(name, data(login, "Bob", "Lee")));

			long deleted = recon.createDeleteReconciliationEvent(name, java.util.Collections.singletonMap("Login", login));
			assertEquals(EventConstants.STATUS_DELETE_SUCCESS, status(events, deleted));

			// an unknown profile; a finished event takes no more data
			assertThrows(tcAPIException.class, () -> recon.createReconciliationEvent(name + "x", data(login, "A", "B"),
					true));
			assertThrows(tcEventDataReceivedException.class, () -> recon.finishReconciliationEvent(updated));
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
		TestServer.start();
		String name = "RcnAcct" + System.nanoTime();
		String stg = "RA_" + name.toUpperCase();
		sql("CREATE TABLE UD_RCNACT (UD_RCNACT_KEY NUMBER(19) PRIMARY KEY, ORC_KEY NUMBER(19),"
				+ " UD_RCNACT_VERSION NUMBER(10), UD_RCNACT_LOGIN VARCHAR2(100))");
		sql("CREATE SEQUENCE UD_RCNACT_SEQ");
		sql("INSERT INTO USR (USR_KEY, USR_LOGIN, USR_STATUS) VALUES (94301, 'RCNACT1', 'Active')");
		sql("INSERT INTO OBJ (OBJ_KEY, OBJ_NAME, OBJ_TYPE, OBJ_ALLOW_MULTIPLE) VALUES (94301, ?, 'Application', '0')", name);
		sql("INSERT INTO SVR (SVR_KEY, SVR_NAME) VALUES (94301, ?)", name);
		sql("INSERT INTO SDK (SDK_KEY, SDK_NAME, SDK_TYPE, SDK_ACTIVE_VERSION, SDK_LATEST_VERSION)"
				+ " VALUES (94301, 'UD_RCNACT', 'P', 1, 1)");
		sql("INSERT INTO SDC (SDC_KEY, SDK_KEY, SDC_NAME, SDC_LABEL, SDC_FIELD_TYPE, SDC_VARIANT_TYPE, SDC_VERSION,"
				+ " SDC_ORDER) VALUES (94301, 94301, 'UD_RCNACT_LOGIN', 'Login', 'TextField', 'String', 1, 1)");
		sql("INSERT INTO PKG (PKG_KEY, PKG_NAME, PKG_TYPE, OBJ_KEY) VALUES (94301, ?, 'Provisioning', 94301)", name);
		sql("INSERT INTO TOS (TOS_KEY, PKG_KEY, SDK_KEY, TOS_DEFAULT) VALUES (94301, 94301, 94301, '1')");
		OIMClient client = new OIMClient(TestServer.env());
		client.login("xelsysadm", TestServer.ADMIN_PASSWORD);
		try {
			client.getService(ApplicationInstanceService.class).addApplicationInstance(
					new ApplicationInstance(name, null, null, 94301L, 94301L, null, null));
			TargetAttribute login = new TargetAttribute("Login", Type.String, true, false, true,
					new StagingField("LOGIN", Type.String, 100));
			login.setOIMAttribute(new OIMAttribute("Login", Type.String, "UD_RCNACT_LOGIN", Type.String));
			Form form = new Form(name, stg, "UD_RCNACT", "UPPER(UD_RCNACT.UD_RCNACT_LOGIN) = UPPER(" + stg + ".LOGIN)",
					new TargetAttribute[] { login });
			Profile profile = new Profile(name, ResourceType.Account, form, new ActionRules(new ActionRule[] {
					new ActionRule(Condition.singleMatch, Action.link) }));
			profile.setMatchingRule("UPPER(USR.USR_LOGIN) = UPPER(" + stg + ".LOGIN)");
			client.getService(ReconConfigService.class).configure(profile);

			long event = client.getService(ReconOperationsService.class).createReconciliationEvent(name,
					java.util.Collections.singletonMap("Login", "rcnact1"), true);
			EventMgmtService events = client.getService(EventMgmtService.class);
			assertEquals(EventConstants.STATUS_CREATE_SUCCESS, status(events, event));
			Account account = client.getService(ProvisioningService.class).getAccountsProvisionedToUser("94301").get(0);
			assertEquals("Provisioned", account.getAccountStatus());
			assertEquals(account.getProcessInstanceKey(), String.valueOf(search(events, event).getOrcKey()));
			assertEquals("rcnact1", account.getAccountData().getData().get("UD_RCNACT_LOGIN"));
		} finally {
			client.logout();
		}
	}

	private static void sql(String statement, Object... args) throws Exception {
		try (Connection c = Platform.getOperationalDS().getConnection();
				PreparedStatement p = c.prepareStatement(statement)) {
			for (int i = 0; i < args.length; i++) {
				p.setObject(i + 1, args[i]);
			}
			p.executeUpdate();
		}
	}

	private static TargetAttribute mapped(String name, String column, String attribute, String oimColumn,
			boolean key) {
		TargetAttribute ta = new TargetAttribute(name, Type.String, key, false, key, new StagingField(column,
				Type.String, 100));
		ta.setOIMAttribute(new OIMAttribute(attribute, Type.String, oimColumn, Type.String));
		return ta;
	}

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
		return events.search(c, null, true, 0, 0).get(0);
	}

	private static String status(EventMgmtService events, long event) {
		return search(events, event).getReStatus();
	}
}
