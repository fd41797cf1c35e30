package com.selmedor.xl.ejb.databeansimpl;

import com.selmedor.xl.orb.dataobj._tcTableDataObjIntfOperations;

/**
 * A data object over one row of one table, named by its table and key column. Column values are
 * read through get... and getCurrent... and changed through set...; save() and delete() write the
 * row back, and getErrors() and getRejections() tell why a write failed. The operations are those
 * of the ORB data-object interface.
 */
public interface tcTableDataObjectIntf extends _tcTableDataObjIntfOperations
{
}
