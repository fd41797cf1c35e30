package oracle.iam.connectors.icfintg.vo;

import java.io.Serializable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The object classes a connector supports, each with the names of its attributes.
 */
public final class Schema implements Serializable{
	private static final long serialVersionUID = 1L;
	
	private final LinkedHashMap<String, List<String>> objectClasses;
	
	private Schema(LinkedHashMap<String, List<String>> objectClasses) {this.objectClasses = objectClasses;}
	
	/**
	 * Create a new instance of the object; the map is copied, its lists are kept.
	 */
	public static Schema newInstance(Map<String, List<String>> objectClasses) {
		return new Schema(new LinkedHashMap<String, List<String>>(objectClasses));
	}
	
	/**
	 * Object class names mapped to their attribute names, in the connector's order.
	 */
	public Map<String, List<String>> getObjectClasses() {return Collections.unmodifiableMap(this.objectClasses);}
}
