package com.selmedor.xl.vo.ddm;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;

/**
 * This class used to return a tree of objects from EJB layer to WEB layer
 * for displaying in VIEW in importation process.
 * 
 */

public class ImportView implements Serializable {

	/**
	 * Raw collections, so element types are not checked; callers cast what they read out of these
	 * three fields.
	 */
	public Collection treeOfSelectedObjects;
	public Collection treeOfAvailableObjects;
	public Map importMessages;
}
