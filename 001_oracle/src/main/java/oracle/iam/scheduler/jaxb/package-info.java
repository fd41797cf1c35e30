/**
 * Binds every JAXB class in this package to the scheduler namespace, with elements written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oim/scheduler", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.scheduler.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
