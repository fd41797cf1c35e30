/* Stand-in for the database driver's TIMESTAMP value type (outside code no registry serves): a
 * date and time as a column value, convertible to java.sql.Timestamp. */
package oracle.sql;

import java.sql.Timestamp;

public class TIMESTAMP {

    private final Timestamp value;

    public TIMESTAMP(Timestamp value) {
        this.value = value;
    }

    public Timestamp timestampValue() {
        return value;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
