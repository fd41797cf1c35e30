/* Stand-in for the human workflow services' user model factory (outside code no registry
 * serves). */
package oracle.bpel.services.workflow.user.model;

public class ObjectFactory {

    public UserViewDetail createUserViewDetail() {
        return new UserViewDetail();
    }

    public ColumnListType createColumnListType() {
        return new ColumnListType();
    }

    public ColumnType createColumnType() {
        return new ColumnType();
    }
}
