package oracle.iam.certification.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A named attribute under certification with its values.
 */
public class IDCAttribute implements Serializable {

    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Starts empty; IDCAttributes.add merges values into this live list.
     */
    private List<IDCAttributeValue> values = new ArrayList<IDCAttributeValue>();

    public IDCAttribute() {
    }

    public IDCAttribute(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<IDCAttributeValue> getIDCAttributeValues() {
        return values;
    }

    public void setIDCAttributeValues(List<IDCAttributeValue> values) {
        this.values = values;
    }

    /**
     * True when the decision recorded on any value is a revoke.
     */
    public boolean hasAnyRevokedValue() {
        // setIDCAttributeValues may store null, so the list is checked before the loop.
        if (values != null) {
            for (IDCAttributeValue value : values) {
                // Null entries are skipped. Calling equals on the constant means a null certified
                // value counts as not revoked instead of throwing.
                if (value != null && CertificationConstants.STATUS_REVOKED.equals(value.getCertified())) {
                    return true;
                }
            }
        }
        return false;
    }
}
