/*
 * Serializable holder that pairs a query string with an untyped list of values, both set and read
 * through plain accessors.
 */
package oracle.iam.platform.utils.vo;

import java.io.Serializable;
import java.util.List;

public class Query implements Serializable {
    private String query;
    private List values;

    public void setQuery(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public void setValues(List values) {
        this.values = values;
    }

    public List getValues() {
        return values;
    }
}
