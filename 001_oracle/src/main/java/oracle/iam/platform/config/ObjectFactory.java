/*
 * Builds configuration beans that are tied to one metadata reference and one metadata instance. A
 * factory made through the constructor or create(BeanMetadataObject) keeps those two values and
 * passes both to every create method and to newInstance, so each bean it returns shares the same
 * metadata source. newInstance chooses the implementation by comparing a class's fully qualified
 * name with fixed strings. The static unmarshal instead asks TypeUtil whether the XML key and
 * element definition fit each implementation's static type key, and builds the bean from document
 * data rather than from the factory's fields. getMOClassName and setProperty stand apart from
 * these paths: one maps a single element name, and the other fills a property table that is
 * created on first use.
 */
package oracle.iam.platform.config;

import java.util.Hashtable;

import javax.xml.bind.JAXBException;

import oracle.bali.xml.grammar.ElementDef;
import oracle.bali.xml.metadata.XmlKey;
import oracle.mds.core.BeanMetadataObject;
import oracle.mds.core.ConfigId;
import oracle.mds.core.MDSInstance;
import oracle.mds.core.MDSReference;
import oracle.mds.internal.util.TypeUtil;
import oracle.mds.type.TypeManager;

/**
 * Instances hold no static state, so each factory made by the constructor or by create is
 * independent of the others.
 */
public class ObjectFactory
{

  /**
   * Reference passed unchanged into every bean built by the create methods and newInstance. It is
   * assigned only in the constructor, so all of those beans share it for the factory's lifetime.
   */
  private MDSReference mRef;
  /**
   * Metadata instance paired with mRef. Like mRef it is set once in the constructor and handed to
   * each bean, and the static unmarshal never reads it.
   */
  private MDSInstance mInstance;
  /**
   * Starts null and is created by the first setProperty call, so a factory that never receives a
   * property holds no table at all.
   */
  private Hashtable<String, Object>    props = null;

  /**
   * Stores both arguments as given with no null check, so a null here is passed on to every bean
   * this factory builds.
   */
  public ObjectFactory(MDSReference ref, MDSInstance instance)
  {
    mRef = ref;
    mInstance = instance;
  }

  /**
   * Derives the constructor's two arguments from an existing metadata object, so the caller does
   * not have to supply them separately.
   */
  public static ObjectFactory create(BeanMetadataObject beanMO)
  {
    MDSInstance instance = beanMO.getMDSInstance();
    // The reference is reached through getReference().getMOName().getMDSReference(). A null
    // beanMO, or a null at any step of that chain, throws NullPointerException before any factory
    // exists.
    MDSReference ref = beanMO.getReference().getMOName().getMDSReference();

    // The factory keeps only the two values taken from beanMO, not beanMO itself.
    return (new ObjectFactory(ref, instance));
  }

  /**
   * Each create method has this shape: it calls new on the matching implementation with mRef and
   * mInstance and returns the result typed as the interface. Every call therefore yields a fresh
   * object, and nothing is cached or reused between calls.
   */
  public XmlConfig createXmlConfig()
  {
    XmlConfig elem = new XmlConfigImpl(mRef, mInstance);
    // Returned as the interface type, so callers that need members of the implementation must
    // cast, for example to XmlConfigImpl.
    return elem;
  }

  public SSOConfig createSSOConfig()
  {
    SSOConfig elem = new SSOConfigImpl(mRef, mInstance);
    return elem;
  }

