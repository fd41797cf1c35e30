/*
 * Extends the identity User with typed getters that read named entries from the inherited
 * attribute map and cast them. Its display name chooses the default-language entry when the stored
 * value is a multi-language map.
 */
package oracle.iam.reconciliation.vo;

import java.util.HashMap;
import java.util.Map;

import oracle.iam.platform.utils.LocaleUtil;

public class User extends oracle.iam.identity.usermgmt.vo.User {

	private static final long	serialVersionUID	= -1538249472672910498L;

	public User()
	{
		super(null);
	}
	
	public User(String entityId) {
		super(entityId);
	}
	
	/**
	 * 
	 * @return usr_key
	 */
	public Long getUsrKey()
	{
		// The cast throws ClassCastException if the stored usr_key is not a Long.
		return (Long) getAttribute("usr_key");
	}
	/**
	 * 
	 * @return Last Name
	 */
	public String getUsrLastName()
	{
		return (String) getAttribute("Last Name");
	}
	/**
	 * 
	 * @return First Name
	 */
	public String getUsrFirstName()
	{
		return (String) getAttribute("First Name");
	}
	/**
	 * 
	 * @return User Login
	 */
	public String getUsrLogin()
	{
		return (String) getAttribute("User Login");
	}

	@Override
	public String getDisplayName()
	{
		return getStringValue(getAttribute("Display Name"));
	}
	
	// multi-language values fall back to the "base" entry
	private String getStringValue(Object object) {

		String val = null;

		if (object == null)
			val=null;
		else if (object instanceof Map) {
			HashMap mlsMap = (HashMap) object;
			try {
				// Tries the default language first and falls back to "base" when that entry is
				// null or empty. A ClassCastException from a non-String entry is caught, and the
				// value found so far is returned.
				val = (String) mlsMap.get(LocaleUtil.getDefaultLanguage());
				if (val == null || val.equals(""))
					val = (String) mlsMap.get("base");
			}
			catch (Exception e) {
			}
		}
		else
			val = object.toString();

		return val;
	}
}
