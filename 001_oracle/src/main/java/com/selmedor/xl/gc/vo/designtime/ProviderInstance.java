/*
 * Holds what ProviderFacade needs to make a provider: the class name it loads and the parameters
 * passed to the provider's initialize.
 */
package com.selmedor.xl.gc.vo.designtime;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A provider as a connector definition names it: the provider class and its parameters.
 */
public class ProviderInstance implements Serializable
{
    private String providerClass;
    /**
     * Starts as an empty map, so a definition without parameters still passes a non-null map.
     */
    private Map<String, String> parameters = new HashMap<String, String>();

    public String getProviderClass()
    {
        return providerClass;
    }

    public void setProviderClass(String providerClass)
    {
        this.providerClass = providerClass;
    }

    public Map<String, String> getParameters()
    {
        return parameters;
    }

    public void setParameters(Map<String, String> parameters)
    {
        this.parameters = parameters;
    }
}
