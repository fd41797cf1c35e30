package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * One attribute of an object being imported: its description, the value the target holds and
 * the value the import brings.
 */
public interface AttributeDataInstanceIntf
{
    public SchemaColumnElementIntf getAttributeElement();

    public Object getValue();

    /**
     * The value the import brings; compare it with getValue to see whether it changes.
     */
    public Object getNewValue();
}
