/* Stand-in for the human workflow services' view list (outside code no registry serves) */
package oracle.bpel.services.workflow.user.model;

import java.util.ArrayList;
import java.util.List;

public class UserViewList {

    private final List<ViewSummaryType> view = new ArrayList<ViewSummaryType>();

    public List<ViewSummaryType> getView() {
        return view;
    }
}
