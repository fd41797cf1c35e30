/*
 * Holds the entry list that MapAdapter fills and reads; it starts empty.
 */
package oracle.iam.certification.vo.util.jaxb;

import java.util.ArrayList;
import java.util.List;

public class MapType {
	public List<MapEntry> entry = new ArrayList<MapEntry>();

}
