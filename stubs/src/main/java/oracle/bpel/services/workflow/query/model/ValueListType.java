/* Stand-in for the human workflow services' query value list (outside code no registry serves) */
package oracle.bpel.services.workflow.query.model;

import java.util.ArrayList;
import java.util.List;

public class ValueListType {

    private final List<String> value = new ArrayList<String>();

    public List<String> getValue() {
        return value;
    }
}
