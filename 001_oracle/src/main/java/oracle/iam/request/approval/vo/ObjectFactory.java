package oracle.iam.request.approval.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry JAXB scans to find the types of the approval rule documents that approval policies
 * keep as their rule text.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * JAXB instantiates the registry itself, so it needs this public no-argument constructor.
     */
    public ObjectFactory() {
    }

    public ApprovalRule createApprovalRule() {
        return new ApprovalRule();
    }

    public Rule createRule() {
        return new Rule();
    }

    public Element createElement() {
        return new Element();
    }
}
