/*
 * Holds the audit and operational DataSource objects in two package-visible fields, set and read
 * through plain accessors with no checks or defaults.
 */
package oracle.iam.platform.utils;

import javax.sql.DataSource;

public class OIMDataSources {
	DataSource auditDS;
	DataSource operationalDS;
	public DataSource getAuditDS() {
		return auditDS;
	}
	public DataSource getOperationalDS() {
		return operationalDS;
	}
	public void setAuditDS(DataSource auditDS) {
		this.auditDS = auditDS;
	}
	
	public void setOperationalDS(DataSource operationalDS) {
		this.operationalDS = operationalDS;
	}	
	
	
}
