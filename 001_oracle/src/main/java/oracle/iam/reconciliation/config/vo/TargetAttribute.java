/*
 * Describes one reconciliation target attribute as an XML-bound value object that JAXB reads and
 * writes through its fields, each becoming an XML attribute or element of the same name. Flags are
 * kept as Boolean values that are only ever true or null, so false never reaches the XML, and the
 * is-getters turn null back into false. An attribute may be mapped to an OIM attribute, which then
 * supplies its display name.
 */
package oracle.iam.reconciliation.config.vo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class TargetAttribute extends AbstractTargetAttribute {

	/**
	 * Each optional flag below holds true or null, never false, because the constructors and
	 * setters store null for false; an unset flag is then left out of the marshalled XML.
	 */
	@XmlAttribute(required = false)
	private Boolean keyField;
	@XmlAttribute(required = false)
	private Boolean encrypted;

	@XmlElement(required = true)
	private StagingField stagingField;

	@XmlElement(required = false)
	private OIMAttribute oimAttribute;

	@XmlAttribute(required = false)
	private Boolean parentRef;
	@XmlAttribute(required = false)
	private Boolean primary;

	@XmlAttribute(required = false)
	private Boolean mls;

	@XmlAttribute(required = false)
	private String ref;

	@XmlAttribute(required = false)
	private String defaultValue;

	@XmlAttribute(required = true)
	protected Type type;

	@XmlAttribute(required = false)
	private String transformer;

	
	/**
	 * No-argument constructor used by JAXB when unmarshalling; it leaves every field null,
	 * including the required type and stagingField.
	 */
	TargetAttribute() {
	}

	public TargetAttribute(String name, Type type, boolean keyField, boolean encrypted, boolean required,
			StagingField stagingField) {
		this(name, type, keyField, encrypted, required, stagingField, false, null);
	}

	public TargetAttribute(String name, Type type, boolean keyField, boolean encrypted, boolean required,
			StagingField stagingField, String defaultValue) {
		this(name, type, keyField, encrypted, required, stagingField, false, defaultValue);
	}

	/**
	 * The other two constructors delegate here, passing mls as false and either null or the given
	 * default value; parentRef, primary, ref, oimAttribute and transformer stay null.
	 */
	public TargetAttribute(String name, Type type, boolean keyField, boolean encrypted, boolean required,
			StagingField stagingField, boolean mls, String defaultValue) {
		this.name = name;
		this.type = type;
		this.keyField = keyField ? true : null;
		this.encrypted = encrypted ? true : null;
		this.required = required ? true : null;
		this.stagingField = stagingField;
		this.mls = mls ? true : null;
		this.defaultValue = defaultValue;
	}

	public boolean isKeyField() {
		return null == keyField ? false : keyField;
	}

	public boolean isEncrypted() {
		return null == encrypted ? false : encrypted;
	}

	public void setEncrypted(boolean encrypted) {
		this.encrypted = encrypted ? true : null;
	}

	public StagingField getStagingField() {
		return stagingField;
	}

	public OIMAttribute getOIMAttribute() {
		return oimAttribute;
	}

	public void setOIMAttribute(OIMAttribute oimAttribute) {
		this.oimAttribute = oimAttribute;
	}

	public void setKeyField(boolean keyField) {
		this.keyField = keyField ? true : null;
	}

	public boolean isParentRef() {
		return null == parentRef ? false : parentRef;
	}

	public void setParentRef(boolean parentRef) {
		this.parentRef = parentRef ? true : null;
	}

	public boolean isPrimary() {
		return null == primary ? false : primary;
	}

	public void setPrimary(boolean primary) {
		this.primary = primary ? true : null;
	}

	/**
	 * Returns the mapped OIM attribute's name when one is set, and otherwise this attribute's own
	 * name.
	 */
	public String getOIMDescName() {
		if (null != oimAttribute) {
			return oimAttribute.getName();
		}
		return name;
	}

	public boolean isMls() {
		return null == mls ? false : mls;
	}

	public void setMls(boolean mls) {
		this.mls = mls ? true : null;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String targetAttributeName) {
		this.ref = targetAttributeName;
	}

	/**
	 * True exactly when an OIM attribute has been set; passing null to setOIMAttribute unmaps it
	 * again.
	 */
	public boolean isMapped() {
		return null != this.oimAttribute;
	}

	public void setDefaultValue(String defaultValue) {
		this.defaultValue = defaultValue;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public Type getType() {
		return type;
	}

	public String getTransformer() {
		return transformer;
	}

	public void setTransformer(String transformer) {
		this.transformer = transformer;
	}
}
