package oracle.iam.certification.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of the XML-bound classes of this package, through which the package's JAXB context
 * (JAXBProcessor) finds them.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB creates the registry itself, so it keeps a public no-argument constructor.
     */
    public ObjectFactory() {
    }

    /**
     * Each create method returns a new default instance of a bound class.
     */
    public CertificationDefinition createCertificationDefinition() {
        return new CertificationDefinition();
    }

    public IDCConfiguration createIDCConfiguration() {
        return new IDCConfiguration();
    }

    public RiskConfiguration createRiskConfiguration() {
        return new RiskConfiguration();
    }
}
