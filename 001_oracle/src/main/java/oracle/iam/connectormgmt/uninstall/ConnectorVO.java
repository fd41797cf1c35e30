/*
 * A serializable holder for four lists of names: resources, scheduled tasks, lookups and adapters.
 * Each list starts as an empty ArrayList. The getters return the lists themselves and the setters
 * store the given reference, so changes made through either side are shared.
 */
package oracle.iam.connectormgmt.uninstall;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ConnectorVO  implements Serializable {

	List<String> resourceList=new ArrayList<String>();
    List<String> scheduleTaskList=new ArrayList<String>();
    List<String> lookupList=new ArrayList<String>();
    List<String> adapterList=new ArrayList<String>();

	public List<String> getLookupList() {
		return lookupList;
	}
	public void setLookupList(List<String> lookupList) {
		this.lookupList = lookupList;
	}
	public List<String> getResourceList() {
		return resourceList;
	}
	public void setResourceList(List<String> resourceList) {
		this.resourceList = resourceList;
	}
	public List<String> getScheduleTaskList() {
		return scheduleTaskList;
	}
	public void setScheduleTaskList(List<String> scheduleTaskList) {
		this.scheduleTaskList = scheduleTaskList;
	}
	public List<String> getAdapterList() {
		return adapterList;
	}
	public void setAdapterList(List<String> adapterList) {
		this.adapterList = adapterList;
	}
	/**
	 * Empties the four current lists in place rather than replacing them. This also empties any
	 * list a caller passed to a setter or received from a getter.
	 */
	public void reset(){
		resourceList.clear();
		scheduleTaskList.clear();
		adapterList.clear();
		lookupList.clear();
	}
}
