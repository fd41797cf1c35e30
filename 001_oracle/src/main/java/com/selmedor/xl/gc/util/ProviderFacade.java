/*
 * One shared instance turns a ProviderInstance into a working provider. It loads the named class
 * through the class loader that tcADPClassLoader gives and builds it with its no-argument
 * constructor. It calls initialize with the definition's parameters only when both the asked type
 * string and the object's interface match. Any step that fails ends in a ProviderException.
 */
package com.selmedor.xl.gc.util;

import com.selmedor.xl.dataaccess.tcDataBase;
import com.selmedor.xl.dataobj.tcADPClassLoader;
import com.selmedor.xl.gc.exception.ProviderException;
import com.selmedor.xl.gc.spi.ReconFormatProvider;
import com.selmedor.xl.gc.spi.ReconTransportProvider;
import com.selmedor.xl.gc.vo.designtime.ProviderInstance;

/**
 * Makes the providers a connector definition names: a new instance of the provider class (found
 * among the code deployed beside the server), checked to be of the asked kind
 * ("ReconTransportProvider" or "ReconFormatProvider") and set up with its parameters.
 */
public class ProviderFacade
{
    private static final ProviderFacade instance = new ProviderFacade();

    private ProviderFacade()
    {
    }

    public static ProviderFacade getInstance()
    {
        return instance;
    }

    public Object getProvider(String connectorName, ProviderInstance provider, String providerType)
            throws ProviderException
    {
        // A missing definition or class name fails before anything is loaded, and the message
        // names the connector and the asked provider type.
        if (provider == null || provider.getProviderClass() == null)
        {
            throw new ProviderException(tcDataBase.describe("GC.NO_PROVIDER", connectorName, providerType));
        }
        Object object;
        try
        {
            // The class name is trimmed, so a name with stray spaces still loads; true initializes
            // the class as it is loaded.
            Class<?> providerClass = Class.forName(provider.getProviderClass().trim(), true, tcADPClassLoader.getClassLoader());
            // This needs a no-argument constructor. An exception from loading or construction is
            // wrapped with the class name as its cause.
            object = providerClass.getDeclaredConstructor().newInstance();
        }
        catch (Exception e)
        {
            throw new ProviderException(tcDataBase.describe("GC.PROVIDER_FAILED", connectorName, providerType,
                    provider.getProviderClass()), e);
        }
        // The type string and the interface must agree. For example, a ReconFormatProvider class
        // asked for as "ReconTransportProvider" falls through to the invalid-provider failure and
        // is never initialized. A ProviderException from initialize passes straight to the caller.
        if ("ReconTransportProvider".equals(providerType) && object instanceof ReconTransportProvider)
        {
            ((ReconTransportProvider) object).initialize(provider.getParameters());
        }
        else if ("ReconFormatProvider".equals(providerType) && object instanceof ReconFormatProvider)
        {
            ((ReconFormatProvider) object).initialize(provider.getParameters());
        }
        else
        {
            throw new ProviderException(tcDataBase.describe("GC.INVALID_PROVIDER", connectorName,
                    provider.getProviderClass(), providerType));
        }
        return object;
    }
}
