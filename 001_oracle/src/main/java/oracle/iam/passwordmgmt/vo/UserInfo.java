/*
 * Carries a user's attributes for the password service in one string-keyed map. Most getters and
 * setters read or write a fixed key taken from UserManagerConstants attribute ids, manager email
 * and login use literal keys, and setAttribute and getAttribute reach any other key. The user key
 * is also kept in its own field: setUserKey writes both the field and the map, but the constructor
 * writes only the field. The map is handed out and taken in by reference, so changes made through
 * getAttributes, or to a map passed to setAttributes, are seen by this object.
 */
package oracle.iam.passwordmgmt.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import oracle.iam.identity.usermgmt.api.UserManagerConstants;

public class UserInfo implements Serializable {

    private static final String USER_LOGIN       = UserManagerConstants.AttributeName.USER_LOGIN.getId();
    private static final String FIRST_NAME       = UserManagerConstants.AttributeName.FIRSTNAME.getId();
    private static final String LAST_NAME        = UserManagerConstants.AttributeName.LASTNAME.getId();
    private static final String EMAIL            = UserManagerConstants.AttributeName.EMAIL.getId();
    private static final String USER_KEY         = UserManagerConstants.AttributeName.USER_KEY.getId();
    private static final String MANAGER_KEY      = UserManagerConstants.AttributeName.MANAGER_KEY.getId();
    /**
     * These two keys are plain literals rather than UserManagerConstants ids, so they match only
     * entries written under exactly these strings.
     */
    private static final String MANAGER_EMAIL    = "MANAGER_EMAIL";
    private static final String MANAGER_LOGIN    = "MANAGER_LOGIN";
    private static final String NON_MT_USER_LOGIN    = UserManagerConstants.AttributeName.NON_MT_USER_LOGIN.getId();
    private static final String TENANT_NAME    = UserManagerConstants.AttributeName.TENANT_NAME.getId();
    
    
    /**
     * Every value must be serializable for the whole object to serialize, because HashMap writes
     * out its entries along with this field.
     */
    private Map<String, Object> attributes = new HashMap<String, Object>();
    
    private String userKey;
   
    
    /**
     * Sets only the userKey field, so getAttribute with the USER_KEY id stays null until
     * setUserKey is called.
     */
    public UserInfo(String userKey){
        this.userKey=userKey;
    }
    
    
    public UserInfo() {
        
    }
    
    public void setNonMTUserLoginID(String NonMTUserLoginID){
        attributes.put(NON_MT_USER_LOGIN, NonMTUserLoginID);
    }
    
    public String getNonMTUserLoginID(){
        return (String)attributes.get(NON_MT_USER_LOGIN);
    }
    
    public void setTenantName(String TenantName){
        attributes.put(TENANT_NAME, TenantName);
    }
    
    public String getTenantName(){
        return (String)attributes.get(TENANT_NAME);
    }
    
    public void setLoginID(String loginID){
        attributes.put(USER_LOGIN, loginID);
    }
    
    /**
     * Each typed getter casts the stored value to String, so a non-String stored under the same id
     * through setAttribute makes it throw ClassCastException.
     */
    public String getLoginID(){
        return (String)attributes.get(USER_LOGIN);
    }

    public String getFirstName() {
        return (String)attributes.get(FIRST_NAME);
    }
    
    public void setFirstName(String firstName) {
        attributes.put(FIRST_NAME, firstName);
    }

    public String getLastName() {
        return (String)attributes.get(LAST_NAME);
    }
    
    public void setLastName(String lastName) {
        attributes.put(LAST_NAME, lastName);
    }
    
    /**
     * Returns the constructor value or the value from the latest setUserKey call.
     */
    public String getUserKey() {
        return userKey;
    }
    
    public void setUserKey(String key){
        this.userKey=key;
        this.attributes.put(USER_KEY,key);
    }
    
    public String getUserEmailID() {
        return (String)attributes.get(EMAIL);
    }
    
    public void setUserEmailID(String userEmailID) {
        attributes.put(EMAIL,userEmailID) ;
    }
    
    public String getManagerEmailID() {
        return (String)attributes.get(MANAGER_EMAIL);
    }
    
    public void setManagerEmailID(String managerEmailID) {
        attributes.put(MANAGER_EMAIL,  managerEmailID);
    }
    
    public String getManagerKey() {
        // Unlike the other getters this one uses toString, so a non-String manager key stored
        // through setAttribute, such as a number, still comes back as text. A missing entry gives
        // null.
        if(attributes.get(MANAGER_KEY)==null){
            return null;
        }
        return attributes.get(MANAGER_KEY).toString();
    }
    
    public void setManagerKey(String managerKey){
        attributes.put(MANAGER_KEY, managerKey);
    }
    
    public String getManagerLoginID() {
        return (String)attributes.get(MANAGER_LOGIN);
    }
    
    public void setManagerLoginID(String managerLoginID){
        attributes.put(MANAGER_LOGIN, managerLoginID);
    }

    public Map<String, Object> getAttributes() {
        return attributes;
    }
    
    public void setAttribute(String attributeName,Object attributeValue) {
        attributes.put(attributeName,attributeValue);
    }
    
    /**
     * Replaces the map rather than copying into it. Entries set earlier are dropped, including the
     * user key entry, while the userKey field keeps its value.
     */
    public void setAttributes(Map<String, Object> attributes){
       this.attributes=attributes;
    }
    
    public Object getAttribute(String attrName) {
        return attributes.get(attrName);
    }
}
