package oracle.iam.selfservice.utils;

public class Constants
{
	/**
	 * Entity name used when referring to request objects.
	 */
	public static final String REQUEST_ENTITY = "REQUEST"; 
	
	/**
	 * Column names as they appear in query results; they must match the result set's column labels
	 * exactly, including spaces and dots.
	 */
	public static final String RESOURCE_KEY = "Objects.Key";
	public static final String PROCESS_INSTANCE_KEY = "Process Instance.Key";
	public static final String USER_OBJECT_INSTANCE_FOR_USER_KEY = "Users-Object Instance For User.Key";
	public static final String RESOURCE_STATUS = "Objects.Object Status.Status";
	public static final String OBJECT_INSTANCE_FOR_ORG_KEY = "Object Instance.Key";
	public static final String RESOURCE_NAME = "Objects.Name";
	public static final String PROCESS_INSTANCE_TASK_ARCHIVED = "Process Instance.Tasks Archived";
	
	/**
	 * Placeholder tokens that are replaced with the matching key or name values at run time; they
	 * must be kept distinct from one another.
	 */
	public static final String REPLACE_BY_USER_KEY_VAL = "@userKey";
	public static final String REPLACE_BY_RESOURCE_KEY_VAL = "@resourceKey";
	public static final String REPLACE_BY_PROCESS_INSTANCE_KEY_VAL = "@processInstanceKey";
	public static final String REPLACE_BY_OBJECT_INSTANCE_FOR_USER_KEY_VAL = "@objectInstanceForUserKey";
	public static final String REPLACE_BY_RESOURCE_NAME_VAL = "@resourceName";
	public static final String REPLACE_BY_TASK_ARCHIVED_VAL = "@tasksArchived";
	
	/**
	 * Separator between a parameter name and its value, as in "name=value".
	 */
	public static final String 	PARAM_NAME_VAL_SEPERATOR = "=";
	
	public static final String BACK_URL = "backUrl";

	/**
	 * Resource bundle paths for logging messages, written with slashes rather than dots.
	 */
	public static final String IDENTITY_LOGGING_BUNDLE = "oracle/iam/identity/resources/Logging";
	public static final String REQUESTACTIONS_LOGGING_BUNDLE = "oracle/iam/requestactions/resources/Logging";
	public static final String SELF_LOGGING_BUNDLE = "oracle/iam/selfservice/self/resources/Logging";
	
	/** Enum representing the various error codes defined <br>
	 * The following error codes are defined:
	 * <ul>
	 * <li>USER_ACCOUNT_DISABLED, when the user account is disabled or locked</li>
	 * <li>USER_ACCOUNT_INVALID, when the user name is invalid</li>
	 * <li>QUESTIONS_NOT_DEFINED, when the challenge questions are not defined</li>
	 * <li>PASSWORD_INCORRECT, when the password provided is invalid</li>
	 * <li>USER_ALREADY_LOGGED_IN, when the user is already logged in</li>
	 * </ul>
	 */
	public enum ErrorCodes 
	{
		/**
		 * Each constant's doc comment follows its comma, so it documents the next constant rather
		 * than this one.
		 */
		USER_ACCOUNT_DISABLED			    		,/** User account is disabled or locked**/
		USER_ACCOUNT_INVALID			    		,/** User name is invalid**/
		QUESTIONS_NOT_DEFINED				    	,/** Challenge questions not defined**/
		PASSWORD_INCORRECT                      	,/** Incorrect password**/
		USER_ALREADY_LOGGED_IN						,/** User already logged in **/
		PASSWORD_POLICY_FAILURE						,/** User password does not match password policy**/
		PASSWORD_MISMATCH							,/** Passwords do not match**/
		NOT_ENOUGH_QUES_DEFINED                     ,/**  Not enough challenge questions Defined**/
		CHALLENGE_QUESTIONS_NOT_SET					,/**  Challenge questions not set**/
		USER_QUES_NOT_DEFINED						,/**  User challenge questions not defined**/
		NUMBER_OF_MISMATCH_QUESTIONS				,/**  Number of mismatch questions should be the less than number of questions**/
		/**
		 * Last constant, so it takes no trailing comma.
		 */
		PASSWORD_RESET_ATTEMPTS_EXCEDED				/**  Password reset attempts exceeds the limit*/
	}
	
