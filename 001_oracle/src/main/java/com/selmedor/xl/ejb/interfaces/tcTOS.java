package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the TOS data object that tcTOSDelegate offers its callers and forwards to the
 * server.
 */
public interface tcTOS extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
