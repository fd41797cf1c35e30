/*
 * Describes a service component: its name, the name of its implementing class, a parameter list,
 * the attribute definitions it uses, and four boolean flags named after the four operation
 * interfaces (SoDAnalysisExecutionOper, CallBackIdMOper, IdMvsSoDDataTransformationOper,
 * SoDDataValidationOper). IdMvsSoDDataTransformationOper.initialize receives an instance, and
 * SystemType holds up to three. Nothing here keeps the flags exclusive, so several may be true at
 * once.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;
import java.util.List;

public class ServiceComponent implements Serializable
{
    private String name;
   private boolean soDAnalysisExecutionOper;
   private boolean callBackIdMOper;
   private boolean idMvsSoDDataTransformationOper;
   private boolean soDDataValidationOper;
   /**
    * Held only as a string; this class neither loads nor checks the named class.
    */
   private String sCompImplClassName;
   /**
    * A raw List, so the element type of the parameters is not checked here.
    */
   private List params;
   private AttributeDefInSComp[] attributeDefns;

   public String getSCompImplClassName() {
     return sCompImplClassName;
   }

   /**
    * The accessor pair is named SCompImplClassName while the field is sCompImplClassName, so the
    * bean property is read and written through these two methods.
    */
   public void setSCompImplClassName(String compImplClassName) {
     this.sCompImplClassName = compImplClassName;
   }

   public AttributeDefInSComp[] getAttributeDefns() {
     return attributeDefns;
   }

   public void setAttributeDefns(AttributeDefInSComp[] attributeDefns) {
     this.attributeDefns = attributeDefns;
   }

  public boolean isCallBackIdMOper() {
    return callBackIdMOper;
  }

  public void setCallBackIdMOper(boolean callBackIdMOper) {
    this.callBackIdMOper = callBackIdMOper;
  }

  public boolean isIdMvsSoDDataTransformationOper() {
    return idMvsSoDDataTransformationOper;
  }

  public void setIdMvsSoDDataTransformationOper(boolean idMvsSoDDataTransformationOper) {
    this.idMvsSoDDataTransformationOper = idMvsSoDDataTransformationOper;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public List getParams() {
    return params;
  }

  public void setParams(List params) {
    this.params = params;
  }

  public boolean isSoDAnalysisExecutionOper() {
    return soDAnalysisExecutionOper;
  }

  public void setSoDAnalysisExecutionOper(boolean soDAnalysisExecutionOper) {
    this.soDAnalysisExecutionOper = soDAnalysisExecutionOper;
  }

  public boolean isSoDDataValidationOper() {
    return soDDataValidationOper;
  }

  public void setSoDDataValidationOper(boolean soDDataValidationOper) {
    this.soDDataValidationOper = soDDataValidationOper;
  }
}
