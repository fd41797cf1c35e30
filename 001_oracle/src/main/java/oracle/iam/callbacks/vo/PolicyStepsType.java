package oracle.iam.callbacks.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PolicyStepsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PolicyStepsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.oracle.com/schema/oim/callback_config}asyncSteps" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.oracle.com/schema/oim/callback_config}syncSteps" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyStepsType", propOrder = {
    "asyncSteps",
    "syncSteps"
})
public class PolicyStepsType
	implements Serializable{

    // Both lists are left null until read and are filled by JAXB from the XML.
    protected List<CallbackType> asyncSteps;
    protected List<CallbackType> syncSteps;

   
    // The getters never return null, so callers can add or loop without a check.
    public List<CallbackType> getAsyncSteps() {
        if (asyncSteps == null) {
            asyncSteps = new ArrayList<CallbackType>();
        }
        return this.asyncSteps;
    }

   
    public List<CallbackType> getSyncSteps() {
        if (syncSteps == null) {
            syncSteps = new ArrayList<CallbackType>();
        }
        return this.syncSteps;
    }

}
