/*
 * Shared test that Rule and AtomicRuleElement implement over one attribute map.
 */
package oracle.iam.rules.domain;

import java.util.Map;

public interface RuleElement {
	boolean matches(Map<String,Object> entityAttributes);
}
