package com.selmedor.xl.ddm.engine.repository.intf;

/**
 * The description of one kind of object the deployment manager moves: its name and the XML
 * element it is written as.
 */
public interface SchemaMetaDataIntf
{
    public String getName();

    /**
     * The XML element name for this kind of object in an import document.
     */
    public String getXmlTag();
}
