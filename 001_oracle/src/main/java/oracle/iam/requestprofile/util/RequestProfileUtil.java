/*
 * Supports request profile code with an authorization check, a name check and in-place encryption
 * of attribute values. checkAuthorization asks AuthorizationService whether the user key held in
 * ContextManager may perform an action on the REQUEST_PROFILE resource. encryptAttribute and
 * decryptAttribute switch on the attribute's type text and use the "DBSecretKey" alias, and they
 * work as a pair: byte types carry their ciphertext in the blob field, and the other types carry
 * it as a string in the value field.
 */
package oracle.iam.requestprofile.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.logging.Level;

import oracle.iam.platform.Platform;
import oracle.iam.platform.authopss.api.AuthorizationResult;
import oracle.iam.platform.authopss.api.AuthorizationService;
import oracle.iam.platform.authopss.api.PolicyConstants;
import oracle.iam.platform.authopss.exception.AccessDeniedException;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.utils.crypto.CryptoException;
import oracle.iam.platform.utils.crypto.CryptoUtil;
import oracle.iam.requestprofile.impl.RequestProfileLogger;
import oracle.iam.requestprofile.vo.RequestProfileEntityAttribute;

public class RequestProfileUtil {
	
	/**
	 * Shared instance, created on the first getInstance call and returned by every later one.
	 */
	private static RequestProfileUtil requestProfileUtil = null;
	/**
	 * Looked up from Platform when each instance is built.
	 */
	private AuthorizationService authService = Platform
			.getService(AuthorizationService.class);
	private static final PolicyConstants.Resources REQUEST_PROFILE = PolicyConstants.Resources.REQUEST_PROFILE;
	
	public static RequestProfileUtil getInstance(){
		if(requestProfileUtil==null){
			requestProfileUtil = new RequestProfileUtil();
		}
		return requestProfileUtil;
	}
	
	/**
	 * Returns true only when hasAccess returns a result whose isAllowed is true; an
	 * AccessDeniedException yields false after a SEVERE log entry.
	 */
	public boolean checkAuthorization(PolicyConstants.Actions action){
		AuthorizationResult result = null;
		String loggedUserId = null;
		try{
			result  = authService .hasAccess(getLoggedInUserKey(),REQUEST_PROFILE,	action);
		}catch(AccessDeniedException ae){
			// The log entry names the user from getOIMUser(), not the key passed to hasAccess,
			// along with the action and the resource.
			loggedUserId = ContextManager.getOIMUser();
			Object[] param = {loggedUserId,action,REQUEST_PROFILE};
			RequestProfileLogger.LOGGER.log(Level.SEVERE, "IAM-2090002",param);
		}
		
		// no result means access was denied
		return result != null && result.isAllowed();
	}
	
	/**
	 * Reads the current user's key from the context user preferences stored under USERDETAILS.KEY
	 * and casts it to String.
	 */
	public String getLoggedInUserKey() {
		String loggedinUserKey = (String) ContextManager
				.getUserPreference(ContextManager.USERDETAILS.KEY.getKey());
		return loggedinUserKey;
	}
	
	/**
	 * Returns true for an empty name or a name holding any character of the class in regExp, so
	 * both can be rejected; a null name throws NullPointerException. For example, "Sales.Team"
	 * gives true and "Sales Team" gives false, because a space is not in the class.
	 */
	public boolean hasSpecialCharacters(String profileName){
		if (profileName.equals("")) {
			return true;
		}
		String regExp = ".*[\\.#/%=|+,\"<>\\\\\n\r\f].*";
		return profileName.matches(regExp);	
	}

