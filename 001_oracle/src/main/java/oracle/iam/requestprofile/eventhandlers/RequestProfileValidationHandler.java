/*
 * Rejects a request-profile orchestration when another stored profile already uses the same name.
 * The single-event validate reads the profile from the "requestProfile" parameter and throws
 * ValidationFailedException when isDuplicateRequestProfile reports a clash. The bulk validate and
 * initialize are empty.
 */
package oracle.iam.requestprofile.eventhandlers;

import java.util.HashMap;
import java.util.Vector;

import oracle.iam.platform.Platform;
import oracle.iam.platform.kernel.ValidationFailedException;
import oracle.iam.platform.kernel.spi.ValidationHandler;
import oracle.iam.platform.kernel.vo.BulkOrchestration;
import oracle.iam.platform.kernel.vo.Orchestration;
import oracle.iam.requestprofile.vo.RequestProfile;

import org.eclipse.persistence.expressions.Expression;
import org.eclipse.persistence.expressions.ExpressionBuilder;
import org.eclipse.persistence.sessions.Session;

public class RequestProfileValidationHandler implements ValidationHandler {
 @Override
 public void validate(long processId, long eventId,
   Orchestration orchestration) {

  RequestProfile requestProfile = (RequestProfile) orchestration
    .getParameters().get("requestProfile");

  if (isDuplicateRequestProfile(requestProfile))
   throw new ValidationFailedException(
     "Request Profile with same name already exists."
       + "It is not valid");

 }

 @Override
 public void validate(long processId, long eventId,
   BulkOrchestration bulkOrchestration) {

 }

 @Override
 public void initialize(HashMap<String, String> params) {

 }

 /**
  * Queries by exact name and checks only the first match. If profile key 5 is stored as "Sales",
  * the same profile with key 5 passes, while a different key is reported as a duplicate.
  */
 private boolean isDuplicateRequestProfile(RequestProfile requestProfile) {
  // A null name skips the query and is never treated as a duplicate.
  if (requestProfile.getProfileName() != null) {
   Session session = Platform.getToplinkSession();
   Expression expression = new ExpressionBuilder().get("profileName")
     .equal(requestProfile.getProfileName());
   Vector<RequestProfile> requestProfiles = session.readAllObjects(
     RequestProfile.class, expression);

   if (requestProfiles.size() != 0
     && ( !requestProfiles.get(0).getProfileKey()
       .equals(requestProfile.getProfileKey())))
    return true;

  }
  return false;

 }
}
