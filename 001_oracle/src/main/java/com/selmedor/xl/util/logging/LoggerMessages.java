/*
 * Builds a fixed table of log and error message templates keyed by short string ids, and turns an
 * id plus substitute values into finished text. The static initializer fills one shared map when
 * the class is first initialized, and after that the shown code only reads it. Each getMessage
 * overload looks the id up and returns the id itself when it is absent. Otherwise it fills
 * numbered placeholders such as {0} and {1} through replaceAll, which swaps every occurrence of
 * one substring for another. Filling is plain text replacement, so nothing is formatted, escaped
 * or checked against the number of slots a template has.
 */
package com.selmedor.xl.util.logging;

import java.util.HashMap;

/**
 * Holds only static members, so callers use the class-level getMessage and replaceAll methods and
 * never need an instance; the template table lives in one shared static map.
 */
public class LoggerMessages
{
    /**
     * Maps each message id to its template text. Keys are compared with String.equals, so ids are
     * case-sensitive and must match exactly, including characters such as slash or plus. The map
     * is raw, so get returns Object and every reader casts to String; that cast holds because
     * every put in the static block stores a String literal. A put with an id already present
     * replaces the earlier template, so for a repeated id the last put in the block is the text
     * lookups return.
     */
    private static HashMap messages =
            new HashMap();


