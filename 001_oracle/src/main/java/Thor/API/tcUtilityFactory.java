package Thor.API;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcChallengeNotSetException;
import Thor.API.Exceptions.tcDuplicatePropertyException;
import Thor.API.Exceptions.tcInvalidLookupException;
import Thor.API.Exceptions.tcInvalidQuestionException;
import Thor.API.Exceptions.tcLoginAttemptsExceededException;
import Thor.API.Exceptions.tcNumberOfChallengesMismatchException;
import Thor.API.Exceptions.tcPasswordExpiredException;
import Thor.API.Exceptions.tcPasswordIncorrectException;
import Thor.API.Exceptions.tcPasswordMismatchException;
import Thor.API.Exceptions.tcPasswordPolicyException;
import Thor.API.Exceptions.tcPasswordResetAttemptsExceededException;
import Thor.API.Exceptions.tcPropertyNotFoundException;
import Thor.API.Exceptions.tcQuestionsNotDefinedException;
import Thor.API.Exceptions.tcUserAccountDisabledException;
import Thor.API.Exceptions.tcUserAccountInvalidException;
import Thor.API.Exceptions.tcUserAlreadyLoggedInException;
import Thor.API.Operations.tcUnauthenticatedOperationsIntf;
import Thor.API.Security.LoginHandler.LoginSession;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.cache.CacheUtil;
import com.selmedor.xl.crypto.Base64;
import com.selmedor.xl.crypto.tcCryptoUtil;
import com.selmedor.xl.crypto.tcSignatureMessage;
import com.selmedor.xl.dataaccess.tcDataProvider;
import com.selmedor.xl.dataobj.util.APITaskLocal;
import com.selmedor.xl.security.tcLoginException;
import com.selmedor.xl.util.config.ConfigurationClient;
import com.selmedor.xl.util.logging.LoggerMessages;
import com.selmedor.xl.util.metadata.ProfileMetaData;
import com.selmedor.xl.util.metadata.RegistrationMetaData;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.security.auth.login.LoginException;

import oracle.iam.platform.OIMClient;
import oracle.iam.platform.Role;
import oracle.iam.platform.context.ContextManager;

public class tcUtilityFactory implements Serializable
{

	private static Logger amLogger	= Logger.getLogger("Xellerate.AccountManagement");
	/**
	 * Transient, together with oimClient, so a deserialized factory has neither. Calls after that
	 * build a client from a null environment.
	 */
	private transient Hashtable environment;
	/**
	 * Static cache of the core server discovery settings. It is read from configuration on the
	 * first getLocalUtility call and reused after that. Later configuration changes are not seen.
	 */
	private static Hashtable localEnv;
	private String username;
	/**
	 * Static, so it is shared by every instance in the JVM. A login through any instance sets it
	 * true, and close() on any instance with a non-null environment sets it false for all of them.
	 */
	private static transient boolean isLoggedIn = false;
	private static Map unAuthHomeMap = new HashMap();
	private transient OIMClient  oimClient;
	private static final String NAMING_PROVIDER_URL = "java.naming.provider.url";

/**
 * Description: This constructor logs the user in Xellerate using supplied credentials. If the login is
 * successful an object of tcUtilityFactory is returned
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provider URL
 * @param psUserId	User id to be used for logging in Xellerate
 * @param psPassword Password to be used for logging in Xellerate
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcChallengeNotSetException if the specified user has not challenge question answers for their account
 * @exception tcLoginAttemptsExceededException if the maximum number of unsuccessful attempts to login the specified user have been exceeded
 * @exception tcPasswordResetAttemptsExceededException if the maximum number of attempts to reset the password for the user has been exceeded
 * @exception tcPasswordExpiredException if the user's password has expired and the password is in the list of password policies that have been defined to not reset password at system level
 * @exception tcUserAccountDisabledException if the user account has been disabled
 * @exception tcUserAccountInvalidException if the specified user does not exist
 * @exception tcUserAlreadyLoggedInException if the user is already logged in Xellerate
 */

