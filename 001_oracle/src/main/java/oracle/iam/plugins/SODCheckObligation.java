package oracle.iam.plugins;

import oracle.iam.request.vo.RequestData;

/**
 * Plugin contract: the only input offered to the decision is the RequestData.
 */
public abstract interface SODCheckObligation {

	/**
	 * Indicates whether SoD check should be done for this request or not
	 *
	 * @param requestData
	 *            all details about the request
	 *
	 * @return
	 *         Whether SoD check is deemed mandatory for this request
	 */
	public abstract boolean isSODCheckRequired(RequestData requestData);

}
