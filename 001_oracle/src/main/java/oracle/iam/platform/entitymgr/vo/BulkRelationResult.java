/*
 * Collects the outcome of a batch of relation operations in two lists: one for entity pairs that
 * succeeded and one for pairs that failed, each failure kept with its Throwable. Callers add
 * entries one at a time and then read the lists, which are returned directly rather than copied.
 */
package oracle.iam.platform.entitymgr.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BulkRelationResult {

   private List<RelationResult> m_success;
   private List<RelationResult> m_failed;

   public BulkRelationResult() {
      m_success = new ArrayList<RelationResult>();
      m_failed = new ArrayList<RelationResult>();
   }

   public void addSuccess(String entity1ID, String entity2ID,
         HashMap<String, Object> attrs) {
      m_success.add(new RelationResult(entity1ID, entity2ID, attrs));
   }

   public void addFailed(String entity1ID, String entity2ID,
         HashMap<String, Object> attrs, Throwable reason) {
      m_failed.add(new RelationResult(entity1ID, entity2ID, attrs, reason));
   }

   public List<RelationResult> getSuccessful() {
      return m_success;
   }

   public List<RelationResult> getFailed() {
      return m_failed;
   }
}
