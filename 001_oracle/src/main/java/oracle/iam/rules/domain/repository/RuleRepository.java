/*
 * Looks up a Rule by its ID, throwing RuleNotFoundException when none exists.
 */
package oracle.iam.rules.domain.repository;

import oracle.iam.passwordmgmt.domain.rules.RuleNotFoundException;
import oracle.iam.rules.domain.Rule;

public interface RuleRepository {

	Rule findRule(String ruleID) throws RuleNotFoundException;

}