    /**
     * Creating an instance adds nothing: the map and every method are static, and the map is
     * already filled by the static block, which runs during class initialization before any
     * constructor or static method can execute.
     */
    public LoggerMessages()
    {
    }

//load up the hashmap
    static
    {
        // Templates in this group take a single {0}, which getMessage(id, value) fills. For
        // example, getMessage("LoginInfo", "u42") gives "User with ID: u42 logged into" followed
        // by the rest of the stored text. The whole static block runs once, so every entry below
        // is present before the first lookup.
        messages.put("LoginInfo",
                "User with ID: {0} logged into Xellerate.");
        messages.put("LogoutInfo",
                "User with ID: {0} logged out from Xellerate.");
        // A template with no {n} token comes back unchanged from every overload. Substitutes
        // passed for it are searched for by replaceAll, are not found, and are ignored without
        // error.
        messages.put("ChallengeQuestionWithNoAnswersErr",
                "Challenge question without answer");
        messages.put("EncryptionFailedReqDataProcErr",
                "Encryption of data failed during request data processing");
        // The property name and the default written in this text are plain words. Nothing in this
        // class reads that property; getMessage only returns the sentence.
        messages.put("DefaultForceSetQuestionInfo",
                "Unable to find the property PCQ.FORCE_SET_QUES. Using default true");

        // From here on, many templates start with a Class/Method slot in {0} and put the subject
        // in {1}. The two-string overload fills them in that order, so
        // getMessage("UserAccountDisabledInfo", "Auth.check", "u42") yields "Class/Method:
        // Auth.check User with ID: u42 is disabled in" plus the rest of the stored text.
        messages.put("UserAccountNotFoundInfo",
                "Class/Method: {0} User with ID: {1} was not found in Xellerate.");
        messages.put("UserAccountDisabledInfo",
                "Class/Method: {0} User with ID: {1} is disabled in Xellerate.");
        // Both lock-out templates need two values. If only the single-string overload is used, {1}
        // remains in the output as literal text, because that overload replaces only {0}.
        messages.put("UserAccountExceededLoginAndLockedInfo",
                "Class/Method: {0} User with ID: {1} exceeded the allowed login attempts and account is locked.");
        messages.put("UserAccountExceededPasswordResetAndLockedInfo",
                "Class/Method: {0} User with ID: {1} exceeded the allowed password reset attempts and account is locked.");
        messages.put("UserAccountIncorrectPasswordInfo",
                "Class/Method: {0} User with ID: {1} entered an incorrect password.");
        // UserNotAuthenticatedInfo has only {0}, unlike the entries around it. Passing a
        // class/method name and a user id to the two-string overload puts the class/method into
        // the user slot and drops the second value, since there is no {1} to replace.
        messages.put("UserNotAuthenticatedInfo",
                "User with ID: {0} is not authenticated.");
        // The two-slot pattern continues: {0} takes the class/method text and {1} takes the user
        // id. Each slot is filled independently, so a null second value leaves {1} visible.
        messages.put("UserPasswordExpiredInfo",
                "Class/Method: {0} Password of User with ID: {1} has been expired.");
        // UserLoginNotFoundInfo differs from UserAccountNotFoundInfo only in the word Login versus
        // ID. Callers choose between them by id; getMessage does not inspect the substitute to
        // pick one.
        messages.put("UserLoginNotFoundInfo",
                "Class/Method: {0} User with Login: {1} was not found in Xellerate.");
        // This id is put again near the end of the block with text that has only a {0} slot. That
        // later put replaces this template, so lookups return the single-slot form, and a second
        // substitute has no slot to go into.
        messages.put("InvalidPropertyValue",
                "Class/Method: {0} Invalid proprty {1}. Unable to retrieve the value.");
        // The colon and space before {1} are part of the stored text, so the substitute follows
        // them directly, e.g. value "guest" gives "...un-authenticated Identity: guest".
        messages.put("AuthenticateAsUnauthId",
                "Class/Method: {0} No username and password, authenticating as un-authenticated Identity: {1}");
        // Ids here do not share one case style, as loginError beside LoginInfo shows. Because
        // lookup is case-sensitive, an id spelled in a different case falls through to the
        // id-as-text fallback instead of raising an error.
        messages.put("loginError",
                "Class/Method: {0} User with ID: {1} could not logged into Xellerate.");
        // This entry uses only the Class/Method slot. Any further substitutes are searched for and
        // simply not found.
        messages.put("NoCallBackHandler",
                "Class/Method: {0} no CallbackHandler available to collect authentication information");
        // The space before the colon in "Invalid User Name :" is stored text and appears in the
        // output exactly as written.
        messages.put("InvalidUserName",
                "Class/Method: {0} Invalid User Name : {1}");

        // From here, entries are written one per line. Layout has no effect: each line is just
        // another put into the same map.
        messages.put("PasswordPolicyFailedForSelfReg","User with ID: {0} tried to create a self registration request but the password failed the Password Policy");
        // LockSelfFailed takes two slots, class/method first and the user second, the same order
        // as the earlier Class/Method templates.
        messages.put("LockSelfFailed","Class/Method: {0} Failed to lock the self user : {1}");

        // The reset-forgotten-password group uses only {0}, so getMessage(id, userId) is enough.
        // ResetForgottenPwdUserLockErr and ResetForgottenPwdExceedPwdResetErr store identical text
        // under different keys, so either id yields the same sentence.
        messages.put("ResetForgottenPwdNoAnswersErr","User with ID: {0} tried to reset forgotten password, but the user did not provide answers to all challenge questions.");
        messages.put("ResetForgottenPwdUserInvalidErr","User with ID: {0} tried to reset forgotten password, but the user does not exist.");
        messages.put("ResetForgottenPwdUserDisableErr","User with ID: {0} tried to reset forgotten password, but the user's account is disabled.");
        messages.put("ResetForgottenPwdUserLockErr","User with ID: {0} tried to reset forgotten password, but the user exceeded the allowed password reset attempts and account is locked.");
        messages.put("ResetForgottenPwdNoChallengeErr","User with ID: {0} tried to reset forgotten password, but the user's challenge questions are not defined.");
        // Every template in this run ends with a period after the fixed wording. Only the user id
        // in {0} varies between calls.
        messages.put("ResetForgottenPwdIncPwdErr","User with ID: {0} tried to reset forgotten password, but the increment password reset failed.");
        messages.put("ResetForgottenPwdExceedPwdResetErr","User with ID: {0} tried to reset forgotten password, but the user exceeded the allowed password reset attempts and account is locked.");
        messages.put("ResetForgottenPwdChallengeNoMatchErr","User with ID: {0} tried to reset forgotten password, but the user's challenge questions and answers did not match.");
        messages.put("ResetForgottenPwdPasswordNoMatchErr","User with ID: {0} tried to reset forgotten password, but the user's new password did not match.");
        messages.put("ResetForgottenPwdPasswordInvalidErr","User with ID: {0} tried to reset forgotten password, but the user's password is not valid.");
        // The last reset entry follows the same single-slot pattern, so a second substitute passed
        // to it changes nothing.
        messages.put("ResetForgottenPwdPasswordPolicyFailedErr","User with ID: {0} tried to reset forgotten password, but the password policy failed.");

        // Registration entries mix one-slot and two-slot templates. RegReqSaveRequestFailedErr and
        // RegReqEmailFailedErr also take {1}, so they need the two-string overload or an Object
        // array of length two.
        messages.put("RegReqUserAlreadyExistErr","User with ID: {0} tried to create a registration request, but that user name already exists.");
        messages.put("RegReqOrgNotFoundErr","User with ID: {0} tried to create a registration request, but no organization was found.");
        messages.put("RegReqManagerNotFoundErr","User with ID: {0} tried to create a registration request, but no manager was found.");
        // Example: getMessage("RegReqSaveRequestFailedErr", "u42", "R7") gives "User with ID: u42
        // tried to create a registration request, but failed to save Request Data for request:
        // R7.".
        messages.put("RegReqSaveRequestFailedErr","User with ID: {0} tried to create a registration request, but failed to save Request Data for request: {1}.");
        messages.put("RegReqEmailFailedErr","User with ID: {0} tried to create a registration request, and email Notification failed during create registration request: {1}.");
        // The slot is followed directly by a period. replaceAll inserts the value with no added
        // spacing, so value "abc" gives "Duplicate Registration: abc.".
        messages.put("RegReqDuplicateRegistrationErr","Duplicate Registration: {0}.");


        // The entries below go back to the layout of id on one line and template on the next. The
        // map contents do not depend on this layout.
        messages.put("SetChallengeExceedPasswordResetErr",
                "User with ID: {0} exceeded the allowed password reset attempts and account is locked.");
        // These approval templates carry no slots and are returned exactly as stored, whatever
        // substitutes are supplied.
        messages.put("ApprovalPendingErr",
                "Unable to determine if approval is pending.");
        messages.put("AwaitingApprovalErr",
                "Unable to determine if the request has a pending Awaiting Approval Data task.");
        messages.put("SelfServiceApprovalErr",
                "Unable to complete Self Service approval.");
        // \' inside a Java string literal is just an apostrophe, so the stored text holds plain
        // single quotes. Since placeholders are filled by direct text replacement, those quotes
        // need no doubling or escaping and come back exactly as written.
        messages.put("InitReqApprovalTaskInfo",
                "Initialized \'Initiate Request Approval\' task");
        // The request approval entries all take the request id in {0} and nothing else.
        messages.put("RequestApprovalInitErr",
                "Unable to initiate request approval for Request ID: {0}.");
        messages.put("RequestApprovalSaveCommentErr",
                "Unable to record comment for Request ID: {0}.");
        messages.put("RequestApprovalInitOKInfo",
                "Initiated request approval for Request ID: {0}");
        // Several templates begin with a fixed prefix such as "Process:" or "Proxy:". That prefix
        // is ordinary text and is returned as-is.
        messages.put("SourceTableNotFoundErr",
                "Process: Could not find source table: {0}.");
        // No slots here. A caller wanting to add detail must append it to the returned string,
        // since getMessage inserts only into {n} tokens.
        messages.put("DataFlowChildTableErr",
                "Process: Could not get Data Flow Child table mappings.");
        messages.put("ChildTableNotFoundErr",
                "Process: Could not get child tables from a parent");
        messages.put("ChildtableFieldsNotFoundErr",
                "Process: Could not get child table fields from a parent");
        messages.put("ProcessObjectKeyNotFoundErr",
                "Process: Could not object key");
        messages.put("ProcessChildTableFieldMapsErr",
                "Process: Could not get child table field maps");
        messages.put("ProxyRecursiveConditionErr",
                "Proxy: Could not query recursive proxy condition");
        messages.put("ProxyMultiProxyConditionErr",
                "Proxy: Could not query multiple proxy condition");
        // The slot sits directly after a colon with no space, so substitute "a,b" gives "Following
        // templates:a,b could not be replaced...". replaceAll inserts the value exactly and adds
        // no spacing.
        messages.put("proxyMailNotReplacedTemplates",
                "Following templates:{0} could not be replaced in the mail that is sent to proxy user");
        // These proxy templates use only fixed text.
        messages.put("ProxyGetUserLoginErr",
                "Proxy: Could not fetch user login values from user keys.");
        // This template holds no placeholder, so the trailing dots are all that is returned.
        messages.put("AdapterBuildRequestedInfo",
                "Build Requested...");
        // In these two-slot adapter templates {0} and {1} are filled independently. A null second
        // value in the string overloads leaves the literal {1} in the output, so
        // getMessage("AdapterInfoInit", "A1", null) gives "Adapter: A1 was initiated for the task:
        // {1}.".
        messages.put("AdapterInfoInit",
                "Adapter: {0} was initiated for the task: {1}.");
        messages.put("AdapterInfoComp",
                "Adapter: {0} has completed for the task: {1}.");
        // AdapterErr uses the same slot order, adapter first and task second, so the same argument
        // order works for all three adapter templates.
        messages.put("AdapterErr",
                "Adapter: {0} for the task: {1} has encountered an error.");

        // The event templates take one slot each. The three ids differ only in the fixed verb
        // phrase after the name.
        messages.put("EventInfoInit",
                "Event: {0} is initiated.");
        messages.put("EventInfoComp",
                "Event: {0} has completed.");
        messages.put("EventErr",
                "Event: {0} has encountered an error.");

        // These class-loading templates each take the class name in {0}. The source named in the
        // text is fixed wording chosen by id, not derived from the value.
        messages.put("AdapterClassFileLoadedInfo",
                "Adapter class: {0} loaded from file.");
        messages.put("AdapterClassJarLoadedInfo",
                "Adapter class: {0} loaded from Jar.");
        messages.put("AdapterClassNotFoundErr",
                "Adapter class: {0} not found.");

        // Callers must pass the id exactly as stored. There is no fuzzy or case-insensitive
        // lookup, and a near miss returns the id string itself.
        messages.put("AdpaterUnableToLoadClassJar","Unable to load class from Jar: {0}.");
        messages.put("AdpaterStaringExecution","Starting Adapter Execution for {0}.");


        // Same single-slot pattern as the two adapter-class entries above, with the source named
        // in the fixed wording.
        messages.put("AdapterClassLoadedFromDB",
                "Adapter class: {0} loaded from Database.");

        // The scheduler templates use {0} for the task name. Both end their sentence inside the
        // stored text.
        messages.put("SchedulerInfoInit",
                "Task Scheduled: {0} was initiated by the scheduler.");
        messages.put("SchedulerErrInit",
                "Task Scheduled: {0} has encountered an error.");

        // Access policy templates use {0} for the policy and, where present, {1} for a related
        // set. Whatever single string the caller builds for that set, such as a joined list, is
        // inserted verbatim.
        messages.put("AccessPolAddInfo",
                "Access Policy: {0} was added from Xellerate.");
        messages.put("AccessPolRemoveInfo",
                "Access Policy: {0} was deleted from Xellerate.");
        // Example: getMessage("AccessPolProvObjAddInfo", "P1", "O1,O2") gives "Access Policy: P1
        // was associated with provision objects: O1,O2.".
        messages.put("AccessPolProvObjAddInfo",
                "Access Policy: {0} was associated with provision objects: {1}.");
        messages.put("AccessPolDeniedObjAddInfo",
                "Access Policy: {0} was associated with denied objects: {1}.");
        messages.put("AccessPolObjRemoveInfo",
                "Access Policy: {0} was de-associated from denied objects: {1}.");
        messages.put("AccessPolGrpAddInfo",
                "Access Policy: {0} was associated with groups: {1}.");
        messages.put("AccessPolGrpRemoveInfo",
                "Access Policy: {0} was de-associated from groups: {1}.");
        // The group-centred entries swap the roles: {0} names the group and {1} the policies, so
        // argument order must follow the template, not the entries above.
        messages.put("AccessPolAddFromGrpInfo",
                "Group: {0} was associated with policies: {1}.");
        messages.put("AccessPolRemoveFromGrpInfo",
                "Group: {0} was de-associated from policies: {1}.");

        // This is a three-slot template, which the four-argument overload fills in the order {0},
        // {1}, {2}. Arguments ("Group", "R1", "admin") give "Rule Type: Group with name: R1 was
        // created by user: admin.".
        messages.put("RuleCreationInfo",
                "Rule Type: {0} with name: {1} was created by user: {2}.");
        // The membership rule templates are two-slot; the rule comes first in MemRuleAssocInfo and
        // the group comes first in MemRulesAssocToGroupInfo.
        messages.put("MemRuleAssocInfo",
                "Membership Rule: {0} was attached to group: {1}.");
        messages.put("MemRulesAssocToGroupInfo",
                "Group: {0} was associated to membership rules: {1}.");
        messages.put("MemRuleRemoveInfo",
                "Membership Rule: {0} was removed from group: {1}.");
        messages.put("MemRulesRemoveToGroupInfo",
                "Group: {0} was de-associated from membership rules: {1}.");
        // The rule attach and remove templates for processes and tasks share the two-slot order of
        // rule first, target second.
        messages.put("ProcDeterRuleAssocInfo",
                "Rule: {0} was attached to process: {1}.");
        messages.put("ProcDeterRuleRemoveInfo",
                "Rule: {0} was removed from process: {1}.");
        messages.put("TaskAssignAssocInfo",
                "Rule: {0} was attached to task: {1}.");
        messages.put("TaskAssignRemoveInfo",
                "Rule: {0} was removed from task: {1}.");
        // PrepopRuleAssocInfo and PrepopRuleRemoveInfo take three values: rule, field and form. If
        // the two-string overload is used, {2} stays literal in the output.
        messages.put("PrepopRuleAssocInfo",
                "Rule: {0} was associated with field: {1} on form: {2}.");
        messages.put("PrepopRuleRemoveInfo",
                "Rule: {0} association was removed with field: {1} on form: {2}.");

        // Reconciliation and JMS templates follow. Only recEventDoesNotExist and
        // recEventNotInRecievedState take a key in {0}.
        messages.put("nullUserORMessage",
                "Specified JMS Message or the User is NULL");
        messages.put("recEventDoesNotExist",
                "The Reconciliation Event with key {0} does not exist");
        messages.put("recEventNotInRecievedState",
                "The Event with key {0} is not in Event Received State");
        messages.put("recOfflineProcessError",
                "An error occurred while processing the off lined reconciliation events");

        // The short DB templates are single-slot and insert the value verbatim. A value containing
        // "{0}" is not re-filled, because replaceAll resumes its search after the inserted text.
        messages.put("DBCacheReadInfo", "DB Cache read: {0}");
        messages.put("DBReadCacheWriteInfo", "DB read / Cache write: {0}");
        messages.put("DBReadInfo", "DB read: {0}");
        messages.put("DBWriteInfo", "DB write: {0}");
        messages.put("DBCreatedForUserInfo", "DB created for user: {0}.");
        // Both DB error templates take {0}. The URL or query text passed in is inserted unchanged,
        // including any braces or quotes inside it.
        messages.put("DBConnectionURLRetrievalError", "Unable to retrieve URL of the database connection {0}");
        messages.put("DBQueryExecutionError", "An error occured while executing the query: {0}");

        // These entries have no slots. The double exclamation marks are part of the stored text.
        messages.put("MessageQueueDisconnectMovedInfo", "Disconnecting, MessageQueue JMS Singleton server moved to new node!!");
        messages.put("MessageQueueExceptionMovedInfo", "Exception, MessageQueue JMS Singleton server moved to new node!!");
        messages.put("MessageQueueMessageEmptyWarning", "message is null or empty.");

        // General-purpose templates used across callers. Each holds one or two slots, filled in
        // numeric order.
        messages.put("DataInfo", "Info: {0}");
        messages.put("DataValueInfo", "Info Data: {0} - Value: {1}");
        messages.put("DataError", "Error: {0}");
        // Example: getMessage("DataErrorIn", "timeout", "save") gives "Error: timeout in save.".
        messages.put("DataErrorIn", "Error: {0} in {1}.");
        messages.put("DataValueError", "Error Data: {0} - Value: {1}");
        messages.put("DataMissingError", "Error Data: {0} is missing.");
        // DataNotFoundError and DataDuplicateError put {0} and {1} on either side of an equals
        // sign, so ("id", "7") renders as "Error Data: id=7 not found.".
        messages.put("DataNotFoundError", "Error Data: {0}={1} not found.");
        messages.put("DataDuplicateError", "Error Data: {0}={1} already exists.");
        messages.put("UserKeyNotFoundError", "Error: Unable to retrieve User Key for the current login session");
        // These two-slot templates take what was being handled in {0} and the owner in {1}, e.g.
        // ("profile", "u42") gives "Error: Failed to save profile data for u42.".
        messages.put("DataNotSaveError", "Error: Failed to save {0} data for {1}.");
        messages.put("DataRetrievalError", "Error: Unable to retrieve {0} for {1}.");
        messages.put("DataEncryptionError", "Error: Failed to encrypt attribute {0} for {1}.");
        messages.put("DataUpdateError", "Error: Failed to update {0}.");
        messages.put("DataInvalidError", "Error: Invalid data/value {0} for {1}.");
        // This entry holds no slot, so the query or result-set detail is not part of the returned
        // text.
        messages.put("DataSetError", "An error occurred while executing the query or manipulating the result set");

        // The debug templates expect a Class/Method value in {0}. EnteredMethodDebug and
        // LeftMethodDebug take nothing else.
        messages.put("EnteredMethodDebug", "Class/Method: {0} entered.");
        messages.put("LeftMethodDebug", "Class/Method: {0} left.");
        // The Before and After call templates take the calling method in {0} and the called item
        // in {1}.
        messages.put("BeforeMethodCallDebug", "Class/Medthod: {0} - Before calling: {1}");
        messages.put("AfterMethodCallDebug", "Class/Medthod: {0} - After calling: {1}");
        // DataMethodDebug takes three slots, so it needs the four-argument overload or an Object
        // array of length three to fill {2}.
        messages.put("DataMethodDebug", "Class/Method: {0} - Data: {1} - Value: {2}");
        messages.put("ErrorMethodDebug", "Class/Method: {0} encounter some problems: {1}");
        messages.put("DataInfoDebug", "Class/Method: {0}: {1}");
        // These remote-manager templates take a port or URL in {1}. Through the Object[] overload
        // an Integer is turned into text by String.valueOf, so Integer 4000 appears as "4000".
        messages.put("RMSSLPort", "Class/Method: {0} RMI SSL Port number is {1}");
        messages.put("RMBindingPort", "Class/Method: {0} RMI Binding Port number is {1}");
        messages.put("RemoteManagerException", "Remote Manager Exception : {0}");
        messages.put("RMLookupURL", "Class/Method: {0} Remote Manager Host Lookup URL is {1}");
        messages.put("RMLookupServiceName", "Class/Method: {0} Remote Manager service name is {1}");
        messages.put("RMFullLookupURL", "Class/Method: {0} Remote Manager full URL is {1}");
        // RMClientSocketPort is the only three-slot template in this run: class/method, then host,
        // then port.
        messages.put("RMClientSocketPort", "Class/Method: {0} Remote Manager client socket  Host is {1} and port is {2}");
        messages.put("RMServerSocketPort", "Class/Method: {0} Remote Manager server socket port is {1}");
        messages.put("RMSSLEnabled", "Class/Method: {0} Remote Manager SSL Enabled : {0}");
        // RMStartMethod and RMEndMethod take the class in {0} and the method in {1}, with no
        // Class/Method prefix.
        messages.put("RMStartMethod", "Remote Manager, class : {0}, {1} method start");
        messages.put("RMEndMethod", "Remote Manager, class : {0}, {1} method end");
        messages.put("formVersionNotDefined", "Form version not defined");

        // These templates are fixed sentences with no slots.
        messages.put("GMCriteriaMismatch", "Criteria Value Mismatch");
        messages.put("GMCriteriaNotUnique", "Criteria specified is not unique");
        messages.put("GMUsersNotFound", "No Member Users Found");
        messages.put("GMMemberGroupsNotFound", "No Member Groups Found");
        // This template expects a count in {0}. Through the Object[] overload an Integer 3 becomes
        // "3" via String.valueOf; the string overloads need the caller to convert it first.
        messages.put("GPAssignedGroupPermissionNumRows", "Number of rows of assigned group permission result set: {0}");
        messages.put("GPNoPermissionsFound", "No Permissions Found. Inside error routine to handle this.");
        messages.put("GPUnassignedPermissionSize", "Size of the Result set for unassigned object permissions: {0}");
        messages.put("GPNoUnassignedPermissionsFound", "Inside Error routine for result set size = 0");
        messages.put("GPSelectedPermissionsToAssignNull", "inside error routine when selectedPermissionsToAssign = null");
        // The templates in this run have only {0}. Text after the sentence, including trailing
        // spaces, is part of the stored value and is returned unchanged.
        messages.put("SystemAdminDeletionFailed", "Class/Method: {0} Error : Cannot delete SYSTEM ADMINISTRATORS group ");
        messages.put("ErrorwhileDeleting", "Class/Method: {0} Error : Error occurred while deleting ");
        messages.put("WriteDeleteUpdateError", "Class/Method: {0} Error : Cannot modify the Write or Delete privileges for the SYSTEM ADMINISTRATORS group. ");
        messages.put("GroupPermissionError", "Class/Method: {0} Error : Group Permission is not allowed");
        messages.put("OrgAdditiontoUsergroupDenied", "Class/Method: {0} Error : Cannot add an Organization to All Users Group ");
        messages.put("UsergroupAdditionDenied", "Class/Method: {0} Error : Unable to add to All Users Group ");
        messages.put("ProcessFieldRetrievingerror", "Class/Method: {0} Error : An error occurred retrieving the type of the process field ");
        // The date pattern and sample date in this text are literal. getMessage does no date
        // parsing or formatting.
        messages.put("DateFormatError", "Class/Method: {0} Error : Default Value must be a date in the M/D/YYYY (5/21/2002) format ");
        messages.put("ITResourceNonExistent", "Class/Method: {0} Error : Specified IT Resource does not exist ");
        messages.put("ITResourceCheckingError", "Class/Method: {0} Error :Error occurred checking the default IT Resource specified ");
        messages.put("SpecifiedValueNonExistent", "Class/Method: {0} Error :Specified Value does not exist ");
        messages.put("tcLookupFieldandtcComboBoxerror", "Class/Method: {0} Error : Error occurred checking the tcLookupField and tcComboBox specified ");

        // checkColumnNameExistError is put again a few entries below with slightly different text.
        // The later put replaces this one, so any change meant to show up in lookups belongs in
        // the later entry.
        messages.put("checkColumnNameExistError", "Class/Method: {0} Error : Error occurred in checkColumnNameExist of the AAP object, contact system administrator ");
        messages.put("ColumnNameDoesnotExist", "Class/Method: {0} Error : Column Name does not exist in the User Difined Table. ");

        messages.put("GeneralError", "Class/Method: {0} Error : General Error ");
        messages.put("ColumNameNonExistent", "Class/Method: {0} Error : Column Name does not exist in the User Difined Table. ");
        // This put overwrites the template stored earlier under the same id, and its text is what
        // getMessage returns for checkColumnNameExistError.
        messages.put("checkColumnNameExistError","Class/Method: {0} Error :Error occurred in checkColumnNameExist of the AAP object, contact system administrator. ");

        // A long run of single-slot error templates starts here. Each uses {0} for the
        // Class/Method value and holds no other placeholder.
        messages.put("InvalidCharsPresent",
                "Class/Method: {0} Error :Dataobject contains invalid characters");
        messages.put("InvalidMilName",
                "Class/Method: {0} Error :Task cannot be renamed.");
        messages.put("InvalidTaskDelete",
                "Class/Method: {0} Error :Task cannot be deleted.");
        messages.put("checkparentkey",
                "Class/Method: {0} Error :Organisation and parent key are same ");
        messages.put("DeleteifnoSuborgandUsers",
                "Class/Method: {0} Error :Delete only if there are no sub-organizations and users. ");
        messages.put("DeleteifnoSuborg",
                "Class/Method: {0} Error :Delete only if there are no sub-organizations. ");
        messages.put("DeleteifnoUsers",
                "Class/Method: {0} Error :Delete only if there are no users. ");

        messages.put("DisableifnoSuborgandUsers",
                "Class/Method: {0} Error :Disable only if there are no sub-organizations and users. ");
        messages.put("DisableifnoSuborg",
                "Class/Method: {0} Error :Disable only if there are no sub-organizations ");
        messages.put("DisableifnoUsers",
                "Class/Method: {0} Error :Disable only if there are no users. ");
        // Several ids here are short abbreviations. They are matched only as whole strings, so
        // their letters carry no meaning to the lookup.
        messages.put("NoAdapterTask",
                "Class/Method: {0} Error :No Adapter Task Available ");
        messages.put("PerRefFound",
                "Class/Method: {0} Error :Persistence Reference Found ");
        messages.put("NoTaskFound",
                "Class/Method: {0} Error :No Task Found ");
        messages.put("NoTaskParameter",
                "Class/Method: {0} Error :No Task Parameter Available ");
        messages.put("GenError",
                "Class/Method: {0} Error :Adapter type isn't supported for task deletion contact system administrator.");
        messages.put("NoAdapter",
                "Class/Method: {0} Error :No Adapter found");
        messages.put("UniqueNameRequired",
                "Class/Method: {0} Error :Unique Name is Required");
        messages.put("ResponseCodeError",
                "Class/Method: {0} Error :The response code must be unique.");

        // The words in these texts are fixed. Only the Class/Method slot changes between calls.
        messages.put("ObjKeyEmpty",
                "Class/Method: {0} Error :Object Key is empty");
        messages.put("UpdateNotAllowed",
                "Class/Method: {0} Error :TOS  Update Not Allowed");
        messages.put("BPUpdateNotAllowed",
                "Class/Method: {0} Error :TOS Business Process Update Not Allowed");
        messages.put("APPUpdateNotAllowed",
                "Class/Method: {0} Error :TOS Application Update Not Allowed");
        messages.put("TBUpdateNotAllowed",
                "Class/Method: {0} Error :TOS Template Update Not Allowed");
        messages.put("CertifAlreadyExists",
                "Class/Method: {0} Error :Certificate with specified name already defined.");
        messages.put("CertifwithserialnoExists",
                "Class/Method: {0} Error :Certificate with specified serial number already defined.");

        // The insert, update and delete permission templates are all single-slot, so extra
        // substitutes are ignored.
        messages.put("InsFailed",
                "Class/Method: {0} Error :Insertion of dataobject into database failed");
        messages.put("UpFailed",
                "Class/Method: {0} Error :Data Update Failed");
        messages.put("WrongSql",
                "Class/Method: {0} Error :Wrong SQL operation for save");
        messages.put("ReqColNotFnd",
                "Class/Method: {0} Error :Requested colum is missing");
        messages.put("DeleteFailed",
                "Class/Method: {0} Error :Data cannot be deleted");
        messages.put("InsertPermDenied",
                "Class/Method: {0} Error :Insert permission is denied");
        messages.put("UpdatepermDenied",
                "Class/Method: {0} Error :Data Object Update Permission denied");
        messages.put("DelPerDenied",
                "Class/Method: {0} Error :Data object delete permission denied");
        messages.put("EVTIntErr",
                "Class/Method: {0} Error :EVT internal error occured");
        messages.put("EVTFatalRej",
                "Class/Method: {0} Error :EVT Fatal Rejection Occured");
        messages.put("DEPOnSelf",
                "Class/Method: {0} Error :DEP is on self.");
        messages.put("DEPCirDep",
                "Class/Method: {0} Error :DEP Circular Dependency");
        messages.put("TVDexerr",
                "Class/Method: {0} Error :TDV exist error.");
        messages.put("GEerror",
                "Class/Method: {0} Error :The From type does correspond to the email type.");
        messages.put("NotCorrestotheObject",
                "Class/Method: {0} Error :The Process does not correspond to the Object.");
        messages.put("Usrmustbesel",
                "Class/Method: {0} Error :User must be selected");
        messages.put("EmailnameUnique",
                "Class/Method: {0} Error :The email name must be unique.");
        messages.put("Emailchangenotcurrsupp",
                "Class/Method: {0} Error :Email type change is not currently supported.");
        messages.put("InvalidWildcarderror",
                "Class/Method: {0} Error :Invalid DESC Wildcard.");
        messages.put("InvalidRemWildcarderror",
                "Class/Method: {0} Error :Invalid remedy wildcard error.");
        messages.put("ErrcodemustbeUnique",
                "Class/Method: {0} Error :The error code must be unique.");
        messages.put("DOBJnamerequ",
                "Class/Method: {0} Error :Data object name required.");
        messages.put("TOSnaminvalid",
                "Class/Method: {0} Error :TOS name is invalid..");
        messages.put("EVTTrireq",
                "Class/Method: {0} Error :EVT trigger is required..");
        // WriteDeletecannotbeModified, Sysadmgroupwrdelpermupdateerror and
        // OUGcannotmodiprivsysadmin store the same sentence under different ids, so each id
        // returns that sentence with its own {0} filled.
        messages.put("WriteDeletecannotbeModified",
                "Class/Method: {0} Error :Cannot modify the write or Delete privileges for the SYSTEM ADMINISTRATORS group.");
        messages.put("ParentUnError",
                "Class/Method: {0} Error :Parent Unique Error.");
        messages.put("GPGcycleerror",
                "Class/Method: {0} Error :GPG cycle error encountered.");
        messages.put("GPGallusergroupparenterror",
                "Class/Method: {0} Error :Cannot add another Group to All Users Group.");
        messages.put("GPGallusergroupsubgrouperror",
                "Class/Method: {0} Error :Cannot add All Users Group to another Group.");
        messages.put("SCHTMSysvalerror",
                "Class/Method: {0} Error :Unable to add to All Users Group.");
        messages.put("Sysadmgroupwrdelpermupdateerror",
                "Class/Method: {0} Error :Cannot modify the Write or Delete privileges for the SYSTEM ADMINISTRATORS group.");
        // The literal \\ is one backslash in the stored string. replaceAll matches and inserts
        // plain text, so backslashes and dollar signs in templates or substitutes have no special
        // meaning, unlike with String.replaceAll.
        messages.put("ImpExpdefnamemustbeunique",
                "Class/Method: {0} Error :The import\\export definition name must be unique.");
        messages.put("Layoutnameuniqueerror",
                "Class/Method: {0} Error :The layout name must be unique.");
        messages.put("KeyNoMismatch",
                "Class/Method: {0} Error :Key Number Mis Match.");
        messages.put("Langmustbepopulated",
                "Class/Method: {0} Error :Language Must Be Populated.");
        messages.put("Countrymustbepopulated",
                "Class/Method: {0} Error :Country Must Be Populated.");
        messages.put("Encodedmustbepopulated",
                "Class/Method: {0} Error :Encoded Must Be Populated.");
        messages.put("Decodedmustbepopulated",
                "Class/Method: {0} Error :EDecoded Must Be Populated.");
        messages.put("XMLmapexistserror",
                "Class/Method: {0} Error :XML map with this name already exists.");
        messages.put("XMLmapnameerror",
                "Class/Method: {0} Error :Error occurred checking XML map name.");

        /* MIL */
        messages.put("MILhasSchditems",
                "Class/Method: {0} Error :MIL has schedule items.");
        // The multiple-insert and conditional-task templates each take only the Class/Method slot.
        messages.put("GrantorRevokecannotallowMulTasks",
                "Class/Method: {0} Error :Grant or Revoke tasks cannot allow multiple inserts.");
        messages.put("EnorDisabletasmustallwmultiinserts",
                "Class/Method: {0} Error :Enable or Disable tasks must allow multiple inserts.");
        messages.put("RemTaskmustbecond",
                "Class/Method: {0} Error :Revoke tasks must be conditional");
        messages.put("CyDepenExists",
                "Class/Method: {0} Error :Cyclic Dependencies Exists.");
        messages.put("ObjectNotSpecified",
                "Class/Method: {0} Error :Object not specified for Object Instance.");
        messages.put("IfObjectTypisAppObjisfrUsrsonly",
                "Class/Method: {0} Error :If the Object type is Application, the Object is for Users only.");
        messages.put("SDKTypeError",
                "Class/Method: {0} Error :The type for SDK is not Object Form.");
        messages.put("DupNamNotAllowed",
                "Class/Method: {0} Error :Duplicate name is not allowed.");
        messages.put("ObjInskeyisnull",
                "Class/Method: {0} Error :The object instance key is null.");
        messages.put("DataMissErrr",
                "Class/Method: {0} Error :Object form required data missing.");
        messages.put("UpdnotAllowed",
                "Class/Method: {0} Error :The object status is Not Approved. Update is not allowed.");
        messages.put("SysValTskIsNotPen",
                "Class/Method: {0} Error :System Validation task is not pending. Update is not allowed.");
        messages.put("DataPreexists",
                "Class/Method: {0} Error :The data you are attempting to save already exists.");
        messages.put("PairIncomp",
                "Class/Method: {0} Error :Type Pair is not compatible.");

        // NoProvProFndfortheObject is stored twice with identical text. The second put replaces
        // the value with the same string, so the map holds a single entry for it.
        messages.put("NoProvProFndfortheObject",
                "Class/Method: {0} Error :No Provisioning Process found for the object.");
        messages.put("OIOprovnotinitiatedyet",
                "Class/Method: {0} Error :Cannot enable object instance as provisioning not initiated yet.");
        messages.put("OIOprovnotdisabledyet",
                "Class/Method: {0} Error :Cannot enable object instance as it is not disabled.");
        messages.put("Untoenabletheobjinstance",
                "Class/Method: {0} Error :Unable to enable the object instance.");
        messages.put("NoProvProFndfortheObject",
                "Class/Method: {0} Error :No Provisioning Process found for the object.");
        // The enable, disable and revoke state templates describe fixed conditions. getMessage
        // only supplies the wording and does not check any of them.
        messages.put("ObjInsisalreadyDisabled",
                "Class/Method: {0} Error :Cannot disable object instance as it is already disabled.");
        messages.put("ObjInsisalreadyEnabled",
                "Class/Method: {0} Error :Cannot enable object instance as it is already enabled.");
        messages.put("Untodisabletheobjinstance",
                "Class/Method: {0} Error :Unable to disable the object instance.");
        messages.put("Untosetoiustatus",
                "Class/Method: {0} Error :Unable to set the object instance status.");
        messages.put("Objalreadyrevoked",
                "Class/Method: {0} Error :Cannot revoke object instance as it is already revoked.");
        messages.put("Objcannotberevoked",
                "Class/Method: {0} Error :Unable to revoke the object instance.");
        messages.put("Provisnotinitiatedyet",
                "Class/Method: {0} Error :Cannot revoke object instance as provisioning not initiated yet.");
        messages.put("Currentdeniedlisthasmulentry",
                "Class/Method: {0} Error :Current denied list has more than one entry for user.");
        messages.put("objectdenbypolicy",
                "Class/Method: {0} Error :The object cannot be provisioned to user because is denied by a policy.");
        messages.put("OBJCANNOTBEENABLED",
                "Class/Method: {0} Error :Cannot enable object instance as it is not disabled.");
        messages.put("Objinscanotbedisabled",
                "Class/Method: {0} Error :Cannot disable object instance as provisioning not initiated yet.");
        messages.put("Objinsstatuscannotbeset",
                "Class/Method: {0} Error :Cannot set status of object instance as provisioning not initiated yet.");
        messages.put("ORCstaupdatefailed",
                "Class/Method: {0} Error :ORC status update failed.");
        messages.put("ORCnoorder",
                "Class/Method: {0} Error :ORC no order found error.");
        messages.put("ORCerrcancelORC",
                "Class/Method: {0} Error :something went wrong while cancelling milestones.");
        messages.put("ORCerrsuspendORC",
                "Class/Method: {0} Error :something went wrong while suspending milestones.");
        // The ORC cancel, suspend and reactivate templates differ only in the verb. Each takes the
        // Class/Method slot alone.
        messages.put("ORCerrreactivateORC",
                "Class/Method: {0} Error :something went wrong while reactivating milestones.");
        messages.put("ORDORCSAttached",
                "Class/Method: {0} Error :if greater than 0 than there are associated orcs and ORD cannot be deleted.");
        messages.put("ORDNoOrganization",
                "Class/Method: {0} Error :ORD no Organisation.");
        messages.put("ProccformrequDataMissing",
                "Class/Method: {0} Error :Data object process form required data is missing.");
        messages.put("UnspecifieDORC",
                "Class/Method: {0} Error :Unspecified ORC.");
        messages.put("Queryforthepolicyfailed",
                "Class/Method: {0} Error :Querying for the policies failed.");
        messages.put("Errincheckpwdpolicy",
                "Class/Method: {0} Error :There was an error checking the password policy.");
        messages.put("pwddoesnotsatpolicy",
                "Class/Method: {0} Error :Password Does Not Satisfy Policy.");
        messages.put("Usrdefformnotfound",
                "Class/Method: {0} Error :User defined form not found.");
        messages.put("Fieldnamalreadyinuse",
                "Class/Method: {0} Error :Field name is already in use.");
        messages.put("Fieldcanntbedeleted",
                "Class/Method: {0} Error :Field cannot be deleted as it is used in Reconciliation Rules.");
        messages.put("FieldcanntbedeletedRecpromappings",
                "Class/Method: {0} Error :Field cannot be deleted as it is used in Reconciliation Process Mappings.");
        messages.put("FieldcanntbedeletedReceventdata",
                "Class/Method: {0} Error :Field cannot be deleted as it is used in Reconciliation Event Data.");
        messages.put("RuleExists",
                "Class/Method: {0} Error :Specified Rule already exists for this object.");
        messages.put("ORCretrievelfailed",
                "Class/Method: {0} Error :ORC Retrievel failed.");
        messages.put("OUGcannotmodiprivsysadmin",
                "Class/Method: {0} Error :Cannot modify the Write or Delete privileges for the SYSTEM ADMINISTRATORS group.");
        messages.put("PDFMappingExists",
                "Class/Method: {0} Error :PDF Mapping Exists..");
        messages.put("PKDDelDenyFlow",
                "Class/Method: {0} Error :PKD delete deny flow.");
        messages.put("DelDeniedOrdered",
                "Class/Method: {0} Error :PKG delete denied ordered.");
        messages.put("DelDeniedChild",
                "Class/Method: {0} Error :PKG delete denied child.");
        messages.put("PKGdeponself",
                "Class/Method: {0} Error :PKG dependent on self.");
        messages.put("Unabletomovethisprocess",
                "Class/Method: {0} Error :Unable to remove this process since this process is already in use.");

        messages.put("PolicyExists",
                "Class/Method: {0} Error :Policy with this name already exists.");
        messages.put("DenyandRevoce",
                "Class/Method: {0} Error :Deny and Revoke cannot be selected at the same time.");
        messages.put("ProDefnotFnd",
                "Class/Method: {0} Error :Process Definition not found.");
        // The reconciliation mapping templates are single-slot, and the type names written in
        // their text are literal words.
        messages.put("Reconfld",
                "Class/Method: {0} Error :Reconciliation Field can only be mapped to Form Fields of a Provisioning Process.");
        messages.put("Mappingalrdyexists",
                "Class/Method: {0} Error :Mapping for this Reconciliation Field already exists.");
        messages.put("Mappingfrchdtabalrexists",
                "Class/Method: {0} Error :Mapping for this Child Table already exists.");
        messages.put("Proccfldmstbeprovided",
                "Class/Method: {0} Error :A process field must be provided.");
        messages.put("ReconfldITresource",
                "Class/Method: {0} Error :Reconciliation Field of type ITResource must be mapped to Process Form Field of type tcITResourceLookupField.");
        messages.put("Prchildtablenotprovided",
                "Class/Method: {0} Error :A process child table must be provided.");
        messages.put("Invalidchildtable",
                "Class/Method: {0} Error :Process Form does not have a valid child table.");
        messages.put("Nochildtable",
                "Class/Method: {0} Error :Process Form does not have the specified child table.");
        // The hyphenated pair in this text is plain wording; hyphens have no meaning for
        // replacement.
        messages.put("Onevaluemustbespecified",
                "Class/Method: {0} Error :At least one value must be specified in the Organization-Role pair");
        messages.put("Apolalreadyassgnd",
                "Class/Method: {0} Error :A policy is already assigned to this Organization-Role pair.");
        messages.put("Proxysame",
                "Class/Method: {0} Error :Proxy is the same as the user been proxied.");
        messages.put("Proxyisarecursiveproxy",
                "Class/Method: {0} Error :Proxy is a recursive proxy.");
        messages.put("Strtdateandenddateconf",
                "Class/Method: {0} Error :Start date and end date conflict.");
        messages.put("SpecNameAlreadyinuse",
                "Class/Method: {0} Error :Specified Name already in use for another Queue.");
        messages.put("Cycleintrobyspecparent",
                "Class/Method: {0} Error :Specified parent is introducing a cycle.");
        messages.put("Canntchglinkoncemade",
                "Class/Method: {0} Error :Cannot change linkage once it has been made.");
        messages.put("Canntlinktofld",
                "Class/Method: {0} Error :Canot link to field already in the Processed Data.");
        messages.put("Canntremovelink",
                "Class/Method: {0} Error :Canot remove link to Processed Data field.");
        messages.put("Unabltolacmatchdprocess",
                "Class/Method: {0} Error :Unable to locate matched process.");
        messages.put("Unabltolacmatchduser",
                "Class/Method: {0} Error :Unable to locate matched user.");
        messages.put("Unabltolacmatchdorga",
                "Class/Method: {0} Error :Unable to locate matched organisation.");
        messages.put("Reconeventerror",
                "Class/Method: {0} Error :Error occurred evaluating Reconciliation Event.");
        messages.put("Reconevntalreadylinked",
                "Class/Method: {0} Error :This reconciliation event is already linked.");
        messages.put("Reconevntisclosed",
                "Class/Method: {0} Error :This reconciliation event has been closed.");
        messages.put("Failedtoupprodata",
                "Class/Method: {0} Error :Failed to update Process Data.");
        messages.put("Failedtolinkreconevent",
                "Class/Method: {0} Error :Failed to link Reconciliation Event to Process.");
        messages.put("Failedtoreconprovobjectforuser",
                "Class/Method: {0} Error :Failed to reconcile provision object for user.");
        // This text holds two sentences; the whole string is one template and is returned in full.
        messages.put("Nomatchselectedforchldtablink",
                "Class/Method: {0} Error :No match has been selected for a child table link. Please make one selection.");
        messages.put("Failedtosetapprorespfrnotitask",
                "Class/Method: {0} Error :Failed to set appropriate response for notification task.");
        messages.put("FailedtolnkreconevnttoOrg",
                "Class/Method: {0} Error :Failed to link Reconciliation Event to Org.");
        messages.put("Failedtoreconprovobjfororg",
                "Class/Method: {0} Error :Failed to reconcile provision object for org.");
        messages.put("Failedtocreateapprnotitask",
                "Class/Method: {0} Error :Failed to create appropriate notification task.");
        messages.put("Failedtosetapprorespfornotitask",
                "Class/Method: {0} Error :Failed to set appropriate response for notification task.");
        messages.put("Failedtodeleteorga",
                "Class/Method: {0} Error :Failed to delete Organization.");

        messages.put("FailedtodelUser",
                "Class/Method: {0} Error :Failed to delete User.");
        messages.put("Failedtofndprocssdatatablename",
                "Class/Method: {0} Error :Failed to find process data table name.");
        messages.put("Mapptoupdaprocesdatanonexistent",
                "Class/Method: {0} Error :Mappings to update process data do not exist.");
        messages.put("Childdataupdatefailed",
                "Class/Method: {0} Error :Failed to update process child data.");
        messages.put("Failedtoinsertchliddata",
                "Class/Method: {0} Error :Failed to insert process child data.");
        messages.put("Childdeletionfailed",
                "Class/Method: {0} Error :Failed to delete child of process child data.");
        messages.put("Failedtodeleteprocesschilddata",
                "Class/Method: {0} Error :Failed to delete process child data.");
        messages.put("Failtoinsertapprnotitask",
                "Class/Method: {0} Error :Failed to insert appropriate notification task.");
        messages.put("Failtosetapprrespfornotitask",
                "Class/Method: {0} Error :Failed to set appropriate response for notification task.");
        // The single quotes in this template come from plain apostrophes in the literal and are
        // returned as written.
        messages.put("Xellarateusererror",
                "Class/Method: {0} Error :Can only create user if reconciliation event is for 'Xellerate User' object.");
        messages.put("XellarateOrganisationerror",
                "Class/Method: {0} Error :Can only create organization if reconciliation event is for 'Xellerate organization' object.");
        messages.put("DelReconEvent",
                "Class/Method: {0} Error :This delete reconciliation event has been told the process match.");
        messages.put("Sysreqcannotbecreated",
                "Class/Method: {0} Error :A User cannot create a System Request.");
        messages.put("StdAppProcesserror",
                "Class/Method: {0} Error :Could not find the appropriate Standard Approval process.");
        messages.put("Stdapprovalprocesserror",
                "Class/Method: {0} Error :Unable to cancel the standard approval process.");
        messages.put("Reqcanntbecomp",
                "Class/Method: {0} Error :Request cannot be completed as previous request status was invalid.");
        messages.put("NoReqdataError",
                "Class/Method: {0} Error :Request does not specify any Request Data");
        messages.put("Nouserprovisionederror",
                "Class/Method: {0} Error :Request does not specify any Users to be provisioned.");
        messages.put("NoOrgaprovisionederror",
                "Class/Method: {0} Error :Request does not specify any Organizations to be provisioned.");
        messages.put("NoObjeprovisionederror",
                "Class/Method: {0} Error :Request does not specify any Objects to be provisioned.");
        messages.put("Reqcanntbeupdated",
                "Class/Method: {0} Error :Request cannot be updated as it was cancelled.");
        messages.put("Reqcanntbeupdatedasclosed",
                "Class/Method: {0} Error :Request cannot be updated as it was closed.");
        messages.put("Reqcanntbeupdatedascompleted",
                "Class/Method: {0} Error :Request cannot be updated as it was completed.");
        messages.put("ReqNumExistserror",
                "Class/Method: {0} Error :The Request Number exists.");
        messages.put("Targetexecerror",
                "Class/Method: {0} Error :Target Execution Date for the Scheduled Provisioning is required.");
        messages.put("Targetexecfuturedateerror",
                "Class/Method: {0} Error :Target Execution date for the Scheduled Provisioning must be a future date.");
        messages.put("Schorogrammingerror",
                "Class/Method: {0} Error :Can not change the Scheduled Provisioning.");
        messages.put("RequestedObjerror",
                "Class/Method: {0} Error :There are one or more objects being requested that depend on this object.");
        messages.put("RevokedObjerror",
                "Class/Method: {0} Error :There are one or more objects being revoked that this object depends on.");
        messages.put("TargetTypesameerror",
                "Class/Method: {0} Error :The Target Type for the Request and the Object should be the same.");
        messages.put("MultInstNotAllowed",
                "Class/Method: {0} Error :Multiple instances are not allowed as Allow Multiple check box is not checked.");
        // Del/Insnotallowed is put again further down with different wording. Because the later
        // put wins, lookups return the "past that stage" text, not this one.
        messages.put("Del/Insnotallowed",
                "Class/Method: {0} Error :delete/insert is not allowed as request is approved.");
        messages.put("CanntassignQueueadmin",
                "Class/Method: {0} Error :Cannot assign Queue Admin without first assigning Queue.");
        messages.put("SpecQueuenopermerror",
                "Class/Method: {0} Error :User does not appropriate permissions to the specified queue.");
        // Escaped apostrophes inside the status names become plain quote characters in the stored
        // template.
        messages.put("TriggerObjerror",
                "Class/Method: {0} Error :Cannot trigger object provisioning since it is not in \'Approved, Ready To Provision\' or \'Approved, Scheduled To Provision\'status.");
        messages.put("CreateResoListsError",
                "Class/Method: {0} Error :Failed to create resolution lists.");
        messages.put("Invalidpriorityvalues",
                "Class/Method: {0} Error :Please enter valid priority values.");

        /* ROP */
        messages.put("ROPInvalid",
                "Class/Method: {0} Error :ROP type is invalid.");
        // The ROP templates take only the Class/Method slot.
        messages.put("ROPPKGkeyrequired",
                "Class/Method: {0} Error :ROP PKG key is required.");
        // Ids may contain characters such as + and /. The map treats them as ordinary string keys
        // with no parsing.
        messages.put("Rule+ObjectkeyisnotUnique",
                "Class/Method: {0} Error :ROP rule plus object key is not unique.");
        messages.put("ROPpackdoesntbelongtoobject",
                "Class/Method: {0} Error :ROP package doesnot belong to object.");

        messages.put("Childtablerecnotselected",
                "Class/Method: {0} Error :Cannot select a child table record that has not found a match.");
        messages.put("NonUniqueruleandobjectcomb",
                "Class/Method: {0} Error :The Combination of Rule and Object should be unique.");
        messages.put("Targetnotaddederror",
                "Class/Method: {0} Error :Request Target Type is User. Organization Target can't be added.");
        // This put overwrites the earlier Del/Insnotallowed entry, so this is the text returned
        // for that id.
        messages.put("Del/Insnotallowed",
                "Class/Method: {0} Error :delete/insert is not allowed as request is past that stage.");
        messages.put("Reslistnotcreated",
                "Class/Method: {0} Error :Failed to create resolution lists.");
        messages.put("Update/insertnotallowed",
                "Class/Method: {0} Error :update/insert is not allowed as request is past that stage.");
        // msActionType is plain text inside the template, not a placeholder. Only tokens of the
        // form {n} are replaced, so the word is returned as written.
        messages.put("Objnotallowed",
                "Class/Method: {0} Error :Objects not allowed for a request with an action of msActionType.");
        messages.put("ReqTartypeisunknown",
                "Class/Method: {0} Error :Request Target Type is unknown.");
        messages.put("ObjReqtypeisdiff",
                "Class/Method: {0} Error :Object Target Type does not match Request Target Type.");
        messages.put("Multitargetsnotallowed",
                "Class/Method: {0} Error :It is not allowed for one or more targets.");
        // This long template stays one string, and only the {0} at its start is filled.
        messages.put("Usercannotbeaddedtorequesterror",
                "Class/Method: {0} Error :Can not add a user to the request because the provisioning date is in the future. Since there are other users in the request. A separated request should be raised for this user.");
        messages.put("Restrictedrequesterror",
                "Class/Method: {0} Error :This request contains a user who has the provisioning date in the future. The request is restricted only for this user.");
        messages.put("Provnotallowederror",
                "Class/Method: {0} Error :Provisioning is not allowed after the deprovisioning date is reached.");
        messages.put("Errindeletingoldproperties",
                "Class/Method: {0} Error :Error occurred deleting old transform properties.");
        messages.put("Rulelementinvaliderror",
                "Class/Method: {0} Error :This rule element is not valid.");
        messages.put("ValidityMismatcherro",
                "Class/Method: {0} Error :The validity of the Child Rule does not match that of the Rule.");
        messages.put("UserInsInDisabledState",
                "Class/Method: {0} Error :User cannot be created in disabled state.");
        messages.put("InvUsrLoginField",
                "Class/Method: {0} Error :User login field is invalid.");
        messages.put("UsrLogIncrrct",
                "Class/Method: {0} Error :User login  is not correct.");
        messages.put("UsrPwdEmpty",
                "Class/Method: {0} Error :User password feld is empty.Please enter yor password.");
        messages.put("SpecEmailFormInvalid",
                "Class/Method: {0} Error :Specified email format is invalid.");
        messages.put("UsrLogSpecInvalid",
                "Class/Method: {0} Error :User Login specified is not valid.");
        messages.put("UsrLogNtVerified",
                "Class/Method: {0} Error :User Login specified is not verified.");
        messages.put("UsrManNonvalid",
                "Class/Method: {0} Error :User Manager is not valid.");
        messages.put("LoginIdEmpty",
                "Class/Method: {0} Error :User LoginId is not specified.");
        messages.put("EVTUsrenableInactiveAccount",
                "Class/Method: {0} Error :The User has been enabled but Organisation is not enabled so account is rendered Inactive.");
        messages.put("UsrMoveFailed",
                "Class/Method: {0} Error :User cannot be moved.");
        // msMapName in this text is a literal word and is never replaced; the caller fills only
        // {0}.
        messages.put("AttriNameEmptyError",
                "Class/Method: {0} Error :msMapName  is not a valid attribute name, attribute name field is left empty.");

        messages.put("UsrKeyNotAsAttribute",
                "Class/Method: {0} Error :User key should not be supplied as an attribute.");
        messages.put("UsrPwdCantBeUpdated",
                "Class/Method: {0} Error :User password cannot be updated.");
        messages.put("ConfPwdMisMatch",
                "Class/Method: {0} Error :Confirmed password is not the same as new password.");
        messages.put("OldPwdErr",
                "Class/Method: {0} Error :Error occurred while getting current password.");
        messages.put("PwdComFailed",
                "Class/Method: {0} Error :Error occurred while comparing the password.The password is incorrect.");
        messages.put("USRPwdChangeFailed",
                "Class/Method: {0} Error :User password cannot be changed.");
        messages.put("UsrMovNonVerified",
                "Class/Method: {0} Error :User Move is not verified.");
        // Most user-validation templates below take a single slot. The duplicate-login and policy
        // texts are fixed apart from the Class/Method value.
        messages.put("USRDupLogin",
                "Class/Method: {0} Error :User Loginid is duplicate.");
        // PolQueryFailed and Queryforthepolicyfailed hold the same sentence under different ids.
        messages.put("PolQueryFailed",
                "Class/Method: {0} Error :Querying for the policies failed.");
        messages.put("USRPwdPolMismatch",
                "Class/Method: {0} Error :User password doesnot match policy.");
        messages.put("USRCycManHierachy",
                "Class/Method: {0} Error :The specified manager causes cycles.");
        messages.put("USREndStartDateConflict",
                "Class/Method: {0} Error :User end date must be later than the start date.");
        messages.put("USRProvinDateConflict",
                "Class/Method: {0} Error :User provisioning date must be later than the deprovisioning date.");
        messages.put("USREnabBefStartDate",
                "Class/Method: {0} Error :UThe user cannot be enabled until the start date is reached.");
        messages.put("USRAttEnaAftEndDate",
                "Class/Method: {0} Error :The user cannot be enabled because the end date is passed.");
        messages.put("NoProvAfterEndDate",
                "Class/Method: {0} Error :User provisioning date cannot be after the end date.");
        messages.put("StartDateDeprovinDate",
                "Class/Method: {0} Error :User start date cannot be after the deprovisioning date.");
        messages.put("UpdateFail",
                "Class/Method: {0} Error :Data Object Update Failed.");
        messages.put("RoleValNonExistentError",
                "Class/Method: {0} Error :Role value provided by the user doesnot exist in the database.");
        messages.put("USRXellNotDefined",
                "Class/Method: {0} Error :User Xellerate Type is not defined in the system.");

        messages.put("UsrNotCreated",
                "Class/Method: {0} Error :Unable to create user.");
        messages.put("RGSDupnameError",
                "Class/Method: {0} Error :Registered Name is duplicate it already exists.");
        // ERRInUpdQuesandAns is put four times with the same text. Each later put replaces the
        // value with an identical string, leaving one map entry.
        messages.put("ERRInUpdQuesandAns",
                "Class/Method: {0} Error :Error occured in updating Question and Answer.");
        // msUsrKey at the end is plain text rather than a {n} token, so it is not filled and
        // appears in the output as written.
        messages.put("ERRInUpdQuesandAnsmsUsr",
                "Class/Method: {0} Error :Error occurred while updating questions and answers for  msUsrKey ");

        messages.put("InvUsrName",
                "Class/Method: {0} Error :Username entered is invalid.");
        messages.put("UsrAccDis",
                "Class/Method: {0} Error :User Account is disabled.");
        messages.put("UsrPwdMis",
                "Class/Method: {0} Error :User password mismatch found.");
        messages.put("UsrPwdInv",
                "Class/Method: {0} Error :Passwrod entered is invalid.");

        // This is a repeat put for an id already present. The map size does not grow, and the
        // stored text stays the same.
        messages.put("ERRInUpdQuesandAns",
                "Class/Method: {0} Error :Error occured in updating Question and Answer.");
        messages.put("ERRInUpdQuesandAns",
                "Class/Method: {0} Error :Error occured in updating Question and Answer.");
        messages.put("ERRInUpdQuesandAns",
                "Class/Method: {0} Error :Error occured in updating Question and Answer.");

        /* SCHTM */

        messages.put("InvalidStatus",
                "Class/Method: {0} Error : ScheduleItem has  invalid status. ");
        // The schedule-item templates below each take only the Class/Method slot.
        messages.put("ParentApprovalComplete",
                "Class/Method: {0} Error : Process referenced by the scheduleitem is complete.No task for this process can be inserted. ");
        messages.put("NoMilestone",
                "Class/Method: {0} Error : ScheduleItem has  No Milestone. ");

        messages.put("NoSystemValidationTask",
                "Class/Method: {0} Error : ScheduleItem system validation error. Unable to locate  System Validation task. No tasks can be requested ");
        messages.put("SystemValidationError",
                "Class/Method: {0} Error : SCHTM system validation error.System Validation task is not complete.No task can be requested ");
        messages.put("InvalidDuplicate",
                "Class/Method: {0} Error :  Invalid Duplicate in ScheduleItem.There are other instances of this milestone in this ORC.");
        messages.put("InvalidRetryNoEvent",
                "Class/Method: {0} Error :  Invalid retry.No event handler is attached in ScheduleItem.");
        messages.put("InvalidRetryNotRejected",
                "Class/Method: {0} Error : ScheduleItem invalid retry.Retry for this  has not been rejected");
        messages.put("InvalidRetryRVMExists",
                "Class/Method: {0} Error : Invalid retry.Recovery milstones are not completed.");
        messages.put("InvalidRetryRetryExists",
                "Class/Method: {0} Error : Invalid retry.Retry already exists for this milestone");
        messages.put("ScheduleDataChanged",
                "Class/Method: {0} Error : SCHTM Schedule data has changed");
        messages.put("UnknownRSCMissing",
                "Class/Method: {0} Error : SCHTM unknown response code missing.");
        messages.put("InvalidSuspendedChange",
                "Class/Method: {0} Error : Cannot change from suspended to a non-pending status");
        messages.put("InvalidCompletedChange",
                "Class/Method: {0} Error : Cannot change from a completed to a non-completed status");
        messages.put("InvalidCancelledChange",
                "Class/Method: {0} Error : Cannot change from a cancelled to a non-cancelled status");
        messages.put("InvalidRejectionChange",
                "Class/Method: {0} Error : Cannot change a rejected milestone to a non-completed state");
        messages.put("NoMilestoneInformation",
                "Class/Method: {0} Error : ScheduleItem milestone information is not there.");

        // The SDK and SDC templates here are fixed wording after the Class/Method slot.
        messages.put("NoSdk",
                "Class/Method: {0} Error : Invalid Sdk Key");
        messages.put("LenFldPopErr",
                "Class/Method: {0} Error : Length field must be populated for String or Byte Array fields");
        messages.put("ValueLenError",
                "Class/Method: {0} Error : SDC default length exceeds column length ");
        messages.put("SysValidationErr",
                "Class/Method: {0} Error : Specified IT resource doesnot exist in SVR table.");
        messages.put("DateStringLength",
                "Class/Method: {0} Error : Date string length is not in a valid format. ");
        messages.put("IncorrectFormat",
                "Class/Method: {0} Error : Default value must be in the M/D/YYYY format ");
        messages.put("DefaultValueError",
                "Class/Method: {0} Error : SDC Default value error");
        messages.put("InvalidColName",
                "Class/Method: {0} Error : SDK invalid column name");
        messages.put("ExistingObject",
                "Class/Method: {0} Error : SDK object exists");
        messages.put("FieldTypeError",
                "Class/Method: {0} SDC field type error.");
        messages.put("GenErr",
                "Class/Method: {0} Error : The form name must be unique.");
        // The prefix "Class/Mehtod:" in these templates is stored text and comes back exactly as
        // spelled.
        messages.put("PermissionError",
                "Class/Mehtod: {0} Error : GRP permission error");
        messages.put("GeneralErr",
                "Class/Mehtod: {0} Error : An error occurred while evaluating user object policies");
        messages.put("EvalUsrObPolErr",
                "Class/Mehtod: {0} Error : Error occurred while evaluating User Object Policies");
        messages.put("DelNotAllowed",
                "Class/Method: {0} Error : This object cant be deleted");
        messages.put("MultEntryErr",
                "Class/Method: {0} Error : Current denied list has more than one entry for user");
        messages.put("UsrDenied",
                "Class/Method: {0} Error : The object cannot be provisioned to user because is denied by a policy");
        messages.put("MultipleNotAllowed",
                "Class/Method: {0} Error : OBJ doesnot allow miltiple.This object cannot be provisioned multiple times");
        messages.put("PrvngNotAllowed",
                "Class/Method: {0} Error : USR has future provisioning date.Provisioning is not allowed before the provisioning date is reached.");
        messages.put("DepDatReachedErr",
                "Class/Method: {0} Error : Provisioning is not allowed after deprovisioning date is reached.");

        // DupGrpName and DuplicateGroupName are separate keys with the same text, so either id
        // yields the same message.
        messages.put("DupGrpName",
                "Class/Method: {0} Error : UGP duplicate group name.");
        messages.put("DuplicateGroupName",
                "Class/Method: {0} Error : UGP duplicate group name.");
        messages.put("DuplicateOrganizationName",
                "Class/Method: {0} Error : ACT duplicate organization name.");
        messages.put("DelFailed",
                "Class/Method: {0} Error :UGP deletion failed RCE references exist.Reconcilliation events have refernces to the group.");
        messages.put("TskAssHasRefErr",
                "Class/Method: {0} Error : UGP deletion failed OSH references exist.Task Assignment history has refernces to the group.");
        messages.put("ChngNotAllowed",
                "Class/Method: {0} Error : SDK form cannot be changed.");
        messages.put("IllegalAppProcess",
                "Class/Method: {0} Error : This SDK form cannot be assigned to an Approval Process.");
        messages.put("AlreadyAssigned",
                "Class/Method: {0} Error : This User Defined Table cannot be assigned to this process since it is already assigned to a process for a different object.");

        messages.put("WrongForm",
                "Class/Method: {0} Error : TOS Wrong form.");
        messages.put("NotUsrDefined",
                "Class/Method: {0} Error :The Table must be a User Defined Process Table.");
        messages.put("NotValidValues",
                "Class/Method: {0} Error :Error occurred while saving the Auto pre-populate field,only \'0\' or \'1\' are valid values.");
        messages.put("HasOrders",
                "Class/Method: {0} Error :TOS has orders.");
        messages.put("NoProcess",
                "Class/Method: {0} Error :TMP no process.");

        messages.put("NoTask",
                "Class/Method: {0} Error :TMP no task.");
        messages.put("TaskAssgnd",
                "Class/Method: {0} Error :TMP task assigned.");
        messages.put("CantSaveTask",
                "Class/Method: {0} Error :Task instance cannot be saved.");
        messages.put("CantDelTask",
                "Class/Method: {0} Error :Task instance cannot be deleted.");
        messages.put("NoProcessType",
                "Class/Method: {0} Error :TAS no process type.");
        messages.put("InvalidUpdate",
                "Class/Method: {0} Error :The row cannot be updated.");
        messages.put("CantBeMulType",
                "Class/Method: {0} Error : SVR Cannot make multiple IT type .");
        messages.put("ResourceUnique",
                "Class/Method: {0} Error :Svr IT resource name is unique .");
        messages.put("DupInstance",
                "Class/Method: {0} Error :Duplicate IT resource instance .");
        // msSdcNames at the end is literal wording, not a placeholder, so a list passed as a
        // second substitute is not inserted here.
        messages.put("NameConflict",
                "Class/Method: {0} Error :Changing the name of this resource causes a conflict.Please remove the Resource name from the default value field from the following fields:msSdcNames ");
        messages.put("DelDenied",
                "Class/Method: {0} Error :Delete permission is denied.");
        messages.put("DupResourceType",
                "Class/Method: {0} Error :Name already exists,duplicate is not allowed.");
        messages.put("InstanceExists",
                "Class/Method: {0} Error :Svd Instance exists .");
        messages.put("NoUniqueSta",
                "Class/Method: {0} Error :STA status must be unique .");
        messages.put("CantConSpChars",
                "Class/Method: {0} Error :Sta status cannot contain special characters .");
        messages.put("NoSDKKEY",
                "Class/Method: {0} Error :No SDK key found .");
        messages.put("RulRequired",
                "Class/Method: {0} Error :SRE Rule required .");
        messages.put("AdapRequired",
                "Class/Method: {0} Error :SRE Adapter required .");
        messages.put("NameRequired",
                "Class/Method: {0} Error :SRE SDC Name required .");
        messages.put("RulColNotUnique",
                "Class/Method: {0} Error :SRE Rule column is not unique .");
        messages.put("AdapNotFound",
                "Class/Method: {0} Error :Specified adapter evt_key not found in the database.");
        messages.put("ColNotFound",
                "Class/Method: {0} Error :Specified SDC column not found in the database.");

        // These key and property templates are single-slot.
        messages.put("ITRsrcAsstd",
                "Class/Method: {0} Error :There is an IT Resource associated with this attribute definition. Unselecting the encryption option is not allowed .");
        messages.put("NoUgpKey",
                "Class/Method: {0} Error :SEL has no Ugp key.");
        messages.put("NoDobKey",
                "Class/Method: {0} Error :SEL has no Dob key.");
        messages.put("NoSdcKey",
                "Class/Method: {0} Error : SDC key not found .");
        messages.put("DupProperty",
                "Class/Method: {0} Error :SDP Duplicate property .");
        messages.put("InvalidPropertyName",
                "Class/Method: {0} Error :SDP Property name is not valid .");
        // This is the second put for InvalidPropertyValue. It replaces the two-slot template
        // stored near the top of the block, so getMessage returns this single-slot text and
        // ignores a second substitute.
        messages.put("InvalidPropertyValue",
                "Class/Method: {0} Error :Sdp Property value is invalid .");
        messages.put("CntHideRqdField",
                "Class/Method: {0} Error :SDP Cannot hide required field .");
        messages.put("HiddenFieldRqd",
                "Class/Method: {0} Error :SDP Cannot make hidden field required.");
        messages.put("ModActVer",
                "Class/Method: {0} Error :Modifying SDP active version .");
        // The text ends in a colon with no slot after it. getMessage fills only {0}, so anything
        // meant to follow the colon is not inserted by this class.
        messages.put("ChildFormAlreadyAsstd",
                "Class/Method: {0} Error :The selected child form already has a parent form associated with it .Please remove the existing parent reference before attempting to attach a new one.Existing parent form:");
        messages.put("HasChildVersion",
                "Class/Method: {0} Error :This  version has child version. Add/Update/Delete is not allowed.");
        messages.put("VersionHasData",
                "Class/Method: {0} Error :This version has data on it. Update/Delete is not allowed.");
        messages.put("VersionActive",
                "Class/Method: {0} Error :This  version has been actived. Add/Update/Delete is not allowed.");
        messages.put("NotAcceptedValue",
                "Class/Method: {0} Error occurred while saving the Auto pre-populate field .");
        messages.put("NewVersionErr",
                "Class/Method: {0} Error :error occured while creating a new version, version label err.");
        messages.put("PropertyNotSet",
                "Class/Method: {0} Error :Required properties have NOT been set for specified fields. ");
        messages.put("InvalidAssignment",
                "Class/Method: {0} Error :SDP Property assignment is invalid.");
        messages.put("NotAllFields",
                "Class/Method: {0} Error :Newer version of the user defined form does not contain all of the fields that are mapped for reconciliation.");
        // RefByAdapter and RefByRule have no slot for the adapter or rule either, so the returned
        // text stops after the fixed wording.
        messages.put("RefByAdapter",
                "Class/Method: {0} Error :This field is being referenced by specified adapter:  ");
        messages.put("RefByRule",
                "Class/Method: {0} Error :This field is being referenced by specified rule ");
        messages.put("DupColName",
                "Class/Method: {0} Error :Sdk Column name is duplicate.");
        messages.put("DupLabelName",
                "Class/Method: {0} Error :Sdk Label name is duplicate.");
        messages.put("DropCol",
                "Class/Method: {0} Error :Only non-default SDK columns can be dropped.");
        messages.put("CannotDrop",
                "Class/Method: {0} Error :Sdk cannot drop, SRE entries Exist.");
        messages.put("MaxLenExceeds",
                "Class/Method: {0} Error :Maximum allowable length for a Table ROW is exceeding SQL Server ROW limit of 8060.");
        messages.put("DifferentTos",
                "Class/Method: {0} Error :Recovery mil has different TOS.");
        messages.put("CycleFound",
                "Class/Method: {0} Error :Recovery mil Cycle found i.e. recovery milestone is same as this milestone.");
        messages.put("NotInsertMultiple",
                "Class/Method: {0} Error : RVM multiple not to be inserted.");
        messages.put("SubRule",
                "Class/Method: {0} Error :The assigned rule is a sub-rule of another rule therefore it cannot be deleted.");
        messages.put("RuleInUse",
                "Class/Method: {0} Error :RUL Rule is in use.");
        messages.put("NameReqd",
                "Class/Method: {0} Error :Rule name is required.");
        messages.put("NameReserved",
                "Class/Method: {0} Error :Rule name is reserved.");
        messages.put("OperatorReqd",
                "Class/Method: {0} Error :Rule Operator is required.");
        messages.put("InvalidOperator",
                "Class/Method: {0} Error :Rule Operator is invalid.");
        messages.put("TypeRequired",
                "Class/Method: {0} Error :Rule Type is required.");
        messages.put("SubTypeRequired",
                "Class/Method: {0} Error :Rul Sub-type cannot be null.");
        messages.put("InvalidSubType",
                "Class/Method: {0} Error :Invalid sub-type of rul type specified for task assignemnt type.");
        messages.put("NameNotUnique",
                "Class/Method: {0} Error :Rul name must be unique.");
        messages.put("NoObjSpecified",
                "Class/Method: {0} Error :Object key must have a value if the package is set.");
        messages.put("PkgNotBelongToObj",
                "Class/Method: {0} Error :Rul package does not belong to object.");
        messages.put("ObjNotFound",
                "Class/Method: {0} Error :Rul default request object not found.");
        messages.put("NoRuleKey",
                "Class/Method: {0} Error :There is no rule key in Rue.");
        messages.put("AttributeReqd",
                "Class/Method: {0} Error :Rue attribute is required.Its a mandatory parameter");
        messages.put("ValueReqd",
                "Class/Method: {0} Error :Rue value is required.Its a mandatory parameter");
        messages.put("OperationReqd",
                "Class/Method: {0} Error :Rue operation is required.Its a mandatory parameter");
        // The 0 and 1 in this text are literal characters, not placeholders, because they are not
        // wrapped in braces.
        messages.put("OperationInvalid",
                "Class/Method: {0} Error :Operation is invalid.RUE_OPERATION field should contain only a 0(equals) or a 1(not equals).");
        messages.put("EquivalentKeys",
                "Class/Method: {0} Error :The child rule being set is same as parent");
        messages.put("NotEquivalent",
                "Class/Method: {0} Error : Type and Sub-Type of both the parent rule and the child rule must be same.");
        messages.put("CirDpnd",
                "Class/Method: {0} Error :RUE child rule key\'s dependency is circular.");
        messages.put("ElementExists",
                "Class/Method: {0} Error :RUE element exists.");
        messages.put("IllElement",
                "Class/Method: {0} Error :Illogical elements in RUE.");
        // The rule validity and response-code templates continue the single-slot pattern.
        messages.put("InUse",
                "Class/Method: {0} Error :This key (RSC)is in use.");
        messages.put("CannotDelete",
                "Class/Method: {0} Error :Cannot delete unknown RSC data.");
        messages.put("MustBeUnique",
                "Class/Method: {0} Error :The response code must be unique.");
        messages.put("DeletionNotAllowed",
                "Class/Method: {0} Error :Deletion of properties is not allowed.");
        messages.put("ValueNotBoolean",
                "Class/Method: {0} Error :Rrt value is not boolean.");
        messages.put("ValueNotNumeric",
                "Class/Method: {0} Error :Rrt value is not numeric.");
        messages.put("ValueNotSingle",
                "Class/Method: {0} Error :Value must be a single-string (no spaces).It has spaces.");
        messages.put("CannotBeValid",
                "Class/Method: {0} Error :Rule cannot be made valid as no rule elements/child rules exist.");
        messages.put("NotBeValid",
                "Class/Method: {0} Error :Rule cannot be made valid as some rule elements/child rules are not valid.There are no-valid rre elements");
        messages.put("CannotBeInvalid",
                "Class/Method: {0} Error :Rule cannot be made invalid as all rule elements/child rules are valid.All are valid rre elements.");
        messages.put("CannotBeActive",
                "Class/Method: {0} Error :Rule cannot be made active as it is not a valid rule.");
        messages.put("ChildRule",
                "Class/Method: {0} Error :Rule cannot be made active as it is a child rule.");

        messages.put("UniqKeyRolErr",
                "Class/Method: {0} Error :User Key and Role should be unique.");

        // UserMandatoryFieldsBlank and OrganizationMandatoryFieldsBlank share identical text, so
        // only the id used tells the two cases apart.
        messages.put("UserMandatoryFieldsBlank",
                "Class/Method: {0} Error :Mandatory fields are blank or null.");
        messages.put("OrganizationMandatoryFieldsBlank",
                "Class/Method: {0} Error :Mandatory fields are blank or null.");
        // The workflow and attestation templates below drop the Class/Method prefix, and their
        // first slot holds the subject directly.
        messages.put("ProcessDefToBeRendered",
                "Process definition that is to be rendered is: {0}");
        messages.put("LoggedInUserForWorkFlow",
                "User: {0} is authenticated by the workflow for accessing the web client");
        messages.put("ErrorConvertingImage",
                "Exception occurred while converting Image object to JPG");
        messages.put("TaskGeneratedForResponse",
                "Generated Task: {0} for response: {1}");
        messages.put("AddLinkToNodeError",
                "While adding link to workflow found that To node is NULL");
        messages.put("AddLinkFromNodeError",
                "While adding link to workflow found that From Node is NULL");
        messages.put("AddResponseFromNodeError",
                "While adding response to workflow found that From Node is NULL");
        messages.put("AddResponseCodeError",
                "While adding response to workflow found that Response Code is NULL");
        messages.put("thorLayoutManager",
                "Sugiyama Layout algorithm threw an exception and using Thor Layout Manager");
        // javaClientAuthError is put twice with the same text, so the second put leaves the stored
        // value unchanged.
        messages.put("javaClientAuthError",
                "Exception occurred while java client tries to authenticate with Xellerate before rendering workflow");
        messages.put("javaClientAuthError",
                "Exception occurred while java client tries to authenticate with Xellerate before rendering workflow");
        messages.put("loadWorkflowError",
                "Exception occurred while trying to load the workflow");
        messages.put("setRenderOptionsError",
                "Exception occurred while setting render options and reloads the workflow");
        // The two slots sit right after colons with no space, so ("A1", "C1") gives "Attestation
        // Process with name:A1 or code:C1 already exists".
        messages.put("duplicateAttestation",
                "Attestation Process with name:{0} or code:{1} already exists");
        messages.put("attestationProcessCreateError",
                "Creation of attestation process with name:{0} and code:{1} failed");
        // This is a three-slot template; arguments ("A1", "C1", "5") give "...name:A1 and code:C1
        // is successful and the created process key is:5".
        messages.put("attestationProcessCreationSuccess",
                "Creation of attestation process with name:{0} and code:{1} is successful and the created process key is:{2}");
        messages.put("attestationDefEnablePastNextStartTime",
                "Can not enable an attestation process with next start time in the past");
        messages.put("attestationProcessEnableError",
                "Enabling the attestation process with key:{0} failed");

        messages.put("attestationProcessDisableError",
                "Disabling the attestation process with key:{0} failed");
        messages.put("attestationProcessDeleteError",
                "Deleting the attestation process with key:{0} failed");
        messages.put("attestationProcessUpdateError",
                "Updation of attestation process with name:{0} and code:{1} failed");
        // The reviewer list in {1} is inserted as one string; any joining or separators are up to
        // the caller.
        messages.put("invalidAttestationReviewers",
                "Attestation request:{0} has the following invalid reviewers: {1}");
        messages.put("attestationWorkflowMessageSubmitted",
                "A new JMS message submitted to set a response code:{0} on the workflow task:{1}");

        // This three-slot template takes the task, the reviewer and the declined records, in that
        // order.
        messages.put("declinedAttestationRecords",
                "Some of the records are declined for attestation task: {0} by the reviewer:{1} and the records are:{2}");

        // The mail-template entries each take the unreplaced template names in {0}.
        messages.put("reviewerMailNotReplacedTemplates",
                "Following templates:{0} could not be replaced in the mail that is sent to attestation task reviewer");
        messages.put("processOwnerMailNotReplacedTemplates",
                "Following templates:{0} could not be replaced in the mail that is sent to process owner");
        messages.put("InvalidReviewerMailNotReplacedTemplates",
                "Following templates:{0} could not be replaced in the mail that is sent to process owner about invalid reviewers");
        messages.put("declinedRecordsMailNotReplacedTemplates",
                "Following templates:{0} could not be replaced in the mail that is sent to process owner about declined records");
        messages.put("reviewersWithNoMailReplacedTemplates",
                "Following templates:{0} could not be replaced in the mail that is sent to process owner about reviewers without email address defined");

        // The permission templates take the process or task in {0} and the user in {1}.
        messages.put("InvalidPermAttestationProcess",
                "Attestation Process:{0} could not initiated by the user:{1} because of invalid permissions");
        messages.put("attestationProcessInstantiationError",
                "Instantiation of attestation process:{0} failed");
        messages.put("attestationRequestMessageSubmitted",
                "A new JMS message submitted for attestation request:{0} to instantiate the attestation process");
        messages.put("InvalidPermForTaskAttestation",
                "Attestation Task:{0} could not attested by the user:{1} because he/she is not the reviewer");
        messages.put("attestationTaskMessageSubmitted",
                "A new JMS message submitted for attestation task:{0} to initiate the corresponding workflows on each entitlement");

        messages.put("invalidResponseRecords",
                "Response specified for the records: {0} not known");

        // The request and message-processing templates take a key or message id in {0}.
        messages.put("ReqInitFailed",
                "Initiating Request with key {0} failed");
        messages.put("ReqNotRecieved",
                "Request with key {0} not in recieved state, Will be retried after some time");

        messages.put("ReconProcessFailed",
                "Processing Reconciliation Message with ID {0} failed.");
        messages.put("AttestationRequestProcessFailed",
                "Processing Attestation Request Message with ID {0} failed.");
        messages.put("AttestationTaskProcessFailed",
                "Processing Attestation Task Message with ID {0} failed.");
        messages.put("AttestationWorkflowTaskProcessFailed",
                "Processing Attestation Workflow Task Message with ID {0} failed.");
        // This template has three slots: the process instance key, the resource key and the user
        // key. Arguments ("11", "22", "33") fill them in that order.
        messages.put("ProvisioningProcessProcessFailed",
                "Processing provisioning process with process instance key: {0} belongs to resource with key: {1} that is provisioned to user with key: {2} failed.");
        messages.put("ProcessTaskProcessingFailed",
                "Processing task with task Key: {0} failed.");

        // These templates carry a class and method name as fixed text and leave {0} for an error
        // message. Any braces in that message are inserted unchanged.
        messages.put("RemoveObjectFromCacheFailed",
                "CacheUtil.removeObjectFromCache: Unable to remove object from cache hence ignoring, error message: {0}");
        messages.put("PutObjectIntoCacheFailed",
                "CacheUtil.putObjectIntoCache: Unable to put object into cache hence ignoring, error message: {0}");

    }



