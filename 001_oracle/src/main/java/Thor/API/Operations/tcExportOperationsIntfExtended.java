package Thor.API.Operations;

import Thor.API.Exceptions.tcAPIException;

import java.util.Collection;

/**
 * Server-side contract. Each method mirrors an operation of tcExportOperationsIntf and adds a
 * trailing algoAuthToken, which the delegate fills with the wrapped client context string. That
 * string may be null when wrapping failed.
 */
public interface tcExportOperationsIntfExtended {

    public Collection findObjectsx(String value, String otherValue, String algoAuthToken) throws tcAPIException;

    public Collection getExportViewx(String algoAuthToken) throws tcAPIException, tcAPIException;

    public String getExportXMLx(Collection collection, String value, String algoAuthToken) throws tcAPIException, tcAPIException;

    public Collection getDependenciesx(Collection collection, String algoAuthToken) throws tcAPIException, tcAPIException;

    public Collection retrieveCategoriesx(String algoAuthToken) throws tcAPIException;

    public Collection retrieveChildrenx(Collection collection, String algoAuthToken) throws tcAPIException;

    public Collection retrieveDependencyTreex(Collection collection, String algoAuthToken) throws tcAPIException, tcAPIException;

    public Collection arrangeSelectionAsATreex(Collection collection, String algoAuthToken) throws tcAPIException;

    public String getNamex(String algoAuthToken) throws tcAPIException;

    /**
     * closex, setCountryx, setLanguagex and setVariantx declare no checked exceptions. Failures
     * can reach the caller only as runtime exceptions, including EJBException.
     */
    public void closex(String algoAuthToken);

    public void setCountryx(String str, String algoAuthToken);

    public void setLanguagex(String str, String algoAuthToken);

    public void setVariantx(String str, String algoAuthToken);
}
