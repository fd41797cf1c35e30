/*
 * Checks a create-user request before it is processed. validate first normalizes every attribute
 * of every target entity through setValue. For a self-initiated registration where the
 * configuration asks for them, it then gathers the challenge questions and answers and hands them
 * to validateChallengeQA. That method reads the required count from the system configuration and
 * rejects, in this order: too few questions, repeated questions, questions missing from the system
 * list (via checkSystemChallenges), too few answers and repeated answers.
 */
package oracle.iam.requestactions.plugins.datavalidator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import oracle.iam.conf.api.SystemConfigurationService;
import oracle.iam.conf.exception.SystemConfigurationServiceException;
import oracle.iam.conf.vo.SystemProperty;
import oracle.iam.identity.utils.Utils;
import oracle.iam.platform.Platform;
import oracle.iam.platform.context.ContextManager;
import oracle.iam.request.exception.InvalidRequestDataException;
import oracle.iam.request.util.RequestUtil;
import oracle.iam.request.vo.RequestData;
import oracle.iam.request.vo.RequestEntity;
import oracle.iam.request.vo.RequestEntityAttribute;
import oracle.iam.requestactions.plugins.PluginUtil;
import oracle.iam.requestactions.resources.LRB;
import oracle.iam.selfservice.exception.AuthSelfServiceException;
import oracle.iam.selfservice.exception.InvalidLookupException;
import oracle.iam.selfservice.uself.uselfmgmt.api.UnauthenticatedSelfService;

public class CreateUserDataValidator extends RequestUserDataValidator
{

  public void validate(RequestData reqData)
    throws InvalidRequestDataException
  {
    // setValue runs over all attributes of all entities before any check, so the challenge checks
    // below see empty strings already turned into null and MLS attributes already carrying their
    // default value.
    List<RequestEntity> targetEntity = reqData.getTargetEntities();
    for (RequestEntity entity : targetEntity)
    {
      List<RequestEntityAttribute> entityData = entity.getEntityData();
      for (RequestEntityAttribute attribute : entityData) {
        setValue(attribute);
      }
    }

    String challengeQuesAns = "Challenge Questions Answers";
    // The flag and the three lists are declared outside the entity loop, so they accumulate across
    // all target entities instead of starting fresh for each one.
    boolean challengeQANotPresnt = true;
    List<RequestEntityAttribute> listOfQAAttrs = new ArrayList<RequestEntityAttribute>(5);
    List<Serializable> listOfQuestions = new ArrayList<Serializable>(5);
    List<Serializable> listOfAnswers = new ArrayList<Serializable>(5);

    // The initiator comes from the request context under "createuserinitiator"; the challenge
    // checks run only when it equals "Self", so a missing value skips them.
    String initiator = (String)ContextManager.getValue("createuserinitiator");
    for (RequestEntity entity : targetEntity)
    {
      List<RequestEntityAttribute> entityData = entity.getEntityData();
      for (RequestEntityAttribute attribute : entityData) {
        if (attribute.getName().equalsIgnoreCase(challengeQuesAns)) {
          challengeQANotPresnt = false;
          listOfQAAttrs.add(attribute);
        }
      }
      // All five conditions must hold: a missing PCQ.PROVIDE_DURING_SELFREG counts as allowed, a
      // missing OIM.DisableChallengeQuestions counts as enabled, and requests in the approval
      // stage skip the checks.
      if ((initiator != null) && (initiator.equals("Self")) && (isSetChallengeValuesAllowedForRegistration()) && (!isChallengeQuestionsDisabled()) && (!Utils.isRequestInApprovalStage()))
      {
        if (challengeQANotPresnt)
          throw new InvalidRequestDataException("IAM-2040711", LRB.DEFAULT.getString("IAM-2040711"), null);

        // Child attributes named Questions or Answers, matched case-insensitively, feed the two
        // lists in the order they are met; other child names are ignored.
        for (RequestEntityAttribute qaAttribute : listOfQAAttrs) {
          List<RequestEntityAttribute> childAttrList = qaAttribute.getChildAttributes();
          for (RequestEntityAttribute attribute : childAttrList) {
            if (attribute.getName().equalsIgnoreCase("Questions"))
              listOfQuestions.add(attribute.getValue());
            else if (attribute.getName().equalsIgnoreCase("Answers")) {
              listOfAnswers.add(attribute.getValue());
            }
          }
        }
        validateChallengeQA(listOfQuestions, listOfAnswers);
      }
    }
  }

