/*
 * Serializable pair of an input record and the Throwable it failed with, both set only by the
 * constructor.
 */
package oracle.iam.reconciliation.api;

import java.io.Serializable;

public class FailedInputData implements Serializable {
	
	private Throwable failure;
	private InputData inputData;
	
	public FailedInputData(final InputData inputData,final Throwable failure) {
		this.inputData = inputData;
		this.failure = failure;
	}
	public Throwable getFailure() {
		return failure;
	}
	public InputData getInputData() {
		return inputData;
	}

}
