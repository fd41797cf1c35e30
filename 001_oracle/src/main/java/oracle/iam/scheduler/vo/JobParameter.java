package oracle.iam.scheduler.vo;

import java.io.Serializable;

/**
 * One parameter of a scheduled task or job: its definition (data type "String", "Number",
 * "Boolean" or "ITResource", required and encrypted flags, help text) and its value.
 */
public class JobParameter implements Serializable {
    /**
     * Kept fixed so stored instances still read after compatible field changes; changing it makes
     * them unreadable.
     */
    static final long serialVersionUID = 1L;
    /**
     * "-1" until a key is set; the parameter then holds whatever key it is given.
     */
    private String parameterKey = "-1";
    private String name;
    private String dataType;
    /**
     * Serializable so the whole parameter, value included, can be serialized.
     */
    private Serializable value;
    private boolean required;
    private boolean encrypted;
    private String helpText;

    public String getParameterKey() {
        return parameterKey;
    }

    public void setParameterKey(String parameterKey) {
        this.parameterKey = parameterKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public Serializable getValue() {
        return value;
    }

    /**
     * The value as its data type holds it: a String, a Long or a Boolean.
     */
    public void setValue(Serializable value) {
        // Not checked against dataType here; the caller must pass the matching type.
        this.value = value;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isEncrypted() {
        return encrypted;
    }

    public void setEncrypted(boolean encrypted) {
        this.encrypted = encrypted;
    }

    public String getHelpText() {
        return helpText;
    }

    public void setHelpText(String helpText) {
        this.helpText = helpText;
    }
}
