package oracle.iam.oimcommon.utils;

import java.util.List;

import oracle.iam.oimcommon.vo.RiskContext;
import oracle.iam.oimcommon.vo.User;

/**
 * Calculates the summary risks of users from their role grants, accounts and entitlements.
 */
public interface RiskAggregationHelper {

	/**
	 * Sets the summary risks and high-risk flags on each given user (and on its role grants and
	 * accounts).
	 */
	void calculateRisksForUsers(List<User> users,
								List<Exception> exceptionList,
								RiskContext riskContext);
}
