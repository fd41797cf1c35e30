package com.selmedor.xl.ejb.interfaces;

import com.selmedor.xl.ejb.databeansimpl.tcLinkDataObjectIntf;
import com.selmedor.xl.ejb.databeansimpl.tcTypedDataObjectIntf;

/**
 * The operations of the SDH data object that tcSDHDelegate offers its callers and forwards to the
 * server.
 */
public interface tcSDH extends tcLinkDataObjectIntf, tcTypedDataObjectIntf
{
}
