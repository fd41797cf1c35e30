package com.selmedor.xl.client.dataobj;

import com.selmedor.xl.dataobj.tcDataSet;
import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;

/**
 * Client side of a data object for a row of a link table, keyed by several columns.
 */
public class tcLinkDataObjClient extends tcTableDataObjClient
{
    protected tcLinkDataObjectIntf ioServerLinkObject;

    protected tcLinkDataObjClient(tcDataSet poDataSet)
    {
        super(poDataSet);
    }

    /**
     * This overloads the base setInterface rather than overriding it. A call through a
     * tcTableDataObjectIntf-typed reference reaches the base method and leaves ioServerLinkObject
     * unset.
     */
    protected void setInterface(tcLinkDataObjectIntf poServerObject)
    {
        ioServerLinkObject = poServerObject;
        super.setInterface(poServerObject);
    }
}
