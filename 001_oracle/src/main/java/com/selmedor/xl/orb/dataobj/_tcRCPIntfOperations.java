/*
 * Adds no operations to those inherited from _tcLinkDataObjIntfOperations.
 */
package com.selmedor.xl.orb.dataobj;

public abstract interface _tcRCPIntfOperations
  extends _tcLinkDataObjIntfOperations
{}
