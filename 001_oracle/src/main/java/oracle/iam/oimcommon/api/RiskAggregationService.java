/*
 * Declares risk aggregation over a list of user ids with a caller-supplied exception list, and
 * setting default catalog item risks from a risk configuration.
 */
package oracle.iam.oimcommon.api;

import java.util.List;

import oracle.iam.certification.vo.RiskConfiguration;
import oracle.iam.oimcommon.vo.RiskContext;

public interface RiskAggregationService {

	void aggregateRiskForUsers(List<Long> userIDs,
			List<Exception> exceptionList, RiskContext riskContext);

	public void setDefaultItemRisksInCatalog(
			RiskConfiguration riskConfiguration);

}
