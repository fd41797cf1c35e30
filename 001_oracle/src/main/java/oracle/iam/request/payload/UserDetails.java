package oracle.iam.request.payload;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for the user details of the approval payload, used for both the requester and the
 * beneficiary (RequesterDetails, BeneficiaryDetails).
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserDetails")
public class UserDetails {

}
