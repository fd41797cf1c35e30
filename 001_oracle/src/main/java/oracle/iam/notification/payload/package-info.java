/**
 * Puts every JAXB-bound element of this package in one namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://xmlns.example/SampleSOANotificationApp/OIMNotification/SendMessage", elementFormDefault = XmlNsForm.QUALIFIED)
package oracle.iam.notification.payload;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
