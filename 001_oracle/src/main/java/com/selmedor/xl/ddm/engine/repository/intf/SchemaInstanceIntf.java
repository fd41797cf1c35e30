package com.selmedor.xl.ddm.engine.repository.intf;

import java.util.List;
import java.util.Map;

/**
 * One object being imported: its kind, its name for display, its attributes by attribute name
 * and the objects it belongs to (each a SchemaInstanceIntf), or null.
 */
public interface SchemaInstanceIntf
{
    public SchemaMetaDataIntf getMetaData();

    public String getDisplayValue();

    public Map<String, AttributeDataInstanceIntf> getAttributeValueMap();

    /**
     * An untyped list: check for null first, then cast each element to SchemaInstanceIntf.
     */
    public List getParentList();
}
