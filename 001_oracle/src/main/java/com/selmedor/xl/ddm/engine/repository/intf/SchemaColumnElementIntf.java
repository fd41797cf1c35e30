package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * The description of one attribute of a kind of object.
 */
public interface SchemaColumnElementIntf
{
    /**
     * The attribute name, the key under which attribute maps hold this attribute.
     */
    public String getName();
}
