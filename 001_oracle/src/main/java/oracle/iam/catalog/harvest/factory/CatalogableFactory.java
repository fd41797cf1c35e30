package oracle.iam.catalog.harvest.factory;

import oracle.iam.catalog.harvest.api.Catalogable;
import oracle.iam.catalog.util.Utility;
import oracle.iam.platform.utils.vo.OIMType;

import org.springframework.beans.factory.xml.XmlBeanDefinitionReader;
import org.springframework.context.support.GenericApplicationContext;
import org.springframework.core.io.DescriptiveResource;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;

/**
 * Factory class to Instantiate Catalogable Entities based on Passed catalog
 * Type.
 */
public class CatalogableFactory {

    private CatalogableFactory() {

    }

    /**
     * Returns a new factory on every call. No instance is shared.
     */
    public static CatalogableFactory getInstance() {
        CatalogableFactory catFactory = new CatalogableFactory();
        return catFactory;
    }

    /**
     * This method fetches the respective catalogable implementation from the
     * bean definitions stored in MDS based on the catalog type passed
     * 
     * @param catalogType Type for which Catalogable class is requested
     * @return Object of type Catalogable for specific catalog type
     */
    public Catalogable getCatalogableEntities(OIMType catalogType) {
        Catalogable catalogable = null;
        // Definitions are read from MDS, and a new Spring context is built and refreshed on every
        // call. MDS changes therefore apply on the next lookup, but each lookup pays the rebuild.
        Document catalogableDoc = Utility.getBeanDefinitionsFromMDS();
        GenericApplicationContext ctx = new GenericApplicationContext();
        XmlBeanDefinitionReader xmlReader = new XmlBeanDefinitionReader(ctx);
        // The empty description only labels the resource. The bean definitions come from the DOM.
        Resource res = new DescriptiveResource("");
        // Loading context from already formed DOM.
        xmlReader.registerBeanDefinitions(catalogableDoc, res);
        // Beans are looked up by the id catalogType.getValue(). Spring's getBean throws if no bean
        // has that id or if the bean is not a Catalogable.
        ctx.refresh();
        // Retrieving related Catalogable implementation bean based on
        // CatalogType
        catalogable = ctx.getBean(catalogType.getValue(), Catalogable.class);
        return catalogable;
    }

}
