/* Stand-in for the human workflow services' view column list (outside code no registry serves) */
package oracle.bpel.services.workflow.user.model;

import java.util.ArrayList;
import java.util.List;

public class ColumnListType {

    private final List<ColumnType> column = new ArrayList<ColumnType>();

    public List<ColumnType> getColumn() {
        return column;
    }
}
