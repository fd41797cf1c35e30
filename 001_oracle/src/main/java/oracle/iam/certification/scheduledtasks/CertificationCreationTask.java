/*
 * Runs as a scheduled job that loads a certification definition named in its job attributes and
 * creates certifications of the kind its type code selects: user, role, application or data-owner.
 * The execute method dispatches on the numeric type to one create method. Each create method works
 * out a list of ids, either the explicit ids in the definition's selection criteria or all
 * matching entities from the user, role, organization or application instance services. It then
 * hands those ids, the definition's settings and a fresh creation context to the internal
 * certification administration service. Lookup failures inside the id resolvers are caught, so the
 * lists come back partial or empty; any exception from a create step is rethrown with a localized
 * message, and messages left in the context after a normal return are thrown together as one
 * exception. Service references live in fields that the getters fill lazily from the platform,
 * unless a setter supplied them first.
 */
package oracle.iam.certification.scheduledtasks;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import oracle.iam.certification.api.CertificationService;
import oracle.iam.certification.impl.CertificationUtil;
import oracle.iam.certification.internal.api.CertificationAdministrationServiceInternal;
import oracle.iam.certification.resources.LRB;
import oracle.iam.certification.scheduledtasks.impl.CertificationCreationContextImpl;
import oracle.iam.certification.vo.BasicSelectionCriteria;
import oracle.iam.certification.vo.CertificationConstants;
import oracle.iam.certification.vo.CertificationCreationContext;
import oracle.iam.certification.vo.CertificationDefinition;
import oracle.iam.certification.vo.Constants;
import oracle.iam.certification.vo.IDCConfiguration;
import oracle.iam.certification.vo.IDCEndPointAttributeValue;
import oracle.iam.certification.vo.util.jaxb.JAXBProcessor;
import oracle.iam.identity.exception.OrganizationManagerException;
import oracle.iam.identity.exception.RoleSearchException;
import oracle.iam.identity.exception.UserSearchException;
import oracle.iam.identity.orgmgmt.api.OrganizationManager;
import oracle.iam.identity.orgmgmt.api.OrganizationManagerConstants;
import oracle.iam.identity.orgmgmt.vo.Organization;
import oracle.iam.identity.rolemgmt.api.RoleManager;
import oracle.iam.identity.rolemgmt.api.RoleManagerConstants;
import oracle.iam.identity.rolemgmt.vo.Role;
import oracle.iam.identity.usermgmt.api.UserManager;
import oracle.iam.identity.usermgmt.api.UserManagerConstants;
import oracle.iam.identity.usermgmt.vo.User;
import oracle.iam.platform.Platform;
import oracle.iam.platform.authz.exception.AccessDeniedException;
import oracle.iam.platform.entitymgr.vo.SearchCriteria;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.logging.SuperLogger;
import oracle.iam.provisioning.api.ApplicationInstanceService;
import oracle.iam.provisioning.exception.GenericAppInstanceServiceException;
import oracle.iam.provisioning.vo.ApplicationInstance;
import oracle.iam.scheduler.vo.TaskSupport;

public class CertificationCreationTask extends TaskSupport implements CertificationConstants{

    /**
     * Passed as the source class name in every logp call, so SEVERE entries from this task carry
     * its fully qualified name.
     */
    private static final String CLASSNAME = CertificationCreationTask.class.getName();
    
    /**
     * Each service field below starts null; its getter looks the service up on first use and
     * caches it, and the matching setter can supply an instance beforehand so that no lookup
     * happens.
     */
    private CertificationService certificationService;
    private UserManager userManager;
    private OrganizationManager organizationManager;
    private RoleManager roleManager;
    private ApplicationInstanceService applicationInstanceService;
    private CertificationAdministrationServiceInternal certificationAdministrationServiceInternal;
    private CertificationUtil idcUtils;
    
	/**
	 * Backs the logDebug, logException, logError and logWarning helpers; the SEVERE messages keyed
	 * by IAM codes go through a different logger.
	 */
	private static final Logger logger = SuperLogger.getLogger();
	
