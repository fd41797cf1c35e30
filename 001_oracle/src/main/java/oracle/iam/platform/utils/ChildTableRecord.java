package oracle.iam.platform.utils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Provides data required for add/modify/delete operation of child table
 * information
 */
public class ChildTableRecord implements Serializable {

    /**
     * represents various actions which can be performed on child tables
     */
    public enum ACTION {

        /**
         * Add, Modify and Delete are the only actions a child table record can carry.
         */
        Add, Modify, Delete
    }
    private ACTION action;
    /**
     * Identifies the existing child row.
     */
    private String rowKey;
    /**
     * Column values for the row; a HashMap keeps the record serializable as long as the values
     * are.
     */
    private HashMap<String, Object> childData;

    /**
     * Gets the action on the child data.
     * @return
     */
    public ACTION getAction() {
        return action;
    }

    /**
     * Sets the action on the child data.
     * @param action
     */
    public void setAction(ACTION action) {
        this.action = action;
    }

    /**
     * Gets the row key associated with the child data.
     * @return
     */
    public String getRowKey() {
        return rowKey;
    }

    /**
     * Sets the row key associated with the child data.
     * @param rowKey
     */
    public void setRowKey(String rowKey) {
        this.rowKey = rowKey;
    }

    /**
     * Gets the child data.
     * @return
     */
    public HashMap<String, Object> getChildData() {
        return childData;
    }

    /**
     * Sets the child data.
     * @param childData
     */
    public void setChildData(HashMap<String, Object> childData) {
        this.childData = childData;
    }
}
