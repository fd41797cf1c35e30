/*
 * Holds one recorded status change as four string attributes of the status-change XML type: old
 * and new status, and old and new stage. JAXB reads and writes the fields directly, so the getters
 * and setters only expose them to Java callers and check nothing.
 */
package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "status-change")
public class StatusChange implements Serializable{
	
	
	
	/**
	 * Each value is an XML attribute, not a child element. The attribute names are given
	 * explicitly and differ in case from the fields, so renaming a field leaves the XML unchanged
	 * but editing a name string does not.
	 */
	@XmlAttribute(name = "OldStatus")
    protected String oldStatus;
    @XmlAttribute(name = "NewStatus")
    protected String newStatus;
    @XmlAttribute(name = "NewStage")
    protected String newStage;
    @XmlAttribute(name = "OldStage")
    protected String oldStage;


    public StatusChange() {
    	
    }
	

    public String getOldStatus() {
        return oldStatus;
    }


    public void setOldStatus(String value) {
        this.oldStatus = value;
    }

    public String getNewStatus() {
        return newStatus;
    }


    public void setNewStatus(String value) {
        this.newStatus = value;
    }

	
    public String getNewStage() {
        return newStage;
    }


    public void setNewStage(String value) {
        this.newStage = value;
    }


    public String getOldStage() {
        return oldStage;
    }


    public void setOldStage(String value) {
        this.oldStage = value;
    }
}
