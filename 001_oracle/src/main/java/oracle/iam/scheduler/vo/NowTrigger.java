package oracle.iam.scheduler.vo;

import java.io.Serializable;
import java.util.Date;

public class NowTrigger extends Trigger implements Serializable {
	/**
	 * Constructor
	 * @param name
	 * @param repeatCount
	 * @param endTime
	 */
	public NowTrigger(String name, int repeatCount,Date endTime) {
		// The start date is passed as null and the long argument as 0; callers choose only the
		// repeat count and end time.
		super(name, null, 0L, repeatCount, endTime);
	}
}
