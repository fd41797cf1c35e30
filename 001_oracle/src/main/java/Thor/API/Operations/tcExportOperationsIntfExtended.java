package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.util.Collection;

/**
 * Server-side contract. Each method mirrors an operation of tcExportOperationsIntf and adds a
 * trailing context, which the delegate fills with the wrapped client context string. That
 * string may be null when wrapping failed.
 */
public interface tcExportOperationsIntfExtended {

    public Collection findObjectsx(String value, String otherValue, String context) throws tcAPIException;

    public Collection getExportViewx(String context) throws tcAPIException, tcAPIException;

    public String getExportXMLx(Collection collection, String value, String context) throws tcAPIException, tcAPIException;

    public Collection getDependenciesx(Collection collection, String context) throws tcAPIException, tcAPIException;

    public Collection retrieveCategoriesx(String context) throws tcAPIException;

    public Collection retrieveChildrenx(Collection collection, String context) throws tcAPIException;

    public Collection retrieveDependencyTreex(Collection collection, String context) throws tcAPIException, tcAPIException;

    public Collection arrangeSelectionAsATreex(Collection collection, String context) throws tcAPIException;

    public String getNamex(String context) throws tcAPIException;

    /**
     * closex, setCountryx, setLanguagex and setVariantx declare no checked exceptions. Failures
     * can reach the caller only as runtime exceptions, including EJBException.
     */
    public void closex(String context);

    public void setCountryx(String country, String context);

    public void setLanguagex(String language, String context);

    public void setVariantx(String variant, String context);
}
