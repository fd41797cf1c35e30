/*
 * Kinds of object a MigrationVO carries; setObjectType(String) needs exact names.
 */
package oracle.iam.idmobj.vo;

public enum ObjectType {

	Plugin, Jar, CustomResourceBundle,NOTIFICATION_EVENT
}
