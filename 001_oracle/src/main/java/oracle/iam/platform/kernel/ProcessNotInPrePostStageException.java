package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Capture error when a process is removed when it is not in pre or postprocess stage.
 *
 */
public class ProcessNotInPrePostStageException extends SuperRuntimeException {
	/**
	 * Both ids are carried so the caller can locate the exact event whose process was outside pre
	 * or post processing.
	 */
	private long processId;
	private long eventId;
	
	/**
	 * construct the exception
	 * @param processId process id
	 * @param eventId event id
	 */
	public ProcessNotInPrePostStageException(long processId, long eventId) {
		// No message is passed on, so getMessage returns null unless the superclass supplies one.
		this(processId, eventId, null);
	}
	
	/**
	 * construct the exception
	 * @param processId process id
	 * @param eventId event id
	 * @param message error message
	 */
	public ProcessNotInPrePostStageException(long processId, long eventId, String message) {
		// Delegates with a null cause; all constructors end in the four-argument one.
		this(processId, eventId, message, null);
	}
	
	/**
	 * construct the exception
	 * @param processId process id
	 * @param eventId event id
	 * @param message error message
	 * @param cause throwable to capture the cause for this exception
	 */
	public ProcessNotInPrePostStageException(long processId, long eventId, String message, Throwable cause) {
		super(message, cause);
		this.processId = processId;
		this.eventId = eventId;
	}
	
	/**
	 * @return process id.
	 */
	public long getProcessId() {
		return processId;
	}
	
	/**
	 * 
	 * @return event id.
	 */
	public long getEventId() {
		return eventId;
	}
}
