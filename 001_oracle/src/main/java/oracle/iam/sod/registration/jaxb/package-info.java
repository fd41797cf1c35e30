/**
 * Binds this package's JAXB types to the registration namespace and qualifies local elements.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oim/sil/registration", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.sod.registration.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
