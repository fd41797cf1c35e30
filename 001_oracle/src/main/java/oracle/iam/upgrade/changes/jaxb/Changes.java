/*
 * Maps the root Changes XML element and its sequence of entity elements through JAXB field access.
 * getEntity creates the list on first call and returns that same list, so callers add entries to
 * it directly; there is no setter.
 */
package oracle.iam.upgrade.changes.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "entity"
})
@XmlRootElement(name = "Changes")
public class Changes {

    @XmlElement(required = true)
    protected List<Entity> entity;

    public List<Entity> getEntity() {
        if (entity == null) {
            entity = new ArrayList<Entity>();
        }
        return this.entity;
    }

}
