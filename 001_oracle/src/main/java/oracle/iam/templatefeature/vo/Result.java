package oracle.iam.templatefeature.vo;

import java.io.Serializable;

/**
 * The outcome of a reverse call: the given value with its two space-separated parts reversed.
 */
public class Result implements Serializable {
    /**
     * Null until setValue.
     */
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
