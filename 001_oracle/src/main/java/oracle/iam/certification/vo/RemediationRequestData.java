/*
 * Carries the details of one certifiable entity for a remediation request: the certification's
 * name and id, the user, the entity's key and type, comments, a requester key and an application
 * instance name. It is a plain mutable bean whose getters and setters each read or write one
 * field, with no validation or defaults.
 */
package oracle.iam.certification.vo;

/**
 * The class represents the information about certifiable entity to be send to UI
 */
public class RemediationRequestData
{
     private String certificationName;
     private Long certificationId;
     private String comments;
     private Long userId;
     /**
      * Nothing here checks entityKey against entityType, so callers must set both consistently.
      */
     private Long entityKey;
     private String entityType;   //account, role, entitlement, policy
     /**
      * Unlike the other keys this one is a String, not a Long.
      */
     private String requesterKey;  
     private String appInstanceName;
     
     /**
      * Every field starts as null until its setter is called.
      */
     public RemediationRequestData()
     {
         
     }

     public void setCertificationName(String certificationName)
     {
         this.certificationName = certificationName;
     }

     public String getCertificationName()
     {
         return certificationName;
     }

     public void setCertificationId(Long certificationId)
     {
         this.certificationId = certificationId;
     }

     public Long getCertificationId()
     {
         return certificationId;
     }

     public void setComments(String comments)
     {
         this.comments = comments;
     }

     public String getComments()
     {
         return comments;
     }

     public void setUserId(Long userId)
     {
         this.userId = userId;
     }

     public Long getUserId()
     {
         return userId;
     }

     public void setEntityType(String entityType)
     {
         this.entityType = entityType;
     }

     public String getEntityType()
     {
         return entityType;
     }

     public void setEntityKey(Long entityKey)
     {
         this.entityKey = entityKey;
     }

     public Long getEntityKey()
     {
         return entityKey;
     }

     public void setAppInstanceName(String appInstanceName)
     {
         this.appInstanceName = appInstanceName;
     }

     public String getAppInstanceName()
     {
         return appInstanceName;
     }

     public void setRequesterKey(String requesterKey)
     {
         this.requesterKey = requesterKey;
     }

     public String getRequesterKey()
     {
         return requesterKey;
     }
}