    /**
     * Fills a template from an array: for each index i it replaces every "{i}" with
     * String.valueOf(substitutes[i]), starting at 0. A null element becomes the text "null",
     * unlike the string overloads, which leave the placeholder in place. The array is read only
     * for known ids, and its length is read there, so a null array throws NullPointerException for
     * a known id. Extra elements whose token does not occur change nothing, and slots without an
     * element stay as literal {n} text.
     */
    public static String getMessage(String messageId, Object[] substitutes)
    {
        // The id itself is the fallback result, so an unknown id returns the id string. A null id
        // also falls through, because the block never puts a null key, and null is returned.
        String retval = messageId;

        // containsKey followed by get is a two-step lookup. It gives a consistent answer here
        // because the shown code writes the map only inside the static block.
        if (messages.containsKey(messageId))
        {
            // The token is built as "{" + i + "}", so index 1 produces "{1}"; int concatenation
            // gives decimal digits, so index 10 would produce "{10}".
            String pattern1 = "{";
            String pattern2 = "}";
            // The cast cannot fail for ids in the table, because every value put is a String
            // literal.
            String message = (String)messages.get(messageId);

            // Slots are filled in ascending order, and each pass works on the output of the one
            // before. A value inserted for {0} that itself contains "{1}" is replaced on the next
            // pass, so substitutes {"a{1}", "b"} on the template "{0}" yield "ab".
            for (int i = 0; i < substitutes.length; i++)
            {
                // String.valueOf never returns null, so replaceAll always gets a non-null
                // replacement here; it needs one because it calls startsWith on it. A value
                // wrapped in double quotes loses them inside replaceAll, so "\"x\"" is inserted as
                // x.
                message = replaceAll(message, pattern1 + i + pattern2, String.valueOf(substitutes[i]));
            }

            retval = message;
        }

        return retval;
    }


