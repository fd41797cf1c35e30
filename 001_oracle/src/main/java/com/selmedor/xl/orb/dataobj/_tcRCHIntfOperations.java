/*
 * Adds no operations to those inherited from _tcTableDataObjIntfOperations.
 */
package com.selmedor.xl.orb.dataobj;

public abstract interface _tcRCHIntfOperations
  extends _tcTableDataObjIntfOperations
{}
