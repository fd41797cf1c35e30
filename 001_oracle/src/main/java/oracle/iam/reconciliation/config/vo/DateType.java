/*
 * Supported type for dates; it declares no default size.
 */
package oracle.iam.reconciliation.config.vo;

import java.util.Date;

import javax.xml.bind.annotation.XmlTransient;

/**
 * A Date Type.
 * 
 */
@XmlTransient
public class DateType extends SupportedType {

    DateType() {
        super("Date", null, "date");
    }

    @Override
    public Date valueOf(String data) {
        // Every call fails, so dates are never parsed from strings here.
        throw new IllegalStateException("Should not have entered this method");
    }
}