	public tcUtilityFactory(Hashtable env, String psUserId ,String psPassword)
		throws tcAPIException, tcChallengeNotSetException, tcLoginAttemptsExceededException,
				tcPasswordResetAttemptsExceededException, tcPasswordExpiredException,
				tcUserAccountDisabledException, tcUserAccountInvalidException,
				tcUserAlreadyLoggedInException
	{
		environment = env;
		try
		{
			oimClient = new OIMClient(env);
			List<Role> roles = oimClient.login(psUserId, psPassword);
			if(challengeNotSet(roles))
				throw new tcChallengeNotSetException();
			if(roles != null && roles.contains(Role.pswdexpired))
				throw new tcPasswordExpiredException();

			username = psUserId;
			isLoggedIn = true;
		}
		catch(LoginException ex){
			amLogger.error("Failed to login as user " + psUserId + " .Login Exception: " + ex.getMessage());
			if (! (ex instanceof tcLoginException)) {
				throw new tcAPIException(ex.getMessage());
			}
			// Only a tcLoginException carries inExceptionCode. Any other LoginException has
			// already been turned into a plain tcAPIException above, so this cast cannot fail.
			tcLoginException e = (tcLoginException)ex;
			// createLoginException always throws, so a failed login never leaves a half-built
			// factory behind. username stays null and isLoggedIn keeps its earlier value.
			createLoginException(e.inExceptionCode, e);

		}

	}

	private boolean challengeNotSet(List<Role> roles){
		if(roles != null && roles.contains(Role.challengenotset))
			return true;
		else return false;
	}


/**
 * Description: This constructor logs the user in Xellerate using supplied user id. If the login is
 * successful an object of tcUtilityFactory is returned. This method is used when the user has specified password and expiry
 * properties for signing the message. The signed message serves as the password. The user id parameter should
 * be a string while the password parameter should be an encrypted digital signature derived from a user
 * defined private key
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param poUserIDMessage A signed SignatureMessage containing the user id as a String
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcUserAccountDisabledException if the user account has been disabled
 * @exception tcPasswordResetAttemptsExceededException if the maximum number of attempts to reset the password for the user has been exceeded
 * @exception tcLoginAttemptsExceededException if the maximum number of unsuccessful attempts to login the specified user have been exceeded
 * @exception tcUserAccountInvalidException if the specified user does not exist
 * @exception tcUserAlreadyLoggedInException if the user is already logged in Xellerate
 */
	
		
	public tcUtilityFactory(Hashtable env, tcSignatureMessage poUserIDMessage)
		throws tcAPIException, tcUserAccountDisabledException, tcPasswordResetAttemptsExceededException,
				tcLoginAttemptsExceededException, tcUserAccountInvalidException,
				tcUserAlreadyLoggedInException
	{
		String user;
		
		environment = env;
		try
		{
			// The signed object must be a String user id. Any other type, or a failure reading it,
			// is reported as an invalid account rather than an API error.
			user = (String) poUserIDMessage.getSignedObject().getObject();
			
		}
		catch(Exception e)
		{
			amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/tcUtilityFactory(Hashtable env, tcSignatureMessage poUserIDMessage)",e.getMessage()),e);
			throw new tcUserAccountInvalidException();
		}
		
		// A null or blank user id is refused before any network call, with the same exception as
		// an unreadable message.
		if(user!=null && ! user.trim().equals(""))
		{
				//build the password out of signed message
				String password;
				List<Role> roles ;
				
				try
				{
//				get the encoded String format for the Signed Message

					password = getSerializedSignedMessage(poUserIDMessage);
				
//				create the final password string as xlSigned::<Base64String>
				
					password = "xlSigned::"+password;
					
					oimClient = new OIMClient(env);
					roles = oimClient.login(user, password);
					
					username = user;
					isLoggedIn = true;
					
					// The flags are set before this check. So on an expired password, username and
					// isLoggedIn are already set when the exception is thrown. The catch-all below
					// then rethrows it as a tcAPIException.
					if(roles != null && roles.contains(Role.pswdexpired))
						throw new tcPasswordExpiredException();
				}
				catch(LoginException ex){
					amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/tcUtilityFactory(Hashtable env, tcSignatureMessage poUserIDMessage)",ex.getMessage()),ex);
					throw new tcAPIException(ex.toString());
				}
				catch(Exception ex)
				{
					amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/tcUtilityFactory(Hashtable env, tcSignatureMessage poUserIDMessage)",ex.getMessage()),ex);
					throw new tcAPIException(ex.toString());
				}
		}
		else
		{
			amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/tcUtilityFactory(Hashtable env, tcSignatureMessage poUserIDMessage)","User Id is null/Empty, Cannot login"));

			throw new tcUserAccountInvalidException();
		}

	}

