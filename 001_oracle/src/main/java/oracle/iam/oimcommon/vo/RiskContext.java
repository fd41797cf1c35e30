/*
 * Carries the settings for one risk run: a RiskConfiguration, user and account scan scopes, and a
 * lazily built MTSRMStopWatches.
 */
package oracle.iam.oimcommon.vo;

import java.io.Serializable;

import oracle.iam.certification.vo.RiskConfiguration;

public class RiskContext implements Serializable {


	public enum UserScanScope  { ALL_USERS, ACTIVE_USERS };
	public enum AccountScanScope { ALL_ACCOUNTS, ACTIVE_ACCOUNTS};

	private MTSRMStopWatches mtSRMStopWatches;

	private String stopWatchesName;

	/**
	 * Null until setRiskConfiguration is called; neither constructor fills it.
	 */
	private RiskConfiguration riskConfiguration;

	private UserScanScope userScanScope;

	private AccountScanScope accountScanScope;


	/**
	 * Both constructors default to scanning all users but only active accounts; this one names the
	 * stopwatches "Risk StopWatches".
	 */
	public RiskContext() {
		super();
		this.stopWatchesName = "Risk StopWatches";

		this.userScanScope = UserScanScope.ALL_USERS;
		this.accountScanScope = AccountScanScope.ACTIVE_ACCOUNTS;
	}

	/**
	 * Same scope defaults as the no-argument constructor, with the caller's stopwatches name.
	 */
	public RiskContext(String stopWatchesName)  {
		this.stopWatchesName = stopWatchesName;

		this.userScanScope = UserScanScope.ALL_USERS;
		this.accountScanScope = AccountScanScope.ACTIVE_ACCOUNTS;
	}

	/**
	 * Built on the first call and reused after that, so its name is fixed from stopWatchesName at
	 * that moment.
	 */
	public MTSRMStopWatches getMTSRMStopWatches() {
		if (mtSRMStopWatches == null) {
			this.mtSRMStopWatches = new MTSRMStopWatches(stopWatchesName);
		}
		return mtSRMStopWatches;
	}

	public RiskConfiguration getRiskConfiguration() {
		return riskConfiguration;
	}
	public void setRiskConfiguration(RiskConfiguration riskConfiguration) {
		this.riskConfiguration = riskConfiguration;
	}

	public UserScanScope getUserScanScope() {
		return userScanScope;
	}
	public void setUserScanScope(UserScanScope userScanScope) {
		this.userScanScope = userScanScope;
	}

	public AccountScanScope getAccountScanScope() {
		return accountScanScope;
	}
	public void setAccountScanScope(AccountScanScope accountScanScope) {
		this.accountScanScope = accountScanScope;
	}
}
