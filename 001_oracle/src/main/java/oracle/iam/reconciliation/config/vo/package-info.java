/**
 * Puts every JAXB-mapped type in this package into the reconciliation config namespace, with
 * qualified elements.
 */
@XmlSchema(namespace = "http://www.oracle.com/oracle/iam/reconciliation/config", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
