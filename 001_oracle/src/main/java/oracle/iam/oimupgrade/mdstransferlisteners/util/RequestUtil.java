/*
 * Loads a request data set XML file through JAXB, exposes its attribute references, attributes and
 * root object, and writes the root back out with replacement lists. MergeRequestUtil builds one
 * instance over the source copy and one over the target copy and merges their lists. Through
 * getEntityRoot it copies chosen root properties from the source root onto the target root, then
 * calls marshal on the target instance to write the merged file under mergeDir. Construction reads
 * the file at once, and any read failure becomes an OIMUpgradeException.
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
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.request.dataset.vo.Attribute;
import oracle.iam.request.dataset.vo.AttributeReference;
import oracle.iam.request.dataset.vo.RequestDataSet;

public class RequestUtil {
	HashMap<String, String> upgProperties = null;
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	
	/**
	 * The unmarshalled result is cast straight to RequestDataSet, so the file's root element must
	 * map to that class. Otherwise the cast throws and the failure is reported as unable to read.
	 */
	private RequestDataSet entityRoot = null;
	private List<AttributeReference> listAttributeReferences = null;
	private List<Attribute> listAttributes = null;
	@SuppressWarnings("unchecked")
	public RequestUtil(HashMap<String, String> upgProperties) throws OIMUpgradeException {
		this.upgProperties = upgProperties;
		exportDir =  upgProperties.get("exportDir");
		fileName =  upgProperties.get("fileName");
		
		/* this will set - listAttributeReferences, listAttributes, and also
		   entityRoot is set .. root contains all the elements of request data set.
		*/
		readEntity();
	}
	
	private void readEntity() throws OIMUpgradeException{
		JAXBContext jaxbContext = null;
		try {
			// Only types from this package can be unmarshalled, so the file must hold a request
			// data set.
			jaxbContext = JAXBContext.newInstance("oracle.iam.request.dataset.vo");
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
			File entityFile = null;
			
			// Example: exportDir "tmp/targetDir/x" and fileName "a.xml" read
			// "tmp/targetDir/x/a.xml".
			entityFile = new File(exportDir + "/" + fileName);
			
			// reading main entity
			
			entityRoot = (RequestDataSet) unmarshaller.unmarshal(entityFile);
			
			// These are the root's own lists; MergeRequestUtil reads them from both instances and
			// passes the merged lists back to marshal.
			listAttributeReferences = entityRoot.getAttributeReference();
			listAttributes  = entityRoot.getAttribute();
		}
		catch (Exception e) {
			// Any exception, including a failed cast or a missing file, becomes one
			// OIMUpgradeException naming the file.
			msg = "Unable to read " + fileName;
			throw new OIMUpgradeException(msg, e);
		}
		
		
	}
	
	/**
	 * Only the two lists are replaced; every other root property is written as it stands,
	 * including those that mergeRootElement set beforehand. Example: source attributes [a,b],
	 * target [b,c] and delta name b give [source b, target c], which then replace the target
	 * root's attributes.
	 */
	public void marshal(List<AttributeReference> listAttributeReferences, List<Attribute> listAttributes, String directory, String fileName) throws OIMUpgradeException {

		// updating the request object with exported list attribute references and attributes.
		try{
			JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.request.dataset.vo");
			Marshaller marshaller = jaxbContext.createMarshaller();
			
			// entityRoot is set whenever the constructor succeeded, so the write takes place.
			if(null != entityRoot){
				// Clears and refills the root's own lists. The given lists are copied first,
				// since the getters return those same lists.
				List<AttributeReference> refsCopy = new ArrayList<AttributeReference>(listAttributeReferences);
				List<Attribute> attrsCopy = new ArrayList<Attribute>(listAttributes);
				entityRoot.getAttributeReference().clear();
				entityRoot.getAttributeReference().addAll(refsCopy);
				entityRoot.getAttribute().clear();
				entityRoot.getAttribute().addAll(attrsCopy);
				
				
				// write to disk
				marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
				File dir = new File(directory);
				// mkdirs also creates missing parent folders of the merge directory.
				if (!dir.exists()) {
					dir.mkdirs();
				}
				// An existing file is overwritten, and the stream is closed even if marshalling
				// throws.
				try (FileOutputStream outputStream = new FileOutputStream(directory + "/" + fileName)) {
					marshaller.marshal(entityRoot, outputStream);
				}
			}
		}
		catch(PropertyException e){
			// The fileName parameter shadows the field, so this message names the output file.
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		}
		catch(FileNotFoundException e){
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		}
		catch(JAXBException e){
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		}
		catch(IOException e){
			msg = "Error in marshalling:" + fileName;
			throw new OIMUpgradeException(msg, e);
		}
	}
	
	public List<AttributeReference> getListAttributeReferences() {
		return listAttributeReferences;
	}
	public void setListAttributeReferences(List<AttributeReference> listAttributeReferences) {
		this.listAttributeReferences = listAttributeReferences;
	}
	public List<Attribute> getListAttributes() {
		return listAttributes;
	}
	
	public void setListAttributes(List<Attribute> listAttributes) {
		this.listAttributes = listAttributes;
	}
	
	/**
	 * This returns the live root. Changes made to it before marshal are written; changes made
	 * afterwards do not reach the file.
	 */
	public RequestDataSet getEntityRoot() {
		return entityRoot;
	}
}
