/*
 * Carries the result of a batch reconciliation call, kept as separate lists of failed inputs and
 * successful results. The constructor and getters hand over the same list objects, so a change
 * made through a getter also shows up in getResult.
 */
package oracle.iam.reconciliation.api;

import java.io.Serializable;
import java.util.ArrayList;

public class ReconciliationResult implements Serializable
{
  public ReconciliationResult(ArrayList<FailedInputData> failedResult,ArrayList<Serializable> successResult)
  {
    this.failedResult = failedResult;
    this.successResult = successResult;
  }
  
  private ArrayList<FailedInputData> failedResult;
  private ArrayList<Serializable> successResult;

  public ArrayList<FailedInputData> getFailedResult() {
    return failedResult;
  }
  public ArrayList<Serializable> getSuccessResult() {
    return successResult;
  }

  /**
   * Copies the successes first and then appends the failures; for example, two successes and one
   * failure give [s1, s2, f1]. A null list makes this throw NullPointerException.
   */
  public ArrayList<? extends Serializable> getResult(){
    ArrayList<Serializable> result = new ArrayList<Serializable>(successResult);
    result.addAll(failedResult);
    return result;
  }
}
