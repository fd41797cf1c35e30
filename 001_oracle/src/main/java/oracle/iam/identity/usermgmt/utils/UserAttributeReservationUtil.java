package oracle.iam.identity.usermgmt.utils;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.exception.UserAttributeReservationException;
import oracle.iam.identity.resources.LRB;
import oracle.iam.identity.usermgmt.api.ReservationInLDAP;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.impl.UserMgrUtil;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.identity.usermgmt.vo.UserAttributeReservationRecord;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextAware;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.pluginframework.PluginFramework;
import oracle.iam.platform.pluginframework.PluginRegistry;
import oracle.iam.platform.tx.OIMTransactionCallbackWithoutResult;
import oracle.iam.platform.tx.OIMTransactionManager;
import oracle.mds.core.MDSInstance;
import oracle.mds.query.ConditionFactory;
import oracle.mds.query.DocumentQuery;
import oracle.mds.query.DocumentResult;
import oracle.mds.query.NameCondition;
import oracle.mds.query.QueryFactory;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;
import org.eclipse.persistence.sessions.UnitOfWork;
import org.springframework.transaction.TransactionStatus;

/**
 * UserAttributeReservationUtil.java is an utility class in 
 * User management functional area. 
 * This class contains utility methods for reserving user attribute in OIM, 
 * unreserving user attribute in OIM, reading user attribute values in OIM and checking whether given
 * attribute value is reserved in OIM or not.  
 */
public class UserAttributeReservationUtil {

	//Singleton pattern
	private static UserAttributeReservationUtil userAttributeReservationUtil = null;

	private static final String REQUEST_ID = "requestId";
	private static final String REQUEST_DATA = "requestData";

	// constants
	public static final String ATTR_RESERVE_ENABLED_PTY = "XL.IsUsrAttribReservEnabled";
	public static final String LDAP_PROVIDER_ENABLED_PTY = "XL.IsLDAPProviderEnabled";
	public static final String LDAP_RESERVATION_PLUGIN_PTY = "XL.LDAPReservationPluginImpl";

	public static final String LDAP_RESERVATION_PLUGIN_PREFIX = "oracle.iam.identity.usermgmt.impl.plugins.reservation.";
	
	/**
	 * This method returns static instance of the class.
	 */
	public static UserAttributeReservationUtil getInstance(){

		// The instance is created lazily on first call and then shared by all callers.
		if(userAttributeReservationUtil == null){

			userAttributeReservationUtil = new UserAttributeReservationUtil();
		}

		return userAttributeReservationUtil;
	}

