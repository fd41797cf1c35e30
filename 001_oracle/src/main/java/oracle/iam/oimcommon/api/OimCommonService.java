/*
 * Declares a combined entry point: fetching users' accounts keyed by user id, aggregating risk for
 * users with a caller-supplied exception list, and mapping accounts to users.
 */
package oracle.iam.oimcommon.api;

import java.util.List;
import java.util.Map;

import oracle.iam.oimcommon.vo.Account;
import oracle.iam.oimcommon.vo.RiskContext;
import oracle.iam.oimcommon.vo.User;

public interface OimCommonService {

	   Map<Long, List<Account>> getUserAccountsMap(List<Long> userIds, int accAttrsToInclude);
		void aggregateRiskForUsers(List<Long> userIDs, List<Exception> exceptionList, RiskContext riskContext);
		Map<Account, User> getAccountGlobalUserMap(List<Account> accounts);
	   
}