  /**
   * Security option names paired with the system property key read for each; getId returns that
   * key.
   */
  public static enum SecurityOptionsSystemProperties
  {
    NO_OF_QUES("PCQ.NO_OF_QUES")                            	,
    NO_OF_CORRECT_ANS("PCQ.NO_OF_CORRECT_ANSWERS")          	,
    MIN_ANSWER_LENGTH("XL.ResponseMinLength")	            	,
    USE_DEFINED_QUES("PCQ.USE_DEF_QUES")                    	,
    DUP_ANSERS_ALLOWED("XL.IsDupResponsesAllowed")				,
    MAX_LOGIN_ATTEMPTS("XL.MaxLoginAttempts")					,
    MAX_PWD_RESET_ATTEMPTS("XL.MaxPasswordResetAttempts")   	,
    /**
     * The semicolon ends the constant list so the field and constructor can follow.
     */
    EMAIL_UNIQUE_CHECK("OIM.EmailUniqueCheck")					;            	
    
    private String id;
    
    private SecurityOptionsSystemProperties(String id)
    {
      this.id = id;
    }
    
    public String getId()
    {
      return this.id;
    }
  }
  
  /**
   * Enum representing various tracked request status types.
   */
  public enum TrackRequestStatus 
  {
    REQUEST_CREATED                 	    ,
    OPERATION_INITIATED               	    ,
    OBTAINING_REQUEST_APPROVAL        	    ,
    OBTAINING_OPERATION_APPROVAL      	    ,
    REQUEST_FAILED                    	    ,
    REQUEST_COMPLETED                 	    ,
    REQUEST_APPROVAL_APPROVED         	    ,
    TEMPLATE_APPROVAL_APPROVED        	    ,
    OPERATION_APPROVAL_APPROVED       	    ,
    TEMPLATE_APPROVAL_REJECTED        	    ,
    OPERATION_APPROVAL_REJECTED       	    ,
    REQUEST_APPROVAL_REJECTED         	    ,
    REQUEST_WITHDRAWN                 	    ,
    REQUEST_CLOSED                    	    ,
    REQUEST_PARTIALLY_FAILED          	    ,
    REQUEST_AWAITING_COMPLETION       	    ,
    REQUEST_INITIALIZED               ;
    
    /** Method to get the enum String value
     * @return string value
     */
    public String getValue() 
    {
      // Maps each status to its display text; a new constant needs a case here, or it falls
      // through to the empty string.
      switch (this) 
      {
	      case REQUEST_CREATED:
	        return "Request Created";
	      case OPERATION_INITIATED:
	        return "Operation Initiated";
	      case OBTAINING_REQUEST_APPROVAL:
	        return "Obtaining Request Approval";
	      case OBTAINING_OPERATION_APPROVAL:
	        return "Obtaining Operation Approval";
	      case REQUEST_FAILED:
	        return "Request Failed";
	      case REQUEST_COMPLETED:
	        return "Request Completed";
	      case REQUEST_APPROVAL_APPROVED:
	        return "Request Approval Approved";
	      case TEMPLATE_APPROVAL_APPROVED:
	        return "Template Approval Approved";
	      case OPERATION_APPROVAL_APPROVED:
	        return "Operation Approval Approved";
	      case TEMPLATE_APPROVAL_REJECTED:
	        return "Template Approval Rejected";
	      case REQUEST_APPROVAL_REJECTED:
	        return "Request Approval Rejected";
	      case OPERATION_APPROVAL_REJECTED:
	        return "Operation Approval Rejected";
	      case REQUEST_WITHDRAWN:
	        return "Request Withdrawn";
	      case REQUEST_CLOSED:
	        return "Request Closed";
	      case REQUEST_PARTIALLY_FAILED:
	        return "Request Partially Failed";
	      case REQUEST_AWAITING_COMPLETION:
	        return "Request Awaiting Completion";
	      case REQUEST_INITIALIZED:
	        return "Request Initialized";
	      // Reached only by a constant with no case above; the caller gets "" rather than null.
	      default:
	        return "";
      }
    }
  }
}
