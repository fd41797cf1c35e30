/*
 * Gathers the fixed strings shared by the reconciliation code. They cover event and batch status
 * texts, link sources, action-log entries, event attribute keys, reconcile action names and
 * parameters, change types, entity table names, message types and engine action names. Every
 * member is a public static final String constant expression, so classes that reference one take
 * in its value when they are built, and changing a value means rebuilding them. The class has no
 * state and no methods.
 */
package oracle.iam.reconciliation.vo;

public class EventConstants {
	//Recon Event Background Processing Status strings
    public static final String STATUS_INITIAL = "Event Received";
    /**
     * STATUS_INITIAL's text 'Event Received' is also the value of ACTION_LOG_UI_EVTRECVD, so the
     * bare string cannot tell that status from that action-log entry.
     */
    public static final String STATUS_DATA = "Data Received";

    public static final String STATUS_DATA_NOTVALID = "Data Validation Failed";
    public static final String STATUS_DATA_VALID = "Data Validation Succeeded";

    public static final String STATUS_EVENT_REEVAL = "Being Re-evaluated";
    public static final String STATUS_EVENT_RETRY = "Being Re-tried";
    
    /**
     * User, org and account matches each come as a none, single and multiple triad. The wording
     * differs between them ('Multiple Users Match Found' versus 'Multiple Org Match Found'), so
     * texts must be copied exactly rather than built from one pattern.
     */
    public static final String STATUS_NOUSR_MATCH = "No User Match Found";
    public static final String STATUS_USR_MATCH = "Single User Match Found";
    public static final String STATUS_USRS_MATCH = "Multiple Users Match Found";

    public static final String STATUS_NOORG_MATCH = "No Org Match Found";
    public static final String STATUS_ORG_MATCH = "Single Org Match Found";
    public static final String STATUS_ORGS_MATCH = "Multiple Org Match Found";

    public static final String STATUS_NOACT_MATCH = "No Account Match Found";
    public static final String STATUS_ACT_MATCH = "Single Account Match Found";
    public static final String STATUS_ACTS_MATCH = "Multiple Accounts Match Found";

    /**
     * 'Event Closed' here is a different string from 'Manually Closed' in
     * ACTION_LOG_UI_EVTDISCARD.
     */
    public static final String STATUS_DISCARD_MANUAL = "Event Closed";

    /**
     * Create, update and delete each have one success text and one failure text.
     */
    public static final String STATUS_CREATE_SUCCESS = "Creation Succeeded";
    public static final String STATUS_CREATE_FAILURE = "Creation Failed";

    public static final String STATUS_UPDATE_SUCCESS = "Update Succeeded";
    public static final String STATUS_UPDATE_FAILURE = "Update Failed";

    public static final String STATUS_DELETE_SUCCESS = "Delete Succeeded";
    public static final String STATUS_DELETE_FAILURE = "Delete Failed";
    
    /**
     * Role, role grant and role relationship matches each have single, multiple and none texts.
     * STATUS_NOROLEPARENT_MATCH and STATUS_NOROLEMEMBERS_FOUND are lone extras.
     */
    public static final String STATUS_SINGLEROLE_MATCH = "Single Role Match Found";
    public static final String STATUS_MULTIPLEROLES_MATCH = "Multiple Roles Match Found";
    public static final String STATUS_NOROLE_MATCH = "No Role Match Found";
    
    public static final String STATUS_NOROLEPARENT_MATCH = "No Role Parent Found";
    
    public static final String STATUS_SINGLEROLEGRANT_MATCH = "Single Role Grant Match Found";
    public static final String STATUS_MULTIPLEROLEGRANTS_MATCH = "Multiple Role Grants Match Found";
    public static final String STATUS_NOROLEGRANT_MATCH = "No Role Grant Match Found";
    
    public static final String STATUS_SINGLEROLERELATION_MATCH = "Single Role Relationship Match Found";
    public static final String STATUS_MULTIPLEROLERELATIONS_MATCH = "Multiple Role Relationships Match Found";
    public static final String STATUS_NOROLERELATION_MATCH = "No Role Relationship Match Found";
    
    public static final String STATUS_NOROLEMEMBERS_FOUND = "No Role Member Found";
       
    public static final String STATUS_INVALIDDATA = "Invalid Event Data Passed";

	//Link Source Values
    public static final String LINKSRC_ENGINE = "Rule Based Linking";
    /**
     * LINKSRC_UI and LINKSRC_RECON_API both begin with 'Manual Linking', so a prefix test on that
     * phrase matches either one.
     */
    public static final String LINKSRC_UI = "Manual Linking";
    public static final String LINKSRC_RECON_API = "Manual Linking From Recon API";
    public static final String LINKSRC_USER = "User";

