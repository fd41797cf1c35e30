package oracle.iam.sod.sil.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Topologies complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * <complexType name="Topologies">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{http://xmlns.oracle.com/oim/sil/config}Topology" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Topologies", propOrder = { "topology" })
public class Topologies {

	// The schema allows one or more Topology elements; an empty list is still produced by the code
	// even though the schema requires at least one.
	@XmlElement(name = "Topology", required = true)
	protected List<Topology> topology;

	/**
	 * Gets the value of the topology property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the topology property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getTopology().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Topology
	 * }
	 * 
	 * 
	 */
	public List<Topology> getTopology() {
		// The list is created lazily so that callers can always add to it, and a freshly built
		// object returns an empty list rather than null.
		if (topology == null) {
			topology = new ArrayList<Topology>();
		}
		// The live list is returned, so changes made by callers go straight into what is
		// marshalled.
		return this.topology;
	}

}
