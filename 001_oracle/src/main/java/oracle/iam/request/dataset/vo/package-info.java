/**
 * The request data sets: the attributes a request of a request model carries, kept as
 * request-data-set documents in the metadata store. Elements are qualified with the request
 * namespace, as the data set search of RequestRepository expects.
 */
@XmlSchema(namespace = "http://www.oracle.com/schema/oim/request", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.request.dataset.vo;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
