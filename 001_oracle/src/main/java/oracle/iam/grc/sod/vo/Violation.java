/*
 * Pairs the Policy that was violated with the array of Duty objects involved; SoDAnalysisResult
 * holds an array of these.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class Violation implements Serializable 
{
   private Duty [] dutyList;  
   private Policy policy;

   public Duty[] getDutyList() {
     return dutyList;
   }

   public void setDutyList(Duty[] dutyList) {
     this.dutyList = dutyList;
   }

   public Policy getPolicy() {
     return policy;
   }

   public void setPolicy(Policy policy) {
     this.policy = policy;
   }
}
