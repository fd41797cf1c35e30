package oracle.iam.notification.payload;

import javax.xml.bind.annotation.XmlRegistry;

/** This object contains factory methods for each Java content interface and Java content class. */
@XmlRegistry
public class ObjectFactory {

	/** Create a new ObjectFactory that can be used to create new instances of schema derived classes. */
	public ObjectFactory() {}

	/** Create a new Process object. Process element.
	 *
	 * @return Process {@link Process} */
	public Process createProcess() {
		// JAXB uses this to create the root process element when unmarshalling.
		return new Process();
	}

	/** Create a new ProcessResponse object.
	 *
	 * @return ProcessResponse {@link ProcessResponse} */
	public ProcessResponse createProcessResponse() {
		// Used by JAXB to create the process response element.
		return new ProcessResponse();
	}

}
