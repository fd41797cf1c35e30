/*
 * Records a batch's outcome as a list of succeeded entity IDs and a list of FailedResult entries,
 * each holding the input parameters, the Throwable and, with one overload, the entity ID. The
 * getters build fresh arrays, so callers cannot change the recorded lists through them.
 */
package oracle.iam.platform.entitymgr.vo;

import java.util.ArrayList;
import java.util.HashMap;

public class BulkResult {


   private ArrayList<String> successfulEntities = new ArrayList<String>();

   private ArrayList<FailedResult> failed = new ArrayList<FailedResult>();


   public void addSuccess(String entityID) {
      successfulEntities.add(entityID);
   }

   public void addFailed(HashMap<String, Object> params, Throwable throwable) {
      failed.add(new FailedResult(params, throwable));
   }

   public void addFailed(String id, HashMap<String, Object> params, Throwable t) {
      failed.add(new FailedResult(id, params, t));
   }
   
   public String[] getSuccessful() {
      return successfulEntities.toArray(new String[0]);
   }

   public FailedResult[] getFailed() {
      return failed.toArray(new FailedResult[0]);
   }

}
