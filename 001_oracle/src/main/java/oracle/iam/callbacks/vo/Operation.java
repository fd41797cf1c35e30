package oracle.iam.callbacks.vo;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the operation attribute of a callback filter: how an attribute's value is
 * compared with the filter's values.
 */
@XmlType(name = "operation")
@XmlEnum
public enum Operation {

    /**
     * The value is one of the filter's values.
     */
    EQUALS,
    /**
     * The value is none of the filter's values.
     */
    NOT_EQUALS;
}
