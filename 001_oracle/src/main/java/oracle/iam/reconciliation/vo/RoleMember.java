/*
 * Holds three nullable Long keys, reKey, ugpKey and usrKey, with plain accessors and constructors
 * that fill them from left to right.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;

@SuppressWarnings("serial")
public class RoleMember implements Serializable {

	public RoleMember()
	{
	}
	public RoleMember(Long rekey)
	{
		reKey = rekey;
	}
	public RoleMember(Long rekey,Long ugpkey)
	{
		reKey = rekey;
		ugpKey = ugpkey;
	}
	/**
	 * Arguments map in order to reKey, ugpKey and usrKey; the shorter constructors leave the
	 * trailing keys null.
	 */
	public RoleMember(Long rekey,Long ugpkey,Long usrkey)
	{
		reKey = rekey;
		ugpKey = ugpkey;
		usrKey = usrkey;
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
	public void setUsrKey(Long usrKey)
	{
		this.usrKey = usrKey;
	}
	public Long getUsrKey()
	{
		return usrKey;
	}

	private static final long	serialVersionUID	= -7876546342244016900L;
	private Long reKey;
	private Long ugpKey;
	private Long usrKey;
}
