package oracle.iam.platform.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type. <p> The following schema fragment specifies the expected
 * content contained within this class.
 * 
 * <pre>
 * &lt;complexType> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element name="plugininstances"
 * maxOccurs="unbounded"> &lt;complexType> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element name="metadata" type=
 * "{}metadataType" maxOccurs="unbounded" minOccurs="0" /> &lt;element name="mapping" maxOccurs=
 * "unbounded" minOccurs="0"> &lt;complexType> &lt;complexContent> &lt;restriction
 * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element name="simple-mapping"
 * type="{}mappingType" maxOccurs="unbounded" minOccurs="0" /> &lt;element name="runtime-mapping"
 * type="{}mappingType" maxOccurs="unbounded" minOccurs="0" /> &lt;/sequence> &lt;attribute name=
 * "method" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction> &lt;/complexContent>
 * &lt;/complexType> &lt;/element> &lt;element name="description" type=
 * "{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" /> &lt;/sequence> &lt;attribute name=
 * "plugin" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name=
 * "version" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name="name" use=
 * "required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name="pluginpoint"
 * use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction>
 * &lt;/complexContent> &lt;/complexType> &lt;/element> &lt;/sequence> &lt;/restriction>
 * &lt;/complexContent> &lt;/complexType> </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"plugininstances"})
@XmlRootElement(name = "oimplugininstances")
public class Oimplugininstances {

    // Marked required, yet an empty or absent list unmarshals to null until the getter replaces
    // it.
    @XmlElement(required = true)
    protected List<Oimplugininstances.Plugininstances> plugininstances;

    /** Gets the value of the plugininstances property. <p> This accessor method returns a reference
     * to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
     * for the plugininstances property. <p> For example, to add a new item, do as follows: <pre>
     * getPlugininstances().add(newItem); </pre> <p> Objects of the following type(s) are allowed in
     * the list {@link Oimplugininstances.Plugininstances } */
    public List<Oimplugininstances.Plugininstances> getPlugininstances() {
        // Lazy creation keeps a missing element distinct from an empty one in the field, while
        // callers always get a list they can add to.
        if (this.plugininstances == null) {
            this.plugininstances = new ArrayList<Oimplugininstances.Plugininstances>();
        }
        return this.plugininstances;
    }

