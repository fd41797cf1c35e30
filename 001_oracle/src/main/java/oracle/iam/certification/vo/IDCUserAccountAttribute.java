/*
 * Account attribute line item under a user, which setIDCAccountAttribute fills from an
 * IDCAccountAttribute by copying its identifiers and certification decision values through the
 * inherited setters.
 */
package oracle.iam.certification.vo;

public class IDCUserAccountAttribute extends IDCAccountAttribute
{
   private static final long serialVersionUID = 1L;
   
   /**
    * Properties not copied here keep their previous values; a null attr fails with a
    * NullPointerException at the first getter call.
    */
   public void setIDCAccountAttribute(IDCAccountAttribute attr)
   {
     this.setCertificationId(attr.getCertificationId());
     this.setUserId(attr.getUserId());
     this.setAccountId(attr.getAccountId());
     this.setId(attr.getId());
     this.setParentEntityId(attr.getParentEntityId());
     this.setAttributeId(attr.getAttributeId());
     this.setCertified(attr.getCertified());
     this.setCertificationComments(attr.getCertificationComments());
     this.setCertifiedBy(attr.getCertifiedBy());
     this.setChangedSinceLast(attr.getChangedSinceLast());
     this.setCertificationDate(attr.getCertificationDate());
   }

}
