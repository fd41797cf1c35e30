/*
 * Lists the data types a target attribute may have, each backed by a SupportedType that supplies
 * its EM type name, data type name, default size and value parsing.
 */
package oracle.iam.reconciliation.config.vo;

import java.io.Serializable;

public enum Type {

	String(new StringType()), Date(new DateType()), Number(new NumberType()), ITResource(new ITResourceType()), Double(
			new DoubleType());

	private SupportedType supportedType;

	Type(SupportedType supportedType) {
		this.supportedType = supportedType;
	}

	public String getEMType() {
		return supportedType.getEMType();
	}

	/**
	 * Searches the constants in declaration order; an EM type that matches none of them throws
	 * IllegalArgumentException.
	 */
	public static Type valueOfEMType(String emType) {
		for (Type val : values()) {
			if (val.supportedType.getEMType().equals(emType)) {
				return val;
			}
		}
		throw new IllegalArgumentException(emType);
	}

	/**
	 * Tries an exact data-type match first, then maps long and int in any case to Number and
	 * boolean to String; anything else throws IllegalArgumentException.
	 */
	public static Type typeOf(String dataType) {
		for (Type val : values()) {
			if (val.supportedType.getDataType().equals(dataType)) {
				return val;
			}
		}
		// other numerical types
		if (dataType.equalsIgnoreCase("long")) {
			return Number;
		}
		// other numerical types
		if (dataType.equalsIgnoreCase("int")) {
			return Number;
		}
		// booleans are kept as strings
		if (dataType.equalsIgnoreCase("boolean")) {
			return String;
		}
		throw new IllegalArgumentException(dataType);
	}

	
	
	public Integer getDefaultSize() {
		return supportedType.getDefaultSize();
	}
	
	/**
	 * Returns the backing data type name instead of the constant name.
	 */
	@Override
	public String toString() {
		return supportedType.getDataType();
	}

	public Serializable valueOfData(String data) {
		return supportedType.valueOf(data);
	}
}
