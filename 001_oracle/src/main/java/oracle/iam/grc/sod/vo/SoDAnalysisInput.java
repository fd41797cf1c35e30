package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * One input of an SoD analysis: a change request or a collection of them, given as the duties the
 * user would hold, with its input type, the operation it belongs to and further attributes. The
 * result of the analysis carries the same input type and operation.
 */
public class SoDAnalysisInput implements Serializable
{
   private String inputType;
   private String operationId;
   private Duty[] dutyList;
   private HashMap attributeMap;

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

   /**
    * The array is stored and returned as the same object, never copied, so later changes by the
    * caller show through.
    */
   public Duty[] getDutyList() {
     return dutyList;
   }

   public void setDutyList(Duty[] dutyList) {
     this.dutyList = dutyList;
   }

   public HashMap getAttributeMap() {
     return attributeMap;
   }

   /**
    * The map is kept by reference like the duty array; its keys and values are not typed.
    */
   public void setAttributeMap(HashMap attributeMap) {
     this.attributeMap = attributeMap;
   }
}
