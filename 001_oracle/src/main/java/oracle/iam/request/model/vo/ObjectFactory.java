/*
 * Registry that JAXB consults when it builds a context for this package. It has a no-argument
 * creator for each bound type, plus one method that wraps a RequestModel as the request-model root
 * element.
 */
package oracle.iam.request.model.vo;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	/**
	 * The root element's name and namespace. The namespace matches the package's declared
	 * namespace, so a marshalled root and its children share it.
	 */
	private final static QName _RequestModel_QNAME = new QName(
			"http://www.oracle.com/schema/oim/request", "request-model");

	public ObjectFactory() {

	}

	public Submission createSubmission() {
		return new Submission();
	}

	public Approval createApproval() {
		return new Approval();
	}

	public MethodologyParam createMethodologyParam() {
		return new MethodologyParam();
	}

	public DataActionHandler createDataActionHandler() {
		return new DataActionHandler();
	}

	public Execution createExecution() {
		return new Execution();
	}

	public ExecutionUnit createExecutionUnit() {
		return new ExecutionUnit();
	}

	public Orchestration createOrchestration() {
		return new Orchestration();
	}

	public Kernel createKernel() {
		return new Kernel();
	}

	public PostSubmission createPostSubmission() {
		return new PostSubmission();
	}

	public Java createJava() {
		return new Java();
	}
	public Parameter createParameter() {
        return new Parameter();
    }
	public RequestModel createRequestModel() {
		return new RequestModel();
	}

	/**
	 * RequestModel has no root-element annotation, so marshalling one as a whole document must go
	 * through this wrapper. The null scope makes it a global element. Unmarshalling such a
	 * document returns a JAXBElement, whose getValue gives the model.
	 */
	@XmlElementDecl(namespace = "http://www.oracle.com/schema/oim/request", name = "request-model")
	public JAXBElement<RequestModel> createRequestModel(RequestModel value) {
		return new JAXBElement<RequestModel>(_RequestModel_QNAME,
				RequestModel.class, null, value);
	}


}
