package com.selmedor.xl.util;

import com.selmedor.util.logging.Logger;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.owasp.esapi.ESAPI;
import org.owasp.esapi.errors.EncodingException;

public class ESAPIPlatformUtil {
    /**
     * Same category name as LoggerModules.XL_WEBAPP.
     */
    private static Logger logger = Logger.getLogger("Xellerate.WebApp");

    public static String encodeForHTMLAttribute(String attributeValue) {
        return ESAPI.encoder().encodeForHTMLAttribute(attributeValue);
    }
    
    /**
     * The primitive overloads return their argument unchanged, so page code can pass any value type
     * through this one call. The Object overload encodes a String value as the String overload
     * does and returns any other value unchanged.
     */
    public static int encodeForHTMLAttribute(int value) {
        return value;
    }
    
    public static boolean encodeForHTMLAttribute(boolean value) {
        return value;
    }
    
    public static byte encodeForHTMLAttribute(byte value) {
        return value;
    }
    
    public static short encodeForHTMLAttribute(short value) {
        return value;
    }
    
    public static long encodeForHTMLAttribute(long value) {
        return value;
    }
    
    public static float encodeForHTMLAttribute(float value) {
        return value;
    }
    
    public static Object encodeForHTMLAttribute(Object value) {
        return value instanceof String ? encodeForHTMLAttribute((String) value) : value;
    }
    
    public static double encodeForHTMLAttribute(double value) {
        return value;
    }
    
    public static char encodeForHTMLAttribute(char value) {
        return value;
    }
    
    /**
     * If ESAPI raises an EncodingException, the input is logged and returned unencoded, so this
     * method never throws that exception.
     */
    public static String encodeForURL(String encodedURL) {
        String normal = null;
        try {
            normal = ESAPI.encoder().encodeForURL(encodedURL);
        } catch (EncodingException e) {
            logger.error("Error Encoding URL using ESAPI " + encodedURL);
            normal = encodedURL;
        }
        return normal;
    }
    
    /**
     * Non-String overloads return the value unchanged, and the Object overload encodes a String
     * value, in the same way as for encodeForHTMLAttribute.
     */
    public static int encodeForURL(int value) {
        return value;
    }
    
    public static boolean encodeForURL(boolean value) {
        return value;
    }
    
    public static byte encodeForURL(byte value) {
        return value;
    }
    
    public static short encodeForURL(short value) {
        return value;
    }
    
    public static long encodeForURL(long value) {
        return value;
    }
    
    public static float encodeForURL(float value) {
        return value;
    }
    
    public static Object encodeForURL(Object value) {
        return value instanceof String ? encodeForURL((String) value) : value;
    }
    
    public static double encodeForURL(double value) {
        return value;
    }
    
    public static char encodeForURL(char value) {
        return value;
    }
    
    /**
     *  Validates the redirection location with ESAPI (a null location is not allowed)
     *  and redirects to it through ESAPI's sendRedirect.
     *  An invalid location is logged and the exception is rethrown.
     */
  public static void sendRedirect(HttpServletRequest request, HttpServletResponse response, String iurl) throws Exception {

       try {
           // Must come before sendRedirect, because ESAPI redirects through the response it holds
           // as current for this thread.
           ESAPI.httpUtilities().setCurrentHTTP(request, response);
           String redirectUrl = iurl;
           // The false argument makes a null location invalid; any location that fails validation
           // throws, so no redirect is sent.
           redirectUrl = ESAPI.validator().getValidRedirectLocation("logout_url", redirectUrl, false);
           ESAPI.httpUtilities().sendRedirect(redirectUrl);
           
       } catch (Exception e) {
           logger.error("Invalid logout redirection url", e);
           // Logged and rethrown as is, so the caller still decides how to respond.
           throw e;      
       }
    }
    
}
