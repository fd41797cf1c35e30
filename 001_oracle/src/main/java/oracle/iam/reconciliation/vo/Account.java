/*
 * Carries one reconciled account as a Serializable value object: resource name, account ID,
 * xlOrcKey, owner details, descriptive text and two maps of field values. Fields are public and
 * also have getters and setters, so either path reads or changes them. The setters neither check
 * nor copy what they receive.
 */
package oracle.iam.reconciliation.vo;

import java.io.Serializable;
import java.util.HashMap;

/**
 * This class is a data object, which is used to get and pass account information to various other
 * classes. It is made for Reconciliation use only.
 *
 */
public class Account implements Serializable{
    /**
     * A fixed serialVersionUID keeps serialized forms readable while the field layout is
     * unchanged. Values put in keyFlds and allFlds must themselves be Serializable for the object
     * to serialize.
     */
    private static final long serialVersionUID = 9038188122102343647L;
	public String rsrcName = null;
    public long acctID = 0l;
    public long xlOrcKey = 0l;
    public String ownerName = null;
    public String ownerType = null;
    public String descriptiveData = null;
	public String ownerLoginId = null;

    /**
     * Both maps start as null and are only filled through setKeyFlds, setAllFlds or direct
     * assignment.
     */
    public HashMap<String, Object> keyFlds;
    public HashMap<String, Object> allFlds;

    public Account() {}

    /**
     * Sets only xlOrcKey; every other field keeps its default of null or 0.
     */
    public Account(long orckey) {
        xlOrcKey = orckey;
    }

    public HashMap<String, Object> getKeyFields() {
        return null;
    }

    public HashMap<String, Object> getAllFields() {
        return null;
    }

    public void setRsrcName(String acctName) {
        rsrcName = acctName;
    }

    public String getRsrcName() {
        return rsrcName;
    }

    public void setXlOrcKey(long key) {
        xlOrcKey = key;
    }

    public long getXlOrcKey() {
        return xlOrcKey;
    }

    public void setAcctID(long acctID) {
        this.acctID = acctID;
    }

    public long getAcctID() {
        return acctID;
    }

    public void setOwnerName(String owner) {
        ownerName = owner;
    }

    public String getOwnerName() {
        return ownerName;
    }

    /**
     * The caller's map is stored by reference, so later changes to it show through getKeyFlds;
     * setAllFlds behaves the same way.
     */
    public void setKeyFlds(HashMap<String, Object> keyFlds) {
        this.keyFlds = keyFlds;
    }

    public HashMap<String, Object> getKeyFlds() {
        return keyFlds;
    }

    public void setAllFlds(HashMap<String, Object> allFlds) {
        this.allFlds = allFlds;
    }

    public HashMap<String, Object> getAllFlds() {
        return allFlds;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public String getDescriptiveData() {
        return descriptiveData;
    }

    public void setDescriptiveData(String descriptiveData) {
        this.descriptiveData = descriptiveData;
    }

    @Override
    public String toString() {
        // Example: key 101 with owner type 'USR', owner 'owner1' and no descriptive data gives
        // '101:USR:owner1:null'. rsrcName, acctID and ownerLoginId are left out.
        return xlOrcKey + ":" + ownerType + ":" + ownerName + ":" + descriptiveData;
    }

	public void setOwnerLoginId(String ownerLoginId) {
		this.ownerLoginId = ownerLoginId;
	}

	public String getOwnerLoginId() {
		return ownerLoginId;
	}
}
