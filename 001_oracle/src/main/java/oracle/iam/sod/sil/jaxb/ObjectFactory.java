package oracle.iam.sod.sil.jaxb;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * oracle.iam.sod.sil.jaxb package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _LoggingEnabled_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"LoggingEnabled");
	private final static QName _SymmetricProvider_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"SymmetricProvider");
	private final static QName _SecurityEnabled_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"SecurityEnabled");
	private final static QName _DataAccessImpl_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"DataAccessImpl");
	/**
	 * The local part is the lower-case name, matching the unqualified name element declared in
	 * Topology.
	 */
	private final static QName _Name_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "name");
	private final static QName _Infrastructure_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"Infrastructure");
	private final static QName _CachingEnabled_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"CachingEnabled");
	private final static QName _SodId_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "SodId");
	private final static QName _XMLSchemaValidation_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"XMLSchemaValidation");
	/**
	 * These constants are reused for every JAXBElement the factory creates, so each element name
	 * is built only once per class load.
	 */
	private final static QName _Topology_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Topology");
	private final static QName _DBSecretKey_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "DBSecretKey");
	private final static QName _LoggingImpl_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "LoggingImpl");
	private final static QName _Topologies_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Topologies");
	private final static QName _Type_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Type");
	private final static QName _Password_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Password");
	private final static QName _Provider_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Provider");
	private final static QName _BlockMode_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "BlockMode");
	private final static QName _XLSymmetricProvider_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"XLSymmetricProvider");
	private final static QName _DOMBuilderFactoryImpl_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"DOMBuilderFactoryImpl");
	private final static QName _KeyStore_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "KeyStore");
	private final static QName _Alias_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Alias");
	private final static QName _SDSId_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "SDSId");
	private final static QName _CachingImpl_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "CachingImpl");
	private final static QName _Security_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Security");
	private final static QName _Keys_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Keys");
	private final static QName _Location_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "Location");
	private final static QName _SIL_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "SIL");
	private final static QName _ExecutionContext_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config",
			"ExecutionContext");
	private final static QName _SecurityImpl_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "SecurityImpl");
	/**
	 * IdmId is referenced by Topology alongside SodId and SDSId, which are declared in the
	 * constants above.
	 */
	private final static QName _IdmId_QNAME = new QName("http://xmlns.oracle.com/oim/sil/config", "IdmId");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package: oracle.iam.sod.sil.jaxb
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link Infrastructure }
	 * 
	 */
	public Infrastructure createInfrastructure() {
		// The no-argument create methods return empty beans whose required fields are all null
		// until set.
		return new Infrastructure();
	}

	/**
	 * Create an instance of {@link KeyStore }
	 * 
	 */
	public KeyStore createKeyStore() {
		return new KeyStore();
	}

	/**
	 * Create an instance of {@link Keys }
	 * 
	 */
	public Keys createKeys() {
		return new Keys();
	}

	/**
	 * Create an instance of {@link Topology }
	 * 
	 */
	public Topology createTopology() {
		return new Topology();
	}

	/**
	 * Create an instance of {@link XMLSchemaValidation }
	 * 
	 */
	public XMLSchemaValidation createXMLSchemaValidation() {
		return new XMLSchemaValidation();
	}

	/**
	 * Create an instance of {@link Password }
	 * 
	 */
	public Password createPassword() {
		return new Password();
	}

	/**
	 * Create an instance of {@link Topologies }
	 * 
	 */
	public Topologies createTopologies() {
		return new Topologies();
	}

	/**
	 * Create an instance of {@link Security }
	 * 
	 */
	public Security createSecurity() {
		return new Security();
	}

	/**
	 * Create an instance of {@link XLSymmetricProvider }
	 * 
	 */
	public XLSymmetricProvider createXLSymmetricProvider() {
		return new XLSymmetricProvider();
	}

	/**
	 * Create an instance of {@link SIL }
	 * 
	 */
	public SIL createSIL() {
		return new SIL();
	}

	/**
	 * Create an instance of {@link DBSecretKey }
	 * 
	 */
	public DBSecretKey createDBSecretKey() {
		return new DBSecretKey();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "LoggingEnabled")
	public JAXBElement<String> createLoggingEnabled(String value) {
		// The null scope makes this a global element rather than one scoped to an enclosing type.
		return new JAXBElement<String>(_LoggingEnabled_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "SymmetricProvider")
	public JAXBElement<String> createSymmetricProvider(String value) {
		return new JAXBElement<String>(_SymmetricProvider_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "SecurityEnabled")
	public JAXBElement<String> createSecurityEnabled(String value) {
		return new JAXBElement<String>(_SecurityEnabled_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "DataAccessImpl")
	public JAXBElement<String> createDataAccessImpl(String value) {
		return new JAXBElement<String>(_DataAccessImpl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "name")
	public JAXBElement<String> createName(String value) {
		// This creates the lower-case name element; its QName must stay equal to the Topology
		// field name for round trips.
		return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Infrastructure }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Infrastructure")
	public JAXBElement<Infrastructure> createInfrastructure(Infrastructure value) {
		return new JAXBElement<Infrastructure>(_Infrastructure_QNAME, Infrastructure.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "CachingEnabled")
	public JAXBElement<String> createCachingEnabled(String value) {
		return new JAXBElement<String>(_CachingEnabled_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "SodId")
	public JAXBElement<String> createSodId(String value) {
		return new JAXBElement<String>(_SodId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link XMLSchemaValidation }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "XMLSchemaValidation")
	public JAXBElement<XMLSchemaValidation> createXMLSchemaValidation(XMLSchemaValidation value) {
		// XMLSchemaValidation has both a bean factory above and this element wrapper; the two
		// overloads differ only by parameter.
		return new JAXBElement<XMLSchemaValidation>(_XMLSchemaValidation_QNAME, XMLSchemaValidation.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Topology }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Topology")
	public JAXBElement<Topology> createTopology(Topology value) {
		return new JAXBElement<Topology>(_Topology_QNAME, Topology.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link DBSecretKey }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "DBSecretKey")
	public JAXBElement<DBSecretKey> createDBSecretKey(DBSecretKey value) {
		// Wrapping a DBSecretKey lets it be marshalled as a root element even though its class has
		// no @XmlRootElement.
		return new JAXBElement<DBSecretKey>(_DBSecretKey_QNAME, DBSecretKey.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "LoggingImpl")
	public JAXBElement<String> createLoggingImpl(String value) {
		return new JAXBElement<String>(_LoggingImpl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Topologies }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Topologies")
	public JAXBElement<Topologies> createTopologies(Topologies value) {
		return new JAXBElement<Topologies>(_Topologies_QNAME, Topologies.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Type")
	public JAXBElement<String> createType(String value) {
		return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Password }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Password")
	public JAXBElement<Password> createPassword(Password value) {
		// The same Password element is used inside both KeyStore and DBSecretKey.
		return new JAXBElement<Password>(_Password_QNAME, Password.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Provider")
	public JAXBElement<String> createProvider(String value) {
		return new JAXBElement<String>(_Provider_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "BlockMode")
	public JAXBElement<String> createBlockMode(String value) {
		return new JAXBElement<String>(_BlockMode_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link XLSymmetricProvider }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "XLSymmetricProvider")
	public JAXBElement<XLSymmetricProvider> createXLSymmetricProvider(XLSymmetricProvider value) {
		return new JAXBElement<XLSymmetricProvider>(_XLSymmetricProvider_QNAME, XLSymmetricProvider.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "DOMBuilderFactoryImpl")
	public JAXBElement<String> createDOMBuilderFactoryImpl(String value) {
		// DOMBuilderFactoryImpl is declared here as a global element although none of the classes
		// in this package holds it as a field.
		return new JAXBElement<String>(_DOMBuilderFactoryImpl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link KeyStore }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "KeyStore")
	public JAXBElement<KeyStore> createKeyStore(KeyStore value) {
		return new JAXBElement<KeyStore>(_KeyStore_QNAME, KeyStore.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Alias")
	public JAXBElement<String> createAlias(String value) {
		return new JAXBElement<String>(_Alias_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "SDSId")
	public JAXBElement<String> createSDSId(String value) {
		return new JAXBElement<String>(_SDSId_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "CachingImpl")
	public JAXBElement<String> createCachingImpl(String value) {
		return new JAXBElement<String>(_CachingImpl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Security }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Security")
	public JAXBElement<Security> createSecurity(Security value) {
		return new JAXBElement<Security>(_Security_QNAME, Security.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link Keys }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Keys")
	public JAXBElement<Keys> createKeys(Keys value) {
		return new JAXBElement<Keys>(_Keys_QNAME, Keys.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "Location")
	public JAXBElement<String> createLocation(String value) {
		return new JAXBElement<String>(_Location_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link SIL }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "SIL")
	public JAXBElement<SIL> createSIL(SIL value) {
		// SIL has no @XmlRootElement, so marshalling a whole configuration needs this wrapper to
		// supply the root element name.
		return new JAXBElement<SIL>(_SIL_QNAME, SIL.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "ExecutionContext")
	public JAXBElement<String> createExecutionContext(String value) {
		return new JAXBElement<String>(_ExecutionContext_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "SecurityImpl")
	public JAXBElement<String> createSecurityImpl(String value) {
		return new JAXBElement<String>(_SecurityImpl_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://xmlns.oracle.com/oim/sil/config", name = "IdmId")
	public JAXBElement<String> createIdmId(String value) {
		return new JAXBElement<String>(_IdmId_QNAME, String.class, null, value);
	}

}