	//Recon Batch Background Processing Status strings
    public static final String BATCH_STATUS_INITIAL = "Initiated";
    /**
     * Batch statuses are a separate set of three texts, distinct from every event status.
     */
    public static final String BATCH_STATUS_READY = "Ready for Processing";
    public static final String BATCH_STATUS_COMPLETED = "Completed";

	//Action Log Strings
    public static final String ACTION_LOG_API_EVTCREATE = "Event Created by Recon API";
    public static final String ACTION_LOG_ENGINE_EVTDATACHK = "Required Data Check by Engine";
    public static final String ACTION_LOG_ENGINE_EVTVALIDCHK = "Validation Check by Engine";
    public static final String ACTION_LOG_ENGINE_NOACTION = "No recon action performed since no account match found";
    public static final String ACTION_LOG_SYSTEM_EVTRETRY = "System Retrying";
    public static final String ACTION_LOG_ENGINE_EVTMATCH = "Auto Matching Rules Evaluation";
    public static final String ACTION_LOG_ENGINE_EVTACTIONRUL = "Auto Action Rules Evaluation";

    /**
     * These texts contain spaces, hyphens and mixed case, and they must be used exactly as
     * written.
     */
    public static final String ACTION_LOG_UI_EVTREEVAL = "User Requested Re-evaluate";
    public static final String ACTION_LOG_UI_EVTMATCHDLSTLNK = "User selection from matched list";
    public static final String ACTION_LOG_UI_EVTADHOCLNK = "User performing ad-hoc link";
    public static final String ACTION_LOG_UI_EVTDISCARD = "Manually Closed";
    public static final String ACTION_LOG_UI_EVTRECVD = "Event Received";
    public static final String ACTION_LOG_UI_EVTREEVALTED = "Event Re-evaluated";
    public static final String ACTION_LOG_UI_ASSGNUSR = "Assign to User";

	//Event Table Column Names
    public static final String RECON_EVENT_KEY = "reKey";
    public static final String RECON_EVENT_OBJKEY = "objKey";
    public static final String RECON_EVENT_PROFILENAME = "profileName";
    public static final String RECON_EVENT_CHGTYPE = "reChangeType";
    public static final String RECON_EVENT_STATUS = "reStatus";
    public static final String RECON_RETRY_COUNT = "reRetryCount";
    public static final String RECON_EVENT_ENTITYTYPE = "reEntityType";
    public static final String RECON_EVENT_CREATETIMESTMP = "reCreate";
    public static final String RECON_EVENT_CREATORNAME = "reCreator";
    public static final String RECON_EVENT_MODIFYTIMESTMP = "reModify";
    public static final String RECON_EVENT_MODIFIERSNAME = "reModifier";
    public static final String RECON_JOB_ID = "jobId";

    public static final String RECON_EVENT_ASSIGNEDUSRNAME = "reAssignedUsrName";

    public static final String RECON_EVENT_SRCH_STARTTIME = "reSearchStartTime";
    public static final String RECON_EVENT_SRCH_ENDTIME = "reSearchEndTime";

    /**
     * RECON_EVENT_RSRC_NAME is 'objName' while RECON_EVENT_RESOURCE_NAME is 'resourceName';
     * despite their similar names they are different keys.
     */
    public static final String RECON_EVENT_RSRC_NAME = "objName";
    public static final String RECON_EVENT_LINK_SRC = "reLinkSource";

    public static final String RECON_EVENT_KEYFIELD = "reKeyField";

    public static final String RECON_EVENT_USRKEY = "usrKey";
    public static final String RECON_EVENT_RESOURCE_NAME = "resourceName";

    /**
     * This key starts with 'rh' rather than the 're' that most event keys above carry.
     */
    public static final String RECON_HISTORY_ACTION = "rhActionPerformed";

    //ReconcileAction
    public static final String RECON_EVENT_ACTION_CLOSE = "CloseEvent";
    /**
     * Action names are camel-case words; RECON_EVENT_ACTION_ASSIGN is just 'Assign', with no
     * 'Event' in its value.
     */
    public static final String RECON_EVENT_ACTION_ARCHIVE = "ArchiveEvent";

