package oracle.iam.ldapsync.scheduletasks.utils;

import java.util.HashMap;

import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;

/**
 * One changelog entry made ready for a reconciliation event: the event data, the kind of change,
 * whether an event is to be submitted at all, and the change number to resume after.
 */
public class ProcessedChangelogResult {

	private final String changelogNumber;

	private final DataProviderChangelog.ChangeType changeType;

	private final HashMap reconData;

	/**
	 * False means no event is submitted for this entry; the change number is still kept, as the
	 * point to resume after.
	 */
	private final boolean submitEvent;

	public ProcessedChangelogResult(String changelogNumber, DataProviderChangelog.ChangeType changeType,
			HashMap reconData, boolean submitEvent) {
		// The map is stored as given and the getter hands out this same instance, so changes to it
		// by either side are seen by both.
		this.changelogNumber = changelogNumber;
		this.changeType = changeType;
		this.reconData = reconData;
		this.submitEvent = submitEvent;
	}

	public String getChangelogNumber() {
		return changelogNumber;
	}

	public DataProviderChangelog.ChangeType getChangeType() {
		return changeType;
	}

	public HashMap getReconData() {
		return reconData;
	}

	public boolean isSubmitEvent() {
		return submitEvent;
	}
}
