package com.selmedor.xl.ddm.repositories.api.intf;

import com.selmedor.xl.ddm.engine.repository.intf.SchemaColumnElementIntf;

/**
 * An attribute of an API-backed object: its value type, whether it travels through the value
 * object's getter and setter (isApiCall), whether it needs a setter call of its own
 * (isSetterRequired), and whether the import keeps the target's value (isOldValueType).
 */
public interface ApiAttributesMetaDataIntf extends SchemaColumnElementIntf
{
    /**
     * The Java type of the attribute's value as it passes through the API getter and setter.
     */
    public Class getKlass();

    public boolean isApiCall();

    public boolean isSetterRequired();

    public boolean isOldValueType();
}
