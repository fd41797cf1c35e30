package oracle.iam.reconciliation.impl;

/**
 * What an {@link ActionTask} works on.
 */
public enum TaskType {
	/** The ids are reconciliation batch keys; every event of each batch is processed. */
	BATCH
}
