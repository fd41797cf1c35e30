package oracle.iam.request.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for detailtype complex type: one data element of the OtherDetails of the approval
 * payload.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "detailtype")
public class Detailtype {

}
