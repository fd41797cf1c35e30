package oracle.iam.platform.entitymgr.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Whether an entity can contain other entities, and the entity types it contains.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "container-definition-type", propOrder = {
    "enabled",
    "containedEntity"
})
public class ContainerDefinitionType {

    // A primitive, so an absent element reads as false and containment is off unless stated.
    protected boolean enabled;
    @XmlElement(name = "contained-entity")
    protected List<String> containedEntity;

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The live list, created on first use.
     */
    public List<String> getContainedEntity() {
        // Null until unmarshalling finds a contained-entity element or a caller asks; callers
        // never get null.
        if (containedEntity == null) {
            containedEntity = new ArrayList<String>();
        }
        return containedEntity;
    }
}
