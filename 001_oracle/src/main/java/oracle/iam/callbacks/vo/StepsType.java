/*
 * JAXB value object for the StepsType schema type, grouping five optional policy-step sets:
 * validation, approval, pre-processing, post-processing and completion. Each set has a plain
 * getter and setter with no checks, so any may be null when it is unset or absent from the XML.
 */
package oracle.iam.callbacks.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB bind the fields directly, not the accessors. The propOrder entries must
 * match the field names, and they fix the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StepsType", propOrder = {
    "validation",
    "approval",
    "preProcessing",
    "postProcessing",
    "completion"
})
public class StepsType 
  implements Serializable
{

    protected PolicyStepsType validation;
    protected PolicyStepsType approval;
    protected PolicyStepsType preProcessing;
    protected PolicyStepsType postProcessing;
    protected PolicyStepsType completion;

    public PolicyStepsType getValidation()
    {
      return validation;
    }

    public void setValidation(PolicyStepsType value)
    {
      this.validation = value;
    }

    public PolicyStepsType getApproval()
    {
      return approval;
    }

    public void setApproval(PolicyStepsType value)
    {
      this.approval = value;
    }

    public PolicyStepsType getPreProcessing()
    {
      return preProcessing;
    }

    public void setPreProcessing(PolicyStepsType value)
    {
      this.preProcessing = value;
    }

    public PolicyStepsType getPostProcessing()
    {
      return postProcessing;
    }

    public void setPostProcessing(PolicyStepsType value)
    {
      this.postProcessing = value;
    }

    public PolicyStepsType getCompletion()
    {
      return completion;
    }

    public void setCompletion(PolicyStepsType value)
    {
      this.completion = value;
    }

}
