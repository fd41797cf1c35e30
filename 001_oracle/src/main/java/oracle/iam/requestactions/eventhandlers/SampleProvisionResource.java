/*
 * Action handler that provisions the resource named on a request to the request's first
 * beneficiary, then fills the new provisioning process form with the values entered on the
 * request. execute reads the request key from the "requestData" context map and loads the request.
 * It resolves the user key and resource key, provisions the resource, and looks up the process
 * instance. It then reads the form name with SQL and writes the form data. Any exception along
 * this path is reported as EventFailedException, and the success message is returned only when
 * every step completes.
 */
package oracle.iam.requestactions.eventhandlers;

import Thor.API.Operations.tcFormInstanceOperationsIntf;
import Thor.API.Operations.tcObjectOperationsIntf;
import Thor.API.Operations.tcProvisioningOperationsIntf;
import Thor.API.Operations.tcUserOperationsIntf;
import Thor.API.tcResultSet;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextAwareString;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.EventFailedException;
import oracle.iam.platform.kernel.spi.ActionHandler;
import oracle.iam.platform.kernel.vo.AbstractGenericOrchestration;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.BulkResult;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.request.repository.RequestRepository;
import oracle.iam.request.vo.Beneficiary;
import oracle.iam.request.vo.Request;
import oracle.iam.request.vo.RequestBeneficiaryEntity;
import oracle.iam.request.vo.RequestBeneficiaryEntityAttribute;

public class SampleProvisionResource implements ActionHandler {

    /**
     * Cancel logic implementation.
     * 
     * @param pid process ID
     * @param eid execution ID
     * @param orchestration orchestration info
     * @return false when the cancellation failed, true when it succeeded
     */
    @Override
    public boolean cancel(final long pid, final long eid, final AbstractGenericOrchestration orchestration) {
        // Cancellation is always reported as failed.
        return false;
    }

    /**
     * Compensate logic implementation.
     * 
     * @param pid process ID
     * @param eid execution ID
     * @param orch orchestration info
     */
    @Override
    public void compensate(long pid, long eid, AbstractGenericOrchestration orch) {
        // We don't implement compensation.
    }