	/**
	 * This method checks the user's existing attribute value in OIM and then reserves in OIM.
	 * @param reqId request id to be associated with user attribute
	 * @param usrKey user key
	 * @param attribName user attribute name
	 * @param attribValue user attribute value
	 * @return void 
	 * @exception UserAttributeReservationException will be thrown when unable to reserve user attribute
	 */
	public static void reserveUserAttributeInOIM(String reqId, String usrKey, String attribName, String attribValue) 
	throws UserAttributeReservationException{

		User user = null;
		final HashSet<String> retAttrs = new HashSet<String>();
		retAttrs.add(attribName);

		try{
			if(usrKey != null){

				user = UserMgrUtil.findUser(usrKey, retAttrs);

				// Any exception from the lookup or from reading the attribute is caught below. The
				// method then falls through to reserving.
				Object existingVal = user.getAttribute(attribName);
				//UMS will not reserve attribute if existing and new values are same.
				if(existingVal != null && existingVal.equals(attribValue)){

					return;
				}
			}
		}
		catch(Exception e){

			__.LOGGER.logp(Level.WARNING, "UserAttributeReservationUtil", "reserveUserAttributeInOIM", "IAM-3050110", e);
		}

		// This runs when usrKey is null, when the value differs, and also when the user lookup
		// threw. A failed lookup is only logged, so a reservation is still written.
		reserveUserAttributeInOIM(reqId, attribName, attribValue);
	}
	/**
	 * This method stores user attribute  in OIM under one transaction
	 * @param reqId request id to be associated with user attribute
	 * @param attribName user attribute name
	 * @param attribValue user attribute value
	 * @exception UserAttributeReservationException will be thrown when unable to reserve user attribute
	 * @return void 
	 */
	public static void reserveUserAttributeInOIM(String reqId, String attribName, String attribValue) 
	throws UserAttributeReservationException{

		// Propagation 3 (requires new) commits the reservation record independently of the
		// caller's transaction. A later failure in the caller does not roll it back.
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// 3 = requires new transaction
		txManager.setPropagationBehavior(3); 

		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {

				// Login values are stored in upper case so that the uppercased lookup in
				// isAttrReserved matches them. For example, "jdoe" is stored as "JDOE". Both
				// places must change together, or login reservations stop being found.
				String attribVal = attribValue;
				//converting login to upper case to avoid case sensitivity issues in db.
				if(attribName.equals(UserManagerConstants.AttributeName.USER_LOGIN.getId())){
					attribVal = attribValue.toUpperCase();
				}
				try{

					Session session = Platform.getToplinkSession();
					UnitOfWork work = getUnitOfWork(session);

					UserAttributeReservationRecord usrRecord = new UserAttributeReservationRecord();

					usrRecord.setRequestId(reqId);
					usrRecord.setAttributeName(attribName);
					usrRecord.setReservedValue(attribVal);

					work.registerObject(usrRecord);
					// writeChanges flushes the insert inside the current transaction, so
					// constraint failures surface here and reach the catch block.
					work.writeChanges();
				}
				catch(Exception e){

					// Marking rollback-only before throwing ensures the new transaction never
					// commits a partial write.
					txStatus.setRollbackOnly();

					Object[] params = {attribName, attribVal};
					__.LOGGER.log(Level.SEVERE, "IAM-3050078", params);

					UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050128 : " + LRB.DEFAULT.getString("IAM-3050128", attribName, attribVal, reqId) + ":" + attribName + ":" + attribVal + ":" + reqId, "IAM-3050128");
					exception.setParameters(new String[] {attribName, attribVal, reqId});
					throw exception;
				}
			}
		});
	}
	/**
	 * This method deletes user attributes in OIM with given request id  in one transaction.
	 * @param reqId request id to be associated with user attribute
	 * @exception UserAttributeReservationException will be thrown when unable to unreserve user attribute
	 * @return void 
	 */ 
	public static void unreserveUserAttributeInOIM(String reqId) throws UserAttributeReservationException{

		// Deletion runs in its own new transaction, so the unreserve commits even if the caller
		// later fails.
		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// 3 = requires new transaction
		txManager.setPropagationBehavior(3); 

		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {

				try{

					Session session = Platform.getToplinkSession();
					UnitOfWork work = getUnitOfWork(session);

					ExpressionBuilder builder = new ExpressionBuilder();
					// REQUEST_ID is both the record field queried here and the key read from the
					// request context.
					Expression reqIdExpr =  builder.get(REQUEST_ID).equal(reqId);

					Collection<UserAttributeReservationRecord> records = work.readAllObjects(UserAttributeReservationRecord.class, reqIdExpr);

					// No matching records is not an error. The method simply deletes nothing.
					if(records != null && records.size() > 0){

						work.deleteAllObjects(records);
					}
				}
				catch(Exception e){

					txStatus.setRollbackOnly();

					Object[] params = {reqId};
					__.LOGGER.log(Level.SEVERE, "IAM-3050082", params);

					UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050082 : " + LRB.DEFAULT.getString("IAM-3050082", reqId) + ":" + reqId, "IAM-3050082");
					exception.setParameters(new String[] {reqId});
					throw exception;
				}
			}
		});
	}

	/**
	 * This method deletes user attributes in OIM with given request id and attribute name  in one transaction.
	 * @param reqId request id to be associated with user attribute
	 * @param attrName attribute name
	 * @exception UserAttributeReservationException will be thrown when unable to unreserve user attribute
	 * @return void 
	 */ 
	public static void unreserveUserAttributeInOIM(String reqId, String attrName) 
	throws UserAttributeReservationException{

		OIMTransactionManager txManager = Platform.getOIMTransactionManager();
		// 3 = requires new transaction
		txManager.setPropagationBehavior(3);

		txManager.execute(new OIMTransactionCallbackWithoutResult() {

			@Override
			public void processWithoutResult(TransactionStatus txStatus) throws Throwable {

				try{

					Session session = Platform.getToplinkSession();
					UnitOfWork work = getUnitOfWork(session);

					ExpressionBuilder builder = new ExpressionBuilder();
					Expression reqIdExpr =  builder.get(REQUEST_ID).equal(reqId);
					Expression attrNameExpr = builder.get("attributeName").equal(attrName);

					// Only records matching both the request id and the attribute name are
					// removed. Other attributes reserved under the same request stay.
					Collection<UserAttributeReservationRecord> records = work.readAllObjects(UserAttributeReservationRecord.class, reqIdExpr.and(attrNameExpr));

					if(records != null && records.size() > 0){

						work.deleteAllObjects(records);
					}
				}
				catch(Exception e){

					txStatus.setRollbackOnly();

					Object[] params = {reqId};
					__.LOGGER.log(Level.SEVERE, "IAM-3050082", params);

					UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050082 : " + LRB.DEFAULT.getString("IAM-3050082", reqId) + ":" + reqId, "IAM-3050082");
					exception.setParameters(new String[] {reqId});
					throw exception;
				}
			}
		});
	}

	/**
	 * This method reads user attribute from OIM for the corresponding attribute name and request id
	 * @param reqId request id to be associated with user attribute
	 * @param attrName attribute name
	 * @return attribute value 
	 */
	public static String readReservedUserAttributeInOIM(String reqId, String attrName){

		Session session = Platform.getToplinkSession();
		ExpressionBuilder builder = new ExpressionBuilder();
		Expression	attrNameExpr = builder.get("attributeName").equal(attrName);
		Expression	reqIdExpr =  builder.get(REQUEST_ID).equal(reqId);

		UserAttributeReservationRecord userAttributeReserveRecord
		= (UserAttributeReservationRecord)session.readObject(UserAttributeReservationRecord.class, attrNameExpr.and(reqIdExpr));

		// Returns null when no record exists for this request and attribute pair.
		return( userAttributeReserveRecord == null ? null : userAttributeReserveRecord.getReservedValue());
	}

	/**
	 * This method reserves user attribute in LDAP for the corresponding attribute name, request id and value
	 * This call delegates the reserve request to Plugin configured via PTY ="XL.LDAPReservationPluginImpl".
	 * @param reqId request id to be associated with user attribute
	 * @param attributeName attribute name
	 * @param attributeValue attribute Value 
	 * @return void
	 * @exception UserAttributeReservationException will be thrown when unable to reserve user attribute
	 */
	public static void reserveUserAttributeInLDAP(String reqId, String attributeName, String attributeValue)
	throws UserAttributeReservationException{

		ReservationInLDAP pluginImpl = null;

		try{

			pluginImpl = getLDAPReservationPlugin();
		}
		catch(Exception e){

			String message = LRB.DEFAULT.getString("IAM-3050123");
			throw new UserAttributeReservationException("IAM-3050123 : " + message, e, "IAM-3050123");
		}

		// A missing plugin is reported with the same error code as a failed lookup, so callers
		// cannot tell the two apart.
		if (pluginImpl != null){

			pluginImpl.reserve(reqId, attributeName, attributeValue);
		}
		else{

			String message = LRB.DEFAULT.getString("IAM-3050123");
			throw new UserAttributeReservationException("IAM-3050123 : " + message, "IAM-3050123");
		}

	}

	/**
	 * This method reserves user attribute in LDAP for the corresponding attribute name, request id and value
	 * This call delegates the reserve request to Plugin configured via PTY ="XL.LDAPReservationPluginImpl".
	 * 
	 * @param reqId request id to be associated with user attributes
	 * @param userAttrs Map of user attributes <Attribute name, Attribute value>
	 * @return void
	 * @exception UserAttributeReservationException will be thrown when unable to reserve user attribute
	 */
	public static void reserveUserAttributeInLDAP(String reqId, Map<String, Object> userAttrs)
	throws UserAttributeReservationException{

		ReservationInLDAP pluginImpl = null;

		try{

			pluginImpl = getLDAPReservationPlugin();
		}
		catch(Exception e){

			String message = LRB.DEFAULT.getString("IAM-3050123");
			throw new UserAttributeReservationException("IAM-3050123 : " + message, e, "IAM-3050123");
		}

		if (pluginImpl != null){

			pluginImpl.reserve(reqId, userAttrs);
		}
		else{

			String message = LRB.DEFAULT.getString("IAM-3050123");
			throw new UserAttributeReservationException("IAM-3050123 : " + message, "IAM-3050123");
		}
	}

	/**
	 * This method unreserves user attribute in LDAP for the corresponding  reqId.
	 * This call delegates the unreserve request to Plugin configured via PTY ="XL.LDAPReservationPluginImpl".
	 * 
	 * @param reqId request id to be associated with user attribute
	 * @return void
	 * @exception UserAttributeReservationException will be thrown when unable to unreserve user attribute
	 */
	public static void unreserveUserAttributeInLDAP(String reqId) 
	throws UserAttributeReservationException{

		ReservationInLDAP pluginImpl = null;

		try{

			pluginImpl = getLDAPReservationPlugin();
		}
		catch(Exception e){

			// Unreserve uses its own error code, IAM-3050124, which distinguishes it from the
			// reserve failures above.
			String message = LRB.DEFAULT.getString("IAM-3050124");
			throw new UserAttributeReservationException("IAM-3050124 : " + message, e, "IAM-3050124");
		}

		if (pluginImpl != null){

			pluginImpl.unreserve(reqId);
		}
		else{

			String message = LRB.DEFAULT.getString("IAM-3050124");
			throw new UserAttributeReservationException("IAM-3050124 : " + message, "IAM-3050124");
		}
	}
	/**
	 * This call retrieves the plugin implementation for reservation in LDAP via System property <b>LDAP_RESERVATION_PLUGIN_PTY</b>.
	 * A plugin id without a package is prefixed with <b>LDAP_RESERVATION_PLUGIN_PREFIX</b>.
	 * 
	 * @return ReservationInLDAP interface to be used in LDAP reservation.
	 * @exception Exception will be thrown when unable to get Plugin instance.
	 */
	private static ReservationInLDAP getLDAPReservationPlugin() throws Exception{

		ReservationInLDAP pluginImpl = null;
		String ldapReservationPluginID = null;		
		SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);

		SystemProperty sysProp = confService.getSystemProperty(LDAP_RESERVATION_PLUGIN_PTY);
		// If the property is absent, sysProp may be null. The resulting exception propagates to
		// the callers, which wrap it as a reservation error.
		ldapReservationPluginID = sysProp.getPtyValue();

		// A plugin id without a dot is treated as a short name and gets the package prefix. For
		// example, "Foo" becomes "oracle.iam.identity.usermgmt.impl.plugins.reservation.Foo". An
		// id containing a dot is used unchanged, and a null id is passed on as is.
		if((ldapReservationPluginID != null ) && (!ldapReservationPluginID.contains("."))){
			ldapReservationPluginID = LDAP_RESERVATION_PLUGIN_PREFIX + ldapReservationPluginID;
		}
		PluginRegistry pluginRegistry = PluginFramework.getPluginRegistry();
		pluginImpl = (ReservationInLDAP)pluginRegistry.getPluginInstance(ReservationInLDAP.class.getName(), ldapReservationPluginID);

		return pluginImpl;
	}

	/**
	 * This method checks whether the given user attribute is reserved either in OIM or in LDAP.
	 * @param userAttributeName attribute name
	 * @param userAttributeValue attribute value
	 * @return true if attribute is reserved in OIM or LDAP. 
	 */
	public boolean isUserAttributeValueReserved(String userAttributeName, String userAttributeValue){

		//if the Attr value is reserved in LDAP or OIM,return true.
		boolean isReserved = true;

		//first check in OIM.
		isReserved = isUserAttribValueReservedInOIM(userAttributeName, userAttributeValue);

		//if value is not reserved in OIM 
		if(!isReserved){

			//check whether it is reserved in LDAP.
			isReserved =  isUserAttribValueReservedInLDAP(userAttributeName, userAttributeValue);
		}

		// The OIM check runs first. The LDAP check is consulted only when OIM reports the value as
		// free.
		return isReserved;
	}

	/**
	 * This method checks whether the given user attribute is reserved in OIM.
	 * @param attrName  attribute name
	 * @param attrValue attribute value
	 * @return  UserAttributeReservationRecord UMS bean instance of reserved user attribute
	 */
	private static UserAttributeReservationRecord isAttrReserved(String attrName, String attrValue){

		Session session = Platform.getToplinkSession();

		//converting value to upper case to handle case sensitivity issues as db stores login in caps.
		if(attrName.equals(UserManagerConstants.AttributeName.USER_LOGIN.getId())){

			// The value is uppercased the same way as when reserving logins, so case differences
			// in the input still find the stored record.
			attrValue = attrValue.toUpperCase();
		}

		ExpressionBuilder builder = new ExpressionBuilder();
		Expression	attrNameExpr = builder.get("attributeName").equal(attrName);
		Expression	attrValueExpr =  builder.get("reservedValue").equal(attrValue);

		UserAttributeReservationRecord userAttributeReserveRecord
		= (UserAttributeReservationRecord)session.readObject(UserAttributeReservationRecord.class, attrNameExpr.and(attrValueExpr));

		return userAttributeReserveRecord;
	}

	/**
	 * This method checks whether the given user attribute is reserved in OIM.
	 * @param userAttributeName attribute name in OIM
	 * @param userAttributeValue attribute value in OIM
	 * @return true if attribute is reserved in OIM. 
	 */
	public static boolean isUserAttribValueReservedInOIM(String userAttributeName, String userAttributeValue){

		boolean isReserved = false;

		UserAttributeReservationRecord userAttributeReserveRecord = isAttrReserved(userAttributeName, userAttributeValue);

		if(userAttributeReserveRecord != null){

			HashMap<String,ContextAware> requestContext = (HashMap<String, ContextAware>)ContextManager.getValue(REQUEST_DATA);

			HashMap<String, String> params = null;
			if(requestContext!=null) {

				params = new HashMap<String, String>();
				for (String name : requestContext.keySet()) {

					// Every context value is cast to String. A non-String value or a null entry in
					// the map makes this line throw.
					params.put(name, (String)(requestContext.get(name).getObjectValue()));
				}

				String requestID = null;

				if(params != null){

					requestID = params.get(REQUEST_ID);
				}

				// A record counts as a conflict only when the current request context carries a
				// requestId and that id differs from the record's. A value reserved by the same
				// request is therefore not reported as reserved. A context without a requestId
				// also yields false.
				if( requestID != null && !userAttributeReserveRecord.getRequestId().equals(requestID)){

					isReserved = true;
				}
			}
			else // no request context
			{

				// Without a request context there is no request to match, so any matching record
				// counts as reserved.
				isReserved = true;
			}
		}

		return isReserved;
	}

	/**
	 * This method checks whether the given user attribute(username) is reserved in OIM.
	 * @param userNameAttrKey attribute name in OIM
	 * @param userNameAttrVal attribute value in OIM
	 * @return true if attribute is reserved in OIM. 
	 */
	public boolean isUserNameReserved(String userNameAttrKey, String userNameAttrVal){

		boolean isReserved = false;

		// Unlike isUserAttribValueReservedInOIM, any matching record counts here, even one owned
		// by the current request.
		UserAttributeReservationRecord userAttributeReserveRecord = isAttrReserved(userNameAttrKey, userNameAttrVal);

		if(userAttributeReserveRecord != null){

			isReserved = true;
		}

		return isReserved;
	}


	/**
	 * This method checks  whether the given user attribute is reserved in LDAP.
	 * Currently no LDAP check is done, so this always returns false.
	 * @param userAttributeName user attribute name
	 * @param userAttributeValue user attribute value
	 * @return boolean always false  
	 */
	private boolean isUserAttribValueReservedInLDAP(String userAttributeName, String userAttributeValue){

		boolean isReserved = false;

		return isReserved;
	}

	/**
	 * This method gets the active unit of work from OIM datamodel session, or acquires a new one
	 * @param session OIM datamodel session
	 * @return  unitOfWork  unit of work from OIM datamodel session
	 */
	private static UnitOfWork getUnitOfWork(Session session){

		// An already active unit of work is reused so that the record joins the work in progress.
		// A new one is acquired only when none is active.
		UnitOfWork work = session.getActiveUnitOfWork();

		if (work == null){

			work = session.acquireUnitOfWork();
		}

		return work;
	}

	/**
	 * Is user attribute value reservation enabled using PTY ="XL.IsUsrAttribReservEnabled".
	 * @return true if reservation is enabled.
	 */
	public static boolean isUserAttributeReservationEnabled(){

		boolean result = false;

		try {

			// Any failure to read the property is logged and treated as disabled. This method
			// never throws.
			result = getSystemProperty(ATTR_RESERVE_ENABLED_PTY);
		} 
		catch (Exception e) {

			__.LOGGER.log(Level.SEVERE, e.getMessage());
		}

		return result;
	}

	/**
	 * Verifies whether 'EventHandlers.xml' file present in MDS location : '/db/ldapMetadata'.
	 * Also verifies whether an LDAP Data Provider is present in the system.
	 * Above are indicators of LDAP deployment.
	 * @return true if LDAP Provider is present.
	 */
	public static boolean isLDAPProviderEnabled(){

		boolean isEnabled = false;

		MDSInstance mdsInstance = Platform.getMDSInstance();

		NameCondition	nameCondition	= ConditionFactory.createNameCondition("/db/ldapMetadata", 
				"EventHandlers.xml", 
				true);
		DocumentQuery docQuery = QueryFactory.createDocumentQuery(mdsInstance, nameCondition);

		Iterator<DocumentResult> docResults = docQuery.execute();

		// A null iterator is treated the same as no documents found.
		if (docResults != null && docResults.hasNext()){

			isEnabled = true;
		}

		// Either indicator alone is enough. The MDS document or an LDAP data provider each sets
		// the result to true.
		if(Utils.isLDAPDataProvider()){

			isEnabled = true;
		}

		return isEnabled;
	}

	/**
	 * This method reads the given PTY as a boolean.
	 * @param ptyName name of the PTY
	 * @return true if PTY value is "TRUE" (ignoring case).
	 * @exception UserAttributeReservationException will be thrown when unable to retrieve PTY.
	 */
	private static boolean getSystemProperty(String ptyName) throws UserAttributeReservationException{

		SystemConfigurationService confService = Platform.getService(SystemConfigurationService.class);

		SystemProperty sysProp = null;
		String ptyValue = null;

		try{

			sysProp = confService.getSystemProperty(ptyName);
		}
		catch(SystemConfigurationServiceException SCSE){

			String message = LRB.DEFAULT.getString("IAM-3050125", ptyName);
			UserAttributeReservationException exception = new UserAttributeReservationException("IAM-3050125 : " + message, SCSE, "IAM-3050125");
			exception.setParameters(new String[] {ptyName});
			throw exception;
		}
		if(sysProp != null){

			ptyValue = sysProp.getPtyValue();
		}
		// Only the value "TRUE", in any case, enables the feature. A missing property, a null
		// value or any other text gives false.
		if(ptyValue != null && ptyValue.equalsIgnoreCase("TRUE")){

			return true;
		}
		else{

			return false;
		}
	}
}
