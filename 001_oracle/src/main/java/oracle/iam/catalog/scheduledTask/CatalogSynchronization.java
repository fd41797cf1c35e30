/*
 * Scheduled task that runs one catalog operation chosen by the Mode parameter through the
 * HarvestCatalog service. Metadata mode seeds the catalog from a file. Recalculate_Tags rebuilds
 * tags for the selected entity types. Full and Incremental harvest entity data changed since a
 * parsed date. Every branch collects Result objects into one list, and the loop at the end turns
 * the first failed result into an exception. Only the harvest branch records the job start time,
 * and only when no result failed.
 */
package oracle.iam.catalog.scheduledTask;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import oracle.iam.catalog.harvest.api.HarvestCatalog;
import oracle.iam.catalog.resources.LRB;
import oracle.iam.catalog.util.Constants;
import oracle.iam.catalog.util.Utility;
import oracle.iam.catalog.util.__;
import oracle.iam.catalog.vo.Mode;
import oracle.iam.catalog.vo.Result;
import oracle.iam.platform.Platform;
import oracle.iam.platform.utils.vo.OIMType;
import oracle.iam.scheduler.vo.TaskSupport;

public class CatalogSynchronization extends TaskSupport {
    
    
	/**
	 * Default constructor.
	 */
	public CatalogSynchronization() {}

	public void setAttributes() {}
	
	/**
	 * No attributes are provided; always returns null.
	 */
	public HashMap getAttributes() {
		return null;
	}

	public void execute(HashMap params) throws Exception {
	    __.LOGGER.entering("CatalogSynchronization", "execute", params);
	
		
		// Starts empty: the metadata branch adds its single result, while the other branches
		// replace the list with the one the service returns.
		List<Result> resultList = new ArrayList<>();
		
		if(params.get(Constants.PARAM_MODE) != null){
		    String mode = params.get(Constants.PARAM_MODE).toString();
			HarvestCatalog harvestCatalog = Platform.getService(HarvestCatalog.class);
			String updateDate = null;
			String filePath = null;
			
			if(mode.equalsIgnoreCase(Mode.Metadata.getValue())){
				if (params.get(Constants.PARAM_FILEPATH) == null) {
					throw new Exception(LRB.DEFAULT.getString("IAM-7130313"));
				}
				
				filePath = params.get(Constants.PARAM_FILEPATH).toString();
				if(filePath == null){
					throw new Exception("Invalid File path");
				}else{
					__.LOGGER.info("Seeding Metadata from file: " + filePath);
					Result result = harvestCatalog.seedCatalogMetadata(Mode.Metadata, filePath);
					resultList.add(result);
				}
			}else{
			    // Captured before any harvesting, so the date later stored is the moment the run
			    // began, not when it ended.
			    Date jobStartTime = new Date(System.currentTimeMillis());
			    Boolean harvestRole, harvestEntitlement, harvestAppInstance;
			    // Each flag must be present as a Boolean: a missing one unboxes to a
			    // NullPointerException at the checks below, and any other type fails the cast.
			    harvestRole = (Boolean)params.get(Constants.PARAM_PROCESS_ROLE);
			    harvestEntitlement = (Boolean)params.get(Constants.PARAM_PROCESS_ENTITLEMENT);
			    harvestAppInstance = (Boolean)	params.get(Constants.PARAM_PROCESS_APP_INSTANCE);
			    
			    // Types are added in the order Role, ApplicationInstance, Entitlement, and the
			    // list may end up empty if every flag is false.
			    List<OIMType> oimTypeList = new ArrayList<>();
			    if(harvestRole)
			        oimTypeList.add(OIMType.Role);
			    
			    
			    if(harvestAppInstance)
			        oimTypeList.add(OIMType.ApplicationInstance);
			    
			    if(harvestEntitlement)
			        oimTypeList.add(OIMType.Entitlement);
			    
			    // This branch skips date parsing and never updates the stored job date.
			    if(mode.equalsIgnoreCase(Mode.Recalculate_Tags.getValue())){
			        __.LOGGER.info("Recalculating Tags");
			        resultList = harvestCatalog.recalculateTags(oimTypeList.toArray(new OIMType[0]));
			   }else{
			        __.LOGGER.info("Harvesting data from base entity");
			        if(mode.equalsIgnoreCase(Mode.Full.getValue()) || mode.equalsIgnoreCase(Mode.Incremental.getValue())){
			            updateDate = (String)params.get(Constants.PARAM_UPDATED_DATE);
			            // The default is in server format, so it fails the UI parse, passes the
			            // 19-character length check and parses as the server pattern.
			            if (updateDate == null || updateDate.trim().equals(""))
			                updateDate = "01/01/1970 00:00:00";
			            
			            SimpleDateFormat sdf = new SimpleDateFormat(Constants.DATE_FORMAT_SERVER);
			            SimpleDateFormat sdf1 = new SimpleDateFormat(Constants.DATE_FORMAT_UI);
			            Date updateD = null;
			            try {
			                // The UI pattern is tried first, e.g. "Jan 05, 2020"; on failure the
			                // input must be exactly as long as "MM/dd/yyyy HH:mm:ss", e.g.
			                // "01/05/2020 13:45:00", or a plain Exception is thrown before the
			                // second parse.
			                updateD = sdf1.parse(updateDate);
			            } catch (ParseException e) {
			                try{
			                    if (updateDate.length() != Constants.DATE_FORMAT_SERVER.length()){
			                        __.LOGGER.log(Level.SEVERE, "Incorrect format of Updated Date parameter. Updated Date is expected in format MM/dd/yyyy HH:mm:ss .");
			                        throw new Exception("Incorrect format of Updated Date parameter. Updated Date is expected in format MM/dd/yyyy HH:mm:ss .");
			                    }
			                    updateD = sdf.parse(updateDate);
			                }catch(ParseException e1){
			                    Object[] param = {e1.getMessage(), e1};
			                    // Logs the message key with the parse error, then rethrows the
			                    // original ParseException so the job fails.
			                    __.LOGGER.log(Level.SEVERE,"IAM-1020062",param);
			                    throw e1;
			                }
			            }
			            
			            // Full and Incremental both reach this same harvest call with the parsed
			            // date.
			            if(mode.equalsIgnoreCase(Mode.Full.getValue()) || mode.equalsIgnoreCase(Mode.Incremental.getValue()))
			                resultList = harvestCatalog.harvestCatalogData(	Mode.Incremental,	updateD , oimTypeList.toArray(new OIMType[0]));
			            
			            // Reached only after the harvest returns without throwing, and stored only
			            // when no result reports a failed status, so a failed harvest leaves the
			            // stored job date unchanged.
			            if(resultList.stream().noneMatch(result -> result != null && !result.isStatusFlag()))
			                Utility.updateJobWithDate(jobStartTime);
			        }else{
			            // Any mode other than Metadata, Recalculate_Tags, Full or Incremental ends
			            // here.
			            throw new Exception("Incorrect value for Mode. Expected values are " + Mode.Full + ", " + Mode.Incremental + " or " + Mode.Metadata);
			        }
			    }
			}
		}else{
		    throw new Exception("Mode cannot be passed as null");
		}
		
		// Null results are skipped, and the first result with a false status flag stops the task
		// by wrapping its exception.
		for(Result result : resultList){
		    if(!(result == null)){
		        if(!result.isStatusFlag()){
		            throw new Exception(result.getException());
		        }
		    }
		}
	}
	
}
