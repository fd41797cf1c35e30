/*
 * Maps entity-manager operations onto an LDAP directory through JNDI: create, reserve, modify,
 * lookup, remove, search, paged listing, password reset, enable and disable, lock and unlock, and
 * changelog-based change detection. initialize must run before anything else, because it fills the
 * fields the other methods read: base DN, RDN and id attributes, object classes, multi-language
 * and date attribute sets, changelog attribute names and the GMT date format. Most directory
 * operations borrow a DirContext from the Repository, turn the caller's id into a DN when
 * idAttribute is not "dn", make the LDAP call through LDAPUtil and hand the connection back in
 * finally. Most failures are caught and returned as FAILURE result objects that carry the cause
 * and a parsed error text, rather than being thrown. Attribute maps pass to and from LDAP through
 * shared converters that write Dates as GMT timestamps with a trailing "z" and fold language
 * subtypes into nested per-subtype maps.
 */
package oracle.iam.platform.entitymgr.provider.ldap;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.logging.Level;

import javax.naming.CompositeName;
import javax.naming.InvalidNameException;
import javax.naming.Name;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.SizeLimitExceededException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;
import javax.naming.ldap.LdapName;
import javax.naming.ldap.PagedResultsControl;
import javax.naming.ldap.PagedResultsResponseControl;
import javax.naming.ldap.Rdn;

import oracle.iam.platform.entitymgr.StaleEntityException;
import oracle.iam.platform.entitymgr.provider.ldap.vo.LDAPDataProviderSearchResult;
import oracle.iam.platform.entitymgr.resources.LRB;
import oracle.iam.platform.entitymgr.spi.entity.AccountLockCheckable;
import oracle.iam.platform.entitymgr.spi.entity.AccountLockable;
import oracle.iam.platform.entitymgr.spi.entity.Creatable;
import oracle.iam.platform.entitymgr.spi.entity.DataProvider;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderAccountLockResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelog;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderChangelogResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderCreateResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderLookupResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderModifyResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderRemoveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderReserveResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResetPasswordResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderSearchResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderStatusChangeResult;
import oracle.iam.platform.entitymgr.spi.entity.DataProviderUnreserveResult;
import oracle.iam.platform.entitymgr.spi.entity.DeleteDetectable;
import oracle.iam.platform.entitymgr.spi.entity.DeltaDetectable;
import oracle.iam.platform.entitymgr.spi.entity.Listable;
import oracle.iam.platform.entitymgr.spi.entity.Lookupable;
import oracle.iam.platform.entitymgr.spi.entity.ModValue;
import oracle.iam.platform.entitymgr.spi.entity.Modifyable;
import oracle.iam.platform.entitymgr.spi.entity.Removable;
import oracle.iam.platform.entitymgr.spi.entity.Repository;
import oracle.iam.platform.entitymgr.spi.entity.Reservable;
import oracle.iam.platform.entitymgr.spi.entity.ResetPasswordable;
import oracle.iam.platform.entitymgr.spi.entity.Searchable;
import oracle.iam.platform.entitymgr.spi.entity.StatusChangeable;
import oracle.iam.platform.entitymgr.spi.entity.StatusCheckable;
import oracle.iam.platform.entitymgr.spi.entity.Unreservable;
import oracle.iam.platform.entitymgr.vo.ConnectivityException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.ldap.util.UtilException;

