package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcTableDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SEC data object that tcSECDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSEC extends tcTableDataObjectIntf, tcTypedDataObjectIntf
{
}