	/**
	 * Builds a factory with no client or environment, yet sets the shared login flag to true.
	 * getService and getUtility will then try to build an OIMClient from a null environment.
	 */
	public tcUtilityFactory(){
		isLoggedIn=true;
	}

/**
 * Description: Closes the connection to the host
 * @param None
 * @return void
 * @exception None
*/
	public void close()
	{
		// Only a factory that was given an environment clears the shared flag. The OIMClient field
		// is kept, not logged out.
		if(environment != null)
		{
			isLoggedIn = false;
			environment = null;
		}
	}


/**
 * Description: Closes the individidual utility passed as argument. The usage is
 * tcUtilityFactory.close(tcUserUtilityOperationsIntf);
 * @param poObject the utility to close
 * @return void
 * @exception java.rmi.RemoteException is thrown if there is a problem closing the utility
 */
	public void close(tcUtilityOperationsIntf poObject) throws RemoteException
	{
		poObject.close();
	}

/**
 * Description: This method gets utility specifed by psClassName. The methods allowed in the utility
 * depend on the login used.
 * @param psClassName Name of the utility class that was searched for in the utility factory
 * @return <code>tcUtilityOperationsIntf</code>
 * @exception tcAPIException if there is a problem looking up the utility passed as argument
 */
	public tcUtilityOperationsIntf getUtility(String psClassName)
		throws tcAPIException
	{

		tcUtilityOperationsIntf ret = getRemoteUtility(psClassName,this.environment);
		return ret;

	}

	public Object getService(String psClassName) throws tcAPIException
	{
		try
		{
			// Reuses the client made at login when there is one. Otherwise it builds one lazily
			// from environment and keeps it. After close(), environment is null, but a client that
			// already exists is still used.
			if(oimClient!=null)
				return oimClient.getService(Thread.currentThread().getContextClassLoader().loadClass(psClassName.trim()));
			else
			{
				oimClient = new OIMClient(this.environment);
				return oimClient.getService(Thread.currentThread().getContextClassLoader().loadClass(psClassName.trim()));
			}
		}
		catch(Exception e)
		{
			amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/getService",e.getMessage()),e);
			throw new tcAPIException(e.getMessage());
		}
	}

/**
 * Description: This method gets utility specified by psClassName.  This is only usable in Server tasks and is not
 * supported in the general API.
 * @param psClassName Name of the utility class that was searched for in the utility factory
 * @param poDataBase DataProvider object that is used to connect to the Data Base
 * @return <code>tcUtilityOperationsIntf</code>
 * @exception tcAPIException if there is a problem looking up the utility passed as argument
 */
	public static tcUtilityOperationsIntf getUtility(tcDataProvider poDataBase, String psClassName) throws tcAPIException
	{
		// Inside an MDB, the utility comes from APITaskLocal. Otherwise a local factory is built
		// and logs in with a signed message.
		if (APITaskLocal.isMDB())
			return APITaskLocal.getUtilityOperations(poDataBase, psClassName);
		else
			return getLocalUtility(poDataBase, psClassName);
	}

	protected static tcUtilityOperationsIntf getLocalUtility(tcDataProvider poDataBase, String psClassName) throws tcAPIException
	{
		try
		{

			tcUtilityFactory factory = null;
			// The null check and the assignment are not synchronized. Two first calls at the same
			// time may both read the configuration, and whichever runs last wins.
			if (localEnv == null)
				localEnv = ConfigurationClient.getConfigurationClient().getComplexSetting("Discovery.CoreServer").getAllSettings();

			// Signs the data provider's user login, so the signed message stands in for a
			// password. The login goes through the signed-message constructor.
			tcSignatureMessage moSignature = tcCryptoUtil.sign(poDataBase.getUserLogin(), "PrivateKey");
			// A new factory, and so a new OIMClient login, is made on every call. Nothing here
			// calls close() on it.
			factory = new tcUtilityFactory(localEnv, moSignature);
			return factory.getUtility(psClassName);
		}
		catch(Exception e)
		{
			amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/getLocalUtility",e.getMessage()),e);
			throw new tcAPIException(e.getMessage());
		}
	}