    /**
     * Single-substitute form: fills every {0} in the template and leaves any other slot, such as
     * {1}, as literal text. A null substitute skips replacement, so getMessage("DBReadInfo",
     * (String) null) gives "DB read: {0}". A bare null literal argument does not compile, because
     * it matches both this overload and the Object[] one; cast it to pick one.
     */
    public static String getMessage(String messageId, String substitute)
    {
        // As in the array form, the id is returned when it is not in the table, so an unregistered
        // id is logged as its own name.
        String retval = messageId;

        if (messages.containsKey(messageId))
        {
            String message = (String) messages.get(messageId);

            // The null check is needed because replaceAll dereferences its replacement string.
            // Without it a null substitute would throw instead of leaving the slot in place.
            if (substitute != null)
            {
                // Every {0} in the template is replaced, not just the first, so a template using
                // {0} twice shows the value twice.
                message = replaceAll(message, "{0}", substitute);
            }

            retval = message;
        }

        return retval;
    }


    /**
     * Two-substitute form: fills {0} and then {1}, skipping each one independently when it is
     * null. Because {0} is filled first, a first value containing the text "{1}" has that text
     * replaced on the next step; ("x{1}", "y") on "{0}-{1}" gives "xy-y". Unknown ids are returned
     * as given.
     */
    public static String getMessage(String messageId, String substitute0, String substitute1)
    {
        String retval = messageId;

        if (messages.containsKey(messageId))
        {
            String message = (String) messages.get(messageId);

            if (substitute0 != null)
            {
                // {0} is filled before {1}, and this order decides the result whenever the first
                // value contains the second token.
                message = replaceAll(message, "{0}", substitute0);
            }
            // This check is separate from the one for substitute0, so passing null first and a
            // value second fills only {1}. On AdapterErr, (null, "T") gives "Adapter: {0} for the
            // task: T has encountered an error.".
            if (substitute1 != null)
            {
                message = replaceAll(message, "{1}", substitute1);
            }

            retval = message;
        }

        return retval;
    }

