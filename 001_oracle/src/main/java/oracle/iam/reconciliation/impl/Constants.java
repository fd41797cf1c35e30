package oracle.iam.reconciliation.impl;

/**
 * Constants of the reconciliation engine.
 */
public class Constants {

	/**
	 * Job history id under which reconciliation that no scheduled job started (events created
	 * straight through the API) is recorded; it is also the RECON_JOBS key of that work.
	 */
	public static final Long NonScheduledJobId = Long.valueOf(0L);
}
