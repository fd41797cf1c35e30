/**
 * Places this package's elements in the kernel namespace, with local elements namespace-qualified.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/platform/kernel", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.kernel.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