	protected tcUtilityOperationsIntf getRemoteUtility(String psClassName, Hashtable env) throws tcAPIException
	{
		try
		{
			// Same lazy client rule as getService. Any failure, including a ClassCastException
			// when the service is not a tcUtilityOperationsIntf, is reported with only the class
			// name. The cause is dropped.
			if(oimClient!=null)
			{
				return (tcUtilityOperationsIntf)oimClient.getService(Thread.currentThread().getContextClassLoader().loadClass(psClassName.trim()));
			}
			else
			{
				oimClient = new OIMClient(env);
				return (tcUtilityOperationsIntf)oimClient.getService(Thread.currentThread().getContextClassLoader().loadClass(psClassName.trim()));
			}

		}
		catch(Exception e)
		{
			throw new tcAPIException("Error while getting utility " + psClassName);
		}
	}

/**
 * Description: Gets the list of challenge questions along with its valus specific to a user
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param psUserID UserID of the user whose question /answers are to be fetched.
 * @return Object <code>String</code> array of user defined challenge questions along with their
 *	asociated values
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcUserAccountDisabledException if the user account has been disabled
 * @exception tcUserAccountInvalidException if the specified user does not exist
 */
	public static String[] getChallengeValuesForUser(Hashtable env,String psUserID )
				throws tcAPIException, tcUserAccountDisabledException,
				tcUserAccountInvalidException
	{
		return getUnauthenticatedOperations(env).getChallengeValuesForUser(psUserID);
	}


/**
 * Description: Resets the password specific to the user if the set of supplied answers match the set of
 * answers saved for the user and as per the  password policies defined with the user's role and password
 * expiration policies in the system
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param psUserID UserID of the user whose password is to be reset
 * @param poQuesAns Map object containing questions and answers. Each question should be the key in the Map
 *	with it's associated value as its answer
 * @param psPassword New Password for the users
 * @return <code>boolean</code>true on successful password reset, else returns false
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcUserAccountDisabledException if the user account has been disabled
 * @exception tcUserAccountInvalidException if the specified user does not exist
 * @exception tcNumberOfChallengesMismatchException if the number of values of the Question/Answer Map Object is not identical to the number of questions
 * @exception tcQuestionsNotDefinedException if questions have not been defined in the system
 * @exception tcPasswordIncorrectException if the specified password is in an incorrect format
 * @exception tcPasswordMismatchException if the new password and confirm password do not match
 * @exception tcPasswordPolicyException if the specified password did not conform to the password policy
 * @exception tcPasswordResetAttemptsExceededException If max number of attempts to reset password have been reached for the user
 * @exception tcUserAlreadyLoggedInException if the user is already logged in Xellerate
 */
	public static boolean resetForgottenPassword(Hashtable env,
						String psUserID,
						Map poQuesAns,
						String psPassword)
				throws tcAPIException, tcUserAccountDisabledException,
				tcUserAccountInvalidException, tcNumberOfChallengesMismatchException,
				tcQuestionsNotDefinedException,tcPasswordIncorrectException,
				tcPasswordMismatchException, tcPasswordPolicyException,
				tcPasswordResetAttemptsExceededException,tcUserAlreadyLoggedInException
	{
		return getUnauthenticatedOperations(env).resetForgottenPassword(psUserID, poQuesAns, psPassword);
	}


/**
 * Description: Gets the value of the application property as defined in System Properties
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param psKeyword Name of the keyword whose value should be returned
 * @return <code>String</code> value of the keyword
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcPropertyNotFoundException if the property is not found
 * @exception tcDuplicatePropertyException if multiple properties match the criteria
 */
	public static String getPropertyValue(Hashtable env,
			String psKeyword)
				throws tcAPIException, tcPropertyNotFoundException,
				tcDuplicatePropertyException
	{
		String loc = null;

		if(env!=null)
		{
			loc = (String)env.get(NAMING_PROVIDER_URL);
		}

		if(loc == null)
		{
			loc = "." + psKeyword;
		}
		else
		{
			loc = loc + "." + psKeyword;
		}

		// Cached values are never refreshed here. A hit skips the server entirely, even if the
		// property has changed since.
		String ret = (String)CacheUtil.getCachedObject(loc,"System Props");

		// A null from the cache counts as a miss, so a property whose value is null is fetched
		// from the server every time.
		if(ret != null)
		{
			return ret;
		}

		try
		{
			ret = getUnauthenticatedOperations(env).getPropertyValue(psKeyword);
			CacheUtil.putObjectIntoCache(loc, ret,"System Props");

			return ret;
		}
		catch(Throwable th)
		{
			amLogger.error(LoggerMessages.getMessage("ErrorMethodDebug","tcUtilityFactory/getPropertyValue",th.getMessage()),th);
			throw new tcAPIException(th.getMessage());
		}
	}


/**
 * Description: Gets all the system challenge questions
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @return Object <code>String </code> array of challenge questions in the system
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcInvalidLookupException if the lookup has a problem
 */
	public static String[] getSystemChallenges(Hashtable env)
				throws tcAPIException, tcInvalidLookupException
	{
		return getUnauthenticatedOperations(env).getSystemChallenges();
	}


/**
 * Description: Returns the RegistrationMetaData
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provider URL
 * @return Object <code>RegistrationMetaData </code>
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 */
	public static RegistrationMetaData getRegistrationMetaData(Hashtable env)
				throws tcAPIException
	{
		return getUnauthenticatedOperations(env).getRegistrationMetaData();
	}

/**
 * Description: Returns the ProfileMetaData
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @return Object <code>ProfileMetaData </code>
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 */
	public static ProfileMetaData getProfileMetaData(Hashtable env)
			throws tcAPIException
	{
		return getUnauthenticatedOperations(env).getProfileMetaData();
	}

