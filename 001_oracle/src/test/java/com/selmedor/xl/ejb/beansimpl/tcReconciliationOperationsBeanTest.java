package com.selmedor.xl.ejb.beansimpl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import Thor.API.Exceptions.tcEventDataReceivedException;
import Thor.API.Exceptions.tcObjectNotFoundException;
import Thor.API.Operations.tcReconciliationOperationsIntf;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.TestServer;
import oracle.iam.reconciliation.api.EventMgmtService;
import oracle.iam.reconciliation.api.ReconConfigService;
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
import oracle.iam.reconciliation.vo.ReconSearchCriteria;

import org.junit.jupiter.api.Test;

/**
 * A remote client reconciles a user of a trusted-source profile through the legacy interface:
 * the event is created, given its child data, finished and processed, and creates the user. An
 * unknown profile is refused as such, and a finished event takes no more data.
 */
public class tcReconciliationOperationsBeanTest {

    @Test
    void eventIsCreatedFinishedAndProcessed() throws Exception {
        String name = "LRcn" + System.nanoTime();
        String login = "LRCN" + System.nanoTime();
        OIMClient client = TestServer.admin();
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

            tcReconciliationOperationsIntf recon = client.getService(tcReconciliationOperationsIntf.class);
            EventMgmtService events = client.getService(EventMgmtService.class);
            Map<String, Object> data = new HashMap<String, Object>();
            data.put("Login", login);
            data.put("First", "Ann");
            data.put("Last", "Lee");
            long event = recon.createReconciliationEvent(name, data, false, recon.getDefaultDateFormat());
            assertTrue(recon.addDirectMultiAttributeData(event, "Phones", Collections.singletonMap("Number", "555")) > 0);
            recon.providingAllMultiAttributeData(event, "Phones", true);
            recon.finishReconciliationEvent(event);
            assertEquals(EventConstants.STATUS_DATA, status(events, event));
            recon.processReconciliationEvent(event);
            assertEquals(EventConstants.STATUS_CREATE_SUCCESS, status(events, event));
            assertEquals(login, events.getLinkedUserForEvent(event).getUsrLogin().toUpperCase());

            tcObjectNotFoundException unknownProfile = assertThrows(tcObjectNotFoundException.class,
                    () -> recon.createReconciliationEvent(name + "x", data, true));
            assertTrue(unknownProfile.getMessage().startsWith("IAM-5012097"), unknownProfile.getMessage());
            tcEventDataReceivedException finished = assertThrows(tcEventDataReceivedException.class,
                    () -> recon.addDirectMultiAttributeData(event, "Phones", Collections.singletonMap("Number", "556")));
            assertTrue(finished.getMessage().startsWith("IAM-5012063"), finished.getMessage());
        } finally {
            client.logout();
        }
    }

    private static TargetAttribute mapped(String name, String column, String attribute, String oimColumn,
            boolean key) {
        TargetAttribute ta = new TargetAttribute(name, Type.String, key, false, key, new StagingField(column,
                Type.String, 100));
        ta.setOIMAttribute(new OIMAttribute(attribute, Type.String, oimColumn, Type.String));
        return ta;
    }

    private static String status(EventMgmtService events, long event) {
        ReconSearchCriteria c = new ReconSearchCriteria();
        c.addExpression(EventConstants.RECON_EVENT_KEY, event, ReconSearchCriteria.Operator.EQUAL);
        return events.search(c, null, true, 0, 0).get(0).getReStatus();
    }
}
