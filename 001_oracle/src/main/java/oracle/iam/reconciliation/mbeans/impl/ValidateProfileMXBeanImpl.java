/*
 * Validates a reconciliation profile fetched by name from ReconConfigService. Each missing form
 * part or matching rule is added to a problem list, and the result is "VALID", "INVALID: " plus
 * the problems joined by commas, or a not-found message. The static JMX ObjectName is built once
 * when the class loads.
 */
package oracle.iam.reconciliation.mbeans.impl;

import java.util.ArrayList;
import java.util.List;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import oracle.iam.platform.Platform;
import oracle.iam.reconciliation.api.ReconConfigService;
import oracle.iam.reconciliation.config.vo.Form;
import oracle.iam.reconciliation.config.vo.Profile;
import oracle.iam.reconciliation.mbeans.ValidateProfileMXBean;

/**
 * Checks a reconciliation profile, named by its profile name, for the parts reconciliation needs:
 * a form with staging and target tables and mapped attributes, and a matching rule. Returns
 * "VALID" or the list of what is missing.
 */
public class ValidateProfileMXBeanImpl implements ValidateProfileMXBean {

        /**
         * A malformed beanName throws from the static initialiser, so the class fails to
         * initialise with ExceptionInInitializerError.
         */
        public static final ObjectName objectName = createObjectName();

        private static ObjectName createObjectName() {
                try {
                        return new ObjectName(beanName);
                } catch (MalformedObjectNameException e) {
                        throw new IllegalStateException(e);
                }
        }

        public String validate(String profile) {
                Profile prof = Platform.getService(ReconConfigService.class).getProfile(profile);
                // An unknown profile returns at once, before any form or rule check.
                if (prof == null) {
                        return "Profile not found: " + profile;
                }
                List<String> problems = new ArrayList<String>();
                Form form = prof.getForm();
                // Without a form, the staging, target and attribute checks are skipped.
                if (form == null) {
                        problems.add("no form");
                } else {
                        if (isEmpty(form.getStagingTableName())) {
                                problems.add("no staging table");
                        }
                        if (isEmpty(form.getOimTableName())) {
                                problems.add("no target table");
                        }
                        if (form.getMappedAttributes() == null || form.getMappedAttributes().isEmpty()) {
                                problems.add("no mapped attributes");
                        }
                }
                // A rule on either the profile or its form is enough: a blank profile rule with
                // form rule "r" adds nothing, but no form plus a blank profile rule adds the
                // problem.
                if (isEmpty(prof.getMatchingRule()) && (form == null || isEmpty(form.getMatchingRule()))) {
                        problems.add("no matching rule");
                }
                // Problems keep the order of the checks, e.g. "INVALID: no staging table, no
                // matching rule".
                return problems.isEmpty() ? "VALID" : "INVALID: " + String.join(", ", problems);
        }

        /**
         * Whitespace-only text counts as empty, the same as null.
         */
        private static boolean isEmpty(String value) {
                return value == null || value.trim().length() == 0;
        }
}