    /** <p>Java class for anonymous complex type. <p> The following schema fragment specifies the
     * expected content contained within this class. <p> <pre> &lt;complexType>
     * &lt;complexContent> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     * &lt;sequence> &lt;element name="metadata" type="{}metadataType" maxOccurs="unbounded"
     * minOccurs="0" /> &lt;element name="mapping" maxOccurs="unbounded" minOccurs="0">
     * &lt;complexType> &lt;complexContent> &lt;restriction
     * base="{http://www.w3.org/2001/XMLSchema}anyType"> &lt;sequence> &lt;element name=
     * "simple-mapping" type="{}mappingType" maxOccurs="unbounded" minOccurs="0" /> &lt;element
     * name="runtime-mapping" type="{}mappingType" maxOccurs="unbounded" minOccurs="0" /> &lt;/sequence>
     * &lt;attribute name="method" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction>
     * &lt;/complexContent> &lt;/complexType> &lt;/element> &lt;element name="description" type=
     * "{http://www.w3.org/2001/XMLSchema}string" minOccurs="0" /> &lt;/sequence> &lt;attribute
     * name="plugin" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute
     * name="version" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute name="name"
     * use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;attribute
     * name="pluginpoint" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction>
     * &lt;/complexContent> &lt;/complexType> </pre> */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"metadata", "mapping", "description"})
    public static class Plugininstances {
        // No annotation: with FIELD access, JAXB binds this as element "metadata" from the field
        // name and propOrder.
        protected List<MetadataType> metadata;
        // Each entry carries its own method attribute and its own simple and runtime mapping
        // lists.
        protected List<Oimplugininstances.Plugininstances.Mapping> mapping;
        // Optional element; null when absent.
        protected String description;
        // plugin, name and pluginpoint are required by the schema; version may be null.
        @XmlAttribute(required = true)
        protected String plugin;
        @XmlAttribute
        protected String version;
        @XmlAttribute(required = true)
        protected String name;
        @XmlAttribute(required = true)
        protected String pluginpoint;

        /** Gets the value of the metadata property. <p> This accessor method returns a reference to the
         * live list, not a snapshot. Therefore any modification you make to the returned list will be
         * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
         * metadata property. <p> For example, to add a new item, do as follows: <pre> getMetadata().add(newItem);
         * </pre> <p> Objects of the following type(s) are allowed in the list {@link MetadataType } */
        public List<MetadataType> getMetadata() {
            // Callers get a live list. Adding to it changes what gets marshalled.
            if (this.metadata == null) {
                this.metadata = new ArrayList<MetadataType>();
            }
            return this.metadata;
        }

        /** Gets the value of the mapping property. <p> This accessor method returns a reference to the
         * live list, not a snapshot. Therefore any modification you make to the returned list will be
         * present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
         * mapping property. <p> For example, to add a new item, do as follows: <pre>
         * getMapping().add(newItem); </pre> <p> Objects of the following type(s) are allowed in the list
         * {@link Oimplugininstances.Plugininstances.Mapping } */
        public List<Oimplugininstances.Plugininstances.Mapping> getMapping() {
            // Same lazy-creation rule as getMetadata: the result is never null, and it is shared
            // with the object.
            if (this.mapping == null) {
                this.mapping = new ArrayList<Oimplugininstances.Plugininstances.Mapping>();
            }
            return this.mapping;
        }

        /** Gets the value of the description property.
         * @return possible object is {@link String } */
        public String getDescription() {
            return this.description;
        }

        /** Sets the value of the description property.
         * @param value allowed object is {@link String } */
        public void setDescription(String value) {
            this.description = value;
        }

        /** Gets the value of the plugin property.
         * @return possible object is {@link String } */
        public String getPlugin() {
            return this.plugin;
        }

        /** Sets the value of the plugin property.
         * @param value allowed object is {@link String } */
        public void setPlugin(String value) {
            this.plugin = value;
        }

        /** Gets the value of the version property.
         * @return possible object is {@link String } */
        public String getVersion() {
            return this.version;
        }

        /** Sets the value of the version property.
         * @param value allowed object is {@link String } */
        public void setVersion(String value) {
            this.version = value;
        }

        /** Gets the value of the name property.
         * @return possible object is {@link String } */
        public String getName() {
            return this.name;
        }

        /** Sets the value of the name property.
         * @param value allowed object is {@link String } */
        public void setName(String value) {
            this.name = value;
        }

        /** Gets the value of the pluginpoint property.
         * @return possible object is {@link String } */
        public String getPluginpoint() {
            return this.pluginpoint;
        }

        /** Sets the value of the pluginpoint property.
         * @param value allowed object is {@link String } */
        public void setPluginpoint(String value) {
            this.pluginpoint = value;
        }

        /** <p>Java class for anonymous complex type. <p> The following schema fragment specifies the
         * expected content contained within this class. <p> <pre> &lt;complexType>
         * &lt;complexContent> &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         * &lt;sequence> &lt;element name="simple-mapping" type="{}mappingType" maxOccurs="unbounded"
         * minOccurs="0" /> &lt;element name="runtime-mapping" type="{}mappingType"
         * maxOccurs="unbounded" minOccurs="0" /> &lt;/sequence> &lt;attribute name="method" type=
         * "{http://www.w3.org/2001/XMLSchema}string" /> &lt;/restriction> &lt;/complexContent>
         * &lt;/complexType> </pre> */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {"simpleMapping", "runtimeMapping"})
        public static class Mapping {

            // The XML name is hyphenated, so it is set explicitly. Entries keep document order,
            // and simple and runtime entries go in separate lists.
            @XmlElement(name = "simple-mapping")
            protected List<MappingType> simpleMapping;
            // Runtime mappings have the same MappingType shape as simple mappings; only the
            // element name tells them apart.
            @XmlElement(name = "runtime-mapping")
            protected List<MappingType> runtimeMapping;
            // Optional; null when the attribute is absent.
            @XmlAttribute
            protected String method;

            /** Gets the value of the simpleMapping property. <p> This accessor method returns a reference
             * to the live list, not a snapshot. Therefore any modification you make to the returned list
             * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
             * for the simpleMapping property. <p> For example, to add a new item, do as follows: <pre>
             * getSimpleMapping().add(newItem); </pre> <p> Objects of the following type(s) are allowed in
             * the list {@link MappingType } */
            public List<MappingType> getSimpleMapping() {
                // Returns the live list, created on first access, so it is never null for callers.
                if (this.simpleMapping == null) {
                    this.simpleMapping = new ArrayList<MappingType>();
                }
                return this.simpleMapping;
            }

            /** Gets the value of the runtimeMapping property. <p> This accessor method returns a reference
             * to the live list, not a snapshot. Therefore any modification you make to the returned list
             * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method
             * for the runtimeMapping property. <p> For example, to add a new item, do as follows: <pre>
             * getRuntimeMapping().add(newItem); </pre> <p> Objects of the following type(s) are allowed
             * in the list {@link MappingType } */
            public List<MappingType> getRuntimeMapping() {
                if (this.runtimeMapping == null) {
                    this.runtimeMapping = new ArrayList<MappingType>();
                }
                return this.runtimeMapping;
            }

            /** Gets the value of the method property.
             * @return possible object is {@link String } */
            public String getMethod() {
                return this.method;
            }

            /** Sets the value of the method property.
             * @param value allowed object is {@link String } */
            public void setMethod(String value) {
                this.method = value;
            }
        }
    }
}
