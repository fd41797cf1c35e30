/*
 * Describes a type of system: three flags named after kinds of system, a registration ID and name,
 * source datastore registration IDs, three ServiceComponent references for analysis, data
 * transformation and callback, a stateful-authentication flag and a synchronous flag.
 * SystemContext refers to one instance of this type.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class SystemType implements Serializable
{
   /**
    * These three flags are separate fields; nothing here stops more than one from being true or
    * all of them from being false.
    */
   private boolean soDEngineType;
   private boolean idmSystemType;
   private boolean sourceDatastoreType;
   /**
    * Kept as given and null until set; the IDs are strings here.
    */
   private String[] srcDatastoreRegIDs;
   private String registrationID;
   private String name;
   /**
    * Each of the three component references is null until set, and nothing here checks the
    * component's own flags; soDAnalysisSComp, for example, may hold a component whose
    * isSoDAnalysisExecutionOper is false.
    */
   private ServiceComponent soDAnalysisSComp;
   private ServiceComponent idMvsSoDDataTransformationSComp;
   private ServiceComponent callbackIdMSComp;
   private boolean statefulAuthSupported;
   /**
    * The accessors are getIsSynch and setIsSynch rather than isSynch, so bean introspection
    * reports a property named isSynch.
    */
   private boolean isSynch;

   public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getRegistrationID() {
     return registrationID;
   }

   public void setRegistrationID(String registrationID) {
     this.registrationID = registrationID;
   }

    public boolean isStatefulAuthSupported() {
        return statefulAuthSupported;
    }

    public void setStatefulAuthSupported(boolean statefulAuthSupported) {
        this.statefulAuthSupported = statefulAuthSupported;
    }

   public boolean isIdmSystemType() {
     return idmSystemType;
   }

   public void setIdmSystemType(boolean idmSystemType) {
     this.idmSystemType = idmSystemType;
   }

   public boolean isSoDEngineType() {
     return soDEngineType;
   }

   public void setSoDEngineType(boolean soDEngineType) {
     this.soDEngineType = soDEngineType;
   }

   public boolean isSourceDatastoreType() {
     return sourceDatastoreType;
   }

   public void setSourceDatastoreType(boolean sourceDatastoreType) {
     this.sourceDatastoreType = sourceDatastoreType;
   }

   public ServiceComponent getIdMvsSoDDataTransformationSComp() {
	return idMvsSoDDataTransformationSComp;
}

public void setIdMvsSoDDataTransformationSComp(
		ServiceComponent idMvsSoDDataTransformationSComp) {
	this.idMvsSoDDataTransformationSComp = idMvsSoDDataTransformationSComp;
}

public ServiceComponent getSoDAnalysisSComp() {
	return soDAnalysisSComp;
}

public void setSoDAnalysisSComp(ServiceComponent soDAnalysisSComp) {
	this.soDAnalysisSComp = soDAnalysisSComp;
}

public String[] getSrcDatastoreRegIDs() {
     return srcDatastoreRegIDs;
   }

   public void setSrcDatastoreRegIDs(String[] srcDatastoreRegIDs) {
     this.srcDatastoreRegIDs = srcDatastoreRegIDs;
   }

public ServiceComponent getCallbackIdMSComp() {
	return callbackIdMSComp;
}

public void setCallbackIdMSComp(ServiceComponent callbackIdMSComp) {
	this.callbackIdMSComp = callbackIdMSComp;
}

public boolean getIsSynch() {
	return isSynch;
}

public void setIsSynch(boolean isSynch) {
	this.isSynch = isSynch;
}
}
