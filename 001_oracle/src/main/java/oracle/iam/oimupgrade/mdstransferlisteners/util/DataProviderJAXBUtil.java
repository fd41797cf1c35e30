/*
 * Loads a data provider definition XML file with JAXB at construction and keeps its root element,
 * definition and parameters for callers to read and change; marshal then writes that root back
 * out. The input path is built from the exportDir and fileName entries of the supplied properties
 * map. The constructor throws OIMUpgradeException if the file cannot be read.
 */
package oracle.iam.oimupgrade.mdstransferlisteners.util;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import oracle.iam.oimupgrade.exceptions.OIMUpgradeException;
import oracle.iam.platform.entitymgr.jaxb.ProviderDefinitionType;

public class DataProviderJAXBUtil {

    private static final String EXPORT_DIR = "exportDir";
    private static final String FILENAME = "fileName";

    private String exportDir;
    private String fileName;

    HashMap<String, String> upgProperties;

    ProviderDefinitionType.Parameters dataProviderParams;
    ProviderDefinitionType providerDefinition;
    private String ERROR_STRING = "Failed to unmarshal ";
    private String MARSHAL_ERROR = "Failed to marshal ";

    private JAXBElement<ProviderDefinitionType> dataProviderRoot;

    public DataProviderJAXBUtil(HashMap<String, String> upgProperties) throws OIMUpgradeException {
        this.upgProperties = upgProperties;
        exportDir = upgProperties.get(EXPORT_DIR);
        fileName = upgProperties.get(FILENAME);
        this.unmarshal();
    }

    private void unmarshal() throws OIMUpgradeException {
        JAXBContext jaxbContext = null;
        try {

            jaxbContext =
                    JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");

            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();

            File dataProviderFile = null;
            dataProviderFile =
                    new File(exportDir + File.separator + fileName);

            // The root arrives wrapped in a JAXBElement, so the definition is taken from getValue.
            // Any failure, including a missing file or a root of another type, is reported with
            // the configured file name.
            dataProviderRoot =
                    (JAXBElement<ProviderDefinitionType>)unmarshaller.unmarshal(dataProviderFile);

            providerDefinition = dataProviderRoot.getValue();
            dataProviderParams = providerDefinition.getParameters();
        } catch (Exception e) {
            String errMsg = ERROR_STRING + fileName;
            throw new OIMUpgradeException(errMsg, e);
        }

    }

    /**
     * Writes the same root that the constructor loaded, so changes made through
     * getProviderDefinition appear in the output. When no root was loaded it writes nothing and
     * raises no error. It creates the target directory if needed and overwrites an existing file;
     * the fileName parameter hides the field, so error messages name the output file.
     */
    public void marshal(String directory,String fileName) throws OIMUpgradeException {
        try {
            JAXBContext jaxbContext =
                    JAXBContext.newInstance("oracle.iam.platform.entitymgr.jaxb");
            Marshaller marshaller = jaxbContext.createMarshaller();
          if(this.dataProviderRoot != null) { 
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
                                   true);
            marshaller.setProperty(Marshaller.JAXB_SCHEMA_LOCATION,
                                   "http://www.oracle.com/schema/oim/entity ../entity.xsd ");
            
            
            File f = new File(directory);
             if(!f.exists())f.mkdirs();
            
            
            
            marshaller.marshal(this.dataProviderRoot, new FileOutputStream(directory +File.separator+fileName));
            }
        } catch (Exception e) {
            String errMsg = MARSHAL_ERROR + fileName;
            throw new OIMUpgradeException(errMsg, e);
        }
    }

    public ProviderDefinitionType.Parameters getDataProviderParams() {
        return dataProviderParams;
    }

    public ProviderDefinitionType getProviderDefinition() {
        return providerDefinition;
    }
}
