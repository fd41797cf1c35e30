/*
 * Unchecked exception that records a context value name and its current value, and exposes both
 * through getters and the message.
 */
package oracle.iam.platform.context;

import oracle.iam.platform.utils.SuperRuntimeException;

public class DuplicateContextValueException extends SuperRuntimeException {
    
    private String name, curVal;
    /**
     * The message reads "key ::name value ::curVal", and a null part prints as "null".
     */
    public DuplicateContextValueException(String name, String curVal) {
        super ("key ::" + name + " value ::" + curVal);
        this.name = name;
        this.curVal = curVal;
    }

    public String getCurVal() {
        return curVal;
    }
    
    public String getName() {
        return name;
    }

}
