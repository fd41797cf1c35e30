package oracle.iam.reconciliation.api;

/**
 * How a reconciliation event's data is to be applied.
 */
public enum ChangeType {

	DELETE,	// for delete operations on reconciliation data
    REGULAR,	// for processing as per regular operation (add/add if not exist)
    CHANGELOG,	// for processing by ignoring delete
    DELETECHILD	// for processing child data for deletion
	
}
