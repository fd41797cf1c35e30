/*
 * Builds a SOAP client for an SPML web service and gives subclasses helpers around it. The
 * constructor runs setUp, which reads credentials, a security policy name and test settings from a
 * classpath properties file. It then builds the service port from the platform's discovered
 * front-end URL and adds request-context entries chosen by the policy name. Next it creates a JAXB
 * marshaller and unmarshaller, and tries to fetch the required user attributes as admin. The other
 * methods build random IDs, open LDAP contexts, look up container DNs and platform services, and
 * switch the credentials that the port sends.
 */
package oracle.iam.diagnostic.utils;

import com.oracle.oim.gcp.pool.ConnectionService;
import com.oracle.xmlns.idm.identity.webservice.spmlservice.SPMLRequestPortType;
import com.oracle.xmlns.idm.identity.webservice.spmlservice.SPMLService;

import java.io.StringWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Random;
import java.util.StringTokenizer;

import javax.naming.ldap.LdapContext;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceFeature;
import javax.xml.ws.WebServiceRef;

import oracle.iam.configservice.api.ConfigManager;
import oracle.iam.configservice.api.Constants;
import oracle.iam.configservice.vo.AttributeDefinition;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.ldapsync.impl.DefaultLDAPContainerMapper;
import oracle.iam.ldapsync.impl.repository.LDAPConnection;
import oracle.iam.platform.OIMInternalClient;
import oracle.iam.platform.Platform;
import oracle.iam.platform.config.DiscoveryConfig;
import oracle.iam.platform.utils.Configuration;

import org.w3c.dom.Node;

import weblogic.wsee.jws.jaxws.owsm.SecurityPolicyFeature;

public class SPMLBase {
	  /**
	   * setUp always assigns this field directly, so after construction it holds a service built
	   * from the WSDL URL found at runtime.
	   */
	  @WebServiceRef
	  protected SPMLService service;
	  
	  public static final String SPMLWS_PROPERTIES_FILE = "spml-srg.properties";
	  protected String userName;
	  /**
	   * Kept as a char array, but turned into a String each time it is put into the port's request
	   * context.
	   */
	  protected char[] password;
	  /**
	   * Stored without a prefix; setUp adds "oracle/" for the policy feature and compares the bare
	   * name to pick request-context entries.
	   */
	  protected String owsmPolicy;	

	  protected Unmarshaller unmarshaller;
	  protected Marshaller marshaller;
	  protected JAXBContext jAXBContext;
	  /**
	   * setCredentials writes into this port's request context, so setUp must have run before any
	   * credential switch.
	   */
	  protected SPMLRequestPortType port;
	  
	  protected Properties testProps;
	  /**
	   * Parsed with Long.parseLong, so a missing or non-numeric time_to_sleep makes construction
	   * fail.
	   */
	  protected long timeToSleep;
	  protected String specialCharProperty;
	  protected List<String> specialChars;
	  /**
	   * Names the pooled connection that getLdapContext fetches.
	   */
	  protected String itResName;
	  