	public static List getAttributes(Hashtable env)
			throws tcAPIException
	{
		return getUnauthenticatedOperations(env).getAttributes();
	}


/**
 * Description: This method is used to change the password of the specified user. The end result is similar
 * to the result returned by the password reset admin task.
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param psUserID User's UserID
 * @param psOldPassword User's Current password
 * @param psNewPassword Desired new password
 * @param psConfirmPassword Confirmation of the desired new password
 * @return void
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcPasswordIncorrectException if the current password of the user is incorrect
 * @exception tcPasswordMismatchException if there is a mismatch between the specified new password and the confirmation password
 * @exception tcPasswordPolicyException if the specified password does not match the password policy defined in the system
 * @exception tcUserAccountInvalidException if the specified user does not exist
 * @exception tcUserAccountDisabledException if the user account has been disabled
 */
	public static void changePasswordForUser(Hashtable env
			,String			psUserID
			,String			psOldPassword
			,String			psNewPassword
			,String			psConfirmPassword)
		throws tcAPIException, tcPasswordIncorrectException,
			   tcPasswordMismatchException, tcPasswordPolicyException,
			   tcUserAccountInvalidException, tcUserAccountDisabledException
	{
		tcUnauthenticatedOperationsIntf unauthClass = getUnauthenticatedOperations(env);
		unauthClass.changePasswordForUser(psUserID, psOldPassword, psNewPassword, psConfirmPassword);
	}


/**
 * Description: Sets challenge question values for the specified user
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param psUserID User's UserID
 * @param psPassword User's Password
 * @param phQuestionAnswer Map object containing the supplied answeres and questions. Questions are the Keys,
 *	while the answers are their values
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @exception tcUserAccountDisabledException if the user account has been disabled
 * @exception tcUserAccountInvalidException if the specified user does not exist
 * @exception tcNumberOfChallengesMismatchException if the number of values of the Question/Answer Map Object is not identical to the number of questions
 * @exception tcInvalidQuestionException the a question entered by the user is not defined
 * @exception tcPropertyNotFoundException if the property is not found in the system configuration
 * @exception tcDuplicatePropertyException if the same system configuration property has multiple values
 * @exception tcInvalidLookupException if the specified challenge question/answer lookup does not exist
 * @exception tcPasswordResetAttemptsExceededException If max number of attempts to reset password have been reached for the user
 * @exception tcPasswordIncorrectException Password mentioned does not match with the password as set by the user.
 * @exception tcLoginAttemptsExceededException The user is labelled disabled , as total no. of login	attempts exceed the preset limit.
 * @return void
 */
	public static void setChallengeValuesForUser(Hashtable env
					, String psUserID
					, String psPassword
					, Map   phQuestionAnswer)
		throws  tcNumberOfChallengesMismatchException, tcAPIException,
				tcInvalidQuestionException, tcUserAccountInvalidException,
				tcUserAccountDisabledException,tcPropertyNotFoundException,
				tcDuplicatePropertyException,tcInvalidLookupException,
				tcPasswordResetAttemptsExceededException, tcLoginAttemptsExceededException, tcPasswordIncorrectException
	{
		getUnauthenticatedOperations(env).setChallengeValuesForUser(psUserID, psPassword, phQuestionAnswer);
	}

