/*
 * Adapts the public self-service interface onto a remote service whose methods take an extra
 * context string, forwarding each call with the same arguments plus that string. Every method
 * follows one sequence: ensure a client context exists, serialize it with
 * ContextManager.wrapContext, time the remote call, unwrap an EJBException whose cause is a
 * RuntimeException, and in a finally block write a FINE timing record naming the nearest UI
 * caller. The remote reference sits in one transient field, filled by JNDI lookup in one
 * constructor, by the setter after the no-arg constructor, or from the Spring bean factory after
 * deserialization.
 */
package oracle.iam.selfservice.uself.uselfmgmt.api;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBException;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import oracle.iam.notification.exception.NotificationException;
import oracle.iam.platform.auth.util.ClientContextSetter;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.utils.NoSuchServiceException;
import oracle.iam.platform.utils.SpringBeanFactory;
import oracle.iam.platform.utils.portability.OIMPlatformFactory;
import oracle.iam.request.exception.BulkBeneficiariesAddException;
import oracle.iam.request.exception.BulkEntitiesAddException;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.exception.InvalidRequestException;
import oracle.iam.request.exception.RequestServiceException;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.InvalidLookupException;
import oracle.iam.selfservice.exception.InvalidQuestionException;
import oracle.iam.selfservice.exception.NumberOfChallengesMismatchException;
import oracle.iam.selfservice.exception.PasswordIncorrectException;
import oracle.iam.selfservice.exception.PasswordMismatchException;
import oracle.iam.selfservice.exception.PasswordPolicyException;
import oracle.iam.selfservice.exception.PasswordResetAttemptsExceededException;
import oracle.iam.selfservice.exception.QuestionsNotDefinedException;
import oracle.iam.selfservice.exception.UnauthenticatedSelfServiceException;
import oracle.iam.selfservice.exception.UserAccountDisabledException;
import oracle.iam.selfservice.exception.UserAccountInvalidException;
import oracle.iam.selfservice.exception.UserAlreadyLoggedInException;

import org.springframework.jndi.JndiTemplate;

/**
 * Delegates calls to the remote UnauthenticatedSelfService EJB.
 *
 *  
 */
