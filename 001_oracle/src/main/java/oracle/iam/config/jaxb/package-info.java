/**
 * Binds the package's JAXB classes to one XML namespace, with namespace-qualified elements.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oracle/iam/platform/config", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.config.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
