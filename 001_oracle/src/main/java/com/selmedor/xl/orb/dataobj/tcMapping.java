package com.selmedor.xl.orb.dataobj;

import java.io.Serializable;

/**
 * One pair of a lookup or challenge list: the key (a code or a question) and its value.
 */
public final class tcMapping implements Serializable
{
    public String isKey;
    public String isValue;

    /**
     * This form leaves key and value null. Both fields are public and may be set directly.
     */
    public tcMapping()
    {
    }

    public tcMapping(String psKey, String psValue)
    {
        isKey = psKey;
        isValue = psValue;
    }
}
