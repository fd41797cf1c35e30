package oracle.iam.platform.kernel;

import oracle.iam.platform.utils.SuperRuntimeException;

/**
 * Capture error when recovery of a process is attempted but the stage of the process
 * is not eligible for recovery.
 *
 */
public class ProcessNotInFailedStageException extends SuperRuntimeException {
	/**
	 * Kept so handlers can tell which process could not be recovered without parsing the message.
	 */
	private long processId;
	
	/**
	 * Construct the exception
	 * @param processId process id
	 * @param message error message
	 */
	public ProcessNotInFailedStageException(long processId, String message) {
		// Delegates with a null cause so both constructors share one initialisation path.
		this(processId, message, null);
	}
	
	
	/**
	 * Construct the exception
	 * @param processId process id
	 * @param message error message
	 * @param cause throwable to capture the cause for this exception
	 */
	public ProcessNotInFailedStageException(long processId, String message, Throwable cause) {
		super(message, cause);
		this.processId = processId;
	}
	
	/**
	 * @return process id whose recovery was attempted
	 */
	public long getProcessId() {
		return processId;
	}
	
}
