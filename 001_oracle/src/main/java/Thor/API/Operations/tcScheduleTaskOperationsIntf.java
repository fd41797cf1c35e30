/*
 * Declares schedule and IT resource operations. Most address their target by name and take a raw
 * Map of values, while escalation takes a tcDataSet. The interface extends
 * tcUtilityOperationsIntf, and its @Service annotation names tcScheduleTaskOperationsBean as the
 * implementation with cmt and audit set to true.
 */
package Thor.API.Operations;

import Thor.API.Base.tcUtilityOperationsIntf;
import Thor.API.Exceptions.tcAPIException;
import Thor.API.Exceptions.tcITResourceNotFoundException;
import Thor.API.Exceptions.tcProcessNotFoundException;
import Thor.API.Exceptions.tcTaskNotFoundException;

import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.beansimpl.tcScheduleTaskOperationsBean;

import java.util.Map;

import oracle.iam.platform.annotations.Service;

@Service(cmt=true, implementation=tcScheduleTaskOperationsBean.class, audit=true)
public interface tcScheduleTaskOperationsIntf extends tcUtilityOperationsIntf {
	
	public void updateITResourceParameter(String itResourceName, String paramName) throws tcITResourceNotFoundException, tcAPIException, tcAPIException;

	public void executeEscalationOnTask(tcDataSet data) throws tcAPIException, tcTaskNotFoundException, tcAPIException;

	public void updateScheduleTask(String scheduleName, Map values) throws tcAPIException, tcTaskNotFoundException, tcAPIException;

	/**
	 * The only method here that declares tcProcessNotFoundException. It takes the IT resource as a
	 * long key, whereas updateITResourceParameter names it by string.
	 */
	public void createScheduleItem(String resourceObjectName, String itemName, Map values, long itResourceKey) throws tcAPIException, tcProcessNotFoundException, tcTaskNotFoundException, tcAPIException;
}