	/* (non-Javadoc)
	 * @see oracle.iam.scheduler.vo.TaskSupport#execute(java.util.HashMap)
	 */
	@Override
	public void execute(HashMap attributes) throws Exception{
	   // Inputs come only from the attributes map passed in: "Certification Definition Name" is
	   // required and "certificationCreator" is passed through unchanged, possibly null, to
	   // whichever create method runs.
	   final String METHODNAME = "execute";
	   if (attributes != null){
	    String definitionName = (String)attributes.get("Certification Definition Name");
	    String certificationCreator = (String)attributes.get("certificationCreator");
	    if (definitionName != null){
	        // A null result is handled by the else branch below, which raises IAM-8030002 with the
	        // requested name, so no creation step runs for an unknown definition.
	        CertificationDefinition data = getCertificationAdministrationServiceInternal().loadCertificationDefinition(definitionName);
	        if (data != null){
	            validateData(data);
	            // The switch maps code 3 to user, 12 to role, 16 to application and 32 to
	            // data-owner creation; every other code is rejected by the default branch.
	            Integer certType = data.getCertificationType();
                switch(certType){
                    case 3:
                        createUserCertifications(data, certificationCreator);
                        break;
                    case 12:
                        createRoleCertifications(data, certificationCreator);
                    	break;
                    case 16:
                    	createApplicationCertification(data, certificationCreator);
                    	break;
                    case 32:
                    	createDataOwnerCertification(data, certificationCreator);
                    	break;
                    default:
                        // An unsupported type code is logged at SEVERE with the code as its
                        // parameter and then thrown with the same key, so the job fails before any
                        // service call.
                        __.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030001", new Object[]{certType});
                        final LRB lrb = __.LRB;
                		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030001", new String[]{certType.toString()});
                		throw new Exception(msg);
                }
	        }else{
	            // The name was supplied but no definition was loaded for it.
	            __.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030002", new Object[]{definitionName});
	            final LRB lrb = __.LRB;
        		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030002", new String[]{definitionName});
        		throw new Exception(msg);
	        }
	        
	    }else{
	        // The attribute map exists but holds no definition name, so there is nothing to load.
	        __.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030003");
	        final LRB lrb = __.LRB;
    		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030003", null);
    		throw new Exception(msg);
	    }

	   }else{
	       // No attribute map was passed at all; this is the outermost guard and it fails in the
	       // same way as the inner checks.
	       __.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030004");
	       final LRB lrb = __.LRB;
    	   String msg = lrb.getLocalizedStringByServerLocale("IAM-8030004", null);
    	   throw new Exception(msg);
	   }

	}

