/*
 * Turns password-policy results into localized text from the xlWebAdmin resource bundle.
 * translateValidationErrorMessage prefixes the raw validation message and hands it to
 * PasswordValidationMessageTransformer. Each key of the returned table is used as a bundle key,
 * and its value is the argument filled into that key's pattern, giving one output line per key.
 * translate does the same lookup and format for a single PasswordRuleDescription, using its bundle
 * key and placeholder value.
 */
package oracle.iam.passwordmgmt.vo;

import com.selmedor.xl.dataobj.util.PasswordValidationMessageTransformer;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Set;

import oracle.iam.passwordmgmt.vo.rules.PasswordRuleDescription;

/**
 * This class is responsible for translating the validation error message thrown upon password validation using the 
 * resource bundle from the locale sent in by the user
 *
 */

public class Translator {
    
    private static final String NEWLINE = "\n";
    private static final String XL_WEB_ADMIN_RESOURCE_BUNDLE = "xlWebAdmin";
    private static final String EMPTY_STRING = "";
    private static final String PWD_VALIDATION_ERROR_MSG_PREFIX = "Password Does Not Satisfy Policy: ";
    
        
    /**
     * The message must not be null. An empty one is returned unchanged before any bundle lookup,
     * and a null locale falls back to the JVM default.
     */
    public String translateValidationErrorMessage(String message, Locale locale) {
        
        if(message.equals(EMPTY_STRING)){
            return message;
        }

        if(locale==null){
            locale=Locale.getDefault();
        }
        
        
        Hashtable transformedMsg=PasswordValidationMessageTransformer.tranformMessage(PWD_VALIDATION_ERROR_MSG_PREFIX+message);
        
        Set msgKeySet = transformedMsg.keySet();
        Iterator iterator = msgKeySet.iterator();

        List<String> keyList = new ArrayList<String>();

        // Hashtable key order is unspecified, so the output lines may come out in any order.
        while(iterator.hasNext()){
            String key = (String)iterator.next();
           
            keyList.add(key);
        }
        
        ResourceBundle xlWebAdminResBundle = ResourceBundle.getBundle(XL_WEB_ADMIN_RESOURCE_BUNDLE, locale);
        String pwdDescriptionMessage     = null;
        String formattedMsg="";
        
        for(int i=0; i<keyList.size(); i++){
            // Each key from the transformed table must exist in the bundle, or getString throws
            // MissingResourceException.
            pwdDescriptionMessage = xlWebAdminResBundle.getString(keyList.get(i));
            // E.g. a pattern containing {0} with a value of 8 yields the pattern with 8 in place
            // of {0}, followed by a newline. Every line ends in a newline, including the last.
            formattedMsg = formattedMsg + MessageFormat.format(pwdDescriptionMessage, transformedMsg.get(keyList.get(i)))+NEWLINE;
        }
        
        return formattedMsg;
    }
    
    /**
     * Unlike the method above, this one doesn't replace a null locale with the default, and
     * ResourceBundle.getBundle rejects a null locale with a NullPointerException.
     */
    public String translate(PasswordRuleDescription passwordRuleDescription,Locale locale){
        ResourceBundle xlWebAdminResBundle = ResourceBundle.getBundle(XL_WEB_ADMIN_RESOURCE_BUNDLE, locale);
        return MessageFormat.format(xlWebAdminResBundle.getString(passwordRuleDescription.getResourceBundleKey()),passwordRuleDescription.getPlaceHolderValue());
    }
}
