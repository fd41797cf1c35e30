/*
 * Loads a SIL registration XML file through JAXB from the exportDir and fileName entries of a
 * properties map, exposes its system type and service component lists, and writes the registration
 * back out with replacement lists. The constructor reads the file at once, so a file that is
 * missing or cannot be parsed fails construction with OIMUpgradeException. The getters hand out
 * the lists held inside the unmarshalled registration itself. marshal overwrites those lists with
 * its arguments and writes the whole root element to a new directory and file name.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.sod.registration.jaxb.SILRegistration;
import oracle.iam.sod.registration.jaxb.ServiceComponent;
import oracle.iam.sod.registration.jaxb.SystemType;

public class RegistrationUtil {
	HashMap<String, String> upgProperties = null;
	private String importDir = "";
	private String exportDir = "";
	private String fileName = "";
	/**
	 * Holds the text of the most recent error; each catch overwrites it just before throwing.
	 */
	private String msg = "";

	private SILRegistration registration = null;
	/**
	 * marshal writes this wrapper rather than the bare registration, so the root element name read
	 * from the file is reused in the output.
	 */
	private JAXBElement<SILRegistration> entityRoot = null;

	/**
	 * readEntity points these at the registration's own lists. The setters replace only these
	 * fields; marshal writes whatever lists it is given as arguments.
	 */
	private List<SystemType> systemTypes = null;
	private List<ServiceComponent> serviceComponents = null;

	/* Constructor is supplied with upgrade properties where
	   exportDir and fileName are taken from
	*/
	@SuppressWarnings("unchecked")
	public RegistrationUtil(HashMap<String, String> upgProperties) throws OIMUpgradeException {
		this.upgProperties = upgProperties;
		exportDir = upgProperties.get("exportDir");
		fileName =  upgProperties.get("fileName");
		
		/* this will set systemTypes and serviceComponents fields
		   from the XML
		*/
		readEntity();
	}

	@SuppressWarnings("unchecked")
	private void readEntity() throws OIMUpgradeException {
		JAXBContext jaxbContext = null;
		try {
			// The context path names the package of the generated registration classes, so only
			// elements known to that package can be unmarshalled.
			jaxbContext = JAXBContext.newInstance("oracle.iam.sod.registration.jaxb");
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			File entityFile = null;

			// Example: exportDir "tmp/sourceDir/x" and fileName "a.xml" give
			// "tmp/sourceDir/x/a.xml".
			entityFile = new File(exportDir + "/" + fileName);

			// reading main entity

			entityRoot = (JAXBElement<SILRegistration>) unmarshaller.unmarshal(entityFile);

			registration = entityRoot.getValue();
			
			// A generated JAXB class leaves an absent child element null, so a file with no
			// SystemTypes or ServiceComponents element throws here and is reported by the catch
			// below.
			systemTypes = registration.getSystemTypes().getSystemType();
			serviceComponents = registration.getServiceComponents().getServiceComponent();

		} catch (Exception e) {
			// Every failure in reading, including a failed cast, becomes one OIMUpgradeException
			// that names the file and carries the cause.
			msg = "Unable to read :" + fileName;
			throw new OIMUpgradeException(msg, e);
		}
	}

	/**
	 * The fileName parameter shadows the field, so error messages here name the output file, not
	 * the file that was read.
	 */
	public void marshal(List<SystemType> systemTypes, List<ServiceComponent> serviceComponents, String directory,
			String fileName) throws OIMUpgradeException {

		// updating the registration object with the given system types
		// and service components.
		try {
			JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.sod.registration.jaxb");
			Marshaller marshaller = jaxbContext.createMarshaller();

			// After the constructor succeeds, registration is set, so this check passes and the
			// file is written.
			if (null != registration) {
				// The live JAXB lists are cleared and refilled. The arguments are copied first,
				// since the getters return these same lists.
				List<SystemType> typesCopy = new ArrayList<SystemType>(systemTypes);
				List<ServiceComponent> componentsCopy = new ArrayList<ServiceComponent>(serviceComponents);
				registration.getSystemTypes().getSystemType().clear();
				registration.getSystemTypes().getSystemType().addAll(typesCopy);
				registration.getServiceComponents().getServiceComponent().clear();
				registration.getServiceComponents().getServiceComponent().addAll(componentsCopy);

				entityRoot.setValue(registration);

				// write to disk
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				File dir = new File(directory);
				// mkdirs also creates missing parent folders such as tmp/mergeDir/x.
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// An existing file of the same name is overwritten, and the stream is closed even
				// if marshalling throws.
				try (FileOutputStream outputStream = new FileOutputStream(directory + "/" + fileName)) {
					marshaller.marshal(entityRoot, outputStream);
				}
			}
		} catch (PropertyException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (FileNotFoundException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (JAXBException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		} catch (IOException e) {
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		}

	}

	/**
	 * This is the registration's own list, so changing it changes the registration before any
	 * marshal call.
	 */
	public List<SystemType> getSystemTypes() {
		return systemTypes;
	}

	public void setSystemTypes(List<SystemType> systemTypes) {
		this.systemTypes = systemTypes;
	}

	public List<ServiceComponent> getServiceComponents() {
		return serviceComponents;
	}

	public void setServiceComponents(List<ServiceComponent> serviceComponents) {
		this.serviceComponents = serviceComponents;
	}
}
