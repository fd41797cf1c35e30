/**
 * Bindings of the entity definition documents (entities, relations, data types, repositories and
 * providers). QUALIFIED means every local element must carry the entity namespace, or it will not
 * bind.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/entity", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.platform.entitymgr.jaxb;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
