/*
 * Models a named object of some physical type, with an optional logical type, import, export and
 * shared flags, a file name and import messages. Objects are linked into a graph through child and
 * parent sets. Equality and hashing use only the name and the physical type, so two objects that
 * agree on both count as one in those sets. toString follows the child links to print an indented
 * tree.
 */
package com.selmedor.xl.vo.ddm;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * Generic form of XL Object
 *
 *
 */
public class RootObject implements Serializable
{
	private String logicalType;
	private String physicalType;
	private String name;
	private boolean exportable;
	private boolean importable;

	private String filename;

	/**
	 * Children and parents start as empty HashSets, so an object that is equal to one already
	 * present is not added twice. The setters replace the whole collection rather than merge into
	 * it.
	 */
	private Collection <RootObject>childs = new HashSet<RootObject>();
	private Collection <RootObject>parents = new HashSet<RootObject>();

	/**
	 * Stays null until setImportMessages is called, so getImportMessages can return null.
	 */
	private Collection importMessages = null;

   	private boolean newObject = false;
   	private boolean sharedObject;


	public RootObject(String physicalType, String name)
	{
		this.setPhysicalType(physicalType);
		this.setName(name);
	}

	public RootObject()
	{
	}

	public String getLogicalType()
	{
		return logicalType;
	}

	public void setLogicalType(String string)
	{
		logicalType = string;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String string)
	{
		name = string;
	}

	public String getPhysicalType()
	{
		return physicalType;
	}

	public void setPhysicalType(String string)
	{
		physicalType = string;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof RootObject))
		{
			return false;
		}
		RootObject r = (RootObject) obj;

		// A null name or physical type on this object skips that check, so it matches any value in
		// the other object. The other object's fields are only compared here, never tested for
		// null.
		if (this.name != null && !this.name.equals(r.name))
		{
			return false;
		}

		if (this.physicalType != null && !this.physicalType.equals(r.physicalType))
		{
			return false;
		}


		return true;
	}

	public Collection <RootObject>getChilds()
	{
		return childs;
	}

	public void setChilds(Collection <RootObject>c)
	{
		childs = c;
	}

	public Collection <RootObject>getParents()
	{
		return parents;
	}

	public void setParents(Collection <RootObject>c)
	{
		parents = c;
	}

	public boolean isExportable()
	{
		return exportable;
	}

	public void setExportable(boolean b)
	{
		exportable = b;
	}

	public boolean isImportable()
	{
		return importable;
	}

	public void setImportable(boolean b)
	{
		importable = b;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Hashes the joined string: physicalType "T" and name "A" hash as "TA", and a null field
		// joins as the text "null".
		return (physicalType + name).hashCode();
	}

	/**
	 * Each nested level adds two spaces to tab, and the bracket shows logicalType when set, else
	 * physicalType. For example, A of type T with one child B of type U prints "A [T]", then a
	 * line "  B [U]". Only childs are walked, never parents.
	 */
	public String toString(String tab)
	{
		StringBuffer buf = new StringBuffer(tab + name);

		buf.append(" [");

		if (logicalType != null)
		{
			buf.append(logicalType);
		}
		else
		{
			buf.append(physicalType);
		}

		buf.append("]");

		if (importable)
		{
			buf.append(" (importable)");
		}

		if (exportable)
		{
			buf.append(" (exportable)");
		}

		if(sharedObject)
		{
			buf.append(" (shared)");
		}

		if (filename != null)
		{
			buf.append(" (file=" + filename + ")");
		}

		Iterator iter = childs.iterator();
		while (iter.hasNext())
		{
			RootObject element = (RootObject) iter.next();
			buf.append("\n");
			buf.append(element.toString(tab + "  "));
		}

		return buf.toString();
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString()
	{
		// Starts the tree dump with no indent.
		return toString("");
	}

	public String getFilename()
	{
		return filename;
	}

	public void setFilename(String string)
	{
		filename = string;
	}

	public Collection getImportMessages()
	{
		return importMessages;
	}

	public void setImportMessages(Collection c)
	{
		importMessages = c;
	}

	public void setSharedObject(boolean b)
	{
		sharedObject = b;
	}

	public boolean isSharedObject()
	{
		return sharedObject;
	}

	public boolean isNewObject()
	{
		return newObject;
	}

	public void setNewObject(boolean b)
	{
		newObject = b;
	}
}