public class LDAPDataProvider
	implements DataProvider, Creatable, Reservable, Unreservable, Modifyable, Lookupable, Removable, Searchable, ResetPasswordable, StatusChangeable, StatusCheckable, AccountLockable, AccountLockCheckable, DeltaDetectable, DeleteDetectable, Listable
{
	/**
	 * Filled by initialize and read by isCapable, getCapability and listAllCapabilities, so those
	 * calls depend on initialize having run first.
	 */
	protected ArrayList<Class>	 		  	 capabilities;
	protected Repository          		  	 repository;
	/**
	 * The raw provider parameters kept from initialize; getInitParams returns this same map, not a
	 * copy.
	 */
	protected HashMap<String, Object> 	  	 providerParams;
	/**
	 * Entity-level parameters; initialize reads ATTR_DATA_TYPES, MLS_ATTR_NAMES, MR_ATTR_NAMES and
	 * DEFAULT_LOCALE from it, and list reads ATTR_DATA_TYPES again when no keys are given.
	 */
	protected HashMap<String, Object> 	  	 entityParams;
	/**
	 * Root DN used to resolve ids, as the default container in create, as the search base in
	 * search, and as the list base when no reconciliation base is supplied.
	 */
	protected String              		  	 base;
	/**
	 * Set by list from its controls and kept in the instance between calls, so a later list call
	 * whose controls are null reuses the previous value.
	 */
	protected String 					  	 reconSearchBase;
	protected String 					  	 reconSearchFilter;
	protected String              		  	 rdnAttribute;
	/**
	 * When this is "dn", ids are DNs. Otherwise ids are values of this attribute, and every
	 * id-based operation first maps the id to a DN with LDAPUtil.getDNFromID.
	 */
	protected String              		  	 idAttribute;
	/**
	 * Held as the string "true" or "false", lowercased in initialize. Code tests only for "false",
	 * which makes getMapFromLDAPAttributes drop unrequested subtypes of non-multi-language
	 * attributes.
	 */
	protected String              		  	 fetchAttrSubTypes;
	protected String              		  	 changelogContainer;
	protected String			  		  	 defaultLocale;
	protected String                         reservedEntityContainer;
	protected String 					     chglogattr_chgno;
	protected String 					     chglogattr_guid;
	protected String 						 chglogattr_dn;
	protected String 						 chglogattr_chgtype;
	protected String 						 chglogattr_changes;
	protected String 						 filterObjectClass;
	protected String 						 filterAttribute;
	protected String 						 filterIdentifier;
	protected String[]     					 objectclasses;
	/**
	 * Lowercased names taken from both MLS_ATTR_NAMES and MR_ATTR_NAMES. These attributes keep
	 * their language subtypes when read, and their base value is written with ADD in modification
	 * items.
	 */
	protected Set<String>  					 mlAttributes;
	/**
	 * Lowercased names of attributes declared with type "Date" in ATTR_DATA_TYPES. Their read
	 * values are parsed back into Date objects.
	 */
	protected Set<String>  					 datetimeAttributes;
	protected HashMap<String, DataProvider>  childProviders;
	/**
	 * Pattern yyyyMMddHHmmss in GMT. Every writer appends a lowercase "z", so a Date becomes
	 * fourteen digits (year through seconds) followed by z.
	 */
	protected SimpleDateFormat               ldapDateFormat;
	protected String 						 entityIdentifierObjectClass;
	protected String 						 excludeObjectClass;
	protected String 						 includeEntriesFilter;
	/**
	 * Keys looked up in the provider parameter map by initialize. The matching DEFAULT_ constants
	 * below fill in any key that is absent.
	 */
	protected static final String BASE_PARAM  			      = "base";
	protected static final String RDNATTR_PARAM 		      = "rdnattribute";
	protected static final String IDATTR_PARAM 				  = "idattribute";
	protected static final String OBJCLASS_PARAM 		  	  = "objectclass";
	protected static final String RESERVEDENTITY_CONTAINER 	  = "reservedentitycontainer";
	protected static final String FETCHATTRSUBTYPES_PARAM 	  = "fetchattrsubtypes";
	protected static final String MLATTR_PARAM 			  	  = "mlattributes";
	protected static final String DATETIMEATTR_PARAM 	  	  = "datetimeattributes";
	protected static final String CHANGELOG_CONTAINER_PARAM	  = "changelogcontainer";
	protected static final String CHGLOGATTR_CHGNO            = "chglogattrchangenumber";
	protected static final String CHGLOGATTR_GUID             = "chglogattrguid";
	protected static final String CHGLOGATTR_DN               = "chglogattrdn";
	protected static final String CHGLOGATTR_CHGTYPE          = "chglogattrchangetype";
	protected static final String CHGLOGATTR_CHANGES          = "chglogattrchanges";
	protected static final String IDENTIFIER_OBJECTCLASS      = "entityIdentifierObjectclass";
	protected static final String EXCLUDE_OBJECTCLASS      	  = "excludeObjectclass";
	protected static final String INCLUDE_ENTRIES_FILTER      = "includeEntriesFilter";
	/**
	 * Object class given to reserved placeholder entries. addObjectClassAttrToMap leaves the
	 * attribute map untouched when this is the only configured class.
	 */
	private static final String OBJECTCLASS_ORCLIDXPERSON     = "orclIDXPerson";
	/**
	 * Control keys that list reads and then removes from the caller's map before searching.
	 */
	private static final String RECON_SEARCH_BASE      		  = "Reconciliation Search Base";
	private static final String RECON_SEARCH_FILTER      	  = "Reconciliation Search Filter";
	protected static final String CHGLOGATTR_ORCLISVISIBLE    = "chglogattrorclisvisible";

	protected static final String FILTER_OBJECTCLASS = "filterObjectclass";
	protected static final String FILTER_ATTRIBUTE   = "filterAttribute";
	protected static final String FILTER_IDENTIFIER  = "filterIdentifier";
	
	protected static final String DEFAULT_BASE 			   = "";
	protected static final String DEFAULT_RDNATTR 		   = "cn";
	protected static final String DEFAULT_IDATTR 		   = "dn";
	protected static final String DEFAULT_FETCHATTRSUBTYPES = "false";
	protected static final String DEFAULT_CHANGELOG_CONTAINER = "cn=changelog";
	protected static final String DEFAULT_CHGLOGATTR_CHGNO      = "changenumber";
	protected static final String DEFAULT_CHGLOGATTR_GUID       = "targetguid";
	protected static final String DEFAULT_CHGLOGATTR_DN         = "targetdn";
	protected static final String DEFAULT_CHGLOGATTR_CHGTYPE    = "changetype";
	protected static final String DEFAULT_CHGLOGATTR_CHANGES    = "changes";
	protected static final String DEFAULT_CHGLOGATTR_ORCLISVISIBLE = "orclisvisible";

	/**
	 * Control keys read by create and modifyEntity: the id of a reserved entry to turn into a real
	 * one, and the container DN an entry is created in or moved to.
	 */
	protected static final String RESERVED_ENTITY_ID            = "reservedentityid";
	protected static final String ENTITY_CONTAINER              = "container";
	/**
	 * Passed as end to search to ask for one page of Integer.MAX_VALUE rows instead of end + 1 -
	 * start rows.
	 */
	public static final long ALL_ROWS = -1;
	
	
	public LDAPDataProvider()
	{
	}
	
	
	/**
	 * Returns this provider itself as the capability object when the class is in capabilities, and
	 * null otherwise.
	 */
	public Object getCapability(Class capability)
	{
		if (isCapable(capability)) {
			return this;
		}
		else {
			return null;
		}
	}

	public Map<String, Object> getInitParams()
	{
		return providerParams;
	}


	/**
	 * Precondition: params must hold an objectclass value, and entityParams must hold an
	 * ATTR_DATA_TYPES map. Each optional parameter falls back to its DEFAULT_ constant.
	 */
	public void initialize(Repository repository, HashMap<String, Object> params,
						   HashMap<String, Object> entityParams, HashMap<String, DataProvider> childEntityProviders)
	{
		this.repository = repository;
		this.providerParams = params;
		this.entityParams = entityParams;
		this.childProviders = childEntityProviders;

		try {
		base = (String)params.get(BASE_PARAM);
		if (base == null)
			base = DEFAULT_BASE;
		else {
			// Parsing through LdapName and printing it back gives base the normalized text form.
			// If parsing fails, base keeps the raw parameter string assigned just above, because
			// only the log call runs in the catch.
			LdapName baseDn = new LdapName(base);
			base = baseDn.toString();
		}
		} catch (InvalidNameException e) {
			__.LOGGER.log(Level.SEVERE, "IAM-0042001", e);
		}
		
		rdnAttribute = (String)params.get(RDNATTR_PARAM);
		rdnAttribute = (rdnAttribute == null) ? DEFAULT_RDNATTR : rdnAttribute;

		idAttribute = (String)params.get(IDATTR_PARAM);
		idAttribute = (idAttribute == null) ? DEFAULT_IDATTR : idAttribute;

		// The object class parameter may be an ArrayList, a String[] or a single String. All three
		// become the objectclasses array that create writes onto new entries.
		Object objectclassval = params.get(OBJCLASS_PARAM);
		if (objectclassval instanceof ArrayList) {
			objectclasses = (String[])((ArrayList)objectclassval).toArray(new String[((ArrayList)objectclassval).size()]);
		}
		else if (objectclassval.getClass().isArray()) {
			objectclasses = (String[])objectclassval;
		}
		else {
			objectclasses = new String[1];
			objectclasses[0] = (String)objectclassval;
		}

		// reservedentitycontainer
		reservedEntityContainer = (String) params.get(RESERVEDENTITY_CONTAINER);
		// Defaults to base after base has been normalized, so reserve, unreserve and the reserved
		// path of create all work under the main base when no separate container is configured.
		if( reservedEntityContainer == null )
		{
		  reservedEntityContainer = base;
		}

		fetchAttrSubTypes = (String)params.get(FETCHATTRSUBTYPES_PARAM);
		// Lowercased so that the later equals("false") checks match regardless of how the
		// parameter was spelled.
		fetchAttrSubTypes = (fetchAttrSubTypes == null) ? DEFAULT_FETCHATTRSUBTYPES : fetchAttrSubTypes.toLowerCase();
		changelogContainer = (String)params.get(CHANGELOG_CONTAINER_PARAM);
		changelogContainer = (changelogContainer == null) ? DEFAULT_CHANGELOG_CONTAINER : changelogContainer;

		// Names of the five changelog entry attributes. Each defaults to the standard name, and
		// getChangelogResults asks for exactly these five.
		chglogattr_chgno = (String) params.get(CHGLOGATTR_CHGNO);
		chglogattr_chgno = (chglogattr_chgno == null) ? DEFAULT_CHGLOGATTR_CHGNO : chglogattr_chgno;
		chglogattr_guid = (String) params.get(CHGLOGATTR_GUID);
		chglogattr_guid = (chglogattr_guid == null) ? DEFAULT_CHGLOGATTR_GUID : chglogattr_guid;
		chglogattr_dn = (String) params.get(CHGLOGATTR_DN);
		chglogattr_dn = (chglogattr_dn == null) ? DEFAULT_CHGLOGATTR_DN : chglogattr_dn;
		chglogattr_chgtype = (String) params.get(CHGLOGATTR_CHGTYPE);
		chglogattr_chgtype = (chglogattr_chgtype == null) ? DEFAULT_CHGLOGATTR_CHGTYPE : chglogattr_chgtype;
		chglogattr_changes = (String) params.get(CHGLOGATTR_CHANGES);
		chglogattr_changes = (chglogattr_changes == null) ? DEFAULT_CHGLOGATTR_CHANGES : chglogattr_changes;
		
		// All three must be set for list to exclude filter entries. filterAttribute and
		// filterIdentifier alone are enough for isFilterApplicable during changelog processing.
		filterObjectClass = (String) params.get(FILTER_OBJECTCLASS);
		filterAttribute   = (String) params.get(FILTER_ATTRIBUTE);
		filterIdentifier  = (String) params.get(FILTER_IDENTIFIER);

		entityIdentifierObjectClass = (String) params.get(IDENTIFIER_OBJECTCLASS);
		// Only a String value is accepted. Any other type leaves excludeObjectClass null, and list
		// then adds no exclusion clause.
		Object excludeObjectClassesVal = params.get(EXCLUDE_OBJECTCLASS);
		if (excludeObjectClassesVal instanceof String) {
			excludeObjectClass = (String)excludeObjectClassesVal;
		}
		includeEntriesFilter = (String)params.get(INCLUDE_ENTRIES_FILTER);
		
		datetimeAttributes = new HashSet<String>();
		// Collects every attribute whose declared type is "Date", in any case, under its
		// lowercased name; the date converters later test these names.
		Map<String, String> attTypes = (Map<String, String>)entityParams.get("ATTR_DATA_TYPES");
		Iterator attrKeys = attTypes.keySet().iterator();
		while (attrKeys.hasNext()) {
			String key = (String)attrKeys.next();
			String attrVal = attTypes.get(key);
			if (attrVal.equalsIgnoreCase("Date")) {
				datetimeAttributes.add(key.toLowerCase());
			}
		}
		
		// Both the multi-language and the multi-representation names feed this one set. Each
		// source may be an array, a Set or a single String.
		mlAttributes = new HashSet<String>();
		defaultLocale = null;
		if(entityParams != null) {
			Object mlAttributesVal = entityParams.get("MLS_ATTR_NAMES");
			if (mlAttributesVal != null) {
				if (mlAttributesVal.getClass().isArray()) {
					for (String attr : (String[])mlAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				}
				else if (mlAttributesVal instanceof Set) {
					for (String attr : (Set<String>)mlAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				}
				else {
					mlAttributes.add(((String)mlAttributesVal).toLowerCase());
				}
			}
			Object mrAttributesVal = entityParams.get("MR_ATTR_NAMES");
			if (mrAttributesVal != null) {
				if (mrAttributesVal.getClass().isArray()) {
					for (String attr : (String[])mrAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				}
				else if (mrAttributesVal instanceof Set) {
					for (String attr : (Set<String>)mrAttributesVal) {
						mlAttributes.add(attr.toLowerCase());
					}
				}
				else {
					mlAttributes.add(((String)mrAttributesVal).toLowerCase());
				}
			}
			// defaultLocale is the language, plus "_" and the region when a region is given; "en"
			// with region "US" gives "en_US". getRdnAttributeValue uses it as a fallback subtype
			// key.
			HashMap<String, String> locale = (HashMap<String, String>)entityParams.get("DEFAULT_LOCALE");
			if(locale != null) {
			    defaultLocale = locale.get("DEFAULT_LANGUAGE");
			    if(locale.get("DEFAULT_REGION")!=null) {
				    defaultLocale = defaultLocale + "_" + locale.get("DEFAULT_REGION");
			    }
			}
		}

		// Created only when nothing has set it yet, so a value already in place is kept.
		if (ldapDateFormat == null) {
			ldapDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
			ldapDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
		}
		// initialize rebuilds the list from scratch on every call.
		capabilities = new ArrayList<Class>();
		capabilities.add(Creatable.class);
		capabilities.add(Reservable.class);
		capabilities.add(Unreservable.class);
		capabilities.add(Modifyable.class);
		capabilities.add(Lookupable.class);
		capabilities.add(Removable.class);
		capabilities.add(Searchable.class);
		capabilities.add(ResetPasswordable.class);
		capabilities.add(StatusChangeable.class);
		capabilities.add(StatusCheckable.class);
		capabilities.add(AccountLockable.class);
		capabilities.add(AccountLockCheckable.class);
		capabilities.add(Listable.class);
        capabilities.add(Listable.class);
		capabilities.add(DeltaDetectable.class);
		capabilities.add(DeleteDetectable.class);
		
	}
	
	/**
	 * Uses List.contains, so the Class passed in must be one of the exact interface classes added
	 * in initialize.
	 */
	public boolean isCapable(Class capability)
	{
		return capabilities.contains(capability);
	}

	
	/**
	 * This method lists all the capabilties supported by the provider.
	 * @return List<Class>: list of capabilities supported.
	 */
	public List<Class> listAllCapabilities() {
		return capabilities;
	}

	
	/**
	 * With no RESERVED_ENTITY_ID control, builds a new entry and binds it. With that control,
	 * turns an existing reserved entry into the real one by modifying it, moving it into the
	 * container and unlocking it.
	 */
	public DataProviderCreateResult create(HashMap<String, Object> attrs,
										   DataProvider.OperationMode mode, HashMap<String, Object> controls)
	{
		HashMap<String, Object> resultAttrs = new HashMap<String, Object>();
		String id = "";
		String reservedentity=null;
		String container=null;
		String pwdChangeRqrd = null;
		Date pwdExpiryDate = null;
		// Both password controls are removed from the caller's controls map once read, so later
		// code and the unlock call never see them as plain controls.
		if( controls != null )
		{
		  if( controls.containsKey( RESERVED_ENTITY_ID ))
		  {
		    reservedentity = (String)controls.get( RESERVED_ENTITY_ID );
		  }
		  if( controls.containsKey( ENTITY_CONTAINER ))
		  {
		    container = (String)controls.get( ENTITY_CONTAINER );
		  }
		  if(controls.containsKey("orclpwdchangerequired")){
			  pwdChangeRqrd = (String)controls.get("orclpwdchangerequired");
			  controls.remove("orclpwdchangerequired");
		  }
		  
		  if(controls.containsKey("orclPwdExpirationDate")){
			  pwdExpiryDate = (Date)controls.get("orclPwdExpirationDate");
			  controls.remove("orclPwdExpirationDate");
		  }
		 
		}
		
		
		DataProviderCreateResult result = null;
		DirContext ctx = null;
		
		// An explicit container control wins; otherwise entries go under base.
		if( container == null )
		{
			container = base;
		}
		
		if( reservedentity == null )
		{
		  try
		  {
			ctx = (DirContext)repository.getConnection();
			Attributes ldapAttrs = getLDAPAttributesFromMap(attrs);
			ldapAttrs = addObjectClassAttr(ldapAttrs, objectclasses);
			
			if(pwdChangeRqrd !=null){
				ldapAttrs.put("orclpwdchangerequired", pwdChangeRqrd);
			}
			
			if(pwdExpiryDate != null){
				// The expiry Date is written in the shared LDAP format with "z" appended.
				ldapAttrs.put("orclPwdExpirationDate", ldapDateFormat.format(pwdExpiryDate) + "z");
			}
			
			// A "dn" in attrs is used as given. Otherwise the DN is rdnAttribute=value with the
			// value escaped by Rdn.escapeValue, so with rdnAttribute "cn", value "a,b" and
			// container "ou=x" the DN is "cn=a\,b,ou=x".
			String dn = (String) attrs.get("dn");
			if(dn == null) {
				if (container.equals(""))
					dn = rdnAttribute + "=" + Rdn.escapeValue(getRdnAttributeValue(attrs));
				else
					dn = rdnAttribute + "=" + Rdn.escapeValue(getRdnAttributeValue(attrs)) + "," + container;
			}
			dn = LDAPUtil.OIMNormalizeDN(dn);
			// Wrapping the DN as one CompositeName component keeps JNDI from splitting it on "/"
			// characters inside the DN.
			Name composite = new CompositeName().add(dn);
			DirContext newCtx = LDAPUtil.createSubcontext(ctx, composite, ldapAttrs);
			
			// the id is the dn, or the idAttribute value when the idAttribute is not dn
			dn = newCtx.getNameInNamespace();
			id = dn;
			if (!idAttribute.equals("dn")) {
			  id = LDAPUtil.getIDFromDN(ctx, dn, idAttribute);
			}
			resultAttrs.put("dn", dn);
			result = new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, id, resultAttrs);
		  }
		  catch (Exception e)
		  {
			__.LOGGER.log(Level.SEVERE, "IAM-0042002", e);
			// A NamingException is mapped to a message by its LDAP result code. entityType is
			// "User" or "Role" only for those two identifier object classes and stays empty for
			// any other class.
			if( e instanceof NamingException )
			{
		     String entityType = "";
		     if (entityIdentifierObjectClass.equalsIgnoreCase("inetOrgPerson"))
		     {
		      entityType = "User";
		     }
		     if( entityIdentifierObjectClass.equalsIgnoreCase("groupOfUniqueNames") )
		     {
		      entityType = "Role";
		     }
		     int code = UtilException.getLDAPErrorCode((NamingException)e);
		     // 19: constraint violation
		     if( code == 19 )
		     {
		      result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
		      result.setError(LRB.DEFAULT.getString("IAM-0042019", entityType));
		     }
		     // 68: entry already exists
		     else if( code == 68 )
		     {
		      result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
		      result.setError(LRB.DEFAULT.getString("IAM-0042018", entityType));
		     }
		     else
			  {
		       result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
		       result.setError(LDAPUtil.parseLDAPError(e));
			  }
			}
			else
			{
			  result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
			  result.setError(LDAPUtil.parseLDAPError(e));
			}
		  }
		  finally
		  {
			try
			{
			  if (ctx != null)
			  {
			    repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		  }
		}
		else 
		{
			 try {
				// The attribute map, not an Attributes object, is sent on this path because
				// modifyEntity computes replace and remove items against the reserved entry's
				// current values.
				attrs = addObjectClassAttrToMap(attrs,objectclasses);
				ctx = (DirContext)repository.getConnection();
				if(pwdChangeRqrd !=null){
					attrs.put("orclpwdchangerequired", pwdChangeRqrd);
				}

				if (pwdExpiryDate != null) {
					attrs.put("orclPwdExpirationDate", ldapDateFormat.format(pwdExpiryDate) + "z");
				}
				HashMap<String, Object> modControls = null;
				// With empty controls a fresh map carries the container. Otherwise the caller's
				// map gains a "container" entry if it lacks one, and that same map is later passed
				// to unlock.
				if(controls==null || controls.size() == 0){
					modControls = new HashMap<String, Object>();
					modControls.put("container", container);
				} else {
					modControls = controls;
					if(modControls.get("container") == null) {
						modControls.put("container", container);
					}
				}
				// The id is resolved under reservedEntityContainer, where reserve created the
				// entry, and the container control makes modifyEntity move the entry into the
				// target container.
				DataProviderModifyResult modResult = modifyEntity(reservedentity, attrs, modControls,reservedEntityContainer);
				if (modResult.getStatus() == DataProviderResult.Status.SUCCESS)
				{
				  id = modResult.getId();
				  resultAttrs = modResult.getAttributes();
				  DataProviderAccountLockResult unlockResult = null;
				  // unlock resolves the id under base, so it relies on the id returned by
				  // modifyEntity, which is the post-move DN or attribute value. The create result
				  // follows unlock's status.
				  unlockResult = unlock(id, mode, controls);		
				  result = new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, id, resultAttrs);
						if (unlockResult.getStatus() == DataProviderResult.Status.SUCCESS)
						{
						  result = new DataProviderCreateResult(DataProviderResult.Status.SUCCESS, id, resultAttrs);
						}
						else
						{
						  result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, id, resultAttrs, unlockResult.getCause());
						  result.setError(unlockResult.getError());
						}
					}
				else
				{ 
					result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", modResult.getCause());
					result.setError(modResult.getError());
				}
					
				  } catch (Exception e) {
					__.LOGGER.log(Level.SEVERE, "IAM-0042002", e);
					if( e instanceof NamingException )
					{
				     String entityType = "";
				     if (entityIdentifierObjectClass.equalsIgnoreCase("inetOrgPerson"))
				     {
				      entityType = "User";
				     }
				     if( entityIdentifierObjectClass.equalsIgnoreCase("groupOfUniqueNames") )
				     {
				      entityType = "Role";
				     }
				     int code = UtilException.getLDAPErrorCode((NamingException)e);
				     // 19: constraint violation
				     if( code == 19 )
				     {
				      result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
				      result.setError(LRB.DEFAULT.getString("IAM-0042019", entityType));
				     }
				     // 68: entry already exists
				     else if( code == 68 )
				     {
				      result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
				      result.setError(LRB.DEFAULT.getString("IAM-0042018", entityType));
				     }
				     else
					  {
				       result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
				       result.setError(LDAPUtil.parseLDAPError(e));
					  }
					}
					else
					{
					  result = new DataProviderCreateResult(DataProviderResult.Status.FAILURE, "", e);
					  result.setError(LDAPUtil.parseLDAPError(e));
					}
				  } finally	{
					try
					{
					  if (ctx != null)
					  {
					    repository.returnConnection(ctx, true);
					  }
					}
					catch (ConnectivityException e)
					{
					}
				  }
			
		}
		return result;
	}


	/**
	 * Creates a placeholder entry under reservedEntityContainer with only the reserve object class
	 * and then locks it. create later fills it in through the RESERVED_ENTITY_ID control.
	 */
	public DataProviderReserveResult reserve(HashMap<String, Object> attrs,
											 DataProvider.OperationMode mode, HashMap<String, Object> controls)
	{
		HashMap<String, Object> resultAttrs = new HashMap<String, Object>();
		DataProviderReserveResult result = null;
		DirContext ctx = null;
		String id = "";
		String dn = (String) attrs.get("dn");
		
		try
		{
			ctx = (DirContext)repository.getConnection();
		    Attributes ldapAttrs = getLDAPAttributesFromMap(attrs);
			// put replaces any objectclass already present in attrs, so a reserved entry always
			// carries the single reserve class.
			ldapAttrs = addReserveObjectClassAttr(ldapAttrs);
			if (dn == null) {
				if (reservedEntityContainer.equals(""))
				  dn = rdnAttribute + "=" + Rdn.escapeValue(getRdnAttributeValue(attrs));
				else
				  dn = rdnAttribute + "=" + Rdn.escapeValue(getRdnAttributeValue(attrs)) + "," + reservedEntityContainer;
			}

			Name composite = new CompositeName().add(dn);
			DirContext newCtx = LDAPUtil.createSubcontext(ctx, composite, ldapAttrs);
				
			dn = newCtx.getNameInNamespace();
			resultAttrs.put("dn", dn);
			if (idAttribute.equals("dn"))
				id = dn;
			else
				id = LDAPUtil.getIDFromDN(ctx, dn, idAttribute);
				
		  	DataProviderAccountLockResult lockResult = null;
			// Locking resolves the id under reservedEntityContainer, matching where the entry was
			// just created.
			lockResult = lockEntity(id, controls, reservedEntityContainer);		
			if (lockResult.getStatus() == DataProviderResult.Status.SUCCESS)
			  result = new DataProviderReserveResult(DataProviderResult.Status.SUCCESS, id, resultAttrs);
			else
			{
			  result = new DataProviderReserveResult(DataProviderResult.Status.FAILURE, id, resultAttrs, lockResult.getCause());
			  result.setError(lockResult.getError());
			}
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042003", e);

			//If the diretory API does not return the ID value in exception
			if ("".equals(id))
			{
			  try
			  {
			    id = LDAPUtil.getIDFromDN(ctx, dn, idAttribute);
			    if( idAttribute.equals("dn") && (id != null) && !"".equals(id) )
			    {
			      id = dn;
			    }
			  }
			  catch (Exception e1)
			  {
			    __.LOGGER.log(Level.WARNING, "IAM-0042022", e1);
			  }
			  result = new DataProviderReserveResult(DataProviderResult.Status.FAILURE, id, resultAttrs, e);
			  result.setError(LDAPUtil.parseLDAPError(e));
			}
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}
		
		return result;
	}


	/**
	 * Deletes a reserved entry. A non-DN id is resolved under reservedEntityContainer, not under
	 * base.
	 */
	public DataProviderUnreserveResult unreserve(String id, DataProvider.OperationMode mode,
												 HashMap<String, Object> controls) throws StaleEntityException
	{
		DataProviderUnreserveResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, reservedEntityContainer);
			}

			Name composite = new CompositeName().add(dn);
			LDAPUtil.destroySubcontext(ctx, composite);
			result = new DataProviderUnreserveResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042004", e);
			result = new DataProviderUnreserveResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}


	
	/**
	 * Ignores timestamp and mode, and resolves the id under base.
	 */
	public DataProviderModifyResult modify(String id, HashMap<String, Object> attrs, Date timestamp,
					DataProvider.OperationMode mode, HashMap<String, Object> controls)
		throws StaleEntityException
	{
		return modifyEntity(id,attrs,controls,base);		
	}
	
	/**
	 * Renames or moves the entry when the RDN value or a container control changes its DN. It then
	 * reads the current values of the attributes being set and applies the computed modification
	 * items. If a later step throws after the rename, the rename is undone.
	 */
	private DataProviderModifyResult modifyEntity(String id, HashMap<String, Object> attrs,
			HashMap<String, Object> controls,String searchBase)
		throws StaleEntityException
	{
		DataProviderModifyResult result = null;
		HashMap<String, Object> resultAttrs = new HashMap<String, Object>();
		DirContext ctx = null;
		String container = null;
		LdapName curDn = null;
		LdapName newDn = null;
		boolean bRenamed = false;
		
		if( controls != null )
		{
		  // A container control means the entry moves; without one, only the RDN can change.
		  container = (String) controls.get( ENTITY_CONTAINER );
		}

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, searchBase);
			}

			// LdapName counts RDNs from the right, so index size()-1 is the leftmost RDN. For
			// "cn=old,ou=p,dc=x" with container "ou=q,dc=x" and no new RDN value, the new DN is
			// "cn=old,ou=q,dc=x".
			curDn = new LdapName(dn); 
			String rdnVal = getRdnAttributeValue(attrs);

			if (container != null)
			{
				if (rdnVal != null) {
					newDn = new LdapName(rdnAttribute + "=" + Rdn.escapeValue(rdnVal) + "," + container);
				}
				else {
					newDn = new LdapName(curDn.getRdn(curDn.size()-1).toString() + "," + container);
				}
			}
			else
			{
				if (rdnVal != null) {
					// Cloned so that curDn stays intact for the rollback rename. With RDN value
					// "new" and no container, "cn=old,ou=p,dc=x" becomes "cn=new,ou=p,dc=x".
					newDn = (LdapName)curDn.clone();
					newDn.remove(newDn.size()-1);
					newDn.add(rdnAttribute + "=" + Rdn.escapeValue(rdnVal));
				}
				else {
					newDn = curDn;
				}
			}

			DataProviderLookupResult lookupRDNResult = null;
			if (!newDn.equals(curDn))
			{
				// For a multi-language RDN attribute, its values are read before the rename so
				// they can later replace the post-rename values in srcAttrs.
				if (mlAttributes.contains(rdnAttribute.toLowerCase())) {
					Set<String> reqAttrs = new HashSet<String>();
					reqAttrs.add(rdnAttribute);
					lookupRDNResult = lookup(id, reqAttrs, controls);
				}
				// After the move the id is recomputed from the new DN, and all later lookups use
				// the new id.
				Name composite = new CompositeName().add(LDAPUtil.OIMNormalizeDN(newDn.toString()));
				LDAPUtil.rename(ctx, curDn, composite);
				dn = newDn.toString();
				if (idAttribute.equals("dn"))
					id = dn;
				else
					id = LDAPUtil.getIDFromDN(ctx, dn, idAttribute);
				resultAttrs.put("dn", dn);
				bRenamed = true;
			}

			HashMap<String, Object> srcAttrs = null;
			// Every key being written is fetched, so getModificationItemsListFromMap can decide
			// between REPLACE and REMOVE and know whether a value already exists.
			Set<String> reqAttrs = new HashSet<String>();
			for(String key : attrs.keySet()) {
				reqAttrs.add(key);
			}
			DataProviderLookupResult lookupResult = lookupForModify(id, reqAttrs, attrs, controls);
			if (lookupResult.getStatus() == DataProviderResult.Status.SUCCESS)
			{
				srcAttrs = lookupResult.getResult();
			}
			else
			{
				result = new DataProviderModifyResult(DataProviderResult.Status.FAILURE, id, resultAttrs, lookupResult.getCause());
				result.setError(lookupResult.getError());
			}

			// The pre-rename RDN values overwrite the freshly read ones, so the modification items
			// are computed against the values the entry had before the rename.
			if (bRenamed && lookupRDNResult != null && srcAttrs != null) {
				HashMap<String, Object> rdnAttrs = lookupRDNResult.getResult();
				for(String skey : rdnAttrs.keySet()) {
					srcAttrs.put(skey, rdnAttrs.get(skey));
				}
			}

			// The RDN attribute is taken out of the caller's map so the modification set leaves it
			// alone; the rename already set it.
			attrs.remove(rdnAttribute);

			// A failed lookup leaves a FAILURE result, which is returned without modifying
			// anything. When no items are produced, the call still reports SUCCESS.
			if (result == null || result.getStatus() == DataProviderResult.Status.SUCCESS) {
				ModificationItem[] modItems = getModificationItemsFromMap(attrs, srcAttrs);
				if (modItems == null || modItems.length == 0)
					printDebug("modItems is empty");
				else {
					Name composite = new CompositeName().add(dn);
					LDAPUtil.modifyAttributes(ctx, composite, modItems);
				}
				result = new DataProviderModifyResult(DataProviderResult.Status.SUCCESS, id, resultAttrs);
			}
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042005", e);
			// The entry is renamed from newDn back to curDn, and the returned dn then points at
			// the original location. A failure of this rollback is swallowed.
			if (bRenamed) {
				try {
					LDAPUtil.rename(ctx, newDn.toString(), curDn.toString());
					resultAttrs.put("dn", curDn.toString());
				}
				catch (Exception e2) {
				}
			}
			result = new DataProviderModifyResult(DataProviderResult.Status.FAILURE, id, resultAttrs, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
			    repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * Here it is a plain lookup; modifyAttrs is not used.
	 */
	public DataProviderLookupResult lookupForModify(String id, Set<String> retAttrs, HashMap<String, Object> modifyAttrs, HashMap<String, Object> controls) {
		return lookup(id, retAttrs, controls);
	}

	
	/**
	 * Reads the requested attributes of one entry and returns them as a map, adding "dn" when it
	 * was asked for.
	 */
	public DataProviderLookupResult lookup(String id, Set<String> attrs,
										   HashMap<String, Object> controls)
	{
		DataProviderLookupResult result = null;
		DirContext ctx = null;
		boolean isDN = false;
		
		try
		{
			// An id that parses as an LDAP name is used directly as the DN even when idAttribute
			// is not "dn"; only ids that fail to parse go through getDNFromID.
			try {
				new LdapName(id);
				isDN = true;	//id is a dn
			}
			catch (InvalidNameException ine) {
				isDN = false;	//id is not dn
			}
			// The caller's set is changed in place, gaining idAttribute when that is not "dn".
			attrs = processSearchAttributes(attrs);
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn") && !isDN) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			Name composite = new CompositeName().add(dn);
			Attributes rAttrs = LDAPUtil.getAttributes(ctx, composite, attrs.toArray(new String[0]));

			NamingEnumeration attrEnum = rAttrs.getAll();
			// The final argument marks this as a lookup for getMapFromLDAPAttributes.
			HashMap<String, Object> data = getMapFromLDAPAttributes(attrEnum, attrs, true);
			
			if (attrs.contains("dn")) {
				data.put("dn", dn);
			}
			result = new DataProviderLookupResult(DataProviderResult.Status.SUCCESS, id, data, null);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042006", e);
			// Do not set the cause when the idAttribute is dn
			Throwable ee = e;
			if (idAttribute.equals("dn"))
				ee = null;
			result = new DataProviderLookupResult(DataProviderResult.Status.FAILURE, id, 
					null, null, ee);
			// The parsed error text is set even when the cause is left out.
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * Changes and returns the same set. When idAttribute is "dn" nothing is added, because the DN
	 * comes from the search result name.
	 */
	protected Set<String> processSearchAttributes(Set<String> attrs) {
		if (!idAttribute.equals("dn")) {
			if (!attrs.contains(idAttribute))
				attrs.add(idAttribute);
		}
		return attrs;
	}
	
	
	/**
	 * Deletes the entry; timestamp and mode are not used. A non-DN id is resolved under base.
	 */
	public DataProviderRemoveResult remove(String id, Date timestamp,
		DataProvider.OperationMode mode, HashMap<String, Object> controls) throws StaleEntityException
	{
		DataProviderRemoveResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			Name composite = new CompositeName().add(dn);
			LDAPUtil.destroySubcontext(ctx, composite);
			result = new DataProviderRemoveResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042007", e);
			result = new DataProviderRemoveResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	
	/**
	 * Runs one page of a paged subtree search under base, or a search at a given DN with a chosen
	 * scope, and returns the results with the server's paging cookie.
	 */
	public DataProviderSearchResult search(SearchCriteria criteria, Set<String> attrs,
			long start, long end, String sortAttrName, Searchable.SortOrder order, HashMap<String, Object> controls)
	{
		DataProviderSearchResult result = null;
		LdapContext ctx = null;
		Set<String> reqAttrs = null;
		NamingEnumeration answer = null;
		String dnVal = null;
		int SCOPE= SearchControls.OBJECT_SCOPE;
		
		try
		{
			// The "dn" and "scope" controls are consumed and removed from the caller's map. A
			// scope is accepted only when it is object, one-level or subtree; any other value
			// leaves object scope.
			if(controls != null){
				if(controls.containsKey("dn")){
					dnVal =  (String)controls.get("dn");
					controls.remove("dn");
				}
				if(controls.containsKey("scope")){
					int val =  (Integer)controls.get("scope");
					if(val == SearchControls.OBJECT_SCOPE || val == SearchControls.SUBTREE_SCOPE || val == SearchControls.ONELEVEL_SCOPE){
						SCOPE = val;
					}
					controls.remove("scope");
				}
				
			} 
				
			ctx = (LdapContext)repository.getConnection();
			
			// A follow-up call with firstPage false and no cookie returns an empty SUCCESS result
			// without searching.
			if (!hasMoreSearchResults(controls)) {
				result = new LDAPDataProviderSearchResult(DataProviderResult.Status.SUCCESS, new ArrayList<DataProviderResult>(), null);
			} else {
			
				String filterStr = getSearchFilter(criteria);   		

				SearchControls sCntl = new SearchControls();
				// The chosen scope applies only when a starting DN was given; a search from base
				// always covers the subtree.
				if(dnVal!=null)
					sCntl.setSearchScope(SCOPE);
				else
					sCntl.setSearchScope(SearchControls.SUBTREE_SCOPE);
				attrs = processSearchAttributes(attrs);
				
				// The set is copied before conversion to an array. An empty set skips
				// setReturningAttributes, which in JNDI means every attribute is returned.
				reqAttrs = new HashSet<String>();
				reqAttrs.addAll(attrs);
				if (!reqAttrs.isEmpty())
				sCntl.setReturningAttributes(reqAttrs.toArray(new String[0]));
			

				// With start 0 and end 24 the page size is 25; end equal to ALL_ROWS (-1) gives
				// Integer.MAX_VALUE.
				int pageSize = (end == ALL_ROWS) ? Integer.MAX_VALUE : (int)(end + 1 - start);
				if(controls !=null)
					setRequestControls(ctx, (byte[])controls.get("cookie"), pageSize, order, sortAttrName);
				else
					setRequestControls(ctx,null, pageSize, order, sortAttrName );

				if(dnVal!=null)
				{
					Name name = new CompositeName().add(dnVal);
					answer = LDAPUtil.search(ctx, name, filterStr, sCntl);
				}
				else
				 answer = LDAPUtil.search(ctx, base, filterStr, sCntl);
				List<DataProviderResult> resultList = getSearchResultListFromLDAPAttributes(answer, attrs);
				// The cookie is read from the context's response controls after the enumeration
				// has been consumed. It lets the next call continue the page sequence.
				byte[] cookie = parseResponseControls(LDAPUtil.getResponseControls(ctx));
				result = new LDAPDataProviderSearchResult(DataProviderResult.Status.SUCCESS, resultList, cookie);
				LDAPUtil.traceResults("search", (LDAPDataProviderSearchResult)result);
			}
			
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.FINE, "IAM-0042008", e);
			// Do not throw exception as the same would be processed as Result
			result = new LDAPDataProviderSearchResult(DataProviderResult.Status.FAILURE, null, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
				if (answer != null) answer.close();
			}
			catch (NamingException e)
			{
			}
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}


	/**
	 * Replaces userpassword and, in the same modify call, replaces one attribute for each control
	 * entry.
	 */
	public DataProviderResetPasswordResult resetPassword(String id, String password,
														 DataProvider.OperationMode mode, HashMap<String, Object> controls)
	{
		DataProviderResetPasswordResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}
			ModificationItem[] modItems = null;
			
			if(controls!=null && controls.size() > 0){
				// Each control key becomes a REPLACE item, so two controls give three items in
				// total. Date values use the LDAP date format, other values become their String
				// form, and a null value gives an attribute with a null value.
				modItems = new ModificationItem[1+controls.size()];
                modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("userpassword", password));
                Iterator<String> Keys = controls.keySet().iterator();
                int i = 1;
                while(Keys.hasNext()){
                	String key = Keys.next();
                	Object val = controls.get(key);
                	if(val!=null && val instanceof Date){
                		modItems[i++] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(key,ldapDateFormat.format((Date)val) + "z"));	
                	}else{
                		modItems[i++] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(key, val==null? null : String.valueOf(val)));
                	}
                }

				
			}
			else{
				modItems = new ModificationItem[1];
                modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("userpassword", password));
			}
			
			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderResetPasswordResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042009", e);
			result = new DataProviderResetPasswordResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * Sets orclaccountenabled to "1" on the resolved entry and may also record orclupdateby.
	 */
	public DataProviderStatusChangeResult enable(String id, DataProvider.OperationMode mode,
												 HashMap<String, Object> controls)
	{
		DataProviderStatusChangeResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			ModificationItem[] modItems = processEnableControls(controls);

			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderStatusChangeResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042010", e);
			result = new DataProviderStatusChangeResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * When controls holds orclupdateby, a second REPLACE item carries it and the key is removed
	 * from the caller's map.
	 */
	protected ModificationItem[] processEnableControls(HashMap<String, Object> controls) {
		int size = 1;
		if (controls != null && controls.containsKey("orclupdateby")) 
			size = 2;
		ModificationItem[] modItems = new ModificationItem[size];
		modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclaccountenabled", "1"));
		if (size == 2 && controls.containsKey("orclupdateby")) {
			String updateBy = (String)controls.remove("orclupdateby");
			modItems[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclupdateby", updateBy));
		}
		return modItems;
	}

	/**
	 * Sets orclaccountenabled to "0", the same way enable sets it to "1".
	 */
	public DataProviderStatusChangeResult disable(String id, DataProvider.OperationMode mode,
												  HashMap<String, Object> controls)
	{
		DataProviderStatusChangeResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			ModificationItem[] modItems = processDisableControls(controls);

			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderStatusChangeResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042011", e);
			result = new DataProviderStatusChangeResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	protected ModificationItem[] processDisableControls(HashMap<String, Object> controls) {
		int size = 1;
		if (controls != null && controls.containsKey("orclupdateby")) 
			size = 2;
		ModificationItem[] modItems = new ModificationItem[size];
		modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclaccountenabled", "0"));
		if (size == 2 && controls.containsKey("orclupdateby")) {
			String updateBy = (String)controls.remove("orclupdateby");
			modItems[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclupdateby", updateBy));
		}
		return modItems;
	}
	
	/**
	 * Returns true only when the first value of orclaccountenabled is "1", and false for any other
	 * value. Returns null when the attribute is absent or the read fails.
	 */
	public Boolean isEnabled(String id, HashMap<String, Object> controls)
	{
		Boolean result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			String[] attrs = new String[1];
			attrs[0] = "orclaccountenabled";

			Name composite = new CompositeName().add(dn);
		    Attributes rAttrs = LDAPUtil.getAttributes(ctx, composite, attrs);
	   		Attribute attr = rAttrs.get("orclaccountenabled");
	   		String attrVal = null;
	        if (attr != null) {
				attrVal = (String)attr.get(0);
			    if ("1".equals(attrVal))
				   result = true;
			    else
				   result = false;
	   	    }
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042012", e);
		}
		finally
		{
			try
			{
				repository.returnConnection(ctx, true);
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * Resolves a non-DN id under base; reserve calls lockEntity directly with the reserved
	 * container instead.
	 */
	public DataProviderAccountLockResult lock(String id, DataProvider.OperationMode mode,
											  HashMap<String, Object> controls)
	{
		return lockEntity(id,controls,base);
	}
	
	/**
	 * Shared by lock and reserve; searchBase decides where a non-DN id is looked up.
	 */
	private DataProviderAccountLockResult lockEntity(String id, HashMap<String, Object> controls,String searchBase)
	{
		DataProviderAccountLockResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, searchBase);
			}
			
			ModificationItem[] modItems = processLockControls(controls);

			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderAccountLockResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042013", e);
			result = new DataProviderAccountLockResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * Builds the REPLACE item that sets orclaccountlocked to "1", plus orclupdateby when it is in
	 * controls, which consumes that key.
	 */
	protected ModificationItem[] processLockControls(HashMap<String, Object> controls) {
		int size = 1;
		if (controls != null && controls.containsKey("orclupdateby")) 
			size = 2;
		ModificationItem[] modItems = new ModificationItem[size];
		modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclaccountlocked", "1"));
		if (size == 2 && controls.containsKey("orclupdateby")) {
			String updateBy = (String)controls.remove("orclupdateby");
			modItems[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclupdateby", updateBy));
		}
		return modItems;
	}

	/**
	 * Resolves a non-DN id under base regardless of where the entry was created.
	 */
	public DataProviderAccountLockResult unlock(String id, DataProvider.OperationMode mode,
												HashMap<String, Object> controls)
	{
		DataProviderAccountLockResult result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			ModificationItem[] modItems = processUnlockControls(controls);

			Name composite = new CompositeName().add(dn);
			LDAPUtil.modifyAttributes(ctx, composite, modItems);
			result = new DataProviderAccountLockResult(DataProviderResult.Status.SUCCESS);
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042014", e);
			result = new DataProviderAccountLockResult(DataProviderResult.Status.FAILURE, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	protected ModificationItem[] processUnlockControls(HashMap<String, Object> controls) {
		int size = 1;
		if (controls != null && controls.containsKey("orclupdateby")) 
			size = 2;
		ModificationItem[] modItems = new ModificationItem[size];
		modItems[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclaccountlocked", "0"));
		if (size == 2 && controls.containsKey("orclupdateby")) {
			String updateBy = (String)controls.remove("orclupdateby");
			modItems[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("orclupdateby", updateBy));
		}
		return modItems;
	}

	/**
	 * Returns true only when orclaccountlocked is "1", false for any other value, and null when
	 * the attribute is missing or the read fails.
	 */
	public Boolean isLocked(String id, HashMap<String, Object> controls)
	{
		Boolean result = null;
		DirContext ctx = null;

		try
		{
			ctx = (DirContext)repository.getConnection();
			String dn = id;
			if (!idAttribute.equals("dn")) {
				dn = LDAPUtil.getDNFromID(ctx, id, idAttribute, base);
			}

			String[] attrs = new String[1];
			attrs[0] = "orclaccountlocked";

			Name composite = new CompositeName().add(dn);
		    Attributes rAttrs = LDAPUtil.getAttributes(ctx, composite, attrs);

	   		Attribute attr = rAttrs.get("orclaccountlocked");
	   		String attrVal = null;
	        if (attr != null) {
	        	attrVal = (String)attr.get(0);
			    if ("1".equals(attrVal))
				   result = true;
			    else
				   result = false;
	   	    }
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042015", e);
		}
		finally
		{
			try
			{
				repository.returnConnection(ctx, true);
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}
	
	/**
	 * Returns add, modify and other non-delete changelog rows after lastChangeNumber, with their
	 * changed attributes limited to attrs. controls is not used.
	 */
	public DataProviderChangelogResult deltaDetect(String lastChangeNumber, int count, Set<String> attrs,
														 HashMap<String, Object> controls)
	{
		return getChangelogResults(lastChangeNumber, count, attrs, false);
	}

	/**
	 * Runs the same non-delete query as deltaDetect.
	 */
	public DataProviderChangelogResult addmodifyDetect(String lastChangeNumber, int count, Set<String> attrs,
														 HashMap<String, Object> controls)
	{
		return getChangelogResults(lastChangeNumber, count, attrs, false);
	}

		
	/**
	 * Returns only DELETE rows. Passing null attrs sends no attribute list to
	 * LDAPUtil.parseChangelog.
	 */
	public DataProviderChangelogResult deleteDetect(String lastChangeNumber, int count,
														 HashMap<String, Object> controls)
	{
		return getChangelogResults(lastChangeNumber, count, null, true);
	}

	/**
	 * Pages through the changelog container until at least one row of interest is found or a page
	 * holds no new rows, and returns those rows with the last change number read as the cookie.
	 */
	private DataProviderChangelogResult getChangelogResults(String lastChangeNumber, int count, Set<String> attrs,
														 boolean deleteChangesOnly)
	{		
		DataProviderChangelogResult result = null;
		LdapContext ctx = null;
		List<DataProviderChangelog> resultList = new ArrayList<DataProviderChangelog>();
		NamingEnumeration answer = null;
        // Only these five attributes are requested from each changelog entry.
        String[] chglogAttrs = { chglogattr_chgno, chglogattr_guid, chglogattr_dn, chglogattr_chgtype, chglogattr_changes };

		// Carries the running cookie and the end-of-changelog flag between this loop and
		// getChangelogListFromLDAPAttributes.
		LdapChangeLog chgLogLdap = new LdapChangeLog(lastChangeNumber);

		try
		{
			ctx = (LdapContext)repository.getConnection();
			
			// The loop keeps searching while nothing of interest has been collected and the last
			// page still held new rows. Pages whose rows were all filtered out advance the cookie
			// without returning anything.
			do
			{ 
				String filterStr = getChangelogFilter(lastChangeNumber, deleteChangesOnly);
				printDebug("Filter " + filterStr + " with Page size = " + count);
				SearchControls sCntl = new SearchControls();
				sCntl.setSearchScope(SearchControls.ONELEVEL_SCOPE);
				sCntl.setReturningAttributes(chglogAttrs);
				// The count limit makes the server end the result set early; the size-limit
				// exception this raises is caught inside getChangelogListFromLDAPAttributes.
				sCntl.setCountLimit(count);
				answer = LDAPUtil.search(ctx, changelogContainer, filterStr, sCntl);
				resultList.addAll(getChangelogListFromLDAPAttributes(ctx, answer, attrs, chgLogLdap)); 
				// The next page starts at the change number of the last row read; the >= filter
				// includes that row again, and the list builder skips it.
				lastChangeNumber = chgLogLdap.getLastChangeLogCookie();
				if (resultList.size() < 1)
					printDebug("Fetched page has no records of Interest.  Advancing to next page");
			}while((resultList.size() < 1) & (!chgLogLdap.isEndOfChangeLog()));

			result = new DataProviderChangelogResult(DataProviderResult.Status.SUCCESS, resultList);
			result.setLastChangeLogCookie(chgLogLdap.getLastChangeLogCookie());
		}
		catch (Exception e)
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042016", e);
			// Do not throw exception as the same would be processed as Result
			result = new DataProviderChangelogResult(DataProviderResult.Status.FAILURE, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
				if (answer != null) answer.close();
			}
			catch (NamingException e)
			{
			}
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}
	
	/**
	 * With the default names and lastChangeNumber "100", a non-delete query gives
	 * "(&(changenumber>=100)(!(changetype=DELETE)))" and a delete query gives
	 * "(&(changenumber>=100)(changetype=DELETE))".
	 */
	private String getChangelogFilter(String lastChangeNumber, boolean deleteChangesOnly)
	{
		String filterStr = "";
		filterStr = "(&(" + chglogattr_chgno + ">=" + lastChangeNumber + ")";
		
        if (deleteChangesOnly) {
        	filterStr += "(" + chglogattr_chgtype + "=" + "DELETE" + "))";
        }
        else {
     		filterStr += "(!(" + chglogattr_chgtype + "=" + "DELETE" + ")))";
        }
		return filterStr;
	}
	
	
	/**
	 * Adds the configured classes only when attrs has no objectclass of its own and the array is
	 * not empty. The first class creates the attribute and the rest are added as further values.
	 */
	protected Attributes addObjectClassAttr(Attributes ldapAttrs, String[] objclassArray)
	{
		Attribute objectclassAttr = ldapAttrs.get("objectclass");
		if (objectclassAttr == null && objclassArray.length > 0)
		{
			ldapAttrs.put("objectclass", objclassArray[0]);
			for (int i=1; i<objclassArray.length; i++)
			{
				ldapAttrs.get("objectclass").add(objclassArray[i]);
			}
		}
		return ldapAttrs;
	}
	
	/**
	 * A single orclIDXPerson class leaves the map unchanged. Otherwise the whole array is put
	 * under "objectclass", replacing any value the caller supplied.
	 */
	protected HashMap<String, Object> addObjectClassAttrToMap(HashMap<String, Object> attrs, String[] objclassArray) {
		
		if (objclassArray.length == 1 && OBJECTCLASS_ORCLIDXPERSON.equalsIgnoreCase(objclassArray[0])) {
			return attrs;
		}
		attrs.put("objectclass",objclassArray);
		return attrs;
	}
	
	/**
	 * put replaces any existing objectclass attribute with the single reserve class.
	 */
	protected Attributes addReserveObjectClassAttr(Attributes ldapAttrs) {
		 ldapAttrs.put("objectclass", OBJECTCLASS_ORCLIDXPERSON);
			return ldapAttrs;
	}
	
	/**
	 * Converts an entity map into LDAP Attributes for creation. Null values and the "dn" key are
	 * skipped. A nested map becomes one attribute per subtype, named "attr;tag" from
	 * LDAPUtil.getLDAPSubTypeFromLocale.
	 */
	protected Attributes getLDAPAttributesFromMap(HashMap<String, Object> attrs)
	{
		Attributes ldapAttrs = new BasicAttributes();
		Iterator attrKeys = attrs.keySet().iterator();
		while (attrKeys.hasNext())
		{
			String key = (String)attrKeys.next();
			Object attrVal = attrs.get(key);
			
			if( attrVal == null )
			  continue;
			
			if (!key.equalsIgnoreCase("dn")) 
		    {
			   if (attrVal instanceof HashMap) 
			   {
				   HashMap<String, Object> subTypeMap = (HashMap)attrVal;
				   Iterator subTypeKeys = subTypeMap.keySet().iterator();
				   String attrName = "";
				   while (subTypeKeys.hasNext()) {
					   String subType = (String)subTypeKeys.next();
					   Object subTypeVal = subTypeMap.get(subType);
					   
					   if( subTypeVal == null )
	                    continue;

					   // An empty, blank or null subtype, or one ending in "base", writes under
					   // the plain attribute name. When both are present, the one iterated later
					   // replaces the earlier one, because put overwrites by name.
					   if (subType == null || subType.trim().equals("")) {
						   attrName = key;
					   }
					   else {	
                            // subtypes ending in base map to the plain attribute
                            if (subType.endsWith("base")==true)
                               attrName = key;
                            else
	                           attrName = key + ";" + LDAPUtil.getLDAPSubTypeFromLocale(subType);
					   }
					   
					   if (isMultipleValues(subTypeVal))
					   {
						   // Multi-valued subtype values are written under attrName, with the
						   // language tag when there is one.
						   convertMVAasLDAPAttrs(ldapAttrs, attrName, subTypeVal);
					   }
					   else if (subTypeVal instanceof Date) {
						   ldapAttrs.put(attrName, ldapDateFormat.format((Date)subTypeVal)+"z");
					   }
					   else {
						   ldapAttrs.put(attrName, String.valueOf(subTypeVal));
					   }
				   }
			   }
			   else 
			   { 
			      if( isMultipleValues(attrVal) )
	              {
			    	 convertMVAasLDAPAttrs(ldapAttrs, key, attrVal);
	              }
			      else if (attrVal instanceof Date)
			      {
	                 ldapAttrs.put(key , ldapDateFormat.format((Date)attrVal)+"z");
	              }
			      else
	              {
	                 ldapAttrs.put( key , String.valueOf(attrVal) );
	              }
			   }
			}
		}
   
		return ldapAttrs;
	}
	/**
	 * Only Java arrays count as multi-valued; a Collection is written as its single String form.
	 */
	protected boolean isMultipleValues(Object subTypeVal) {
		return subTypeVal.getClass().isArray();
	}
	
	
	/**
	 * Null elements are skipped, and an array holding only nulls adds no attribute at all.
	 */
	protected void convertMVAasLDAPAttrs(Attributes ldapAttrs, String key, Object valueObj) {
		Object[] values = (Object[]) valueObj;
		BasicAttribute ldapAttr = null;
		   for (int i=0; i<values.length; i++)
		   {
			    Object value = values[i];
			    if (value != null) {
				    if (value instanceof java.util.Date)
					   value = ldapDateFormat.format((Date)value) + "z";
				    else
					   value = String.valueOf(values[i]);

					if (ldapAttr == null)
				       ldapAttr = new BasicAttribute(key, value);
				    else
				       ldapAttr.add(value);
				}
		   }
		   if (ldapAttr != null)
		   {
			  ldapAttrs.put(ldapAttr);
		   }
	}
	
	/**
	 * Turns the values being set into LDAP modification items, comparing them with srcAttrs, the
	 * entry's current values, so that REMOVE is emitted only for values that exist.
	 */
	protected List<ModificationItem> getModificationItemsListFromMap(HashMap<String, Object> attrs, HashMap<String, Object> srcAttrs)
	{
		List<ModificationItem> modItemsList = new ArrayList<ModificationItem>();
		Iterator attrKeys = attrs.keySet().iterator();
		BasicAttribute ldapAttr = null;
		boolean isMLSAttr  = false;

    	while (attrKeys.hasNext())
    	{
    		String key = (String)attrKeys.next();
    		Object attrVal = attrs.get(key);
    		if (key.equalsIgnoreCase("dn")) {
    		    continue;
    		}
    		// A null value removes the attribute only when the entry currently has it; otherwise
    		// nothing is emitted.
    		if (attrVal == null) {
    			if (LDAPUtil.getIgnoreCase(srcAttrs, key) != null)
    				modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(key)));
    			continue;
    		}

   			if (attrVal instanceof HashMap) 
   			{
   				boolean baseAttrRemoved = false;
   				Map<String, Object> attrValMap = (HashMap)attrVal;
   				Map<String, Object> srcAttrValMap = null;
				Map<String, Object> subTypeMap = null;

   				Object srcAttrVal = LDAPUtil.getIgnoreCase(srcAttrs, key);
   				if (srcAttrVal instanceof HashMap)
				    srcAttrValMap = (HashMap)srcAttrVal;
   				// A nested map with a "base" key, for an attribute the entry already has, removes
   				// the whole attribute first. Stored subtypes not named in the new map are merged
   				// back in, so every surviving subtype is written again.
   				if (LDAPUtil.containsIgnoreCase(attrValMap, "base") && srcAttrs != null && LDAPUtil.containsIgnoreCase(srcAttrs, key)) {
   					subTypeMap = new HashMap<String, Object>();
					modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(key)));
					baseAttrRemoved = true;
					if (srcAttrValMap != null) {
						subTypeMap = srcAttrValMap;
						for(String skey : attrValMap.keySet()) {
							LDAPUtil.removeIgnoreCase(subTypeMap,skey);
						}
						// Stored values under empty or null subtype keys are dropped, because
						// after the whole-attribute removal the base value comes only from the new
						// map.
						subTypeMap.remove("");
					    subTypeMap.remove(null);
					}
					subTypeMap.putAll(attrValMap);
				}
				else {
					subTypeMap = attrValMap;
				}

   				
				String attrName = "";
				if (mlAttributes.contains(key.toLowerCase()))
				{
					isMLSAttr = true;
				}
				else
				{
					isMLSAttr = false;
				}
				
				// The base value is emitted here only for names in mlAttributes, using ADD because
				// the attribute may just have been removed. Empty strings are skipped, and arrays
				// add only their non-empty values.
				if (isMLSAttr && LDAPUtil.containsIgnoreCase(subTypeMap, "base"))
				{
					Object baseAttrVal = LDAPUtil.getIgnoreCase(subTypeMap, "base");
					if (baseAttrVal != null)
					{
						if (baseAttrVal.getClass().isArray()) {
							Object[] multiVals = (Object[])baseAttrVal;
							BasicAttribute baseAttr = null;
							for(int i=0; i<multiVals.length; i++)
							{
								if (multiVals[i] != null)
								{
									Object value = multiVals[i];
									if (value instanceof java.util.Date)
										value = ldapDateFormat.format((Date)value) + "z";
									else
										value = value.toString();
									if (!(value.toString()).isEmpty())
									{
										if (baseAttr == null)
											baseAttr = new BasicAttribute(key);
										baseAttr.add(value);
									}
								}
							}
							if (baseAttr != null)
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, baseAttr));
						}
						else if (baseAttrVal instanceof Date) {
							modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(key, ldapDateFormat.format((Date)baseAttrVal)+"z")));
						}
						else
						{
							if (!(baseAttrVal.toString()).isEmpty()) 
								modItemsList.add(new ModificationItem(DirContext.ADD_ATTRIBUTE, new BasicAttribute(key, String.valueOf(baseAttrVal))));
						}
					}
				}
					
				// The "base" key is skipped here in every case; each other subtype becomes
				// "attr;tag".
				Iterator subTypeKeys = subTypeMap.keySet().iterator();
				while (subTypeKeys.hasNext()) {
					String subType = (String) subTypeKeys.next();
					Object subTypeVal = subTypeMap.get(subType);
					if (subType != null && subType.equalsIgnoreCase("base"))
					{
						continue;
					}
					else
					{
						attrName = key + ";" + LDAPUtil.getLDAPSubTypeFromLocale(subType);
					}

					// A null subtype value removes that subtype only when it exists and the whole
					// attribute was not already removed.
					if (subTypeVal == null) {
						if (!baseAttrRemoved && srcAttrValMap != null && LDAPUtil.containsIgnoreCase(srcAttrValMap, subType))
							modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attrName)));
						continue;
					}
					
					// Null and empty elements are dropped. If nothing remains, the subtype is
					// removed when it exists; otherwise its values are replaced in one item.
					if (subTypeVal.getClass().isArray())
					{
						Object[] values = (Object[])subTypeVal;
						ldapAttr = null;
						for(int i=0; i<values.length; i++)
						{
							if (values[i] != null) {
								Object value = values[i];
								if (values[i] instanceof java.util.Date)
									value = ldapDateFormat.format((Date)value) + "z";
								else
									value = value.toString();
								if (!(value.toString()).isEmpty())
								{
									if (ldapAttr == null)
										ldapAttr = new BasicAttribute(attrName, value);
									else
										ldapAttr.add(value);
								}
							}
						}
						if (ldapAttr == null)
						{
							if (!baseAttrRemoved && srcAttrValMap != null && LDAPUtil.containsIgnoreCase(srcAttrValMap, subType))
								modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(attrName)));
							continue;
						}
						else
						{
							modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
						}
					}
					else if (subTypeVal instanceof Date) {
						ldapAttr = new BasicAttribute(attrName, ldapDateFormat.format((Date)subTypeVal)+"z");
						modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
					}
					else {
						// An empty string after a whole-attribute removal needs no item. Otherwise
						// an empty string removes an existing subtype and any other text replaces
						// it.
						if (subTypeVal.equals("") && baseAttrRemoved)
							continue;
						ldapAttr = new BasicAttribute(attrName, String.valueOf(subTypeVal));
						if (!subTypeVal.equals(""))
							modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
						else if (srcAttrValMap != null && LDAPUtil.containsIgnoreCase(srcAttrValMap, subType))
							modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, ldapAttr));
					}
				}
			}
			else
			{
				// Arrays replace all values, Dates are written in the LDAP format, and an empty
				// string removes the attribute only when it currently exists.
				if( isMultipleValues(attrVal) )
		        {
		   		   createModItemsForMVA(modItemsList, key, attrVal);
		        }
				else if (attrVal instanceof Date) {
					ldapAttr = new BasicAttribute(key,ldapDateFormat.format((Date)attrVal)+"z");
					modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
				}
				else
                {
					// A plain empty string clears the attribute with REMOVE, only when srcAttrs
					// shows it.
					if (attrVal != null && attrVal.equals("")) {
						if (LDAPUtil.getIgnoreCase(srcAttrs, key) != null)
							modItemsList.add(new ModificationItem(DirContext.REMOVE_ATTRIBUTE, new BasicAttribute(key)));
						continue;
					}
					ldapAttr = new BasicAttribute(key, attrVal == null ? null : String.valueOf(attrVal));
					modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
                }
			}
    	}
		return modItemsList;
	}
	
	/**
	 * Returns null instead of an empty array when there is nothing to change; modifyEntity checks
	 * for both.
	 */
	protected ModificationItem[] getModificationItemsFromMap(HashMap<String, Object> attrs, HashMap<String, Object> srcAttrs)
	{
		ModificationItem[] modItems = null;
		
		List<ModificationItem> modItemsList = getModificationItemsListFromMap(attrs, srcAttrs);
    	if (modItemsList.size() > 0)
    		modItems = modItemsList.toArray(new ModificationItem[modItemsList.size()]);

    	return modItems;
	}

	
	/**
	 * Dates are formatted, other values become Strings, and null elements are added as null
	 * values.
	 */
	protected void createModItemsForMVA(List<ModificationItem> modItemsList, String key, Object attrVal) 
	{
		Object[] values = (Object[])attrVal;
		BasicAttribute ldapAttr = null;
		for (int i=0; i<values.length; i++)
		{
			Object value = values[i];
			if (values[i] instanceof java.util.Date)
			   value = (ldapDateFormat.format((Date)value))+"z";
			else
				value = value == null ? null : String.valueOf(value);

			if (ldapAttr == null)
			   ldapAttr = new BasicAttribute(key, value);
			else
			   ldapAttr.add(value);
		 }
		 // An empty array gives a REPLACE with no values, which in LDAP deletes the attribute.
		 if (ldapAttr == null) {
				modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute(key)));
		 }
		 else
			modItemsList.add(new ModificationItem(DirContext.REPLACE_ATTRIBUTE, ldapAttr));
	}
	
    /**
     * Builds one lookup result per search entry. The id is the entry's DN, or its idAttribute
     * value, which processSearchAttributes added to the requested attributes.
     */
    private List<DataProviderResult> getSearchResultListFromLDAPAttributes(NamingEnumeration answer, Set<String> reqAttrs)
	   throws InvalidNameException, NamingException
	{
		List<DataProviderResult> resultList = new ArrayList<DataProviderResult>();
		String id = null;

		__.LOGGER.log(Level.FINE, "LDAPDataProvider::Parsing search result:");
		while (answer.hasMore())
		{
			DataProviderResult.Status status = DataProviderResult.Status.SUCCESS;
			SearchResult sResult = (SearchResult)answer.next();

			NamingEnumeration attrEnum = sResult.getAttributes().getAll();
			HashMap<String, Object> data = getMapFromLDAPAttributes(attrEnum, reqAttrs, false);
			
			String dn = sResult.getNameInNamespace();
				
			if (idAttribute.equals("dn")) {
				id = dn;
			}
			else {
				// An entry with several id values is marked FAILURE but still returned. Its first
				// value, when present and non-null, becomes the id, and a warning lists all the
				// values.
				Object idVal = data.get(idAttribute);
				if(idVal instanceof Object[])
				{
					status = DataProviderResult.Status.FAILURE; 
					StringBuilder sb = new StringBuilder();
					sb.append("The record is invalid! Multiple values found for ID Attribute!");
					sb.append("DN: " + dn);
					sb.append("idAttribute = " + idAttribute);
					sb.append("idAttribute value = " + idVal);
					Object[] ids = (Object[])idVal;
					for(Object o:ids)
						sb.append(idAttribute + " value = " + o);
					sb.append("Ignoring this entry with data:");
					sb.append(data);
					if (ids.length > 0 && ids[0] != null)
						id = ids[0].toString();
					__.LOGGER.log(Level.WARNING, "IAM-0042008", new Object[]{sb});
				}
				else
				{
					id = (String)data.get(idAttribute);
				}

				// The id attribute is dropped from the data unless the caller asked for it,
				// because it was only added to read the id.
				if (!LDAPUtil.containsIgnoreCase(reqAttrs, idAttribute))
					data.remove(idAttribute);
			}
			
			// "dn" is supplied from the search result name only when it was requested.
			if (LDAPUtil.containsIgnoreCase(reqAttrs, "dn")) {
				data.put("dn", dn);
			}
				
			__.LOGGER.log(Level.FINE, "\nLDAPDataProvider::Search result = " + id + ":" + data);
			resultList.add((DataProviderResult)new DataProviderLookupResult(status, id, data, null));
		}

		return resultList;
	}
	
	/**
	 * Builds the entity map from LDAP attributes. Date attributes become Date objects,
	 * multi-valued attributes become Object arrays, and "attr;tag" entries fold into a nested map
	 * keyed by locale, with "base" for the untagged value.
	 */
	protected HashMap<String, Object> getMapFromLDAPAttributes(NamingEnumeration attrEnum, Set<String> attrs, boolean isLookup)
		throws NamingException
	{
		HashMap<String, Object> data = new CaseInsensitiveKeysMap<String, Object>();
		int pos = 0;
		boolean bDateTimeAttr = false;
		
   		Attribute curAttr = null;
   		String attrName = "";
   		String subType = null;
   		Object attrVal = null;
   		Object attrValInMap = null;
   		HashMap<String, Object> subTypeVals = null;
   		
   		while ( attrEnum.hasMore() )
   		{
   			curAttr = (Attribute)attrEnum.next();
   			attrName = curAttr.getID();
   			subType = null;
   			attrVal = null;

   			pos = attrName.indexOf(";");
   	        // With fetchAttrSubTypes "false", a tagged attribute of a non-multi-language name is
   	        // kept only when that full name was requested or it is the id attribute.
   	        if (fetchAttrSubTypes.equals("false") && (pos > 0) && (!mlAttributes.contains(attrName.substring(0, pos).toLowerCase()))) {
   	        	if (!LDAPUtil.containsIgnoreCase(attrs, attrName) && !attrName.equalsIgnoreCase(idAttribute))
   	        		continue;
   	        }

   	        // The tag is turned into a locale key by LDAPUtil.getLocaleFromLDAPSubType, and the
   	        // name without the tag is used as the map key.
   	        if (pos > 0) {
   	        	subType = attrName.substring(pos+1);
                subType = LDAPUtil.getLocaleFromLDAPSubType(subType);
   	        	attrName = attrName.substring(0, pos);
   	        }
    		bDateTimeAttr = false;
   			if (datetimeAttributes.contains(attrName.toLowerCase()))
   			{
    			bDateTimeAttr = true;
   			}
   			// A value that does not parse as a date is kept as its original string; an attribute
   			// with no values is skipped with a warning.
   			if ( curAttr.size() > 1 ) {
    			attrVal = convertLDAPAttributesasMVA(bDateTimeAttr, curAttr);
    		}
   			else if (curAttr.size() == 1){
   				attrVal = curAttr.get();
   		   	    if(bDateTimeAttr) {
   		    	 try {
   		    		attrVal = ldapDateFormat.parse((String)attrVal);
   		    	 }
   		    	 catch (Exception e) {
   		    	 }
   		      }
    	    }
    		else {
    			 __.LOGGER.log(Level.WARNING, attrName + " has no values. Ignoring it.");
    		}
   			
   			// Folding depends on arrival order. A tagged value creates a nested map under its
   			// locale, and a plain value arriving later goes in under "base".
   			if (attrVal != null)
   			{
   				attrValInMap = data.get(attrName);
   				if (attrValInMap != null) 
   				{
   					if (attrValInMap instanceof HashMap) {
   						if (subType == null)
   							subType = "base";
   						((HashMap)attrValInMap).put(subType, attrVal);
   						data.put(attrName, attrValInMap);
   					}
   					else {
  						// A plain value stored earlier moves under "base" in a new nested map
  						// beside the tagged one. For example, description then description;tag
  						// gives {base: v1, locale: v2}.
  						subTypeVals = new HashMap<String, Object>();
   						subTypeVals.put("base", attrValInMap);
   						subTypeVals.put(subType, attrVal);
	  					data.put(attrName, subTypeVals);
   					}
   				}
   				else if (subType != null) {
   					subTypeVals = new HashMap<String, Object>();
   					subTypeVals.put(subType, attrVal);
   					data.put(attrName, subTypeVals);
   				}
   				else {
   					// Allow sub provider to convert it
   					attrVal = convertMLSAttributeValue(attrName, attrVal);
   					data.put(attrName, attrVal);
   				}
   			}
  	    }
		return data;
	}
	/**
	 * Returns the value unchanged here; it is applied only to plain, untagged values.
	 */
	protected Object convertMLSAttributeValue(String attrName, Object attrVal) {

		return attrVal;
	}
	/**
	 * Copies every value into an Object array, parsing each as a date when the attribute is a date
	 * attribute and keeping the raw value when parsing fails.
	 */
	protected Object convertLDAPAttributesasMVA(boolean bDateTimeAttr, Attribute curAttr) throws NamingException {
		Object[] values = new Object[curAttr.size()];
        for ( int i = 0; i < curAttr.size(); i++ ) {
	   		values[i] = curAttr.get(i);
	   		if( bDateTimeAttr ) {
	   			try {
	   				values[i] = ldapDateFormat.parse((String)values[i]);
	   			}
	   			catch(Exception e) {
	   			}
	   		}
	   			
	   	}
	  	return values;
	}
	
	/**
	 * Returns the value unchanged here; getSearchFilter passes each filter value through it.
	 */
	protected String swapDNGUID(String arg1Str, String arg2Str) {
		return arg2Str;
	}
	
	/**
	 * Returns the collection unchanged here; the IN operator passes its values through it.
	 */
	protected Collection<String> swapDNGUID(String arg1Str, Collection<String> collection) {
		return collection;
	}
	
	/**
	 * Mutable state shared by the changelog paging loop and the page parser: the last change
	 * number read and whether the last page held no new rows.
	 */
	private class LdapChangeLog
	{
		 String lastChangeLogCookie = null;
		 boolean endOfChangeLog = false;
		
		 LdapChangeLog(String chgLogNum)
		 {
			lastChangeLogCookie = chgLogNum;
			endOfChangeLog = false;
		 }
		
		 public void setLastChangeLogCookie(String lastChangeLogCookie)
		 {
			this.lastChangeLogCookie = lastChangeLogCookie;
		 }
		
		 public String getLastChangeLogCookie()
		 {
			return lastChangeLogCookie;
		 }
	
		 public void setEndOfChangeLog(boolean endOfChangeLog)
		 {
			this.endOfChangeLog = endOfChangeLog;
		 }
		
		 public boolean isEndOfChangeLog()
		 {
			return endOfChangeLog;
		 }
	}
	
	/**
	 * Reads one page of changelog entries into DataProviderChangelog rows. It updates the cookie
	 * to each row's change number, skips the row already handled, and drops rows that match the
	 * filter entity or whose entry is not of the identifier object class.
	 */
	private List<DataProviderChangelog> getChangelogListFromLDAPAttributes(DirContext ctx, NamingEnumeration answer, Set<String> reqAttrs, LdapChangeLog chgLogLdap)
	    throws InvalidNameException, NamingException, Exception
	{
		long rowsInThisPage = 0;
		List<DataProviderChangelog> resultList = new ArrayList<DataProviderChangelog>();
		String id = null;
		String lastChangeNumber = chgLogLdap.getLastChangeLogCookie();
		HashMap<String, Object> data = null;
		Set<String> attrs = null;
		DataProviderChangelog.EntityMatched entityMatched = DataProviderChangelog.EntityMatched.UNKNOWN;
		// A copy of the requested attributes always includes objectclass, which is stripped again
		// below when the caller did not ask for it.
		if (reqAttrs != null) {
			attrs = new HashSet<String>();
			attrs.addAll(reqAttrs);
			if (!LDAPUtil.containsIgnoreCase(attrs, "objectclass"))
				attrs.add("objectclass");	//explicitly add objectclass attribute
		}

		try
		{
    		 while (answer.hasMoreElements())
    		 {
    		   	 SearchResult sResult = (SearchResult)answer.next();
    	 		 NamingEnumeration attrEnum = sResult.getAttributes().getAll();
    	 		 String changeNumber = null;
    	 		 String guid = null;
    	 		 String targetdn = null;
    	 		 String changetype = null;
    	 		 DataProviderChangelog.ChangeType ctype = null;
    	 		 String changes = null;

	    	 	 // Only the first value of each changelog attribute is read.
	    	 	 while (attrEnum.hasMore ())
	    	 	 {
	    	 		Attribute curAttr = (Attribute) attrEnum.next ();
	    	 		String attrName = curAttr.getID ();  
                               	        	 		
	    	 		if (attrName.equalsIgnoreCase(chglogattr_chgno))
                    {
	    	 			changeNumber = (String)curAttr.get();
                    }
                    else if (attrName.equalsIgnoreCase(chglogattr_guid))
                    {
	    	 			guid = (String)curAttr.get();
                    }
                    else if (attrName.equalsIgnoreCase(chglogattr_dn))
                    {
	    	 			targetdn = (String)curAttr.get();
                    }
                    else if (attrName.equalsIgnoreCase(chglogattr_chgtype))
                    {
	    	 			changetype = (String)curAttr.get();
                    }
	    	 		else if (attrName.equalsIgnoreCase(chglogattr_changes))
                    {
	    	 			changes = (String)curAttr.get();
                    }
	    	 	 }

	    		// The cookie advances for every row, including the skipped one, so it always holds
	    		// the last change number seen.
	    		chgLogLdap.setLastChangeLogCookie(changeNumber);
	    		// The >= filter returns the previously processed row again; it is skipped and not
	    		// counted in rowsInThisPage.
	    		if (lastChangeNumber.equals(changeNumber)) {
	    			 printDebug("Skipping first row since lastChangeNumber is " + lastChangeNumber);
	    			 continue;	//skip first row as already processed
	    		}
	    	    printDebug("Processing Change Number : "+changeNumber);
	    		rowsInThisPage++;
	    		
	    		targetdn = LDAPUtil.OIMNormalizeDN(targetdn);
				// With a DN id the normalized target DN is the id; otherwise the changelog GUID is
				// used.
				if (idAttribute.equals("dn"))
    			{
					id = targetdn;
    			}
                else 
                {
                	id = guid;
                }

				// Any change type other than ADD, DELETE or ADDRMODIFY is treated as MODIFY.
				if (changetype.equalsIgnoreCase("ADD"))
    			{
					ctype = DataProviderChangelog.ChangeType.ADD;
    			}
				else if (changetype.equalsIgnoreCase("DELETE"))
    			{
					ctype = DataProviderChangelog.ChangeType.DELETE;
    			}
				else if (changetype.equalsIgnoreCase("ADDRMODIFY"))
    			{
					ctype = DataProviderChangelog.ChangeType.ADDRMODIFY;
    			}
    			else
    			{
    				ctype = DataProviderChangelog.ChangeType.MODIFY;
    			}
				
                // With subtype fetching off, the multi-language set is passed so the parser can
                // keep those subtypes; with it on, null is passed.
                if (fetchAttrSubTypes.equals("false"))
                   data = LDAPUtil.parseChangelog(changes, changetype, targetdn, attrs, mlAttributes, datetimeAttributes, ldapDateFormat);
                else
                   data = LDAPUtil.parseChangelog(changes, changetype, targetdn, attrs, null, datetimeAttributes, ldapDateFormat);

				// DELETE rows always pass. Other rows whose filterAttribute value equals
				// filterIdentifier are dropped entirely, though they were already counted in
				// rowsInThisPage.
				if (changetype.equalsIgnoreCase("DELETE") || !isFilterApplicable(data))
				{	//If its not a delete change, then skip processing filter entity add & modify changes
					entityMatched = DataProviderChangelog.EntityMatched.UNKNOWN;
					if (ctype == DataProviderChangelog.ChangeType.ADD || 
    		 			ctype == DataProviderChangelog.ChangeType.ADDRMODIFY ||
                        ctype == DataProviderChangelog.ChangeType.MODIFY)
    			    {
						// The entry's current object classes decide the match: no answer leaves
						// UNKNOWN, an empty set gives FALSE and drops the row, and the identifier
						// class gives TRUE.
						entityMatched = checkEntityMatched(LDAPUtil.getOCsForFilterEntries(ctx, id, idAttribute, base, includeEntriesFilter, excludeObjectClass));
    			    }

					if (entityMatched != DataProviderChangelog.EntityMatched.FALSE ) {

						if (reqAttrs != null && !LDAPUtil.containsIgnoreCase(reqAttrs, "objectclass"))
							data.remove("objectclass");

    			        resultList.add(new DataProviderChangelog(changeNumber, id, targetdn, ctype, data, entityMatched));	
					}
    			}
			}
		 	
		}
    	catch (SizeLimitExceededException sle) 
		{
        	// The search has reached the search size limit on changelog for this lastChangeNumber
		}
		
		// A page with no new rows, such as one holding only the previously processed change, marks
		// the end of the changelog and stops the paging loop.
		if (rowsInThisPage < 1)
		{
			chgLogLdap.setEndOfChangeLog(true);
		}
		else
		{
			chgLogLdap.setEndOfChangeLog(false);
		}

		return resultList;
	}
			
	/**
	 * Adds the identifier object class as an AND clause to the caller's criteria.
	 */
	public String getSearchFilter(SearchCriteria inCriteria) {
		return getSearchFilter(inCriteria, entityIdentifierObjectClass);
	}

	/**
	 * True only when both filter settings are present and the change's filterAttribute value, a
	 * String or the values of a ModValue, equals filterIdentifier ignoring case.
	 */
	private boolean isFilterApplicable(HashMap<String, Object> data) {

		if (filterAttribute != null && filterIdentifier != null) {
			Object temp = data.get(filterAttribute);
			String filterAttributeValue = null;
			if (temp != null) {
				if (temp instanceof ModValue) {
					ModValue modValue = (ModValue) temp;
					filterAttributeValue = (String)modValue.getValues();
				}
				else if (temp instanceof String) {
					filterAttributeValue = (String)temp;
				}
			}
			if (filterAttributeValue != null && filterAttributeValue.equalsIgnoreCase(filterIdentifier)) {	//case insensitive check
				return true;
			}
		}
		return false;
	}

	/**
	 * Wraps the caller's criteria in an AND with objectclass=objectClass; with criteria uid=u1 the
	 * filter has the form "(&(uid=...)(objectclass=...))". Null criteria gives the objectclass
	 * clause alone.
	 */
	protected String getSearchFilter(SearchCriteria inCriteria, String objectClass)
	{
	    SearchCriteria sc = new SearchCriteria("objectclass", objectClass, SearchCriteria.Operator.EQUAL);
   		SearchCriteria sCriteria = null;
   		
		if (inCriteria != null)
			sCriteria = new SearchCriteria(inCriteria, sc, SearchCriteria.Operator.AND);
		else
			sCriteria = sc;
	    	    
		return getSearchFilter(sCriteria, mlAttributes);
	}
	
	/**
	 * Recursively renders a SearchCriteria tree into an LDAP filter string. Nested criteria in
	 * either argument are rendered first, then combined according to the operator.
	 */
	protected String getSearchFilter(SearchCriteria criteria, Set<String> mlAttrs)
	{
   		StringBuilder sb = new StringBuilder();
   		
		Object arg1 = criteria.getFirstArgument();
		Object arg2 = criteria.getSecondArgument();
   		SearchCriteria.Operator op = criteria.getOperator();
   		
   		String arg1Str, arg2Str;
   		
   		if (arg1 instanceof SearchCriteria)
   			arg1Str = getSearchFilter((SearchCriteria)arg1, mlAttrs);
   		else
   			arg1Str = arg1.toString();
   		
   		// Date values use the LDAP date format with "z"; a null second argument is kept as null so
   		// EQUAL and NOT_EQUAL can test for presence.
   		if (arg2 instanceof SearchCriteria)
   			arg2Str = getSearchFilter((SearchCriteria)arg2,mlAttrs);
   		else if (arg2 instanceof Date)
   			arg2Str = ldapDateFormat.format((Date)arg2)+"z";
   		else if( arg2 == null )
   		  arg2Str = null;
   		else {
   			arg2Str = arg2.toString();
   			
            // Values are escaped for filter syntax except for raw queries, whose text is inserted
            // exactly as given.
            if (op != SearchCriteria.Operator.RAW_LDAP_QUERY) {
		       arg2Str = LDAPUtil.escapeFilterValue(arg2Str);
        	   arg2Str = preProcessAttributeValue(arg1Str, arg2Str, sb);
   			}
   			 
   			// Collections skip the single-value hook here; the IN branch applies the collection
   			// hook itself.
   			if (!(arg2 instanceof Collection))
   				arg2Str = swapDNGUID(arg1Str, arg2Str);

   		}
   		
   		// When preProcessAttributeValue added text to sb, the clause built below is joined with it
   		// inside an extra "(&" ... ")".
   		boolean addClosedBracket = false;
   		if (sb.length() > 0) {
   			addClosedBracket = true;
   			sb.append("(&");
   		}
   		
    	if (op == SearchCriteria.Operator.AND) {
    		sb.append("(&" + arg1Str + arg2Str + ")");
    	}
    	else if (op == SearchCriteria.Operator.OR) {
    		sb.append("(|" + arg1Str + arg2Str + ")");
    	}
    	else if (op == SearchCriteria.Operator.NOT) {
    		sb.append("(!" + arg1Str + arg2Str + ")");
    	}
    	else if (op == SearchCriteria.Operator.EQUAL)
    	{
    		// EQUAL with a null value means the attribute must be absent: mail with null gives
    		// "(!(mail=*))".
    		if( arg2Str == null )
    		{
    		  sb.append("(!" + "(" + arg1Str + "=" + "*" + "))");
    	    }
    		else
    		{
    	      sb.append("(" + arg1Str + "=" + arg2Str + ")");
    		}
    	}
    	else if (op == SearchCriteria.Operator.GREATER_EQUAL) {
    		sb.append("(" + arg1Str + ">=" + arg2Str + ")");
    	}
    	else if (op == SearchCriteria.Operator.GREATER_THAN) {
    		// Strict comparisons are built from >= or <= plus a not-equal clause: age greater than
    		// 5 gives "(&(!(age=5))(age>=5))".
    		sb.append("(&(!(" + arg1Str + "=" + arg2Str + "))(" + arg1Str + ">=" + arg2Str + "))"); 
    	}
    	else if (op == SearchCriteria.Operator.LESS_EQUAL) {
    		sb.append("(" + arg1Str + "<=" + arg2Str + ")");
    	}
    	else if (op == SearchCriteria.Operator.LESS_THAN) {
    		sb.append("(&(!(" + arg1Str + "=" + arg2Str + "))(" + arg1Str + "<=" + arg2Str + "))");
    	}
		else if (op == SearchCriteria.Operator.NOT_EQUAL)
    	{
			// NOT_EQUAL with a null value means the attribute must be present: "(mail=*)".
			if( arg2Str == null )
	    	{
	    	  sb.append("(" + arg1Str + "=" + "*" + ")");
	    	}
			else
			{
		      sb.append("(!(" + arg1Str + "=" + arg2Str + "))");
			}
    	}
		else if ( op == SearchCriteria.Operator.IN_HIERARCHY) {
		}
		else if ( (op == SearchCriteria.Operator.CONTAINS) || (op == SearchCriteria.Operator.DOES_NOT_CONTAIN) )
    	{
    		// CONTAINS x on cn gives "(cn=*x*)"; DOES_NOT_CONTAIN wraps that in "(!" ... ")".
    		StringBuffer filter = new StringBuffer();
        	filter.append("(").append(arg1Str).append("=").append("*").append(arg2Str).append("*").append(")");
    		if (op == SearchCriteria.Operator.DOES_NOT_CONTAIN)
     		     sb.append(notFilter(filter));
    	    else
        		 sb.append(filter);
    	}
		else if ( (op == SearchCriteria.Operator.BEGINS_WITH) || (op == SearchCriteria.Operator.DOES_NOT_BEGIN_WITH) )
		{
			StringBuffer filter = new StringBuffer();
			filter.append("(").append(arg1Str).append("=").append(arg2Str).append("*").append(")");
			if (op == SearchCriteria.Operator.DOES_NOT_BEGIN_WITH)
			      sb.append(notFilter(filter));
			else
				  sb.append(filter);
		}
		else if ( (op == SearchCriteria.Operator.ENDS_WITH) || (op == SearchCriteria.Operator.DOES_NOT_END_WITH)  )
		{
			StringBuffer filter = new StringBuffer();
			filter.append("(").append(arg1Str).append("=").append("*").append(arg2Str).append(")");
			if (op == SearchCriteria.Operator.DOES_NOT_END_WITH)
	 		     sb.append(notFilter(filter));
	    	else
	        	 sb.append(filter);
		}
		else if (op == SearchCriteria.Operator.IN)
		{
			// Each value is escaped and ORed: uid IN {a, b} gives "(|(uid=a)(uid=b))". An empty
			// collection appends nothing for this clause.
			Collection values = swapDNGUID(arg1Str, (Collection)arg2);
			if (!values.isEmpty())
			{
				sb.append("(|" );
				for (Object value : values)
				{
					sb.append("(");
					sb.append(arg1Str).append("=").append(LDAPUtil.escapeFilterValue(value.toString()));
					sb.append(")");
				}
				sb.append(")");
			}
		}
		else if (op == SearchCriteria.Operator.RAW_LDAP_QUERY)
		{
		  sb.append(arg2Str);
		}
	
        if (addClosedBracket)
			sb.append(")");
		return sb.toString();
	}
	
	/**
	 * Wraps a filter as "(!" filter ")".
	 */
	private StringBuffer notFilter(StringBuffer filter) {
		StringBuffer sb = new StringBuffer();
		sb.append("(").append("!").append(filter).append(")");
		return sb;
	}
	
	/**
	 * Returns the value unchanged and appends nothing here, so getSearchFilter adds no wrapping
	 * clause.
	 */
	protected String preProcessAttributeValue(String attrName, String attrValue, StringBuilder sb)
	{
 	   return attrValue;
 	}

	/**
	 * null means the object classes are unknown (UNKNOWN); an empty set means FALSE; otherwise the
	 * result depends on whether the lowercased identifier object class is present.
	 */
	private DataProviderChangelog.EntityMatched checkEntityMatched(Object entityOCorEntries)
	{
		Set<String> entityOcSet = (Set<String>)entityOCorEntries;
		
		if (entityOCorEntries == null)
			return DataProviderChangelog.EntityMatched.UNKNOWN;
		else if (entityOcSet.isEmpty())
			return DataProviderChangelog.EntityMatched.FALSE;
		
		if (entityOcSet.contains(entityIdentifierObjectClass.toLowerCase()))
			return DataProviderChangelog.EntityMatched.TRUE;
		else
			return DataProviderChangelog.EntityMatched.FALSE;
	}
	
	/**
	 * Picks the RDN value from attrs. For a nested map it tries "base", then the null key, then
	 * defaultLocale ignoring case. For an array it takes the first element, so {base: [a, b]}
	 * gives "a". Dates are formatted, and null is returned when nothing is found.
	 */
	private String getRdnAttributeValue(HashMap<String, Object> attrs)
	{
		String rdnVal = null;
		Object val = attrs.get(rdnAttribute);
		Object rdnAttrVal = null;
		if (val instanceof HashMap) {
			Object subTypeVal = null;
			Map<String, Object> map = (HashMap)val;
			// Search for "base"
			subTypeVal = map.get("base");
			if (subTypeVal == null) {
				// Search for the null subtype
				subTypeVal = map.get(null);
				if (subTypeVal == null && defaultLocale != null) {
					subTypeVal = LDAPUtil.getIgnoreCase(map, defaultLocale);
				}
			}
			if (subTypeVal != null) {
				if (subTypeVal.getClass().isArray()) {
					Object[] subTypeVals = (Object[])subTypeVal;
					if (subTypeVals.length > 0) {
						rdnAttrVal = subTypeVals[0];	// MVA for RDN!! - pick the first one
					}
				}
				else
					rdnAttrVal = subTypeVal;
			}
		}
		else
			rdnAttrVal = val;
		if (rdnAttrVal == null)
			return null;
		else {
			if (rdnAttrVal instanceof Date)
				rdnVal = ldapDateFormat.format((Date)rdnAttrVal) + "z";
			else 
				rdnVal = String.valueOf(rdnAttrVal);
		}
		return rdnVal;
	}

	/**
	 * Lists entries of the identifier object class one page at a time for reconciliation. It takes
	 * an optional base and filter from controls, excludes filter entries and the excluded object
	 * class, and returns the paging cookie.
	 */
	@Override
	public DataProviderSearchResult list(int pageSize, Map<String, Object> controls,Set<String> keys) {
		DataProviderSearchResult result = null;
		LdapContext ctx = null;
		NamingEnumeration answer = null;
		try
		{
			// Both keys are read, even when absent, and removed from the caller's map; a missing
			// key therefore clears the stored value.
			if(controls != null){
					reconSearchBase = (String)controls.get(RECON_SEARCH_BASE);
					reconSearchFilter = (String)controls.get(RECON_SEARCH_FILTER);
					controls.remove(RECON_SEARCH_BASE);
					controls.remove(RECON_SEARCH_FILTER);
			}
			ctx = (LdapContext)repository.getConnection();

			// A reconciliation filter is expected without outer parentheses: "uid=a*" gives
			// "(&(uid=a*)" plus the identifier filter plus ")".
			String filterStr = getEntityIdentifierFilter();
			if(reconSearchBase == null||reconSearchBase.length()<=0){
				reconSearchBase = base;
			}
			if(reconSearchFilter!=null && reconSearchFilter.length() >0) {
				filterStr = "(&(" + reconSearchFilter +")"+filterStr + ")";
			}
			// The exclusion wraps the filter as "(&" filter "(!" exclusion "))".
			if (excludeObjectClass != null) {
				String excludeFilterStr = getExcludeObjectClassFilter();
				if (excludeFilterStr != null) {
					StringBuffer filterStrBuf = new StringBuffer();
					filterStr = filterStrBuf.append("(&").append(filterStr).append("(!").append(excludeFilterStr).append("))").toString();
				}
			}
			__.LOGGER.log(Level.FINE, "LDAPDataProvider::Search filter = " + filterStr);

			String[] attrs;
			// Given keys gain the id attribute for the search but are passed unchanged to the
			// result builder, so the id is dropped from each row unless it is among the keys.
			// Without keys, every declared attribute is requested.
			if (keys != null && !keys.isEmpty()) {
				attrs = processSearchAttributes(new HashSet<String>(keys)).toArray(new String[0]);
			}
			else {
				Map<String, String> attTypes = (Map)entityParams.get("ATTR_DATA_TYPES");
				keys = attTypes.keySet();
				attrs = keys.toArray(new String[keys.size()]);
			}

			SearchControls sCntl = new SearchControls();
			sCntl.setSearchScope(SearchControls.SUBTREE_SCOPE);
			sCntl.setReturningAttributes( attrs );
			if(controls!=null)
				setRequestControls(ctx, (byte [])controls.get("cookie"),pageSize);
			else
				setRequestControls(ctx, null,pageSize);
			answer = LDAPUtil.search(ctx, reconSearchBase, filterStr, sCntl);
			List<DataProviderResult> resultList = getSearchResultListFromLDAPAttributes(answer, keys);
			byte[] cookie = parseResponseControls(LDAPUtil.getResponseControls(ctx));
			result = new LDAPDataProviderSearchResult(DataProviderResult.Status.SUCCESS, resultList, cookie);
			LDAPUtil.traceResults("search", (LDAPDataProviderSearchResult)result);
		}
		catch (Exception e) 
		{
			__.LOGGER.log(Level.SEVERE, "IAM-0042008", e);
			// Do not throw exception as the same would be processed as Result
			result = new LDAPDataProviderSearchResult(DataProviderResult.Status.FAILURE, null, null, e);
			result.setError(LDAPUtil.parseLDAPError(e));
		}
		finally
		{
			try
			{
				if (answer != null) answer.close();
			}
			catch (NamingException e)
			{
			}
			try
			{
			  if (ctx != null)
			  {
				  repository.returnConnection(ctx, true);
			  }
			}
			catch (ConnectivityException e)
			{
			}
		}

		return result;
	}

	/**
	 * A further page exists only when the controls carry a non-empty cookie.
	 */
	@Override
	public boolean hasNext(Map<String, Object> controls) {
		byte[] cookie = (byte [])controls.get("cookie");
		if (cookie == null || cookie.length == 0)
			return false;
		return true;
	}

	/**
	 * Requests one page of pageSize entries, continuing from cookie when it is not null. The
	 * paging control is non-critical, so the server may run the search without paging.
	 */
	private void setRequestControls(LdapContext ctx, byte[] cookie, int pageSize)
		throws NamingException, IOException
	{
		LDAPUtil.setRequestControls(ctx, new Control[] { new PagedResultsControl(pageSize, cookie, Control.NONCRITICAL) });
	}

	
	/**
	 * order and sortAttrName are not used here; only paging is requested.
	 */
	protected void setRequestControls(LdapContext ctx, byte[] cookie, int pageSize, SortOrder order, String sortAttrName )
			throws NamingException, IOException
	{
			setRequestControls(ctx, cookie, pageSize);
	}
	
	
	/**
	 * Returns the cookie of the first paged-results response control, or null when there is none.
	 * An empty cookie marks the last page.
	 */
	protected byte[] parseResponseControls(Control[] controls)
		throws NamingException
	{
		if (controls != null)
		{
			for (int i = 0; i < controls.length; i++)
			{
				if (controls[i] instanceof PagedResultsResponseControl)
				{
					PagedResultsResponseControl rc = (PagedResultsResponseControl)controls[i];
					return rc.getCookie();
				}
			}
		}

		return null;
	}
	
	
	/**
	 * Without controls, or on a first page, a search always runs. Otherwise it runs only when a
	 * non-empty cookie was passed back.
	 */
	private boolean hasMoreSearchResults(HashMap<String, Object> controls) {
		if (controls != null) {
			boolean firstPage = true;
			byte[] cookie = null;
			if (controls.get("firstPage") != null) {
				firstPage = ((Boolean)controls.get("firstPage")).booleanValue();
			}
			if (controls.get("cookie") != null) {
				cookie = (byte[]) controls.get("cookie");
 			}
			if (firstPage || (cookie != null && cookie.length != 0)) {
				return true;
			}
			else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Matches the identifier object class. When all three filter settings are present it also
	 * excludes entries of filterObjectClass whose filterAttribute equals filterIdentifier, which
	 * are inserted as given without escaping.
	 */
	private String getEntityIdentifierFilter()
	{
		SearchCriteria sc = new SearchCriteria("objectclass", entityIdentifierObjectClass, SearchCriteria.Operator.EQUAL);
		String filterString = getSearchFilter(sc, mlAttributes);
		if (filterObjectClass != null && filterAttribute != null && filterIdentifier != null)
		{
			filterString = "(&" + filterString + "(!(&(objectClass=" + filterObjectClass + ")(" + filterAttribute + "=" + filterIdentifier + "))))";
		}
		return filterString;
	}
	
	/**
	 * Renders objectclass=excludeObjectClass as an equality filter, or returns null when no
	 * exclusion is configured.
	 */
	private String getExcludeObjectClassFilter() {

		if (excludeObjectClass != null) {
			SearchCriteria sc = new SearchCriteria("objectclass", excludeObjectClass, 
					   SearchCriteria.Operator.EQUAL);
			return getSearchFilter(sc, mlAttributes);
		}
		return null;
	}
	
	private void printDebug(String message) {

		__.LOGGER.log(Level.INFO, "DEBUG - LDAPDataProvider.java: {0}", message);
	}
	
}