public class UnauthenticatedSelfServiceDelegate
    implements UnauthenticatedSelfService, Serializable {
    /**
     * Disable serialization of the unauthenticatedSelfService.
     */
    private transient UnauthenticatedSelfServiceExtended unauthenticatedSelfService;

    /**
     * Creates a delegate without a service; one is set through setUnauthenticatedSelfService.
     */
    public UnauthenticatedSelfServiceDelegate()
    	throws NoSuchServiceException {
    }

    /**
     * Looks up the remote service through the given JNDI template.
     *
     * @param jndiTemplate
     * @throws NoSuchServiceException
     */
    public UnauthenticatedSelfServiceDelegate(final JndiTemplate jndiTemplate)
        throws NoSuchServiceException {
        // The JNDI name and the conversion step are chosen per platform; either path leaves the
        // field set, otherwise an exception leaves the constructor and no delegate is built.
        try{
            // On WebSphere the remote-interface name is looked up and the result passed through
            // PortableRemoteObject.narrow, the standard RMI-IIOP way to convert a remote stub to
            // the requested interface before the cast.
            if (OIMPlatformFactory.isWebSphere()) {
                this.unauthenticatedSelfService = (UnauthenticatedSelfServiceExtended)PortableRemoteObject.narrow(jndiTemplate.lookup("oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfServiceRemote"),
                		UnauthenticatedSelfServiceExtended.class);
            } else {
                // Elsewhere the name is the mapped name, then '#', then the remote interface name,
                // and JndiTemplate's typed lookup checks the returned object against the class
                // itself, so no narrow step is needed.
                this.unauthenticatedSelfService = jndiTemplate.lookup("ejb.stateless.UnauthenticatedSelfService#oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfServiceRemote",
                		UnauthenticatedSelfServiceExtended.class);
            }
        } catch(NamingException e){
            // Any naming failure, such as a name that is not bound, is rethrown as
            // NoSuchServiceException with the original as cause, so callers handle one exception
            // type whatever the platform.
            throw new NoSuchServiceException(e);
        }
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#resetPassword(java.lang.String, java.util.Map, char[])
     */
    public boolean resetPassword(final String userLogin, final Map challengeValues,
        final char[] password) throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException, NumberOfChallengesMismatchException, QuestionsNotDefinedException, PasswordIncorrectException, PasswordMismatchException, PasswordPolicyException, PasswordResetAttemptsExceededException, UserAlreadyLoggedInException {
    	// A client context is installed only when the calling thread has none; a context already
    	// present is kept and is what gets wrapped below.
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	// context stays null if wrapping throws: the exception is printed and the remote call
    	// still proceeds, receiving null as its last argument.
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	// startTime is taken after the context setup, so the logged TIME covers only the remote
    	// call and the exception unwrapping.
    	long startTime= System.currentTimeMillis();

    	try{	
    		// Arguments pass through unchanged with the wrapped context appended; declared checked
    		// exceptions from the remote side are not caught here and reach the caller directly. A
    		// delegate built with the no-arg constructor and never given a service fails here with
    		// a NullPointerException.
    		return unauthenticatedSelfService.resetPasswordx(userLogin, challengeValues, password, context);
        }catch(EJBException ejbException){   
    		// Container-wrapped runtime failures are unwrapped so callers see the original
    		// RuntimeException; an EJBException whose cause is null or checked is rethrown
    		// unchanged, because instanceof is false for null.
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		// Runs on success and on every exception path, so each call is timed even when it
    		// fails; the log record is written before the return value reaches the caller.
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		// The FINE check keeps the stack capture and argument formatting off the normal path;
    		// with the logger above FINE nothing in this block runs.
    		if(perfLogger.isLoggable(Level.FINE)){
    			// A new Exception is created only to read the current call stack, whose first
    			// frame is this method.
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			// Scans outward from this method and stops at the first frame whose class name
    			// contains '.ui.'; for a stack of this delegate, then a.ui.LoginBean.submit, then
    			// a servlet, the second frame is chosen and its class and method fill placeholders
    			// {2} and {3}. With no such frame both fall back to the NON-UI labels.
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			// only the question keys are logged, never the answers
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"resetPassword","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime,userLogin+"",(challengeValues!=null?challengeValues.keySet():null)+"",password+""});
    		}
    	}
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#setChallengeValues(java.lang.String, char[], java.util.Map)
     */
    public void setChallengeValues(final String userLogin, final char[] password, final Map challengeValues) 
        throws UnauthenticatedSelfServiceException, UserAccountDisabledException, UserAccountInvalidException, NumberOfChallengesMismatchException, InvalidQuestionException {
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	long startTime= System.currentTimeMillis();

    	try{	
    		// Same sequence as resetPassword; the void call returns from inside the try, and the
    		// finally block still writes the timing record.
    		unauthenticatedSelfService.setChallengeValuesx(userLogin, password, challengeValues, context);
    		return;
    	}catch(EJBException ejbException){   
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			// only the question keys are logged, never the answers
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  ]",new Object[]{"setChallengeValues","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime,userLogin+"",password+"",(challengeValues!=null?challengeValues.keySet():null)+""});
    		}
    	}
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#getChallengeQuestions(java.lang.String)
     */
    public String[] getChallengeQuestions(final String userLogin)
        throws AuthSelfServiceException, UserAccountDisabledException, UserAccountInvalidException {
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	long startTime= System.currentTimeMillis();

    	try{	
    		// The array from the remote side is returned as it arrives; only userLogin is recorded
    		// in the timing record.
    		return unauthenticatedSelfService.getChallengeQuestionsx(userLogin, context);
        }catch(EJBException ejbException){   
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			// Each argument is made a string by concatenation, so a null userLogin is logged
    			// as the text null.
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  ]",new Object[]{"getChallengeQuestions","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime,userLogin+""});
    		}
    	}
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#getSystemChallengeQuestions()
     */
    public String[] getSystemChallengeQuestions()
        throws AuthSelfServiceException, InvalidLookupException {
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	long startTime= System.currentTimeMillis();

    	try{	
    		// Only the context is sent, and the record's ARGS section is empty because this method
    		// takes no arguments.
    		return unauthenticatedSelfService.getSystemChallengeQuestionsx(context);
        }catch(EJBException ejbException){   
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: []",new Object[]{"getSystemChallengeQuestions","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime});
    		}
    	}
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#submitRegistrationRequest(java.util.Map, java.util.Map, java.lang.String, java.util.Map)
     */
    public String submitRegistrationRequest(final Map userData, final Map requestData, final String requestTemplateName, final Map challengeValues) 
        throws RequestServiceException, InvalidRequestException, InvalidRequestDataException, BulkBeneficiariesAddException, BulkEntitiesAddException, ValidationFailedException, UnauthenticatedSelfServiceException {
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	long startTime= System.currentTimeMillis();

    	try{	
    		// userData, requestData and the template name are logged in full through their string
    		// forms, while challengeValues contributes only its key set.
    		return unauthenticatedSelfService.submitRegistrationRequestx(userData, requestData, requestTemplateName, challengeValues, context);
        }catch(EJBException ejbException){   
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			// only the question keys are logged, never the answers
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  arg2:{7}  arg3:{8}  ]",new Object[]{"submitRegistrationRequest","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime,userData+"",requestData+"",requestTemplateName+"",(challengeValues!=null?challengeValues.keySet():null)+""});
    		}
    	}
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#validateSelfRegistrationEmail(java.lang.String, java.util.Map)
     */
    public boolean validateSelfRegistrationEmail(final String rawEmail, final Map form) {
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	long startTime= System.currentTimeMillis();

    	try{	
    		// No checked exception is declared, so failures reach the caller only as runtime
    		// exceptions or as an EJBException.
    		return unauthenticatedSelfService.validateSelfRegistrationEmailx(rawEmail, form, context);
        }catch(EJBException ejbException){   
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			// Both rawEmail and the whole form map are written to the FINE record through
    			// their string forms.
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"validateSelfRegistrationEmail","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime,rawEmail+"",form+""});
    		}
    	}
    }

    /**
     * {@inheritDoc}
     * @see oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService#notifyForgottenUsername(java.lang.String, java.util.Map)
     */
    public void notifyForgottenUsername(final String email, final Map resp)
        throws UnauthenticatedSelfServiceException, NotificationException {
    	if(ContextManager.getContext()==null){
    		ClientContextSetter.setClientContext();
    	}
    	String context=null;
    	try{
    		context = ContextManager.wrapContext();
    	}catch(Exception e){
    		e.printStackTrace();
    	}
    	long startTime= System.currentTimeMillis();

    	try{	
    		unauthenticatedSelfService.notifyForgottenUsernamex(email, resp, context);
    		return;
    	}catch(EJBException ejbException){   
    		if(ejbException.getCause() instanceof java.lang.RuntimeException)
    		throw (java.lang.RuntimeException)ejbException.getCause(); 
    		else
    		throw ejbException;
    	}finally{
    		Logger perfLogger = Logger.getLogger("oracle.iam.clientperf");

    		if(perfLogger.isLoggable(Level.FINE)){
    			StackTraceElement[] stes=(new Exception()).getStackTrace();
    			StackTraceElement usef_ste=null;
    			for(int i=0;i<stes.length && usef_ste==null;i++){
    				if(stes[i].getClassName().contains(".ui.")) usef_ste=stes[i];
    			}
    			perfLogger.log(Level.FINE,"[PerfDebug]  API:[{0},{1}]  UI:[{2},{3}]  TIME:[{4}]  ARGS: [arg0:{5}  arg1:{6}  ]",new Object[]{"notifyForgottenUsername","unauthenticatedSelfService",(usef_ste!=null?usef_ste.getClassName():"NON-UI Class"),(usef_ste!=null?usef_ste.getMethodName():"NON-UI Method"),System.currentTimeMillis()-startTime,email+"",resp+""});
    		}
    	}
    }

    /**
     * Sets the unauthenticatedSelfService to use.
     * @param unauthenticatedSelfService
     */
    public void setUnauthenticatedSelfService(
        final UnauthenticatedSelfServiceExtended unauthenticatedSelfService) {
        // Needed after the no-arg constructor, since every forwarding method dereferences this
        // field; calling it again replaces the previous service.
        this.unauthenticatedSelfService = unauthenticatedSelfService;
    }

    /**
     * Fetches the service bean again, since the field is not serialized.
     */
    private void readObject(ObjectInputStream js) throws IOException, ClassNotFoundException{
        // Restores the non-transient state first; the transient service field comes back null and
        // is filled on the next line.
        js.defaultReadObject();
        // After deserialization the service comes from the Spring bean named
        // UnauthenticatedSelfServiceEJB rather than from JNDI, so a bean factory must be reachable
        // wherever the delegate is read back.
        unauthenticatedSelfService = SpringBeanFactory.getBean("UnauthenticatedSelfServiceEJB", UnauthenticatedSelfServiceExtended.class);
    }

}