  public KeysConfigParams createKeysConfigParams()
  {
    KeysConfigParams elem = new KeysConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public SSLConfig createSSLConfig()
  {
    SSLConfig elem = new SSLConfigImpl(mRef, mInstance);
    return elem;
  }

  public RemoteManagerConfig createRemoteManagerConfig()
  {
    RemoteManagerConfig elem = new RemoteManagerConfigImpl(mRef, mInstance);
    return elem;
  }

  public SOAConfig createSOAConfig()
  {
    SOAConfig elem = new SOAConfigImpl(mRef, mInstance);
    return elem;
  }

  public KeyConfigParams createKeyConfigParams()
  {
    KeyConfigParams elem = new KeyConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public Properties createProperties()
  {
    Properties elem = new PropertiesImpl(mRef, mInstance);
    return elem;
  }

  public PKIProviderConfigParams createPKIProviderConfigParams()
  {
    PKIProviderConfigParams elem = new PKIProviderConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public ConnectionProperties createConnectionProperties()
  {
    ConnectionProperties elem = new ConnectionPropertiesImpl(mRef, mInstance);
    return elem;
  }

  public CacheConfig createCacheConfig()
  {
    CacheConfig elem = new CacheConfigImpl(mRef, mInstance);
    return elem;
  }

  public DirectDBConfigParams createDirectDBConfigParams()
  {
    DirectDBConfigParams elem = new DirectDBConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public CacheCategoriesConfig createCacheCategoriesConfig()
  {
    CacheCategoriesConfig elem = new CacheCategoriesConfigImpl(mRef, mInstance);
    return elem;
  }

  public SchedulerConfig createSchedulerConfig()
  {
    SchedulerConfig elem = new SchedulerConfigImpl(mRef, mInstance);
    return elem;
  }

  public DeploymentConfig createDeploymentConfig()
  {
    DeploymentConfig elem = new DeploymentConfigImpl(mRef, mInstance);
    return elem;
  }

  public PluggableParams createPluggableParams()
  {
    PluggableParams elem = new PluggableParamsImpl(mRef, mInstance);
    return elem;
  }

  public OAACGConfig createOAACGConfig()
  {
    OAACGConfig elem = new OAACGConfigImpl(mRef, mInstance);
    return elem;
  }

  public ADPClassLoaderConfig createADPClassLoaderConfig()
  {
    ADPClassLoaderConfig elem = new ADPClassLoaderConfigImpl(mRef, mInstance);
    return elem;
  }

  /**
   * XmlConfigType has this create method and a newInstance branch but no test in unmarshal, so
   * among this file's methods it is built only by this method and by newInstance.
   */
  public XmlConfigType createXmlConfigType()
  {
    XmlConfigType elem = new XmlConfigTypeImpl(mRef, mInstance);
    return elem;
  }

  public DiscoveryConfig createDiscoveryConfig()
  {
    DiscoveryConfig elem = new DiscoveryConfigImpl(mRef, mInstance);
    return elem;
  }

  public MiscellaneousConfig createMiscellaneousConfig()
  {
    MiscellaneousConfig elem = new MiscellaneousConfigImpl(mRef, mInstance);
    return elem;
  }

  public PluginStoreConfig createPluginStoreConfig()
  {
    PluginStoreConfig elem = new PluginStoreConfigImpl(mRef, mInstance);
    return elem;
  }

  public SymmetricProviderConfigParams createSymmetricProviderConfigParams()
  {
    SymmetricProviderConfigParams elem = new SymmetricProviderConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  /**
   * PluggableParam and PluggableParams are distinct types with distinct implementations, and the
   * same holds for Property and Properties, so the one-letter difference in the method name
   * selects a different bean.
   */
  public PluggableParam createPluggableParam()
  {
    PluggableParam elem = new PluggableParamImpl(mRef, mInstance);
    return elem;
  }

  public PluginConfig createPluginConfig()
  {
    PluginConfig elem = new PluginConfigImpl(mRef, mInstance);
    return elem;
  }

  public Property createProperty()
  {
    Property elem = new PropertyImpl(mRef, mInstance);
    return elem;
  }

  public XLCacheProviderProps createXLCacheProviderProps()
  {
    XLCacheProviderProps elem = new XLCacheProviderPropsImpl(mRef, mInstance);
    return elem;
  }

  public CacheCategoryConfig createCacheCategoryConfig()
  {
    CacheCategoryConfig elem = new CacheCategoryConfigImpl(mRef, mInstance);
    return elem;
  }

  public NotificationConfig createNotificationConfig()
  {
    NotificationConfig elem = new NotificationConfigImpl(mRef, mInstance);
    return elem;
  }

  public KeyStoreConfigParams createKeyStoreConfigParams()
  {
    KeyStoreConfigParams elem = new KeyStoreConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  public OAMConfig createOAMConfig()
  {
    OAMConfig elem = new OAMConfigImpl(mRef, mInstance);
    return elem;
  }

  public CryptoConfigParams createCryptoConfigParams()
  {
    // Every create method has a matching newInstance branch, listed in the same order, so a bean
    // of any of these types can be built either way with the same mRef and mInstance.
    CryptoConfigParams elem = new CryptoConfigParamsImpl(mRef, mInstance);
    return elem;
  }

  /**
   * Picks an implementation by string comparison: the class's fully qualified name is tested
   * against each implementation name in turn, and the first equal one is built with mRef and
   * mInstance. Only those implementation class names match, so any other Class falls through every
   * test and the method returns null instead of throwing.
   */
  public Object newInstance(Class javaContentInterface) throws JAXBException
  {

    // Stays null when no branch matches, so the caller gets null, not a JAXBException, for an
    // unknown class.
    Object newInstance = null;
    // Read before the try block, so a null argument throws NullPointerException directly instead
    // of being wrapped. getName gives the package-qualified name: for example, SSOConfigImpl.class
    // yields oracle.iam.platform.config.SSOConfigImpl, which fails the first test and matches the
    // second.
    String className = javaContentInterface.getName();

    // The string tests cannot throw, because className is non-null at this point and each literal
    // is non-null. What this block guards is the implementation constructors.
    try
    {
      // Each branch tests a different literal, so at most one can match and the order affects only
      // how many comparisons run, not which class is built. A type with no branch here cannot be
      // built through newInstance.
      if (className.equals("oracle.iam.platform.config.XmlConfigImpl"))
      {
        // Uses the same constructor with the same arguments as createXmlConfig, so
        // newInstance(XmlConfigImpl.class) and createXmlConfig() each give a fresh bean built the
        // same way.
        newInstance = new XmlConfigImpl(mRef, mInstance);
      }
      else
        if (className.equals("oracle.iam.platform.config.SSOConfigImpl"))
        {
          newInstance = new SSOConfigImpl(mRef, mInstance);
        }
        else
          if (className.equals("oracle.iam.platform.config.KeysConfigParamsImpl"))
          {
            newInstance = new KeysConfigParamsImpl(mRef, mInstance);
          }
          else
            if (className.equals("oracle.iam.platform.config.SSLConfigImpl"))
            {
              newInstance = new SSLConfigImpl(mRef, mInstance);
            }
            else
              if (className.equals("oracle.iam.platform.config.RemoteManagerConfigImpl"))
              {
                newInstance = new RemoteManagerConfigImpl(mRef, mInstance);
              }
              else
                if (className.equals("oracle.iam.platform.config.SOAConfigImpl"))
                {
                  newInstance = new SOAConfigImpl(mRef, mInstance);
                }
                else
                  if (className.equals("oracle.iam.platform.config.KeyConfigParamsImpl"))
                  {
                    newInstance = new KeyConfigParamsImpl(mRef, mInstance);
                  }
                  else
                    if (className.equals("oracle.iam.platform.config.PropertiesImpl"))
                    {
                      newInstance = new PropertiesImpl(mRef, mInstance);
                    }
                    else
                      if (className.equals("oracle.iam.platform.config.PKIProviderConfigParamsImpl"))
                      {
                        newInstance = new PKIProviderConfigParamsImpl(mRef, mInstance);
                      }
                      else
                        if (className.equals("oracle.iam.platform.config.ConnectionPropertiesImpl"))
                        {
                          newInstance = new ConnectionPropertiesImpl(mRef, mInstance);
                        }
                        else
                          if (className.equals("oracle.iam.platform.config.CacheConfigImpl"))
                          {
                            newInstance = new CacheConfigImpl(mRef, mInstance);
                          }
                          else
                            if (className.equals("oracle.iam.platform.config.DirectDBConfigParamsImpl"))
                            {
                              newInstance = new DirectDBConfigParamsImpl(mRef, mInstance);
                            }
                            else
                              if (className.equals("oracle.iam.platform.config.CacheCategoriesConfigImpl"))
                              {
                                newInstance = new CacheCategoriesConfigImpl(mRef, mInstance);
                              }
                              else
                                if (className.equals("oracle.iam.platform.config.SchedulerConfigImpl"))
                                {
                                  newInstance = new SchedulerConfigImpl(mRef, mInstance);
                                }
                                else
                                  if (className.equals("oracle.iam.platform.config.DeploymentConfigImpl"))
                                  {
                                    newInstance = new DeploymentConfigImpl(mRef, mInstance);
                                  }
                                  else
                                    if (className.equals("oracle.iam.platform.config.PluggableParamsImpl"))
                                    {
                                      newInstance = new PluggableParamsImpl(mRef, mInstance);
                                    }
                                    else
                                      if (className.equals("oracle.iam.platform.config.OAACGConfigImpl"))
                                      {
                                        newInstance = new OAACGConfigImpl(mRef, mInstance);
                                      }
                                      else
                                        if (className.equals("oracle.iam.platform.config.ADPClassLoaderConfigImpl"))
                                        {
                                          newInstance = new ADPClassLoaderConfigImpl(mRef, mInstance);
                                        }
                                        else
                                          if (className.equals("oracle.iam.platform.config.XmlConfigTypeImpl"))
                                          {
                                            newInstance = new XmlConfigTypeImpl(mRef, mInstance);
                                          }
                                          else
                                            if (className.equals("oracle.iam.platform.config.DiscoveryConfigImpl"))
                                            {
                                              newInstance = new DiscoveryConfigImpl(mRef, mInstance);
                                            }
                                            else
                                              if (className.equals("oracle.iam.platform.config.MiscellaneousConfigImpl"))
                                              {
                                                newInstance = new MiscellaneousConfigImpl(mRef, mInstance);
                                              }
                                              else
                                                if (className.equals("oracle.iam.platform.config.PluginStoreConfigImpl"))
                                                {
                                                  newInstance = new PluginStoreConfigImpl(mRef, mInstance);
                                                }
                                                else
                                                  if (className.equals("oracle.iam.platform.config.SymmetricProviderConfigParamsImpl"))
                                                  {
                                                    newInstance = new SymmetricProviderConfigParamsImpl(mRef, mInstance);
                                                  }
                                                  else
                                                    if (className.equals("oracle.iam.platform.config.PluggableParamImpl"))
                                                    {
                                                      newInstance = new PluggableParamImpl(mRef, mInstance);
                                                    }
                                                    else
                                                      if (className.equals("oracle.iam.platform.config.PluginConfigImpl"))
                                                      {
                                                        newInstance = new PluginConfigImpl(mRef, mInstance);
                                                      }
                                                      else
                                                        if (className.equals("oracle.iam.platform.config.PropertyImpl"))
                                                        {
                                                          newInstance = new PropertyImpl(mRef, mInstance);
                                                        }
                                                        else
                                                          if (className.equals("oracle.iam.platform.config.XLCacheProviderPropsImpl"))
                                                          {
                                                            newInstance = new XLCacheProviderPropsImpl(mRef, mInstance);
                                                          }
                                                          else
                                                            if (className.equals("oracle.iam.platform.config.CacheCategoryConfigImpl"))
                                                            {
                                                              newInstance = new CacheCategoryConfigImpl(mRef, mInstance);
                                                            }
                                                            else
                                                              if (className.equals("oracle.iam.platform.config.NotificationConfigImpl"))
                                                              {
                                                                newInstance = new NotificationConfigImpl(mRef, mInstance);
                                                              }
                                                              else
                                                                if (className.equals("oracle.iam.platform.config.KeyStoreConfigParamsImpl"))
                                                                {
                                                                  newInstance = new KeyStoreConfigParamsImpl(mRef, mInstance);
                                                                }
                                                                else
                                                                  if (className.equals("oracle.iam.platform.config.OAMConfigImpl"))
                                                                  {
                                                                    newInstance = new OAMConfigImpl(mRef, mInstance);
                                                                  }
                                                                  else
                                                                    if (className.equals("oracle.iam.platform.config.CryptoConfigParamsImpl"))
                                                                    {
                                                                      // Last branch. A name that reaches past this test
                                                                      // leaves newInstance null.
                                                                      newInstance = new CryptoConfigParamsImpl(mRef, mInstance);
                                                                    }
    }
    catch (Exception e)
    {
      // Only the text of e.toString() is carried into the JAXBException message. No cause is
      // attached, so the original exception object and its stack trace are not kept.
      throw new JAXBException(e.toString());
    }

    // Either a freshly built bean or null; this method never returns a previously made object.
    return newInstance;
  }


  /**
   * Maps an element name to a metadata-object class name. Only the exact, case-sensitive name
   * xmlConfig gives XmlConfigMO, and any other name, for example XmlConfig or ssoConfig, gives
   * null. A null elementName throws NullPointerException because equals is called on it.
   */
  public static String getMOClassName (String elementName)
  {
    String className = null;

    if (elementName.equals("xmlConfig"))
    {
      // The result is a bare simple name with no package prefix.
      className = "XmlConfigMO";
    }

    return className;
  }


  /**
   * Stores value under name and replaces any earlier value stored under the same name. Hashtable
   * rejects null keys and null values, so either one being null throws NullPointerException.
   */
  public void setProperty(String name, Object value)
  {
    // Creates the table only on the first call; later calls reuse the same table.
    if (props == null)
    {
      this.props = new Hashtable<String, Object>();
    }
    // put returns the previous value for the name, and this method discards it.
    this.props.put(name, value);
  }


  /**
   * Static, so it ignores every factory's mRef and mInstance. It builds the bean from the document
   * reference, namespace, qualified name, element definition, key and config id passed in, using
   * each implementation's six-argument constructor. For each implementation in turn it asks
   * TypeUtil.isCorrectBeanType whether xmlKey and elementDef fit that class's static type key
   * under typeMgr, and it builds the first one that fits.
   */
  public static Object unmarshal(MDSReference baseDocRef,
                                 String namespace,
                                 String qname,
                                 ElementDef elementDef,
                                 XmlKey xmlKey,
                                 TypeManager typeMgr,
                                 ConfigId configuredIdInfo) throws JAXBException
  {

    // Remains null if no test passes, so an unrecognized element returns null rather than raising
    // JAXBException.
    Object bean = null;

    try
    {
      // The first passing test decides the bean. If more than one type key could fit the same key
      // and definition, moving a branch earlier changes which class is built. The same six
      // arguments go unchanged to whichever constructor is chosen.
      if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, XmlConfigImpl._getStaticTypeKey(), typeMgr))
      {
        // Unlike createXmlConfig, this constructor takes document-level data, so a bean from
        // unmarshal is tied to baseDocRef and the given element rather than to any factory's
        // fields.
        bean = new XmlConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
      }
      else
          if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SSOConfigImpl._getStaticTypeKey(), typeMgr))
          {
            bean = new SSOConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
          }
          else
            if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, KeysConfigParamsImpl._getStaticTypeKey(), typeMgr))
            {
              bean = new KeysConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
            }
            else
              if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SSLConfigImpl._getStaticTypeKey(), typeMgr))
              {
                bean = new SSLConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
              }
              else
                if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, RemoteManagerConfigImpl._getStaticTypeKey(), typeMgr))
                {
                  bean = new RemoteManagerConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                }
                else
                  if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SOAConfigImpl._getStaticTypeKey(), typeMgr))
                  {
                    bean = new SOAConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                  }
                  else
                    if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, KeyConfigParamsImpl._getStaticTypeKey(), typeMgr))
                    {
                      bean = new KeyConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                    }
                    else
                      if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PropertiesImpl._getStaticTypeKey(), typeMgr))
                      {
                        bean = new PropertiesImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                      }
                      else
                        if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PKIProviderConfigParamsImpl._getStaticTypeKey(), typeMgr))
                        {
                          bean = new PKIProviderConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                        }
                        else
                          if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, ConnectionPropertiesImpl._getStaticTypeKey(), typeMgr))
                          {
                            bean = new ConnectionPropertiesImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                          }
                          else
                            if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CacheConfigImpl._getStaticTypeKey(), typeMgr))
                            {
                              bean = new CacheConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                            }
                            else
                              if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, DirectDBConfigParamsImpl._getStaticTypeKey(), typeMgr))
                              {
                                bean = new DirectDBConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                              }
                              else
                                if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CacheCategoriesConfigImpl._getStaticTypeKey(), typeMgr))
                                {
                                  bean = new CacheCategoriesConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                }
                                else
                                  if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SchedulerConfigImpl._getStaticTypeKey(), typeMgr))
                                  {
                                    bean = new SchedulerConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                  }
                                  else
                                    if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, DeploymentConfigImpl._getStaticTypeKey(), typeMgr))
                                    {
                                      bean = new DeploymentConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                    }
                                    else
                                      if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluggableParamsImpl._getStaticTypeKey(), typeMgr))
                                      {
                                        bean = new PluggableParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                      }
                                      else
                                        if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, OAACGConfigImpl._getStaticTypeKey(), typeMgr))
                                        {
                                          bean = new OAACGConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                        }
                                        else
                                          if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, ADPClassLoaderConfigImpl._getStaticTypeKey(), typeMgr))
                                          {
                                            bean = new ADPClassLoaderConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                          }
                                          else
                                            if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, DiscoveryConfigImpl._getStaticTypeKey(), typeMgr))
                                            {
                                              // This chain has no XmlConfigTypeImpl test here or
                                              // anywhere else, unlike newInstance.
                                              bean = new DiscoveryConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                            }
                                            else
                                              if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, MiscellaneousConfigImpl._getStaticTypeKey(), typeMgr))
                                              {
                                                bean = new MiscellaneousConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                              }
                                              else
                                                if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluginStoreConfigImpl._getStaticTypeKey(), typeMgr))
                                                {
                                                  bean = new PluginStoreConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                }
                                                else
                                                  if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, SymmetricProviderConfigParamsImpl._getStaticTypeKey(), typeMgr))
                                                  {
                                                    bean = new SymmetricProviderConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                  }
                                                  else
                                                    if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluggableParamImpl._getStaticTypeKey(), typeMgr))
                                                    {
                                                      bean = new PluggableParamImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                    }
                                                    else
                                                      if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PluginConfigImpl._getStaticTypeKey(), typeMgr))
                                                      {
                                                        bean = new PluginConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                      }
                                                      else
                                                        if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, PropertyImpl._getStaticTypeKey(), typeMgr))
                                                        {
                                                          bean = new PropertyImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                        }
                                                        else
                                                          if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, XLCacheProviderPropsImpl._getStaticTypeKey(), typeMgr))
                                                          {
                                                            bean = new XLCacheProviderPropsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                          }
                                                          else
                                                            if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CacheCategoryConfigImpl._getStaticTypeKey(), typeMgr))
                                                            {
                                                              bean = new CacheCategoryConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                            }
                                                            else
                                                              if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, NotificationConfigImpl._getStaticTypeKey(), typeMgr))
                                                              {
                                                                bean = new NotificationConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                              }
                                                              else
                                                                if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, KeyStoreConfigParamsImpl._getStaticTypeKey(), typeMgr))
                                                                {
                                                                  bean = new KeyStoreConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                                }
                                                                else
                                                                  if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, OAMConfigImpl._getStaticTypeKey(), typeMgr))
                                                                  {
                                                                    bean = new OAMConfigImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                                  }
                                                                  else
                                                                    if (TypeUtil.isCorrectBeanType(xmlKey, elementDef, CryptoConfigParamsImpl._getStaticTypeKey(), typeMgr))
                                                                    {
                                                                      // Last test. When it also fails, bean stays null.
                                                                      bean = new CryptoConfigParamsImpl(baseDocRef, namespace, qname, elementDef, xmlKey, configuredIdInfo);
                                                                    }
    }
    catch (Exception e)
    {
      // A failure in either a type test or a constructor ends up here and leaves as a
      // JAXBException that carries only the text of the original exception.
      throw new JAXBException(e.toString());
    }

    // Returned as Object, so the caller must cast to the interface it expects, after checking the
    // result for null.
    return bean;
  }

}
