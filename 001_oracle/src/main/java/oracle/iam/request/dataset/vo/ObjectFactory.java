/*
 * Gives JAXB a factory method for each of the five data set types. Each method returns a new empty
 * instance whose lists stay null until first read through their getters.
 */
package oracle.iam.request.dataset.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB scans to find the types of the request data set documents.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public RequestDataSet createRequestDataSet() {
        return new RequestDataSet();
    }

    public AttributeReference createAttributeReference() {
        return new AttributeReference();
    }

    public Attribute createAttribute() {
        return new Attribute();
    }

    public PrePopAdapter createPrePopAdapter() {
        return new PrePopAdapter();
    }

    public DataSetValidator createDataSetValidator() {
        return new DataSetValidator();
    }
}