	  //To get mandatory attributes required during provisioning
	  protected Map<String, AttributeDefinition> mandatoryAttributes;
	  
	  
	  /**
	   * Any failure in setUp propagates out of the constructor, except a failure in the
	   * required-attribute lookup.
	   */
	  public SPMLBase() throws Exception{
		  setUp();
	  }
	  public void setUp() throws Exception {

	    this.testProps = new Properties();
	    // If the resource is not on the classpath, getResourceAsStream returns null and load
	    // throws a NullPointerException.
	    this.testProps.load(getClass().getClassLoader().getResourceAsStream("oracle/iam/diagnostic/data/spml-srg.properties"));
	    this.specialChars = new ArrayList();
	    
	    this.userName = ((String)this.testProps.get("appid_username"));
	    // A missing appid_password makes toCharArray throw, so this property is required.
	    this.password = ((String)this.testProps.get("appid_password")).toCharArray();	    
	    this.owsmPolicy = ((String)this.testProps.get("owsm_policy"));
	    this.timeToSleep = Long.parseLong((String)this.testProps.get("time_to_sleep"));
	    this.specialCharProperty = ((String)this.testProps.get("special_chars"));
	    this.itResName = ((String)this.testProps.get("it_resourcename"));
	    // special characters are separated by spaces or newlines
	    StringTokenizer stok = new StringTokenizer(specialCharProperty ," \n");
	    while (stok.hasMoreTokens()) {
	      specialChars.add(stok.nextToken());
	    }
	    

	    WebServiceFeature[] securityFeature = new WebServiceFeature[1];
	    
	    // Only this one policy feature is attached. For example, owsm_policy
	    // "wss_username_token_client_policy" becomes "oracle/wss_username_token_client_policy".
	    securityFeature[0] = new SecurityPolicyFeature("oracle/" + owsmPolicy);
	    Configuration config = Platform.getConfiguration();
	    DiscoveryConfig discoveryConfig = config.getDiscoveryConfig();
	    String oimFrontEndURL = discoveryConfig.getOimFrontEndURL();
	    // The endpoint comes from the platform discovery config, not from the properties file;
	    // only the WSDL path is appended to it.
	    URL wsdlLocationURL    = new URL(oimFrontEndURL+"/spml-xsd/SPMLService?WSDL");
	    
	      

	    this.service = new SPMLService(wsdlLocationURL,new QName("http://xmlns.oracle.com/idm/identity/webservice/SPMLService", "SPMLService"));

	    this.port = this.service.getSPMLServiceProviderSoap( securityFeature);
	    // Only three exact policy names add request-context entries; any other name leaves the
	    // port with just the policy feature. This plain username-token policy needs only a
	    // username and password.
	    if (this.owsmPolicy.equals("wss_username_token_client_policy")){
	    	System.out.println("in wss_username_token_client_policy");

	        ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.username", this.userName);
	        ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.password", new String(this.password));	        

	    } else if (this.owsmPolicy.equals("wss11_username_token_with_message_protection_client_policy")){
	    	// The message-protection variant also needs the keystore location, password, type and
	    	// the recipient alias that protects messages sent to the service.
	    	System.out.println("in wss11_username_token_with_message_protection_client_policy");
	        ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.username", this.userName);
	        ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.password", new String(this.password));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.location", this.testProps.get("keystore_location"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.pass", this.testProps.get("keystore_password"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.type", this.testProps.get("keystore_type"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.recipient.alias", this.testProps.get("key_alias"));

	    }
	    else if (this.owsmPolicy.equals("wss11_saml_token_with_message_protection_client_policy")){
	    	// The SAML variant sends the username without a password, signs with key_alias and
	    	// key_password, and sets a fixed issuer name.
	    	System.out.println("in wss11_saml_token_with_message_protection_client_policy");	    	
	        ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.username", this.userName);
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.sign.alias", this.testProps.get("key_alias"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.sign.pass", this.testProps.get("key_password"));	     
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.location", this.testProps.get("keystore_location"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.pass", this.testProps.get("keystore_password"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.type", this.testProps.get("keystore_type"));
	        ((BindingProvider)this.port).getRequestContext().put("oracle.wsm.keystore.recipient.alias", this.testProps.get("key_alias"));	  
	        ((BindingProvider)this.port).getRequestContext().put("saml.issuer.name","www.oracle.com");
	    }


	    // Each instance owns its own marshaller and unmarshaller over the pso model package; JAXB
	    // marshallers are not thread-safe, so one instance should not serve several threads at
	    // once.
	    this.jAXBContext = JAXBContext.newInstance("oracle.iam.wsschema.model.common.pso");

	    this.unmarshaller = this.jAXBContext.createUnmarshaller();
	    this.marshaller = this.jAXBContext.createMarshaller();
	    
	    
	    // Failures here are only printed, so construction still succeeds with mandatoryAttributes
	    // left null.
	    try {
		    oracle.iam.platform.OIMInternalClient platform = new oracle.iam.platform.OIMInternalClient();
		    platform.loginAsAdmin();
		    ConfigManager configMgr = platform.getService(ConfigManager.class);
		    
		    //Get Required Attributes Map 
		    this.mandatoryAttributes = (Map)configMgr.getAttributes(Constants.Entity.USER, Constants.Properties.REQUIRED, Boolean.valueOf(true));
	    }catch(Exception e) {
	    	e.printStackTrace();
	    }

	  }
	  
	  protected String getRandomString() {
		    return getRandomString(8);
	  }
	  
	  protected String getRandomNumericString() {
		    return getRandomNumericString(3);
	  }
	  
	  /**
	   * Combines 8 lowercase letters with 3 digits, for example "kqzmbtea" + "047" gives
	   * "kqzmbtea047". Uniqueness against existing users is not checked.
	   */
	  public String getRandomUserID() {
		    return getRandomString() + getRandomNumericString();
	  }
	  
	  /**
	   * Fetches the pooled connection named by itResName and casts it to LDAPConnection, so the
	   * pool must return that type for this resource.
	   */
	  protected LdapContext getLdapContext() throws Exception{
		  LdapContext ldapContext = null;
		  
		 ConnectionService service = new ConnectionService();
		 LDAPConnection LdapConn = (LDAPConnection)service.getConnection(itResName);
		 
		 ldapContext = (LdapContext)LdapConn.getContext();
		 
		 return ldapContext;
	  }
	  
	  /**
	   * Uses a new Random on each call; each position independently picks one of 26 letters. A
	   * size of zero or less returns "".
	   */
	  protected String getRandomString(int size) {
	    String alphabets = "abcdefghijklmnopqrstuvwxyz";
	    StringBuffer sb = new StringBuffer();
	    Random r = new Random();
	    int te = 0;
	    for (int i = 1; i <= size; i++) {
	      te = 0 + r.nextInt(26);
	      sb.append(alphabets.charAt(te));
	    }
	    return sb.toString();
	  }
	  
	  /**
	   * Digits are drawn independently, so leading zeros such as "007" are possible.
	   */
	  protected String getRandomNumericString(int size) {
	    String numbers = "0123456789";
	    StringBuffer sb = new StringBuffer();
	    Random r = new Random();
	    int te = 0;
	    for (int i = 1; i <= size; i++) {
	      te = 0 + r.nextInt(10);
	      sb.append(numbers.charAt(te));
	    }
	    return sb.toString();
	  }
	  
	  /**
	   * Serializes the node indented and without an XML declaration; on any transform failure it
	   * prints the stack trace and returns null.
	   */
	  protected String xMLToString(Node doc){
		  String xmlString = null;
		  try{
			  TransformerFactory transfac = TransformerFactory.newInstance();
			  Transformer trans = transfac.newTransformer();
			  trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
			  trans.setOutputProperty(OutputKeys.INDENT, "yes");
			  StringWriter sw = new StringWriter();
			  StreamResult result = new StreamResult(sw);
			  DOMSource source = new DOMSource(doc);
			  trans.transform(source, result);
			  xmlString = sw.toString();
		  }catch(Exception e){
			  e.printStackTrace();
		  }
		  
		  
	      return xmlString;
	    
	  }
	  
	  /**
	   * Only "user" and "role" are recognized; any other entity leaves the map null and ends in
	   * the exception below. The later cast requires the mapper to return a HashMap.
	   */
	  protected String getContainerDn(String entity) throws Exception{
		  DefaultLDAPContainerMapper defaultLDAPContainerMapper = new DefaultLDAPContainerMapper();
		  Map<String, String> containerDescriptionMap = null;
		  if("user".equals(entity)) {
			  containerDescriptionMap = defaultLDAPContainerMapper.getContainerToDescriptionMap("user");
		  }else if("role".equals(entity)) {
			  containerDescriptionMap = defaultLDAPContainerMapper.getContainerToDescriptionMap("role");
		  }
		  
		  
		  if ((containerDescriptionMap != null) && (!containerDescriptionMap.isEmpty())) {
			  HashMap <String,Object> containerDnMap = (HashMap)containerDescriptionMap;
			  
			  String containerDn = null;
			  
			  if("user".equals(entity)) {
				  containerDn = defaultLDAPContainerMapper.getUserContainerDN(containerDnMap);
			  }else if("role".equals(entity)) {
				  containerDn = defaultLDAPContainerMapper.getRoleContainerDN(containerDnMap);
			  }
			  
			  System.out.println(entity+"ContainerDn:"+containerDn);
			  
			  return containerDn;
	        
		  }else {
			  throw new Exception ("Unable to get Container Description map");
		  }
	 
	  
	  }
	  
	  /**
	   * Reading the schema at baseDn serves as a reachability probe: a naming failure propagates,
	   * while success discards the schema and returns baseDn unchanged.
	   */
	  protected String testLdapReserveContainer(String baseDn) throws Exception{
		  
		  LdapContext ldapContext = getLdapContext();
		  
		  ldapContext.getSchema(baseDn);
          
		  return baseDn;
	  }
	  
	  protected UserManager getUserManagerService() throws Exception{		  
		  return getService(UserManager.class);
	  }
	  
	  /**
	   * Builds a new client with an empty environment on every call and signs in as the current
	   * userName. A value changed through setUserName therefore applies to later lookups.
	   */
	  protected  <T> T getService(Class<T> serviceClass)
	      throws Exception
	    {
	      Hashtable env = new Hashtable();
	      OIMInternalClient oimClient = new OIMInternalClient(env);
	      oimClient.signatureLogin(this.userName);
	      return oimClient.getService(serviceClass);
	    }
	  
	  protected RoleManager getRoleManagerService() throws Exception{
		  return getService(RoleManager.class);
	  }
	  
	  
	  protected String getUserName() {
	    return this.userName;
	  }
	  
	  /**
	   * Changes only the field; the port keeps sending the old username until resetCredentials or
	   * setCredentials runs.
	   */
	  protected void setUserName(String userName) {
	    this.userName = userName;
	  }
	  
	  /**
	   * Like setUserName, this does not touch the port until resetCredentials is called.
	   */
	  protected void setPassword(char[] password) {
	    this.password = password;
	  }
	  
	  protected String getOwsmPolicy() {
	    return this.owsmPolicy;
	  }
	  
	  /**
	   * The policy is applied to the port only in setUp, so changing it afterwards does not
	   * reconfigure the existing port.
	   */
	  protected void setOwsmPolicy(String owsmPolicy) {
	    this.owsmPolicy = owsmPolicy;
	  }
	  
	  /**
	   * Overwrites only the username and password entries on the port for later calls; the
	   * keystore and SAML entries added in setUp stay in place.
	   */
	  protected void setCredentials(String spmlUsername, char[] spmlPassword) {
	    ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.username", spmlUsername);
	    ((BindingProvider)this.port).getRequestContext().put("javax.xml.ws.security.auth.password", new String(spmlPassword));
	  }
	  
	  /**
	   * Restores the current field values, which include any changes made through setUserName or
	   * setPassword since setUp.
	   */
	  protected void resetCredentials() {
	    setCredentials(this.userName, this.password);
	  }
	  
	  /**
	   * May return null when the admin lookup in setUp failed.
	   */
	  protected Map<String, AttributeDefinition> getMandatoryAttributes() {
		    return this.mandatoryAttributes;
		  }
		  
	  protected void setMandatoryAttributes(Map<String, AttributeDefinition> mandatoryAttributes) {
		    this.mandatoryAttributes = mandatoryAttributes;
		  }
	
	  

}
