package oracle.iam.grc.sod.vo;

import java.io.Serializable;

/**
 * The receipt of an asynchronous SoD analysis: the reference by which its result is fetched later.
 */
public class AsynchAnalysisReference implements Serializable
{
   /**
    * Null until set; this class only carries the reference and never checks it.
    */
   private String referenceId;

   public String getReferenceId() {
     return referenceId;
   }

   public void setReferenceId(String referenceId) {
     this.referenceId = referenceId;
   }
}
