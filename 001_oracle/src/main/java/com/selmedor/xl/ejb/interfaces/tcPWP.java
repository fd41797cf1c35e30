package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the PWP data object that tcPWPDelegate offers its callers and forwards to the
 * server.
 */
public interface tcPWP extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
