package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the MAV data object that tcMAVDelegate offers its callers and forwards to the
 * server.
 */
public interface tcMAV extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
