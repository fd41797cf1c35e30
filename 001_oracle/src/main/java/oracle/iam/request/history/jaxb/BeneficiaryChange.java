package oracle.iam.request.history.jaxb;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for beneficiary-change complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="beneficiary-change">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="ChangeType" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="BenficiaryKey" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "beneficiary-change")
public class BeneficiaryChange implements Serializable{

    /**
     * Both attributes are optional and may be null after unmarshalling.
     */
    @XmlAttribute(name = "ChangeType")
    protected String changeType;
    /**
     * The XML attribute name is spelled "BenficiaryKey", and the Java names follow it; renaming
     * any one of them stops existing documents from binding.
     */
    @XmlAttribute(name = "BenficiaryKey")
    protected String benficiaryKey;

    /**
     * Gets the value of the changeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChangeType() {
        return changeType;
    }

    /**
     * Sets the value of the changeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChangeType(String value) {
        this.changeType = value;
    }

    /**
     * Gets the value of the benficiaryKey property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenficiaryKey() {
        return benficiaryKey;
    }

    /**
     * Sets the value of the benficiaryKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenficiaryKey(String value) {
        this.benficiaryKey = value;
    }

}
