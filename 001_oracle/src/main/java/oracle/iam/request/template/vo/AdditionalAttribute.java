package oracle.iam.request.template.vo;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for additional-attribute complex type: an attribute a request template adds to
 * its requests.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "additional-attribute")
public class AdditionalAttribute implements Serializable {

}
