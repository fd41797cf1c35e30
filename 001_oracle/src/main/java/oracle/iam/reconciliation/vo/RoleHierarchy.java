/*
 * Holds three nullable Long keys, reKey, ugpKey and parentUgpKey, with plain accessors and
 * constructors that fill them from left to right.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RoleHierarchy implements Serializable {

	public RoleHierarchy()
	{
	}
	public RoleHierarchy(Long rekey)
	{
		reKey = rekey;
	}
	public RoleHierarchy(Long rekey,Long ugpkey)
	{
		reKey = rekey;
		ugpKey = ugpkey;
	}
	/**
	 * Arguments map in order to reKey, ugpKey and parentUgpKey; the shorter constructors leave the
	 * trailing keys null.
	 */
	public RoleHierarchy(Long rekey,Long ugpkey,Long parentUgp)
	{
		reKey = rekey;
		ugpKey = ugpkey;
		parentUgpKey = parentUgp;
	}
	public void setReKey(Long reKey)
	{
		this.reKey = reKey;
	}
	public Long getReKey()
	{
		return reKey;
	}
	public void setUgpKey(Long ugpKey)
	{
		this.ugpKey = ugpKey;
	}
	public Long getUgpKey()
	{
		return ugpKey;
	}
	public void setParentUgpKey(Long parentKey)
	{
		this.parentUgpKey = parentKey;
	}
	public Long getParentUgpKey()
	{
		return parentUgpKey;
	}

	private static final long	serialVersionUID	= 1974308088791488366L;
	private Long reKey;
	private Long ugpKey;
	private Long parentUgpKey;
}
