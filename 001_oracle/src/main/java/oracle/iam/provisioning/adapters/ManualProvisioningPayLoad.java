/*
 * Holds the data of one manual provisioning operation (account, application instance, resource
 * object, IT resource, beneficiary, request, operation, entity and link fields) and renders it as
 * an XML process message. An instance is filled through the full constructor and may be adjusted
 * with the setters before toXML is called. toXML reads every field when it is called, so a setter
 * call made after construction shows up in the next message. All state is seventeen String fields,
 * which default serialization carries as they are.
 */
package oracle.iam.provisioning.adapters;

import java.io.Serializable;

/**
 * Every field is a String, so default Java serialization stores the whole state with no custom
 * hooks.
 */
public class ManualProvisioningPayLoad implements Serializable {

    private String accountID;
    private String appInstanceName;
    private String resourceObjectName;
    private String itResourceName;
    private String beneficiaryLogin;
    private String beneficiaryFirstName;
    private String beneficiaryLastName;
    private String descriptiveField;
    /**
     * Written unchanged, apart from escaping, as the ProvisioningOperation element; the class does
     * not check it against any fixed set of values.
     */
    private String provisioningOperation;
    /**
     * Becomes the text of the URL element, while compositeURL below is used in a different place:
     * as the namespace URI bound to the ns1 prefix.
     */
    private String url;
    /**
     * toXML uses this as the xmlns:ns1 attribute value, so it decides the namespace of every
     * element in the message.
     */
    private String compositeURL;
    private String requestKey;
    private String requesterLogin;
    private String operationKey;
    private String entityKey;
    private String entityType;
    private String entityName;

    /**
     * The getters and setters only read or replace one field, with no validation; a null set here
     * is written as the text null by toXML.
     */
    public String getEntityKey() {
        return entityKey;
    }

    public void setEntityKey(String entityKey) {
        this.entityKey = entityKey;
    }

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public String getOperationKey() {
        return operationKey;
    }

    public void setOperationKey(String operationKey) {
        this.operationKey = operationKey;
    }

    public String getRequesterLogin() {
        return requesterLogin;
    }

    public void setRequesterLogin(String requesterLogin) {
        this.requesterLogin = requesterLogin;
    }

    public String getRequestKey() {
        return requestKey;
    }

    public void setRequestKey(String requestKey) {
        this.requestKey = requestKey;
    }

    public String getCompositeURL() {
        return compositeURL;
    }

    public void setCompositeURL(String compositeURL) {
        this.compositeURL = compositeURL;
    }

    /**
     * Takes all seventeen values by position in field order. Every parameter is a String, so two
     * swapped arguments still compile and land in the wrong XML elements. Null is accepted for any
     * argument.
     */
    public ManualProvisioningPayLoad(String accountID, String appInstanceName,
                                     String resourceObjectName,
                                     String itResourceName,
                                     String beneficiaryLogin,
                                     String beneficiaryFirstName,
                                     String beneficiaryLastName,
                                     String descriptiveField,
                                     String provisioningOperation,
                                     String url, String compositeURL,
                                     String requestKey, String requesterLogin,
                                     String operationKey, String entityKey,
                                     String entityType, String entityName) {
        this.accountID = accountID;
        this.appInstanceName = appInstanceName;
        this.resourceObjectName = resourceObjectName;
        this.itResourceName = itResourceName;
        this.beneficiaryLogin = beneficiaryLogin;
        this.beneficiaryFirstName = beneficiaryFirstName;
        this.beneficiaryLastName = beneficiaryLastName;
        this.descriptiveField = descriptiveField;
        this.provisioningOperation = provisioningOperation;
        this.url = url;
        this.compositeURL = compositeURL;
        this.requestKey = requestKey;
        this.requesterLogin = requesterLogin;
        this.operationKey = operationKey;
        this.entityKey = entityKey;
        this.entityType = entityType;
        this.entityName = entityName;
    }