    /**
     * Byte and ByteArray ciphertext goes to the blob field and the value is left as it was; other
     * types are turned into text with toString, encrypted as UTF-8, and the ciphertext string
     * replaces the value. A type that matches none of the names changes nothing.
     */
    public void encryptAttribute(RequestProfileEntityAttribute attribute){
        String type = null;
        String encryptedVal = null;
        // A non-null value with a null type throws NullPointerException at the first
        // equalsIgnoreCase.
        if(attribute.getValue()==null){
           return;
        }
        type = attribute.getType();
        try {
            if(type.equalsIgnoreCase("Byte")){
                // In each branch the cast throws an uncaught ClassCastException when the value
                // does not match the declared type.
                Byte byteVal = (Byte)attribute.getValue();
                byte[] bytes = new byte[1];
                bytes[0] = byteVal;
                bytes = CryptoUtil.encrypt(bytes,"DBSecretKey");
                attribute.setEntityFieldValueBlob(bytes);
            }else if(type.equalsIgnoreCase("Double")){
                Double dbVal = (Double)attribute.getValue();
                encryptedVal = CryptoUtil.encrypt(dbVal.toString(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }else if(type.equalsIgnoreCase("Integer")){
                Integer intVal = (Integer)attribute.getValue();
                encryptedVal = CryptoUtil.encrypt(intVal.toString(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }else if(type.equalsIgnoreCase("String")){
                encryptedVal = CryptoUtil.encrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }else if(type.equalsIgnoreCase("Short")){
                Short shortVal = (Short)attribute.getValue();
                encryptedVal = CryptoUtil.encrypt(shortVal.toString(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }else if(type.equalsIgnoreCase("Long")){
                Long longVal = (Long)attribute.getValue();
                encryptedVal = CryptoUtil.encrypt(longVal.toString(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }else if(type.equalsIgnoreCase("Boolean")){
                Boolean booleanVal = (Boolean)attribute.getValue();
                encryptedVal = CryptoUtil.encrypt(booleanVal.toString(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }else if(type.equalsIgnoreCase("ByteArray")){
                byte[] byteArray = (byte[])attribute.getValue();
                byteArray = CryptoUtil.encrypt(byteArray,"DBSecretKey");
                attribute.setEntityFieldValueBlob(byteArray);
            }else if(type.equalsIgnoreCase("Date")){
                // Date.toString() leaves out milliseconds, so after decryptAttribute the date is
                // correct only to the whole second.
                Date dateVal = (Date)attribute.getValue();
                encryptedVal = CryptoUtil.encrypt(dateVal.toString(), "DBSecretKey", "UTF-8");
                attribute.setValue(encryptedVal);
            }
        }catch (CryptoException e) {
            // The failure is logged and not rethrown; each setter runs after its encrypt call, so
            // the attribute keeps its plain value.
            Object[] params = {e};
            RequestProfileLogger.LOGGER.log(Level.SEVERE,"IAM-2090010", params);
        }
    }

    /**
     * Turns the decrypted text back into the type named by getType; for example, "42" under
     * Integer becomes Integer 42.
     */
    public void decryptAttribute(RequestProfileEntityAttribute attribute){
        String type = null;
        String decryptedVal = null;
        // The check is on value even for Byte and ByteArray, whose ciphertext sits in the blob;
        // encryptAttribute leaves their value set, so the check passes after a round trip.
        if(attribute.getValue()==null){
            return;
        }
        type = attribute.getType();
        try {
            if(type.equalsIgnoreCase("Byte")){
                // The decrypted bytes replace the blob, and the value field is not rebuilt from
                // them.
                byte[] bytes = attribute.getEntityFieldValueBlob();
                bytes = CryptoUtil.decrypt(bytes,"DBSecretKey");
                attribute.setEntityFieldValueBlob(bytes);
            }else if(type.equalsIgnoreCase("Double")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                // If the decrypted text does not parse, NumberFormatException is thrown and is not
                // caught here.
                attribute.setValue(Double.parseDouble(decryptedVal));
            }else if(type.equalsIgnoreCase("Integer")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                attribute.setValue(Integer.parseInt(decryptedVal));
            }else if(type.equalsIgnoreCase("String")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                attribute.setValue(decryptedVal);
            }else if(type.equalsIgnoreCase("Short")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                attribute.setValue(Short.parseShort(decryptedVal));
            }else if(type.equalsIgnoreCase("Long")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                attribute.setValue(Long.parseLong(decryptedVal));
            }else if(type.equalsIgnoreCase("Boolean")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                // parseBoolean gives true only for "true" in any letter case, and false for any
                // other text.
                attribute.setValue(Boolean.parseBoolean(decryptedVal));
            }else if(type.equalsIgnoreCase("ByteArray")){
                byte[] byteArray = attribute.getEntityFieldValueBlob();
                byteArray = CryptoUtil.decrypt(byteArray,"DBSecretKey");
                attribute.setEntityFieldValueBlob(byteArray);
            }else if(type.equalsIgnoreCase("Date")){
                decryptedVal = CryptoUtil.decrypt((String)attribute.getValue(), "DBSecretKey", "UTF-8");
                Date date = null;
                try {
                    // Parsing uses the Date.toString() pattern that encryptAttribute stores; text
                    // that does not parse leaves the value null.
                    date = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.US).parse(decryptedVal);
                } catch (ParseException e) {
                    Object[] params = {e};
                    RequestProfileLogger.LOGGER.log(Level.SEVERE,"IAM-2090010", params);
                }
                attribute.setValue(date);
            }
        } catch (CryptoException e) {
            // On a crypto failure the value keeps its ciphertext, because setValue runs only after
            // a successful decrypt.
            Object[] params = {e};
            RequestProfileLogger.LOGGER.log(Level.SEVERE,"IAM-2090010", params);
        }
    }
}
