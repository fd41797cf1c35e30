/*
 * JAX-WS client for the SPMLService web service. A static initializer works out the WSDL URL once,
 * when the class loads. The no-argument constructor passes that URL and the fixed service QName to
 * javax.xml.ws.Service, while the other constructor takes both values from the caller. Both
 * getters ask the underlying Service for a SPMLRequestPortType proxy on the
 * SPMLServiceProviderSoap port, and the second getter also applies features supplied by the
 * caller.
 */
package com.oracle.xmlns.idm.identity.webservice.spmlservice;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SPMLService", targetNamespace = "http://xmlns.oracle.com/idm/identity/webservice/SPMLService", wsdlLocation = "file:/net/buildhost.example/vol/ifarm_ports/ifarm_views/build_view/iam/iam-product/features/diagnostic/../wsschema/schema/oracle_ws_spmlv2.wsdl")
public class SPMLService extends Service
{

    /**
     * Only the static initializer below sets this field. It stays null if building the URL throws,
     * and the no-argument constructor then passes that null to Service.
     */
    private static URL wsdlLocationURL;
    private final static Logger logger = Logger.getLogger(com.oracle.xmlns.idm.identity.webservice.spmlservice.SPMLService.class.getName());

    static
    {
        try
        {
            URL baseUrl;
            baseUrl = com.oracle.xmlns.idm.identity.webservice.spmlservice.SPMLService.class.getResource(".");
            // getResource(".") returns the directory that holds this class when the class loader
            // can supply one. When it does, the else branch resolves the fixed WSDL path against
            // that directory.
            if (baseUrl == null)
            {
                // With no base directory, the WSDL path is first looked up as a class-path
                // resource.
                wsdlLocationURL = com.oracle.xmlns.idm.identity.webservice.spmlservice.SPMLService.class.getResource("file:/net/buildhost.example/vol/ifarm_ports/ifarm_views/build_view/iam/iam-product/features/diagnostic/../wsschema/schema/oracle_ws_spmlv2.wsdl");
                if (wsdlLocationURL == null)
                {
                    // As a last fallback, the WSDL path is resolved against the process's current
                    // working directory.
                    baseUrl = new File(".").toURL();
                    wsdlLocationURL = new URL(baseUrl, "file:/net/buildhost.example/vol/ifarm_ports/ifarm_views/build_view/iam/iam-product/features/diagnostic/../wsschema/schema/oracle_ws_spmlv2.wsdl");
                }
            } else
            {
                wsdlLocationURL = new URL(baseUrl, "file:/net/buildhost.example/vol/ifarm_ports/ifarm_views/build_view/iam/iam-product/features/diagnostic/../wsschema/schema/oracle_ws_spmlv2.wsdl");
            }
        } catch (MalformedURLException e)
        {
            // A MalformedURLException is logged and not rethrown, so class initialization still
            // completes.
            logger.log(Level.ALL, "Failed to create wsdlLocationURL using file:/net/buildhost.example/vol/ifarm_ports/ifarm_views/build_view/iam/iam-product/features/diagnostic/../wsschema/schema/oracle_ws_spmlv2.wsdl", e);
        }
    }

    public SPMLService()
    {
        super(wsdlLocationURL, new QName("http://xmlns.oracle.com/idm/identity/webservice/SPMLService", "SPMLService"));
    }

    public SPMLService(URL wsdlLocation, QName serviceName)
    {
        super(wsdlLocation, serviceName);
    }

    /**
     * 
     * @return
     *     returns SPMLRequestPortType
     */
    @WebEndpoint(name = "SPMLServiceProviderSoap")
    public SPMLRequestPortType getSPMLServiceProviderSoap()
    {
        // Asks Service.getPort for a proxy typed as SPMLRequestPortType on the
        // SPMLServiceProviderSoap port, using the WSDL given at construction.
        return super.getPort(new QName("http://xmlns.oracle.com/idm/identity/webservice/SPMLService", "SPMLServiceProviderSoap"), SPMLRequestPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SPMLRequestPortType
     */
    @WebEndpoint(name = "SPMLServiceProviderSoap")
    public SPMLRequestPortType getSPMLServiceProviderSoap(WebServiceFeature... features)
    {
        // Uses the same port as the getter without features, and features left out keep their
        // default values.
        return super.getPort(new QName("http://xmlns.oracle.com/idm/identity/webservice/SPMLService", "SPMLServiceProviderSoap"), SPMLRequestPortType.class, features);
    }

}
