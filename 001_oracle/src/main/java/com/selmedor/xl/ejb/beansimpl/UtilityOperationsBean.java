package com.selmedor.xl.ejb.beansimpl;

/**
 * The utility operations that the operations beans share: the locale set on a bean (a blank part
 * as none), which close drops. Each call gives back what it takes, so nothing else is held.
 */
public abstract class UtilityOperationsBean
{
    private volatile String isCountry;
    private volatile String isLanguage;
    private volatile String isVariant;

    public void close()
    {
        isCountry = null;
        isLanguage = null;
        isVariant = null;
    }

    public void setCountry(String country)
    {
        isCountry = BeanStatements.blankToNull(country);
    }

    public void setLanguage(String language)
    {
        isLanguage = BeanStatements.blankToNull(language);
    }

    public void setVariant(String variant)
    {
        isVariant = BeanStatements.blankToNull(variant);
    }

    String country()
    {
        return isCountry;
    }

    String language()
    {
        return isLanguage;
    }
}
