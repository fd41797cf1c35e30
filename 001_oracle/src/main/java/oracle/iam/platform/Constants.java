/*
 * Holds shared string constants, namely names with an "OIM." prefix for data provider,
 * provisioning, skin family and skin version, and plain values such as ON, OFF, DB, LDAP, COMMON
 * and the two skin defaults.
 */
package oracle.iam.platform;

public class Constants {
	public static final String DATA_PROVIDER = "OIM.DataProvider";
	public static final String PROVISIONING = "OIM.Provisioning";
	public static final String ON = "ON";
	public static final String DB = "DB";
	public static final String OFF = "OFF";
	public static final String LDAP = "LDAP";
	public static final String COMMON = "COMMON";
	public static final String SKIN_FAMILY = "OIM.SkinFamily";
	public static final String SKIN_VERSION = "OIM.SkinVersion";
	public static final String SKIN_FAMILY_FUSIONFX = "fusionFx";
	public static final String SKIN_VERSION_DEFAULT = "default";


}
