package oracle.iam.upgrade.changes.jaxb;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Lets JAXBContext.newInstance("oracle.iam.upgrade.changes.jaxb") find the classes of the change
 * lists.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * One create method for each element class of the package.
     */
    public Changes createChanges() {
        return new Changes();
    }

    public Entity createEntity() {
        return new Entity();
    }

    public Param createParam() {
        return new Param();
    }

}
