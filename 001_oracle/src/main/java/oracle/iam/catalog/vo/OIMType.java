/*
 * Three entity kinds whose labels equal their constant names; Catalog itself stores the platform
 * OIMType, not this one.
 */
package oracle.iam.catalog.vo;

public enum OIMType
{	Role("Role"),
	Entitlement("Entitlement"),
	ApplicationInstance("ApplicationInstance");


	private String value = null;

	OIMType(String value) 
	{
		this.value = value;
	}
	public String getValue() 
	{
		return value;
	}


}