    /**
     * Creates role certifications for either a role population or an organization population. Any
     * exception raised while resolving ids or calling the service is replaced by a new exception
     * whose text embeds the original message under IAM-8030034. After a normal return, any
     * messages collected in the context are thrown together.
     */
    private void createRoleCertifications(CertificationDefinition data, String certificationCreator) throws Exception 
    {
    	final String METHODNAME = "createRoleCertifications";
        BasicSelectionCriteria criteria = data.getBasicSelectionCriteria();
        // A new context is made on each call and passed to the service, which records per-item
        // messages in it; it is inspected only after the try block completes.
        CertificationCreationContext context = new CertificationCreationContextImpl();
        // Only role-type criteria are accepted here; any other criteria type is rejected with
        // IAM-8030005, which carries the type value.
        if (criteria.getCriteriaType() == Constants.SELECTION_CRITERIA_TYPE_ROLE){
        	try{
        		// If the search type is neither role nor business unit, neither branch runs and no
        		// service call is made.
        		if (criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_ROLE){
        		    // The returned list may be empty, for example when the role search failed or
        		    // matched nothing; it is still passed to the service as it is.
        		    List <Long> roleIds = evaluateRoleSelectionCriteria(criteria);
        		    getCertificationAdministrationServiceInternal().createRoleCertificationsBySelectedRoles(data.getCertificationName(), 
        		    		data.getMainReviewerId(), roleIds, data.getIncremental(), data.getIncrementalBaseDate(),
        		    		data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), 
        		    		data.getConfiguration(), certificationCreator, context);
        		}else if (criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_BUSINESS_UNIT){
        		    // The placeholder list is always replaced. Explicit ids win, and only a null
        		    // id list widens the scope to all active organizations, so an empty but
        		    // non-null list is passed through as empty.
        		    List <Long> orgIds = new ArrayList<Long>();
        		    if (criteria.getIds() != null){
        			    orgIds = criteria.getIds();
        		    }else{
        			    orgIds = getAllOrganizaionIds();
        		    }
		            getCertificationAdministrationServiceInternal().createRoleCertificationsByOrganizations(data.getCertificationName(), 
		            		data.getMainReviewerId(), orgIds, data.getIncremental(), data.getIncrementalBaseDate(),
		            		data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), 
		            		data.getConfiguration() , certificationCreator, context);
        		}
        	}catch(Exception e){
        		String exMsg = e.getMessage();
        		LRB lrb = __.LRB;
        		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030034", new String[]{exMsg});
    		    StringBuilder bldr  = new StringBuilder(msg);
    		    throw new Exception(bldr.toString());
        	}
        	// Items the service could not handle do not throw by themselves; they are joined under
        	// the IAM-8030035 header here, so recorded problems still fail the job.
        	if (context.isMessageListEmpty() != true){
        	    LRB lrb = __.LRB;
    		    String header = lrb.getLocalizedStringByServerLocale("IAM-8030035",null);
        	    throw new Exception(context.getMessagesAsString(header));
        	}
        }else{
            // This branch sits outside the try block, so the type error is thrown directly and is
            // not wrapped under IAM-8030034.
            __.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030005");
            LRB lrb = __.LRB;
    		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030005", new String[]{criteria.getCriteriaType().toString()});
    		throw new Exception(msg);
        }
    }
    
    /**
     * Resolves role keys. Explicit ids are returned exactly as getIds() gives them; a null search
     * filter means every role; otherwise the filter's SearchCriteria is run. An empty list comes
     * back when criteria is null, when its search type is not role, or when the search fails.
     */
    private List <Long> evaluateRoleSelectionCriteria(BasicSelectionCriteria criteria){
	    List<Role> roles = null;
	    List <Long> roleIds = new ArrayList<Long>();
	    if (criteria != null && criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_ROLE){
	        if (criteria.getIds() == null){
		        logDebug(" no ids present, trying to resolve search criteria");
		        if (criteria.getSearchFilter() == null){
		           logDebug("no ids and no search filter, getting all roles");
		           roleIds = getAllRoleIds();
		        }else{
		                Set <String> roleAttributes = new HashSet<String>();
		                // Only ROLE_KEY is requested, because only the entity id of each role is
		                // read from the results.
		                roleAttributes.add(RoleManagerConstants.ROLE_KEY);
		                try{
		                    roles = getRoleManager().search(criteria.getSearchFilter().getSearchCriteria(), roleAttributes, null );
		                    logDebug(" got back roles :" + roles);
                            if (roles != null){
				                for (Role u :roles){
				                    // Long.parseLong throws NumberFormatException on a non-numeric
				                    // id. It is not caught here, so it reaches the caller's
				                    // catch-all and fails the role creation step.
				                    roleIds.add(Long.parseLong(u.getEntityId()));
				                }
			                }else{
			                    logDebug("no roles found for criteria:" + criteria.getSearchFilter().getSearchCriteria());
			                }
		                }catch(AccessDeniedException ade){
		                    logException(ade);
		                }catch(RoleSearchException rse){
		                	logException(rse);
		                }
		         }
	        }else{
	            roleIds = criteria.getIds();
	        }
	    }
	    return roleIds;
	}
    
    /**
     * Searches roles by name against "*" with the EQUAL operator, fetches only the key, and parses
     * each entity id to a Long. Access or search failures are logged and leave the list empty.
     */
    private List <Long> getAllRoleIds(){
        List <Long> roleIds = new ArrayList<Long>();
        SearchCriteria searchCriteria = new SearchCriteria(RoleManagerConstants.ROLE_NAME,"*", SearchCriteria.Operator.EQUAL);
	    Set <String> roleAttributes = new HashSet<String>();
	    roleAttributes.add(RoleManagerConstants.ROLE_KEY);
	    try{
		    List<Role> roles = getRoleManager().search(searchCriteria, roleAttributes, null );
		    
		    if (roles != null){
			    for (Role r :roles){
			        roleIds.add(Long.parseLong(r.getEntityId()));
			    }
		    }else{
		        logDebug("no roles found for criteria:" + searchCriteria);
		    }
	    }catch(AccessDeniedException ade){
	       logException(ade);
	    }catch(RoleSearchException rse){
	    	logException(rse);
	    }
	    return roleIds;
	}

    /**
     * Follows the same flow as role creation but for user criteria. In the selected-users path the
     * configuration also goes to the id resolver, so the all-users lookup can include disabled
     * users. Failures are wrapped under IAM-8030006, and context messages are reported under the
     * IAM-8030008 header.
     */
    private void createUserCertifications(CertificationDefinition data,String certificationCreator) throws Exception{
    	final String METHODNAME = "createUserCertifications";
        BasicSelectionCriteria criteria = data.getBasicSelectionCriteria();
        CertificationCreationContext context = new CertificationCreationContextImpl();
        if (criteria.getCriteriaType() == Constants.SELECTION_CRITERIA_TYPE_USER){
        	try{
        		if (criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_USER){
        		     // Explicit ids, filter matches or all users, depending on the criteria; see
        		     // evaluateUserSelectionCriteria for the cases that return an empty list.
        		     List <Long> userIds = evaluateUserSelectionCriteria(criteria, data.getConfiguration());
        			 getCertificationAdministrationServiceInternal().createUserCertificationsBySelectedUsers(data.getCertificationName(), 
        					 data.getMainReviewerId(), userIds, data.getIncremental(), data.getIncrementalBaseDate(),
        					 data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), 
        					 data.getConfiguration(), certificationCreator, context);
        		}else if (criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_BUSINESS_UNIT){
        		    // As in the role path, a null id list means every active organization, while a
        		    // non-null empty list is passed on empty.
        		    List <Long> orgIds = new ArrayList<Long>();
        		    if (criteria.getIds() != null){
        			    orgIds = criteria.getIds();
        		    }else{
        			    orgIds = getAllOrganizaionIds();
        		    }
        		    getCertificationAdministrationServiceInternal().createUserCertificationsByBusinessUnits(data.getCertificationName(), 
        		    		data.getMainReviewerId(), orgIds, data.getIncremental(), data.getIncrementalBaseDate(),
        		    		data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), 
        		    		data.getConfiguration(), certificationCreator, context);
        		}
        	}catch(Exception e){
        		String exMsg = e.getMessage();
        		LRB lrb = __.LRB;
        		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030006", new String[]{exMsg});
    		    StringBuilder bldr  = new StringBuilder(msg);
    		    throw new Exception(bldr.toString());
        	}
        	// This is reached only when the service returned normally; the collected messages then
        	// become one exception whose text starts with the localized header.
        	if (context.isMessageListEmpty() != true){
        	    LRB lrb = __.LRB;
    		    String header = lrb.getLocalizedStringByServerLocale("IAM-8030008",null);
        	    throw new Exception(context.getMessagesAsString(header));
        	}

        }else{
            // The criteria type check happens before the try block, so this exception reaches the
            // caller unwrapped.
            __.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030005");
            LRB lrb = __.LRB;
    		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030005", new String[]{criteria.getCriteriaType().toString()});
    		throw new Exception(msg);
        }
    }
    
    /**
     * Collects the ids of organizations whose status equals the active value, requesting only the
     * ID field and parsing each entity id to a Long. The user, role and application paths all use
     * it when no business unit ids are given. Access or search failures are logged and yield an
     * empty list.
     */
    public List <Long> getAllOrganizaionIds(){
	    List <Long> orgIds = new ArrayList<Long>();
	    SearchCriteria searchCriteria = new SearchCriteria(OrganizationManagerConstants.AttributeName.ORG_STATUS.getId(), 
		        OrganizationManagerConstants.AttributeValue.ORG_STATUS_ACTIVE.getId(), SearchCriteria.Operator.EQUAL);
		Set <String> orgAttributes = new HashSet<String>();
		orgAttributes.add(OrganizationManagerConstants.AttributeName.ID_FIELD.getId());
		try{
		    List<Organization> orgs = getOrganizationManager().search(searchCriteria, orgAttributes, null);
		    if (orgs != null){
			    for (Organization o :orgs){
				    orgIds.add(Long.parseLong(o.getEntityId()));
			    }
		    }else{
		        logDebug("no orgs found for criteria:" + searchCriteria);
		    }
		}catch(AccessDeniedException ade){
		    logException(ade);
		}catch(OrganizationManagerException ome){
			logException(ome);
		}
	    return orgIds;
	}

	/**
	 * Works like the role resolver but for users. Explicit ids are returned as given; a null
	 * filter delegates to getAllUserIds, which uses config; a filter is run requesting only
	 * USER_KEY. A null criteria, a non-user search type or a failed search gives an empty list.
	 */
	public List <Long> evaluateUserSelectionCriteria(BasicSelectionCriteria criteria, IDCConfiguration config){
	    List<User> users = null;
	    List <Long> userIds = new ArrayList<Long>();
	    if (criteria != null && criteria.getSearchType() == Constants.SELECTION_CRITERIA_BY_TYPE_USER){
	        if (criteria.getIds() == null){
		        logDebug(" no ids present, trying to resolve search criteria");
		        if (criteria.getSearchFilter() == null){
		           logDebug("no ids and no search filter, getting all users");
		           userIds = getAllUserIds(config);
		        }else{
		                Set <String> userAttributes = new HashSet<String>();
		                userAttributes.add(UserManagerConstants.AttributeName.USER_KEY.getId());
		                try{
		                    users = getUserManager().search(criteria.getSearchFilter().getSearchCriteria(), userAttributes, null );
		                    logDebug(" got back users, users :" + users);
                            if (users != null){
				                for (User u :users){
				                    // Ids from a filter search are parsed from User.getId(),
				                    // whereas getAllUserIds parses getEntityId(); a non-numeric
				                    // value throws NumberFormatException up to the caller.
				                    userIds.add(Long.parseLong(u.getId()));
				                }
			                }else{
			                    logDebug("no users found for criteria:" + criteria.getSearchFilter().getSearchCriteria());
			                }
		                }catch(AccessDeniedException ade){
		                    // Both search exceptions are logged at WARNING and the empty list is
		                    // returned, so creation goes ahead with no users from the filter.
		                    logException(ade);
		                }catch(UserSearchException use){
		                	logException(use);
		                }
		         }
	        }else{
	            userIds = criteria.getIds();
	        }
	    }
	    return userIds;
	}
	
	/**
	 * Builds a status filter starting with status equal to active. When
	 * includeActiveUsersOnly(config) is false, it ORs in status equal to disabled. Example: users
	 * with statuses active, disabled and deleted give the first two when the flag is false and
	 * only the active one when it is true. Other statuses are never included.
	 */
	private List <Long> getAllUserIds(IDCConfiguration config){
	    List <Long> userIds = new ArrayList<Long>();
	    SearchCriteria searchCriteria = new SearchCriteria(UserManagerConstants.AttributeName.STATUS.getId(),UserManagerConstants.AttributeValues.USER_STATUS_ACTIVE.getId(), SearchCriteria.Operator.EQUAL);
	    if ( !getIdcUtils().includeActiveUsersOnly(config) ){
	    	SearchCriteria disabledUserCriteria = new SearchCriteria(UserManagerConstants.AttributeName.STATUS.getId(),UserManagerConstants.AttributeValues.USER_STATUS_DISABLED.getId(), SearchCriteria.Operator.EQUAL);
	    	// The combined criteria wraps the two equality tests as the left and right operands of
	    	// OR.
	    	searchCriteria = new SearchCriteria(searchCriteria, disabledUserCriteria, SearchCriteria.Operator.OR);
	    }
	    Set <String> userAttributes = new HashSet<String>();
	    userAttributes.add(UserManagerConstants.AttributeName.USER_KEY.getId());
	    try{
		    List<User> users = getUserManager().search(searchCriteria, userAttributes, null );
		    
		    if (users != null){
			    for (User o :users){
			        userIds.add(Long.parseLong(o.getEntityId()));
			    }
		    }else{
		        logDebug("no users found for criteria:" + searchCriteria);
		    }
        }catch(AccessDeniedException ade){
            // An access denial is logged at WARNING and the list collected so far, empty at this
            // point, is returned.
            logException(ade);
        }catch(UserSearchException use){
        }
	    return userIds;
	}

	/**
	 * Unmarshals an XML string into a CertificationDefinition with JAXBProcessor. It returns null
	 * for null input or when JAXB or encoding fails, and those failures are logged at WARNING.
	 */
	private CertificationDefinition parseDefinitionString(String definitionString){
        CertificationDefinition definition = null;
        if (definitionString != null){
            try{
                definition = (CertificationDefinition)JAXBProcessor.getObject(definitionString);
            }catch (JAXBException e) {
                logException(e);
            }catch(UnsupportedEncodingException ue){
                logException(ue);
            }
        }
        return definition;
    }

    /**
     * Chooses among three service calls, based on whether the search type is user and whether the
     * main reviewer equals the data-owner certifier type. Nothing is created when
     * criteria.getIds() is null. Failures are wrapped under IAM-8030030, and context messages are
     * reported under the IAM-8030031 header.
     */
    private void createDataOwnerCertification(CertificationDefinition data, String certificationCreator) throws Exception 
    {
    	final String METHODNAME = "createDataOwnerCertification";
        BasicSelectionCriteria criteria = data.getBasicSelectionCriteria();
        CertificationCreationContext context = new CertificationCreationContextImpl();
        try{
        	// Non-user search with another kind of reviewer: each id becomes an
        	// IDCEndPointAttributeValue carrying that id. For example, ids [7, 9] give two values
        	// with attribute value ids 7 and 9 and a single createDataOwnerCertification call with
        	// null user ids.
        	if (criteria.getSearchType() != Constants.SELECTION_CRITERIA_BY_TYPE_USER && data.getMainReviewerId() != CertificationConstants.CERTIFIER_TYPE_DATA_OWNER && criteria.getIds() != null){
        		List <IDCEndPointAttributeValue> epAttrValList = new LinkedList<IDCEndPointAttributeValue>();
                for (Long id: criteria.getIds()){
                	IDCEndPointAttributeValue v = new IDCEndPointAttributeValue();
                	v.setIamAttributeValueId(id);
                	epAttrValList.add(v);
                }
                getCertificationAdministrationServiceInternal().createDataOwnerCertification(data.getCertificationName(), 
                		data.getMainReviewerId(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getIncremental(),
                		data.getIncrementalBaseDate(), data.getIncrementalWithPreviousStatus(), epAttrValList, null /*userIds*/, data.getConfiguration(), 
                		certificationCreator, context);
        	}else if (criteria.getSearchType() != Constants.SELECTION_CRITERIA_BY_TYPE_USER && data.getMainReviewerId() == CertificationConstants.CERTIFIER_TYPE_DATA_OWNER && criteria.getIds() != null){
        		List <IDCEndPointAttributeValue> epAttrValList = new LinkedList<IDCEndPointAttributeValue>();
                for (Long id: criteria.getIds()){
                	IDCEndPointAttributeValue v = new IDCEndPointAttributeValue();
                	v.setIamAttributeValueId(id);
                	epAttrValList.add(v);
                }
                getCertificationAdministrationServiceInternal().createDataOwnerCertifications(data.getCertificationName(), 
                		data.getMainReviewerId(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getIncremental(),
                		data.getIncrementalBaseDate(), data.getIncrementalWithPreviousStatus(), epAttrValList, data.getConfiguration(), 
                		certificationCreator, context);
        	}else if (criteria.getIds() != null){
        		getCertificationAdministrationServiceInternal().createDataOwnerCertifications(data.getCertificationName(), 
                		data.getMainReviewerId(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getIncremental(),
                		data.getIncrementalBaseDate(), data.getIncrementalWithPreviousStatus(), null /*epAttrVal*/, criteria.getIds(), 
                		data.getConfiguration(), certificationCreator, context);
        	}
        }
        catch(Exception e){
        	String exMsg = e.getMessage();
        	LRB lrb = __.LRB;
    		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030030", new String[]{exMsg});
		    StringBuilder bldr  = new StringBuilder(msg);
		    throw new Exception(bldr.toString());
    	}
    	// Checked even when no branch ran; the context is then whatever state a fresh
    	// CertificationCreationContextImpl starts with.
    	if (context.isMessageListEmpty() != true){
    	    LRB lrb = __.LRB;
		    String header = lrb.getLocalizedStringByServerLocale("IAM-8030031",null);
    	    throw new Exception(context.getMessagesAsString(header));
    	}
    }

    /**
     * Builds the application instance ids first, then the population. Selection criteria take
     * precedence; without them the definition's business unit ids are used, then its global user
     * ids. If none of these is present, no certification is created. Failures are wrapped under
     * IAM-8030032, and context messages are reported under the IAM-8030033 header.
     */
    private void createApplicationCertification(CertificationDefinition data, String certificationCreator) throws Exception 
    {
        final String METHODNAME = "createApplicationCertification";
        BasicSelectionCriteria selectionCriteria = data.getBasicSelectionCriteria();
        CertificationCreationContext context = new CertificationCreationContextImpl();
    	try{
        	List<Long> appInstanceIds = data.getEndPointIds();
        	// Any option value other than 0, or a null configuration, keeps the definition's
        	// endpoint ids as they are, even when they are null.
        	if (data.getConfiguration() != null && data.getConfiguration().getCertifyApplicationInstanceOptions() == 0)
        	{
        		//this means that all applications are to be picked up.
        		appInstanceIds = getAllApplicationInstanceIds();
        	}
        	// The definition's business unit and global user lists are consulted only when the
        	// selection criteria are null.
        	if (selectionCriteria != null)
        	{
        		// Criteria must be of user type even for a business-unit search. Because this
        		// throw is inside the try block, it is caught below and rewrapped under
        		// IAM-8030032.
        		if (selectionCriteria.getCriteriaType() != Constants.SELECTION_CRITERIA_TYPE_USER)
        		{
        			__.LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "IAM-8030005");
        			LRB lrb = __.LRB;
	        		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030005", new String[]{selectionCriteria.getCriteriaType().toString()});
	        		throw new Exception(msg);
        		}
        		// If the search type is neither business unit nor user, neither branch runs and
        		// nothing is created.
        		if (selectionCriteria.getSearchType().equals(Constants.SELECTION_CRITERIA_BY_TYPE_BUSINESS_UNIT))
        		{
        			List <Long> orgIds;
	        		if (selectionCriteria.getIds() != null)
	        		{
	        			orgIds = selectionCriteria.getIds(); //user specified a set of ids.
	        		}
	        		else
	        		{
	        			//user chose all org ids.
	        			orgIds = getAllOrganizaionIds();
	        		}
	        		getCertificationAdministrationServiceInternal().createApplicationCertificationsByBusinessUnits(data.getCertificationName(), 
	        				data.getMainReviewerId(), orgIds, appInstanceIds, data.getIncremental(), data.getIncrementalBaseDate(), 
	        				data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getConfiguration(), 
	        				certificationCreator, context);
        		}
        		else if (selectionCriteria.getSearchType().equals(Constants.SELECTION_CRITERIA_BY_TYPE_USER))
        		{
	    			// The configuration is passed on so that an all-users resolution respects the
	    			// active-only setting.
	    			List <Long> guIds = evaluateUserSelectionCriteria(selectionCriteria, data.getConfiguration());
	        		getCertificationAdministrationServiceInternal().createApplicationCertificationsBySelectedUsers(data.getCertificationName(), 
	        				data.getMainReviewerId(), guIds, appInstanceIds, data.getIncremental(), data.getIncrementalBaseDate(), 
	        				data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getConfiguration(), 
	        				certificationCreator, context);	
        		}
        	}else if (data.getBusinessUnitIds() != null && data.getBusinessUnitIds().size() > 0){
        		//org ids were specified
        		getCertificationAdministrationServiceInternal().createApplicationCertificationsByBusinessUnits(data.getCertificationName(),
        				data.getMainReviewerId(), data.getBusinessUnitIds(), appInstanceIds, data.getIncremental(), data.getIncrementalBaseDate(), 
        				data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getConfiguration(), 
        				certificationCreator, context);
        	}else if (data.getGlobalUserIds() != null && data.getGlobalUserIds().size() > 0){
        		//users were specified
        		getCertificationAdministrationServiceInternal().createApplicationCertificationsBySelectedUsers(data.getCertificationName(), 
        				data.getMainReviewerId(), data.getGlobalUserIds(), appInstanceIds, data.getIncremental(), data.getIncrementalBaseDate(), 
        				data.getIncrementalWithPreviousStatus(), data.getCertificationPeriod(), data.getCertificationEndDate(), data.getConfiguration(), 
        				certificationCreator, context);
        	}
        } catch(Exception e){
        	String exMsg = e.getMessage();
        	LRB lrb = __.LRB;
    		String msg = lrb.getLocalizedStringByServerLocale("IAM-8030032", new String[]{exMsg});
		    StringBuilder bldr  = new StringBuilder(msg);
		    throw new Exception(bldr.toString());
    	}
    	// Runs only when no exception escaped the try block; per-item problems the service
    	// recorded still fail the job here.
    	if (context.isMessageListEmpty() != true){
    	    LRB lrb = __.LRB;
		    String header = lrb.getLocalizedStringByServerLocale("IAM-8030033",null);
    	    throw new Exception(context.getMessagesAsString(header));
    	}
    }

    /**
     * Finds application instances whose appInstanceKey is not equal to "-1", passing null as the
     * second argument, and collects each instance's key. Access or service errors are logged at
     * FINE only and leave the list empty, so callers then get no application instances.
     */
    public List <Long> getAllApplicationInstanceIds(){
		List<Long> appInstanceIds = new ArrayList<Long>();
		try
		{
			SearchCriteria sc = new SearchCriteria("appInstanceKey", "-1", 
				    SearchCriteria.Operator.NOT_EQUAL);
			List <ApplicationInstance> oimAppInstances =  getApplicationInstanceService().findApplicationInstance(sc, null);
			if (oimAppInstances != null){
				for (ApplicationInstance appInstance: oimAppInstances){
					appInstanceIds.add(appInstance.getApplicationInstanceKey());
				}
			}
		}catch(AccessDeniedException ade){
			logger.fine(" AccessDeniedException : while trying to find app instances: ");
		}catch(GenericAppInstanceServiceException ge){
			logger.fine(" GenericAppInstanceServiceException : while trying to find app instances: ");
		}
	return appInstanceIds;
	}
    
    private void validateData(CertificationDefinition data) {
    }

    /**
     * Logs at FINE, so these messages appear only when the logger's level allows fine-grained
     * output.
     */
    public void logDebug(String msg){
		logger.log(Level.FINE,msg);
	}
	
    /**
     * Records only the exception's string form, its class and message, at WARNING, without the
     * stack trace.
     */
    public void logException(Exception e){
		logger.log(Level.WARNING,"Exception:" +e);
	}

    public void logError(String msg){
		logger.log(Level.SEVERE,msg);
	}

    public void logWarning(String msg){
		logger.log(Level.WARNING,msg);
	}

    /**
     * Overrides of the TaskSupport attribute hooks; this task reads its inputs from the map passed
     * to execute, not through these.
     */
    @Override
    public HashMap getAttributes() {
        return null;
    }

    @Override
    public void setAttributes() {
    }
    
    public void setCertificationService(CertificationService certificationService) {
        this.certificationService = certificationService;
    }

    /**
     * Returns the injected service or, on the first call when none was set, looks it up through
     * Platform.getService and caches it in the field. The other service getters follow the same
     * pattern.
     */
    public CertificationService getCertificationService() {
        if (certificationService == null){
            certificationService = Platform.getService(CertificationService.class);
        }
        return certificationService;
    }
    
    public void setUserManager(UserManager userManager){
	    this.userManager = userManager;
	}
	
	/**
	 * Used by every user search; a setter call made before the first lookup replaces the platform
	 * instance.
	 */
	public UserManager getUserManager(){
	    if (userManager == null){
	        userManager = Platform.getService(UserManager.class);
	    }
	    return userManager;
	}
	
    public void setOrganizationManager(OrganizationManager organizationManager) {
		this.organizationManager = organizationManager;
	}

	/**
	 * Provides the organization search that getAllOrganizaionIds depends on.
	 */
	public OrganizationManager getOrganizationManager() {
		if (organizationManager == null) {
		    organizationManager = Platform.getService(OrganizationManager.class);
		}
		return organizationManager;
	}
	
	public void setRoleManager(RoleManager roleManager){
	    this.roleManager = roleManager;
	}
	
	/**
	 * Provides the role searches used by evaluateRoleSelectionCriteria and getAllRoleIds.
	 */
	public RoleManager getRoleManager(){
	    if (roleManager == null){
	        roleManager = Platform.getService(RoleManager.class);
	    }
	    return roleManager;
	}
	public void setApplicationInstanceService(ApplicationInstanceService applicationInstanceService) 
	{
		this.applicationInstanceService = applicationInstanceService;
	}
	
	/**
	 * Used only by getAllApplicationInstanceIds.
	 */
	public ApplicationInstanceService getApplicationInstanceService() 
	{
		if (applicationInstanceService == null)
		{
			applicationInstanceService = Platform.getService(ApplicationInstanceService.class);
		}
		return applicationInstanceService;
	}
  
    public void setCertificationAdministrationServiceInternal(
			CertificationAdministrationServiceInternal certificationAdministrationServiceInternal) {
		this.certificationAdministrationServiceInternal = certificationAdministrationServiceInternal;
	}

	/**
	 * Unlike the other getters, this one obtains its instance with Platform.getBean. Every
	 * creation path goes through it, and execute also uses it to load the definition.
	 */
	public CertificationAdministrationServiceInternal getCertificationAdministrationServiceInternal() 
	{
		if (certificationAdministrationServiceInternal == null){
			certificationAdministrationServiceInternal = Platform.getBean(CertificationAdministrationServiceInternal.class);
		}
		return certificationAdministrationServiceInternal;
	}
	    
    public void setIdcUtils(CertificationUtil util) {
    	this.idcUtils = util;
    }   
    
    /**
     * Resolved from the Spring bean named "certificationUtil" and cast to CertificationUtil. It
     * supplies the active-only setting that getAllUserIds reads.
     */
    public CertificationUtil getIdcUtils() {
		if (idcUtils == null) {
			this.idcUtils = (CertificationUtil)SpringBeanFactory.getBean("certificationUtil");
		}
		return idcUtils;
    }   
}
