/*
 * JAXB registry that a context scans to create each bound type while reading XML. It also wraps a
 * CallbackConfigurationType as the callbackConfiguration root element so it can be marshalled.
 */
package oracle.iam.callbacks.vo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private final static QName _CallbackConfiguration_QNAME = new QName("http://www.oracle.com/schema/oim/callback_config", 
														 			    "callbackConfiguration");
	
    public ObjectFactory() {
    }

    

    public LocaleSpecificString createLocaleSpecificString() {
        return new LocaleSpecificString();
    }

    
    public StepsType createStepsType() {
        return new StepsType();
    }

   
    public PolicyType createPolicyType() {
        return new PolicyType();
    }

    
    public PolicyStepsType createPolicyStepsType() {
        return new PolicyStepsType();
    }

    public ResponseAttributes createResponseAttributes(){
    	return new ResponseAttributes();
    }

   
    public FilterAttribute createFilterAttribute() {
        return new FilterAttribute();
    }

   
    public CallbackType createCallbackType() {
        return new CallbackType();
    }

   
    public CallbackConfigurationType createCallbackConfigurationType() {
        return new CallbackConfigurationType();
    }

    
    @XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/callback_config", name = "callbackConfiguration")
    public JAXBElement<CallbackConfigurationType> createCallbackConfiguration(CallbackConfigurationType value) {
        // A null scope is treated by JAXBElement as the global scope, matching the top-level
        // element declaration.
        return new JAXBElement<CallbackConfigurationType>(_CallbackConfiguration_QNAME, CallbackConfigurationType.class, null, value);
    }

}
