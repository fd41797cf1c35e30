/**
 * Qualifies all of this package's JAXB elements with the callback_config namespace.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/callback_config", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.callbacks.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
