/*
 * Lets JAXB write a Map<Long, Long> as a MapType list of key-value entries, and rebuilds a HashMap
 * from such a list.
 */
package oracle.iam.certification.vo.util.jaxb;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.adapters.XmlAdapter;

public final class MapAdapter extends
        XmlAdapter<MapType, Map<Long, Long>> {

    @Override
    public MapType marshal(Map<Long, Long> map) throws Exception {
        MapType myMapType = new MapType();
        // A null map marshals to an empty entry list; entries follow the map's iteration order.
        if (map != null){
	        for (Map.Entry<Long, Long> entry : map.entrySet()) {
	            MapEntry myMapEntryType = new MapEntry();
	            myMapEntryType.key = entry.getKey();
	            myMapEntryType.value = entry.getValue();
	            myMapType.entry.add(myMapEntryType);
	        }
        }
        return myMapType;
    }

    @Override
    public Map<Long, Long> unmarshal(MapType mapType) throws Exception {
        HashMap<Long, Long> hashMap = new HashMap<Long, Long>();
        // A null MapType gives an empty map, and a repeated key keeps the value of its last entry.
        if (mapType != null){
	        for (MapEntry myEntryType : mapType.entry) {
	            hashMap.put(myEntryType.key, myEntryType.value);
	        }
        }
        return hashMap;
    }
}
