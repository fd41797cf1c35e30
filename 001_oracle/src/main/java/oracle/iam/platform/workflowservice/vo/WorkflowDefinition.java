package oracle.iam.platform.workflowservice.vo;

import java.io.Serializable;

/**
 * A registered workflow: the composite (its name, as "domain/composite!version") that runs it,
 * the category it serves, how it is started (provider type, service, operation and payload part)
 * and the human tasks it holds.
 */
public class WorkflowDefinition implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The name is the key of the definition's row (DEFINITIONID). Updates and lookups go by it.
     */
    private String name;
    private String category;
    private String providerType;
    private String serviceName;
    private String domainName;
    private String version;
    private String payLoadID;
    private String operationID;
    private String listOfTasks;
    /**
     * This field is not part of the String[] constructor and stays false until setEnabled is
     * called.
     */
    private boolean enabled;

    /**
     * Leaves every field null and enabled false.
     */
    public WorkflowDefinition() {
    }

    /**
     * @param details name, category, provider type, service name, domain name, version, payload
     * id, operation id and list of tasks, in this order.
     */
    public WorkflowDefinition(String[] details) {
        // details must hold at least nine entries, or this throws ArrayIndexOutOfBoundsException.
        // Entries after the ninth are ignored. The order follows the WF_DEFINITION columns.
        this.name = details[0];
        this.category = details[1];
        this.providerType = details[2];
        this.serviceName = details[3];
        this.domainName = details[4];
        this.version = details[5];
        this.payLoadID = details[6];
        this.operationID = details[7];
        this.listOfTasks = details[8];
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getProviderType() {
        return providerType;
    }

    public void setProviderType(String providerType) {
        this.providerType = providerType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getDomainName() {
        return domainName;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getPayLoadID() {
        return payLoadID;
    }

    public void setPayLoadID(String payLoadID) {
        this.payLoadID = payLoadID;
    }

    public String getOperationID() {
        return operationID;
    }

    public void setOperationID(String operationID) {
        this.operationID = operationID;
    }

    /** The human tasks of the workflow, comma separated. */
    public String getListOfTasks() {
        return listOfTasks;
    }

    public void setListOfTasks(String listOfTasks) {
        this.listOfTasks = listOfTasks;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
