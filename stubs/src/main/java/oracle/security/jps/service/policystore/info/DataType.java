/* Stand-in for the policy store's attribute data types (outside code no registry serves): the
 * base of the typed values an attribute assignment can carry. */
package oracle.security.jps.service.policystore.info;

public abstract class DataType {
}
