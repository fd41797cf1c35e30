/*
 * Names a topology and holds three long IDs; each ID setter takes a string and parses it.
 */
package oracle.iam.grc.sod.vo;

import java.io.Serializable;

public class SILTopology implements Serializable 
{
	String name;
	long IdmId;
	long SodId;
	long SDSId;
	
	public SILTopology() {
		super();
	}
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public long getIdmId() {
		return IdmId;
	}
	/**
	 * Long.valueOf parses and unboxes into the field, so "42" stores 42, while null or "12a"
	 * throws NumberFormatException and leaves the old value.
	 */
	public void setIdmId(String idmId) {
		this.IdmId = Long.valueOf(idmId);
	}
	public long getSodId() {
		return SodId;
	}
	public void setSodId(String sodId) {
		this.SodId = Long.valueOf(sodId);
	}
	public long getSDSId() {
		return SDSId;
	}
	public void setSDSId(String id) {
		this.SDSId = Long.valueOf(id);
	}
}