	/**
	 * Runs close() when the object is collected, which clears the static isLoggedIn flag for every
	 * instance.
	 */
	protected void finalize() throws Throwable
	{
		close();
		super.finalize();
	}

	public boolean isAlive()
	{
		return true;
	}

/**
 * Description: This method is used to translate the name of the column to a code required by java methods
 * such as tcHashArray.get()
 * @param env Server connection information is passed through this variable. It is a HashTable object that
 *	has username, password, context and provide URL
 * @param psColumnName Name of the column whose code is required
 * @exception tcAPIException if there is an unspecified error that prevents completion of this operation
 * @return <code>String</code> código de la columna.
 */
	public static String getColumnCode(Hashtable env, String psColumnName) throws tcAPIException
	{
		return getUnauthenticatedOperations(env).getColumnCode(psColumnName);
	}

	/**
	 * Makes a new OIMClient from env on every call, with no login. It serves only the operations
	 * allowed without authentication.
	 */
	private static tcUnauthenticatedOperationsIntf getUnauthenticatedOperations(Hashtable env)
 	{
		return new OIMClient(env).getService(tcUnauthenticatedOperationsIntf.class);
 	}

 	/**
 	 * Reads the user from the current thread context, not from the username field set at login.
 	 */
 	public String getUserName()
 	{
 		return ContextManager.getOIMUser();
 	}

 	private void createLoginException(int errorCode, Exception exception)
 	 	throws tcPasswordResetAttemptsExceededException, tcLoginAttemptsExceededException,
 	 			tcUserAccountDisabledException, tcPasswordExpiredException,
 	 			tcUserAccountInvalidException, tcAPIException
 	 	{
		// Maps the numeric code carried by a tcLoginException to a typed API exception. 1038 and
		// 1029 both mean an invalid account, and 1071 and 1079 both mean login attempts exceeded.
		// Any code not listed becomes a tcAPIException wrapping the original text. This method
		// never returns normally, so callers can treat the call as a throw.
		switch (errorCode) {
 	 		case 1038:
 		 	case 1029:
 		 		throw new tcUserAccountInvalidException();
 	 		case 1070:
 	 			throw new tcPasswordResetAttemptsExceededException();
 	 		case 1071:
 	 			throw new tcLoginAttemptsExceededException();
 	 		case 1053:
 	 			throw new tcUserAccountDisabledException();
 	 		case 1075:
 	 			throw new tcPasswordExpiredException();
 	 		case 1079:
 	 			throw new tcLoginAttemptsExceededException();
 	 		default:
 	 			throw new tcAPIException(exception.toString());
 	 		}
 	 	}

 	/**
 	 * Throws whatever serialization or encoding raises. The signed-message constructor turns that
 	 * into a tcAPIException.
 	 */
 	private String getSerializedSignedMessage(tcSignatureMessage message)
	throws Exception
	{
		String tmp;
		byte tmpB[] = com.selmedor.xl.crypto.tcCryptoUtil.getSerializedMessage(message);
		tmp = Base64.getEncoded(tmpB);
		return tmp;
	}
 	
 	
 public LoginSession getLoginSession(){
	 return null;
 }

 
 /**
  * Returns the password policy description that applies to the specified user.
  */
 public static HashMap getUserPasswordPolicyDescription(Hashtable env, String msUserId)
throws tcAPIException
{
return getUnauthenticatedOperations(env).getUserPasswordPolicyDescription(msUserId);
}

	
}
