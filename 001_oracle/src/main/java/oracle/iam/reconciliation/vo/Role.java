/*
 * Holds a role's numeric key, category, GUID, LDAP DN, name, description, parent role key,
 * per-language display names and namespace. Each field has a plain getter and setter, and no value
 * is checked.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("serial")
public class Role implements Serializable {

	public Role()
	{
	}
	/**
	 * Sets only the key; every other field stays null.
	 */
	public Role(Long key)
	{
		ugpKey = key;
	}
	
	public void setUgpKey(Long ugpKey)
	{
		this.ugpKey = ugpKey;
	}
	public Long getUgpKey()
	{
		return ugpKey;
	}
	public void setCategory(Long ugpCategory)
	{
		this.Category = ugpCategory;
	}
	public Long getCategory()
	{
		return Category;
	}
	public void setGUID(String GUID)
	{
		this.GUID = GUID;
	}
	public String getGUID()
	{
		return GUID;
	}
	public void setLdapDN(String LdapDN)
	{
		this.LdapDN = LdapDN;
	}
	public String getLdapDN()
	{
		return LdapDN;
	}
	public void setName(String Name)
	{
		this.Name = Name;
	}
	public String getName()
	{
		return Name;
	}
	public void setDescr(String Descr)
	{
		this.Descr = Descr;
	}
	public String getDescr()
	{
		return Descr;
	}
	public void setParentRoleKey(Long ParentRoleKey)
	{
		this.ParentRoleKey = ParentRoleKey;
	}
	public Long getParentRoleKey()
	{
		return ParentRoleKey;
	}
	/**
	 * Keeps the given map itself, so later changes the caller makes to it are visible through
	 * getDisplayName.
	 */
	public void setDisplayName(HashMap<String,String> DisplayName)
	{
		this.DisplayName = DisplayName;
	}
	public HashMap<String,String> getDisplayName()
	{
		return this.DisplayName;
	}
	public void setNameSpace(String NameSpace)
	{
		this.NameSpace = NameSpace;
	}
	public String getNameSpace()
	{
		return this.NameSpace;
	}
	private static final long	serialVersionUID	= 5327101296003281054L;
	private Long ugpKey;
	private Long Category;
	private String GUID;
	private String LdapDN;
	private String Name;
	private String Descr;
	private Long ParentRoleKey;
	private HashMap<String,String> DisplayName;
	private String NameSpace;
}
