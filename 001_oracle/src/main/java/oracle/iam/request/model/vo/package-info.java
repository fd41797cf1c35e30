/**
 * Qualifies every element of the request model types with the request namespace, the same one
 * ObjectFactory uses for the root; attributes stay unqualified.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/request", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.request.model.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
