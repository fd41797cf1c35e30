/*
 * Holds the outcome of one analysis: input type, operation and reference IDs, completion and
 * conflict flags, a percentage complete, a message, an attribute map and the violations found.
 * SoDAnalysisExecutionOper returns arrays of these from its synchronous and asynchronous result
 * methods. IdMvsSoDDataTransformationOper turns one into output text or into another result.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.HashMap;

public class SoDAnalysisResult implements Serializable
{
    private String inputType;
   private String operationId;
   private String referenceId;
   /**
    * Fields prefixed with is give the accessor pairs isComplete/setComplete and
    * isConflict/setConflict, so the bean properties are named complete and conflict.
    */
   private boolean isComplete;
   private boolean isConflict;
   /**
    * Declared as HashMap rather than Map, so the setter accepts only a HashMap or a subclass of
    * it.
    */
   private HashMap attributeMap;
   /**
    * Stored apart from isConflict; a result can report a conflict with a null or empty list, or
    * the reverse, since neither is derived from the other.
    */
   private Violation[] violationList;
   /**
    * A float with no range check that reads 0.0 on a new result; nothing here keeps it in step
    * with isComplete.
    */
   private float percentageComplete;
   private String message;

   public String getInputType() {
     return inputType;
   }

   public void setInputType(String inputType) {
     this.inputType = inputType;
   }

   public String getOperationId() {
     return operationId;
   }

   public void setOperationId(String operationId) {
     this.operationId = operationId;
   }

   public String getReferenceId() {
     return referenceId;
   }

   public void setReferenceId(String referenceId) {
     this.referenceId = referenceId;
   }

   public boolean isComplete() {
     return isComplete;
   }

   public void setComplete(boolean isComplete) {
     this.isComplete = isComplete;
   }

   public boolean isConflict() {
     return isConflict;
   }

   public void setConflict(boolean isConflict) {
     this.isConflict = isConflict;
   }

   public HashMap getAttributeMap() {
     return attributeMap;
   }

   public void setAttributeMap(HashMap attributeMap) {
     this.attributeMap = attributeMap;
   }

   public Violation[] getViolationList() {
     return violationList;
   }

   public void setViolationList(Violation[] violationList) {
     this.violationList = violationList;
   }

   public float getPercentageComplete() {
     return percentageComplete;
   }

   public void setPercentageComplete(float percentageComplete) {
     this.percentageComplete = percentageComplete;
   }

   public String getMessage() {
     return message;
   }

   public void setMessage(String message) {
     this.message = message;
   }
}