    /**
     * Three-substitute form, the same pattern extended to {2}: slots are filled in the order 0, 1,
     * 2, null values are skipped and unknown ids are returned as given.
     * getMessage("PrepopRuleAssocInfo", "R1", "email", "F1") gives "Rule: R1 was associated with
     * field: email on form: F1.".
     */
    public static String getMessage(String messageId, String substitute0, String substitute1, String substitute2)
    {
        String retval = messageId;

        if (messages.containsKey(messageId))
        {
            String message = (String) messages.get(messageId);

            if (substitute0 != null)
            {
                message = replaceAll(message, "{0}", substitute0);
            }
            if (substitute1 != null)
            {
                message = replaceAll(message, "{1}", substitute1);
            }
            if (substitute2 != null)
            {
                // {2} is filled last, so it sees any "{2}" text that earlier substitutes inserted
                // and replaces that too.
                message = replaceAll(message, "{2}", substitute2);
            }

            retval = message;
        }

        return retval;
    }


    /**
     * Replaces all occurances of the findThis parameter with the string in the
     * replaceWith parameter in the message parameter and returns the result.
     * <p>
     * Example:
     * <br>msg = "test-*-test-*-test"
     * <br>String newMessage = replaceAll(msg, "*", "abc");
     * <br>newMessage now equals: test-abc-test-abc-test
     * <p>
     * @param message String
     * @param findThis String
     * @param replaceWith String
     * @return String
     */
    public static String replaceAll(String message, String findThis, String replaceWith)
    {
        // Works on a local reference. Java strings are immutable, so the caller's message is never
        // changed and each splice builds a new string. findThis is matched as literal text rather
        // than as a regular expression, and replaceWith is inserted literally.
        String ret_val = message;
        // Holds the index of the current match, or -1 from indexOf when no match remains.
        int foundAt;
        // prefix and suffix are reset on each loop pass below. These starting values matter only
        // when no match is found.
        String prefix = "";
        String suffix = "";

        /* remove quotes, if any - start */
        if ( replaceWith.startsWith("\"") && replaceWith.endsWith("\"") )
        {
            // A one-character value made of a single double quote passes both the starts-with and
            // ends-with checks, so this length test keeps it from being cut. Longer quoted values
            // lose their first and last characters, so "\"ab\"" becomes ab.
            if ( replaceWith.length() > 1 )
            {
                replaceWith = replaceWith.substring(1,replaceWith.length()-1);
            }
        }

        // The search text gets the same quote stripping. The getMessage overloads always pass
        // tokens such as {0}, which never begin with a quote, so this branch does not apply on
        // that path.
        if ( (findThis.startsWith("\"") && findThis.endsWith("\"") ))
        {
            findThis = findThis.substring(1,findThis.length()-1);
        }
        /* remove quotes, if any - end */

        if ( !findThis.equals(replaceWith) )
        {
            // Reached only when the stripped search and replacement texts differ; otherwise the
            // message is returned untouched. Replacing "{0}" with "\"{0}\"" strips to the same
            // text and changes nothing.
            foundAt = ret_val.indexOf(findThis);

            // The match length stays fixed for the whole loop, because findThis does not change
            // inside it.
            int length = findThis.length();

            // Each pass splices out one match and puts the replacement in its place. For "User
            // with ID: {0} logged in" with replaceWith "42", the match is at 14, prefix is the
            // first 14 characters, suffix starts at 17, and the result is "User with ID: 42 logged
            // in".
            while( foundAt != -1 )
            {
                // Reset on each pass, so a match at the very start or end does not reuse text left
                // from the previous splice.
                prefix = "";
                suffix = "";

                // A match at index 0 leaves prefix empty, so the replacement becomes the new start
                // of the string.
                if ( foundAt > 0 )
                    prefix = ret_val.substring(0,foundAt);

                // When the match ends exactly at the end of the string there is no suffix;
                // otherwise suffix is everything after the match.
                if ( foundAt + length < ret_val.length() )
                    suffix = ret_val.substring(foundAt + length);

                // Resuming the search past the inserted text keeps a replacement that contains the
                // search text from being matched again. Replacing "{0}" with "x{0}" in "{0}{0}"
                // gives "x{0}x{0}" and then stops, because the next search starts at 8, the end of
                // the string.
                ret_val = (prefix + replaceWith + suffix);

                // continue searching after the inserted text
                foundAt = ret_val.indexOf(findThis, foundAt + replaceWith.length());
            }
        }
        // Returns the original reference unchanged when there was no match or the two texts were
        // equal after quote stripping.
        return ret_val;

    }






}