  private void validateChallengeQA(List<Serializable> listOfQuestions, List<Serializable> listOfAnswers)
    throws InvalidRequestDataException
  {
    int questionsSize = listOfQuestions.size();
    int noOfQuestionsRequired = 0;
    try {
      SystemConfigurationService scs = Platform.getService(SystemConfigurationService.class);
      // Only SystemConfigurationServiceException is turned into IAM-2040716 naming PCQ.NO_OF_QUES;
      // the property value must parse as a decimal integer.
      SystemProperty prop = scs.getSystemProperty("PCQ.NO_OF_QUES");
      String value = prop.getPtyValue();
      noOfQuestionsRequired = Integer.valueOf(value).intValue();
    } catch (SystemConfigurationServiceException e) {
      __.LOGGER.logp(Level.SEVERE, getClass().getName(), "validate", e.getMessage());
      Object[] errorData = { "PCQ.NO_OF_QUES" };
      String message = LRB.DEFAULT.getString("IAM-2040716", errorData);
      message = PluginUtil.getErrorMessage(message, "IAM-2040716", errorData);
      throw new InvalidRequestDataException(message);
    }

    // Example: with PCQ.NO_OF_QUES set to 3 and two questions submitted, the request fails with
    // error data [3, 2].
    if (questionsSize < noOfQuestionsRequired) {
      Serializable[] errorData = { Integer.valueOf(noOfQuestionsRequired), Integer.valueOf(questionsSize) };
      String message = LRB.DEFAULT.getString("IAM-2040714", errorData);
      throw new InvalidRequestDataException("IAM-2040714", message, errorData);
    }

    boolean duplicateQuestion = false;
    int noOfAnswersRequired = noOfQuestionsRequired;
    // Every question is compared with each later one by exact string equality; the break leaves
    // only the inner loop, but a single match is enough to fail the request.
    for (int i = 0; i < questionsSize - 1; i++) {
      String ques = listOfQuestions.get(i).toString();
      for (int k = i + 1; k < questionsSize; k++) {
        String nextQues = listOfQuestions.get(k).toString();
        if (ques.equals(nextQues)) {
          duplicateQuestion = true;
          break;
        }
      }
    }

    if (duplicateQuestion) {
      String message = LRB.DEFAULT.getString("IAM-2040712");
      throw new InvalidRequestDataException("IAM-2040712", message, null);
    }
    try {
      // The catch rethrows unchanged, so a question outside the system list fails here before any
      // answer is examined.
      checkSystemChallenges(listOfQuestions);
    }
    catch (InvalidRequestDataException ex) {
      throw ex;
    }

    int answersSize = listOfAnswers.size();
    if (answersSize < noOfAnswersRequired) {
      Serializable[] errorData = { Integer.valueOf(noOfAnswersRequired), Integer.valueOf(answersSize) };
      String message = LRB.DEFAULT.getString("IAM-2040715", errorData);
      throw new InvalidRequestDataException("IAM-2040715", message, errorData);
    }

    boolean duplicateAnswer = false;
    // Answers are compared after trimming, so "blue" and " blue " count as the same answer,
    // whereas questions are compared untrimmed.
    for (int i = 0; i < answersSize - 1; i++) {
      String ans = listOfAnswers.get(i).toString();
      for (int k = i + 1; k < answersSize; k++) {
        String nextAns = listOfAnswers.get(k).toString();
        if (ans.trim().equals(nextAns.trim())) {
          duplicateAnswer = true;
          break;
        }
      }
    }

    if (duplicateAnswer) {
      String message = LRB.DEFAULT.getString("IAM-2040713");
      throw new InvalidRequestDataException("IAM-2040713", message, null);
    }
  }

  private void setValue(RequestEntityAttribute attr)
  {
    // For a multi-language attribute whose value is a Map, the value that
    // RequestUtil.getDefaultMLSValue derives from that map is stored as the attribute's default
    // MLS value.
    if ((attr.isMLS()) && ((attr.getValue() instanceof Map))) {
      RequestUtil.getInstance();
      attr.setDefaultMLSValue(RequestUtil.getDefaultMLSValue((Map)attr.getValue()));
    }

    // An empty-string value is replaced with null, so it is treated as no value rather than as an
    // empty one.
    if ((attr.getValue() != null) && (attr.getValue().equals("")))
      attr.setValue(null);
  }

  private void checkSystemChallenges(List<Serializable> listOfQuestions)
    throws InvalidRequestDataException
  {
    UnauthenticatedSelfService unauthSelfService = Platform.getService(UnauthenticatedSelfService.class);

    String[] questions = null;
    try {
      // Either lookup exception, and a null result below, are all reported as IAM-2040717.
      questions = unauthSelfService.getSystemChallengeQuestions();
    } catch (InvalidLookupException ex) {
      String message = LRB.DEFAULT.getString("IAM-2040717");
      throw new InvalidRequestDataException(message, ex);
    }
    catch (AuthSelfServiceException ex) {
      String message = LRB.DEFAULT.getString("IAM-2040717");
      throw new InvalidRequestDataException(message, ex);
    }

    if (questions == null) {
      String message = LRB.DEFAULT.getString("IAM-2040717");
      throw new InvalidRequestDataException(message);
    }

    List listOfSystemQuestions = Arrays.asList(questions);
    // Every submitted question must equal one of the system questions; for example, system
    // questions A, B, C with submitted A, D fail with IAM-2040718, while an empty submitted list
    // passes.
    if (!listOfSystemQuestions.containsAll(listOfQuestions)) {
      String message = LRB.DEFAULT.getString("IAM-2040718");
      throw new InvalidRequestDataException(message);
    }
  }

  private boolean isSetChallengeValuesAllowedForRegistration() {
    boolean challengeValueForRegistration = true;
    String value = Utils.getSystemProperty("PCQ.PROVIDE_DURING_SELFREG");
    if (value != null) {
      // Boolean.valueOf yields true only for "true" in any letter case, so any other value that is
      // set turns the requirement off.
      challengeValueForRegistration = Boolean.valueOf(value).booleanValue();
    }
    return challengeValueForRegistration;
  }

  private boolean isChallengeQuestionsDisabled() {
    boolean isChallengeQuestionsDisabled = false;
    String value = Utils.getSystemProperty("OIM.DisableChallengeQuestions");
    if (value != null) {
      isChallengeQuestionsDisabled = Boolean.valueOf(value).booleanValue();
    }
    return isChallengeQuestionsDisabled;
  }
}