    /**
     * Builds the message in one pass: the XML declaration, the ns1:process root, then one child
     * element per field in a fixed order from AccountID to EntityName, each on a new line. Each
     * value goes through escapeXml first. For example, accountID a<1 yields
     * <ns1:AccountID>a&lt;1</ns1:AccountID>. A null field yields
     * <ns1:AccountID>null</ns1:AccountID>, which cannot be told apart from the literal string
     * null. Reordering the appends changes the element order of the message.
     */
    public String toXML() {
        StringBuffer buf = new StringBuffer();
        // The declaration states UTF-8, but the method returns a Java String; whoever turns it
        // into bytes has to use UTF-8 for the declaration to hold.
        buf.append("<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"yes\"?>");
        String completeURL =
            "\n<ns1:process xmlns:ns1=\"" + escapeXml(compositeURL) + "\">";
        buf.append(completeURL);
        buf.append("\n<ns1:AccountID>" + escapeXml(accountID) + "</ns1:AccountID>");
        buf.append("\n<ns1:AppInstanceName>" + escapeXml(appInstanceName) +
                   "</ns1:AppInstanceName>");
        buf.append("\n<ns1:ResourceObjectName>" + escapeXml(resourceObjectName) +
                   "</ns1:ResourceObjectName>");
        buf.append("\n<ns1:ITResourceName>" + escapeXml(itResourceName) +
                   "</ns1:ITResourceName>");
        buf.append("\n<ns1:BeneficiaryLogin>" + escapeXml(beneficiaryLogin) +
                   "</ns1:BeneficiaryLogin>");
        buf.append("\n<ns1:BeneficiaryFirstName>" + escapeXml(beneficiaryFirstName) +
                   "</ns1:BeneficiaryFirstName>");
        buf.append("\n<ns1:BeneficiaryLastName>" + escapeXml(beneficiaryLastName) +
                   "</ns1:BeneficiaryLastName>");
        buf.append("\n<ns1:DescriptiveField>" + escapeXml(descriptiveField) +
                   "</ns1:DescriptiveField>");
        buf.append("\n<ns1:ProvisioningOperation>" + escapeXml(provisioningOperation) +
                   "</ns1:ProvisioningOperation>");
        buf.append("\n<ns1:URL>" + escapeXml(url) + "</ns1:URL>");
        buf.append("\n<ns1:RequestKey>" + escapeXml(requestKey) + "</ns1:RequestKey>");
        buf.append("\n<ns1:RequesterLogin>" + escapeXml(requesterLogin) +
                   "</ns1:RequesterLogin>");
        buf.append("\n<ns1:OperationKey>" + escapeXml(operationKey) +
                   "</ns1:OperationKey>");
        buf.append("\n<ns1:EntityKey>" + escapeXml(entityKey) + "</ns1:EntityKey>");
        buf.append("\n<ns1:EntityType>" + escapeXml(entityType) + "</ns1:EntityType>");
        buf.append("\n<ns1:EntityName>" + escapeXml(entityName) + "</ns1:EntityName>");
        // The closing tag has to match the ns1:process root opened at the top; adding an element
        // means appending it before this line.
        buf.append("\n</ns1:process>");
        return buf.toString();
    }

    // Escapes XML special characters; null is written as "null".
    private static String escapeXml(String value) {
        if (value == null) {
            return "null";
        }
        // The ampersand has to be replaced first, or the ampersands added by the later
        // replacements would be escaped a second time. For example, a&b<c becomes a&amp;b&lt;c,
        // but with & replaced last it would become a&amp;b&amp;lt;c.
        return value.replace("&", "&amp;").replace("<", "&lt;")
            .replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&apos;");
    }

    /**
     * Gives a plain concatenation of field values for logs, without escaping. It is not the XML
     * form; use toXML for the message.
     */
    @Override
    public String toString() {
        return "ManualProvisioningPayLoad [" + "accountID=" + accountID +
            ", appInstanceName=" + appInstanceName + ", resourceObjectName=" +
            resourceObjectName + ", itResourceName=" + itResourceName +
            ", beneficiaryLogin=" + beneficiaryLogin +
            ", beneficiaryFirstName=" + beneficiaryFirstName +
            ", beneficiaryLastName=" + beneficiaryLastName +
            ", descriptiveField=" + descriptiveField +
            ", provisioningOperation=" + provisioningOperation +
            ", requesterLogin=" + requesterLogin + ", requestKey=" +
            requestKey + ", operationKey=" + operationKey + ", entityKey=" +
            entityKey + ", entityType=" + entityType + ", entityName=" +
            entityName + "url =" + url + "]";
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getAccountID() {
        return accountID;
    }

    public void setAccountID(String accountID) {
        this.accountID = accountID;
    }

    public String getAppInstanceName() {
        return appInstanceName;
    }

    public void setAppInstanceName(String appInstanceName) {
        this.appInstanceName = appInstanceName;
    }

    public String getResourceObjectName() {
        return resourceObjectName;
    }

    public void setResourceObjectName(String resourceObjectName) {
        this.resourceObjectName = resourceObjectName;
    }

    public String getItResourceName() {
        return itResourceName;
    }

    public void setItResourceName(String itResourceName) {
        this.itResourceName = itResourceName;
    }

    public String getBeneficiaryLogin() {
        return beneficiaryLogin;
    }

    public void setBeneficiaryLogin(String beneficiaryLogin) {
        this.beneficiaryLogin = beneficiaryLogin;
    }

    public String getBeneficiaryFirstName() {
        return beneficiaryFirstName;
    }

    public void setBeneficiaryFirstName(String beneficiaryFirstName) {
        this.beneficiaryFirstName = beneficiaryFirstName;
    }

    public String getBeneficiaryLastName() {
        return beneficiaryLastName;
    }

    public void setBeneficiaryLastName(String beneficiaryLastName) {
        this.beneficiaryLastName = beneficiaryLastName;
    }

    public String getDescriptiveField() {
        return descriptiveField;
    }

    public void setDescriptiveField(String descriptiveField) {
        this.descriptiveField = descriptiveField;
    }

    public String getProvisioningOperation() {
        return provisioningOperation;
    }

    public void setProvisioningOperation(String provisioningOperation) {
        this.provisioningOperation = provisioningOperation;
    }
}
