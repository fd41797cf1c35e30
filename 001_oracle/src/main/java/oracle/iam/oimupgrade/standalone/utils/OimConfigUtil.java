/*
 * Loads an XmlConfig tree with JAXB from exportDir/fileName during construction. The tree is kept
 * in a static field that any caller reads or swaps through getEntityRoot and setEntityRoot.
 * marshal writes a given tree back to a file. Read and write failures are logged and rethrown as
 * OIMUpgradeException.
 */
package oracle.iam.oimupgrade.standalone.utils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.PropertyException;
import javax.xml.bind.Unmarshaller;

import oracle.iam.config.jaxb.XmlConfig;
import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;

public class OimConfigUtil {
	HashMap<String,String> upgProperties = null;
	private String importDir = "";
	private String exportDir = "";
	private String fileName = "";
	private String msg = "";
	/**
	 * Static, so every instance sees the result of the last successful read or setEntityRoot call.
	 */
	private static XmlConfig entityRoot = null	;
	private static	Logger m_logger = null;
	/**
	 * upgProperties must supply "exportDir" and "fileName"; a missing key becomes the text "null"
	 * in the path that is read.
	 */
	public OimConfigUtil(HashMap<String,String> upgProperties, Logger logger) throws OIMUpgradeException {
		this.upgProperties=upgProperties;
		this.exportDir = upgProperties.get("exportDir");
		this.fileName = upgProperties.get("fileName");
		 m_logger=logger;
		 readEntity ();
	}
	
	
	/**
	 * Any failure, including a missing file, is logged and thrown; entityRoot then keeps its earlier
	 * value, which may be null.
	 */
	private void readEntity() throws OIMUpgradeException {
		JAXBContext jaxbContext = null;
		
		try {
		
			// JAXB builds the context from the bound classes of the oracle.iam.config.jaxb
			// package.
			jaxbContext =JAXBContext.newInstance("oracle.iam.config.jaxb");
			Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

			File entityFile = null;
			entityFile = new File(exportDir+"/"+fileName);

			entityRoot = (XmlConfig) unmarshaller.unmarshal(entityFile);	
			entityRoot.getCallbackOwsmSecurityPolicy();

			
			} catch (Exception e) {
			msg = "Unable to read "+fileName;
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg, e);
		}
	
	}
	
	
	 /**
	  * Writes the tree to directory/fileName, so "out" and "Config.xml" give "out/Config.xml",
	  * creating missing directories first. The parameter hides the static field. A null tree still
	  * creates the directory but writes no file.
	  */
	 public  void marshal(XmlConfig entityRoot, String directory, String fileName) throws OIMUpgradeException {
		
		
	    try {
	      JAXBContext jaxbContext = JAXBContext.newInstance("oracle.iam.config.jaxb");
	      Marshaller marshaller = jaxbContext.createMarshaller();
	      File marshalDir = new File(directory);
          if(!marshalDir.exists())
              marshalDir.mkdirs();
	      
	      if (null != entityRoot) {
	        marshaller.marshal(entityRoot, new FileOutputStream(directory+"/"+fileName));
	      }
	      
	    } catch (PropertyException e) {
				msg="Error in marshalling the file :" + fileName;
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException(msg, e);
				
			} catch (FileNotFoundException e) {
				msg="Error in marshalling the file :" + fileName;
				WriteLog.write(m_logger, e);
				throw new OIMUpgradeException(msg, e);
	       
	    } catch (JAXBException e) {
			msg="Error in marshalling the file :" + fileName;
			WriteLog.write(m_logger, e);
			throw new OIMUpgradeException(msg, e);
	   
		}  
	  }
	 
	
	public static XmlConfig getEntityRoot() {
		return entityRoot;
	}

	public static void setEntityRoot(XmlConfig entityRoot) {
		OimConfigUtil.entityRoot = entityRoot;
	}

}
