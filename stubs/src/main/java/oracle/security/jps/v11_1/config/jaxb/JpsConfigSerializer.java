/* Stand-in for the security configuration file's reader and writer (outside code no registry
 * serves): reads and writes the file with JAXB. */
package oracle.security.jps.v11_1.config.jaxb;

import java.io.File;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import oracle.security.jps.JpsException;

public class JpsConfigSerializer {

    private static JAXBContext context;

    private static synchronized JAXBContext context() throws JAXBException {
        if (context == null) {
            context = JAXBContext.newInstance(JpsConfig.class);
        }
        return context;
    }

    public JpsConfig unmarshall(String file) throws JpsException {
        try {
            return (JpsConfig) context().createUnmarshaller().unmarshal(new File(file));
        } catch (JAXBException e) {
            throw new JpsException("Cannot read the security configuration " + file, e);
        }
    }

    public void marshall(JpsConfig config, String file) throws JpsException {
        try {
            Marshaller marshaller = context().createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.marshal(config, new File(file));
        } catch (JAXBException e) {
            throw new JpsException("Cannot write the security configuration " + file, e);
        }
    }
}
