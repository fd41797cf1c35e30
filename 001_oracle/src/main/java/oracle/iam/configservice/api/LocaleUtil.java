/*
 * Turns raw property values into strings and hyphenated locale codes into java.util.Locale
 * objects.
 */
package oracle.iam.configservice.api;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocaleUtil {
	
	/**
	 * For a map, it returns only the value under "base", cast to String. Null stays null, and any
	 * other object goes through toString.
	 */
	public static String getStringValue(Object object) {
		
		String val = null;
		
		if(object == null) {
			val = null;
		} else if (object instanceof Map) {
			@SuppressWarnings("unchecked")
			HashMap<String, Object> mlsMap = (HashMap<String, Object>)object; 
			val = (String)mlsMap.get(Constants.MLS_BASE_VALUE);
		} else {
			val = object.toString();
		}
		
		return val;
	}
	
	/**
	 * For example, "en-us" gives language "en" and country "US", and a third part becomes the
	 * variant as written. A null code returns null.
	 */
	public static Locale getLocaleFromCode(String localeCode) {
		Locale locale = null;
		if (localeCode != null) {
			String[] parts = localeCode.split("-");
			if (parts.length == 3) {
				locale = new Locale(parts[0].toLowerCase(), parts[1].toUpperCase(), parts[2]);
			} else if (parts.length == 2) {
				locale = new Locale(parts[0].toLowerCase(), parts[1].toUpperCase());
			} else {
				locale = new Locale(parts[0].toLowerCase());
			}
		}
		return locale;
	}

}