    /**
     * Provision the requested resource to the request beneficiary and fill its
     * process form with the attributes set on the request.
     * 
     * @param pid process ID
     * @param eid execution ID
     * @param orch orchestration info
     * @return success message
     * @throws EventFailedException
     */
    @Override
    public ContextAware execute(long pid, long eid, Orchestration orch) {
    	// pid and eid are logged only for tracing; the rest of execute does not use them.
    	SharedResources.LOGGER.logp(Level.INFO,getClass().getName(), "execute","action handler SampleProvisionResource: "+pid+" "+eid);
        try {
        	 
        	// The request data is read from the current platform context rather than from the
        	// orchestration parameters.
        	Object sObject   =  ContextManager.getValue("requestData");

        	  HashMap<String,ContextAware> requestContext  =(HashMap<String,ContextAware>)sObject;
        	  HashMap<String, String> params=null;
        	  if(requestContext!=null){
        		  // Each context value is unwrapped and cast to String, so a non-String value
        		  // throws ClassCastException and the outer catch turns it into
        		  // EventFailedException.
        		  params = new HashMap();
        		  for(String name : requestContext.keySet()){
        			  params.put(name,(String)requestContext.get(name).getObjectValue());
                    }
        	  }
        	  // When no request data is in context, params stays null and this line throws; a
        	  // missing or non-numeric "requestKey" also throws, and every case ends as
        	  // EventFailedException.
        	  long reqKey = Long.parseLong(params.get("requestKey"));
        	
        	  //now get target resource
        	  RequestRepository reqRepository = RequestRepository.getInstance();
              Request request = reqRepository.getRequest(reqKey);
              
              // Only the first beneficiary and its first target entity are handled; any others on
              // the request are ignored.
              RequestBeneficiaryEntity targetEntity=request.getBeneficiaries().get(0).getTargetEntities().get(0);
        	  // The entity subtype is used below as the resource object's name.
        	  String entityType=targetEntity.getEntitySubType();
        	  

             OIMClient platform = new OIMClient();
             // Every getService call below depends on this client session.
             platform.login("xelsysadm", "PASSWORD_PLACEHOLDER");
                  
             // Provision new object for the user.
             tcUserOperationsIntf userOperationsIntf = platform.getService(tcUserOperationsIntf.class);
             
             // The beneficiary key is a string on the request and is parsed here into the numeric
             // user key that provisionObject expects.
             long userKey = Long.parseLong(request.getBeneficiaries().get(0).getBeneficiaryKey());
         
             //now get the key for Resource
             tcObjectOperationsIntf objectOperationsIntf = platform.getService(tcObjectOperationsIntf.class);
             java.util.Map<String, String> objectMap = new HashMap<String, String>();
             objectMap.put("Objects.Name", entityType);
             // Looks up resource objects whose name equals the target entity's subtype and parses
             // the key from the result; a non-numeric key throws.
             tcResultSet resultSet = objectOperationsIntf.findObjects(objectMap);
             String obj_key=resultSet.getStringValue("Objects.Key");
             long resourceKey = Long.parseLong(obj_key);
             SharedResources.LOGGER.logp(Level.INFO,getClass().getName(), "execute","Provision Resource usrkey: "+userKey + "  resourcekey: "+resourceKey);
             
             // The returned key identifies the new user-resource instance and is used next to find
             // its provisioning process.
             long obikey = userOperationsIntf.provisionObject(userKey, resourceKey);
             //get the prov process instance
             tcProvisioningOperationsIntf provisioningOperationsIntf = platform.getService(tcProvisioningOperationsIntf.class);
             try {
            	 tcResultSet tcresultSet = provisioningOperationsIntf
                         .getUserProvisioningProcessInformation(obikey);
                 // Only the first row of the process information is read, which gives the process
                 // instance key.
                 tcresultSet.goToRow(0);

                 Long processInstKey = Long.parseLong(tcresultSet.getStringValue("Process Instance.Key"));
                 
                 String sdkName=null;
                 Connection con = RequestRepository.getOPDbConnection();
                 PreparedStatement stmnt = null;
                 ResultSet rset = null;
                   
                 try {
                         // The process instance row is joined to its process definition, and that
                         // definition is left-joined to its form definition. If no form is linked,
                         // or no row matches, sdkName stays null.
                         stmnt = con.prepareStatement("select sdk.sdk_name from orc orc, tos tos left outer join sdk sdk on tos.sdk_key=sdk.sdk_key where orc.tos_key=tos.tos_key and orc.orc_key=?");
                         stmnt.setLong(1, processInstKey);
                         rset = stmnt.executeQuery();
                         if (rset.next()) {
                             sdkName = rset.getString(1);
                         }
                 } finally {
                         // The nested finally blocks close the result set, then the statement,
                         // then the connection, so each close is attempted even if an earlier one
                         // throws. A later failure replaces the earlier EventFailedException.
                         try {
                                 if (rset != null) {
                                         rset.close();
                                 }
                         } catch (SQLException e) {
                                 e.printStackTrace();
                                 throw new EventFailedException();
                         } finally {
                                 try {
                                         if (stmnt != null) {
                                                 stmnt.close();
                                         }
                                 } catch (SQLException e) {
                                         e.printStackTrace();
                                         throw new EventFailedException();
                                 } finally {
                                         try {
                                                 if (con != null) {
                                                         con.close();
                                                 }
                                         } catch (SQLException e) {
                                                 e.printStackTrace();
                                                 throw new EventFailedException();
                                         }
                                 }
                         }
                         
                 }
                 //get attributes set on request
                 
                 tcFormInstanceOperationsIntf formOperationsIntf = platform.getService(tcFormInstanceOperationsIntf.class);
                 RequestRepository.getInstance();
                 targetEntity=request.getBeneficiaries().get(0).getTargetEntities().get(0);
                 
                 List<RequestBeneficiaryEntityAttribute> attributes = targetEntity.getEntityData();
                 Map<String, Object> phAttributeList = new HashMap<String, Object>();
                 SharedResources.LOGGER.logp(Level.FINE,getClass().getName(), "execute" ,"Process form attributes: ");
                 for (RequestBeneficiaryEntityAttribute attribute : attributes) {
                         String attrName=attribute.getName();
                           // The form field name is the form name, an underscore and the
                           // upper-cased attribute name. For example, form "UD_X" and attribute
                           // "email" give "UD_X_EMAIL". A null sdkName yields keys beginning
                           // "null_".
                           phAttributeList.put(sdkName+ "_" + attrName.toUpperCase(), attribute.getValue());
                           SharedResources.LOGGER.logp(Level.FINE,getClass().getName(), "execute" ,"AttrName:" + sdkName + "_" + attrName.toUpperCase()+ "  VALUE:"+String.valueOf(attribute.getValue()));
                 }
                 // All collected values are written to the process form of the instance found
                 // above in a single call.
                 formOperationsIntf.setProcessFormData(processInstKey,
                                 phAttributeList);
         
             } 
          catch (Exception e) {
        	  e.printStackTrace();
        	  // The cause is printed but not attached, so the EventFailedException carries no
        	  // underlying exception.
        	  throw new EventFailedException();
             }
         }   
         catch (Exception e) {
        	 e.printStackTrace();
             // This catch also receives the EventFailedException thrown by the inner handlers and
             // replaces it with a new one.
             throw new EventFailedException();
         }
  
            // This is reached only when provisioning and the form update both completed without an
            // exception.
            return new ContextAwareString("Succeeded in provisioning");
    }

	@Override
	public void initialize(HashMap<String, String> parameters) {
		
		
	}

	@Override
	public BulkResult execute(long processId, long eventId,
			BulkOrchestration orchestration) {
		// Bulk orchestrations are not processed and produce a null result.
		return null;
	}
}
