/*
 * A list whose elements can each carry an AND or OR connector linking them to the next element,
 * kept in a map from element position to operator code. Setting and reading a connector both look
 * up the element's position with indexOf, so among equal elements the first one's connector is
 * used. Of the list's mutators, only remove(int) re-keys the map to match the new positions.
 */
package oracle.iam.grc.sod.dstruct;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ConnectedList extends ArrayList 
{

   private static Logger logger = Logger.getLogger("Xellerate.JavaClient");
   public static final int AND = 1;
   public static final int OR  = 0;
	/**
	 * Keys are Integer positions and values are Integer AND or OR codes.
	 */
	Map connectorDetails = new HashMap();

	public ConnectedList() {
		super();
	}

	public ConnectedList(int initialCapacity) {
		super(initialCapacity);
	}

	public ConnectedList(Collection collection) {
		super(collection);
	}

	public void setConnectorToNextElement(Object source, int operator){
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"ConnectedList/setConnectorToNextElement"));
		// Any operator other than AND or OR throws. If source is not in the list, indexOf returns
		// -1 and the connector is stored under key -1.
		if (operator == ConnectedList.AND || operator == ConnectedList.OR)
			connectorDetails.put(new Integer(this.indexOf(source)),
					new Integer(operator));
		else {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
							"ConnectedList/setConnectorToNextElement","Invalid operator specified as connector"));
			throw new RuntimeException(
					"Invalid operator specified as connector");
		}
		logger.debug(LoggerMessages.getMessage(
				"LeftMethodDebug",
				"ConnectedList/setConnectorToNextElement"));
	}
	
	/**
	 * This drops the connector at the removed position and moves connectors at later positions
	 * down by one, so each connector stays with the element it was set on.
	 */
	public Object remove(int index){
	 logger.debug(LoggerMessages.getMessage(
        "EnteredMethodDebug", "ConnectedList/remove"));
	 Object deleted = null;
	 deleted = super.remove(index);
	 connectorDetails.remove(new Integer(index));
	 // The shifted keys go into a fresh map because re-keying in place could overwrite an entry
	 // that has not moved yet.
	 Map shifted = new HashMap();
	 for (Iterator it = connectorDetails.entrySet().iterator(); it.hasNext();) {
		 Map.Entry entry = (Map.Entry) it.next();
		 int key = ((Integer) entry.getKey()).intValue();
		 // Example: with connectors at 0, 2 and 3, removing index 1 leaves them at 0, 1 and 2.
		 shifted.put(new Integer(key > index ? key - 1 : key), entry.getValue());
	 }
	 connectorDetails.clear();
	 connectorDetails.putAll(shifted);
	 logger.debug(LoggerMessages.getMessage(
		        "LeftMethodDebug", "ConnectedList/remove"));
		return deleted;
	}
	
	public int getConnectorToNextElement(Object source){
		logger.debug(LoggerMessages.getMessage(
				"EnteredMethodDebug",
				"ConnectedList/getConnectorToNextElement"));
		// An element with no connector set throws, with the same message used for an invalid
		// operator.
		if (connectorDetails.containsKey(new Integer(this.indexOf(source)))){
			logger.debug(LoggerMessages.getMessage(
					"LeftMethodDebug",
					"ConnectedList/getConnectorToNextElement"));
			return ((Integer)connectorDetails.get(new Integer(this.indexOf(source)))).intValue();
		} else {
			logger.error(LoggerMessages.getMessage(
					"ErrorMethodDebug",
					"ConnectedList/getConnectorToNextElement",
							"Invalid operator specified as connector"));
			throw new RuntimeException(
					"Invalid operator specified as connector");
		}
	}
}