    public static final String RECON_EVENT_ACTION_REEVAL = "ReEvaluateEvent";
    public static final String RECON_EVENT_ACTION_RETRY = "RetryEvent";
    public static final String RECON_EVENT_ACTION_REAPPLY = "ReApplyEvent";
    public static final String RECON_EVENT_ACTION_ASSIGN = "Assign";
    public static final String RECON_EVENT_ACTION_RUNDEFERRED = "RunDeferredEvent";

    //ReconAction Parameter Names
    public static final String RECON_ACTION_PRM_USRLOGIN = "usrName";
    /**
     * Parameter keys mix their leading case: 'usrName', 'reason' and 'status' start lower-case,
     * while 'AssignedUsrKey', 'AssignedGrpKey' and 'ActionPerformed' start upper-case.
     */
    public static final String RECON_ACTION_PRM_USRKEY = "AssignedUsrKey";
    public static final String RECON_ACTION_PRM_GRPKEY = "AssignedGrpKey";
    public static final String RECON_ACTION_PRM_REASON = "reason";
    public static final String RECON_ACTION_PRM_ACTIONPRFMED = "ActionPerformed";
    /**
     * This is 'status', not the 'reStatus' held by RECON_EVENT_STATUS.
     */
    public static final String RECON_ACTION_PRM_EVTSTATUS = "status";

    //Event Change Types
    public static final String RECON_EVENT_ADD_CHGTYPE = "CREATE";
    /**
     * 'DELETE' here is the same string as AUTH_DELETE, so the bare value cannot tell a change type
     * from that engine action.
     */
    public static final String RECON_EVENT_DEL_CHGTYPE = "DELETE";
    public static final String RECON_EVENT_MOD_CHGTYPE = "MODIFY";

    /**
     * REGULAR and CHANGELOG form a second pair of change-type values beside CREATE, DELETE and
     * MODIFY.
     */
    public static final String RECON_EVENT_REG_CHGTYPE = "REGULAR";
    public static final String RECON_EVENT_CHGLOG_CHGTYPE = "CHANGELOG";

    //Entity Types
    public static final String USR_TBLNAME = "USR";
    /**
     * ORG_TBLNAME holds 'ACT', not 'ORG'; the value is used as it stands.
     */
    public static final String ORG_TBLNAME = "ACT";

    /**
     * The role, role membership and role hierarchy names are three upper-case letters each.
     */
    public static final String ROLE_TBLNAME = "UGP";
    public static final String ROLEMEM_TBLNAME = "USG";
    public static final String ROLEHIER_TBLNAME = "GPG";

    //JMS Message Types
    public static final String JMS_MSG_TYPE_EVENT = "EVENT";
    /**
     * The two message types are upper-case single words.
     */
    public static final String JMS_MSG_TYPE_BATCH = "BATCH";

    //Constants
    public static final String PWD_MASK_STR = "********";
    
    // Engine Actions
    public static final String AUTH_SEARCH = "SEARCH";
    /**
     * AUTH_CREATE holds 'CREATEEVENT', whereas AUTH_CREATEUSR and AUTH_CREATEACT hold their own
     * names. AUTH_DELETE shares its value with RECON_EVENT_DEL_CHGTYPE.
     */
    public static final String AUTH_BULKACTION = "BULKACTION";
    public static final String AUTH_VIEWEVENTDETAILS = "VIEWEVENTDETAILS";
    public static final String AUTH_CREATEUSR = "CREATEUSR";
    public static final String AUTH_CREATEACT = "CREATEACT";
    public static final String AUTH_LINKUSR = "LINKUSR";
    public static final String AUTH_LINKACT = "LINKACT";
    public static final String AUTH_ASSIGN = "ASSIGN";
    public static final String AUTH_CREATE = "CREATEEVENT";
    public static final String AUTH_IGNORE = "IGNORE";
    public static final String AUTH_DELETE = "DELETE";
    public static final String AUTH_MISSING = "MISSING";
    public static final String AUTH_LINK2RESOURCE = "LINK2RESOURCE";
    public static final String AUTH_LINK2USER = "LINK2USER";
    public static final String AUTH_PROCESS = "PROCESS";

    /**
     * The value contains a space, which any match must include.
     */
    public static final String PROFILE_ITRESOURCE_TYPE = "IT Resource";

    // Field value based Account Rules Engine Strings

    public static final String STATUS_NO_MATCH = "No Match Found";
    /**
     * These four statuses name no entity. 'No Match Found' is a different string from each
     * entity-specific no-match text above.
     */
    public static final String STATUS_PRC_MATCH = "Processes Matched";
    public static final String STATUS_MATCH_PROVIDED = "Match Provided";
    public static final String STATUS_DATA_MISSING = "Required Data Missing";
}
