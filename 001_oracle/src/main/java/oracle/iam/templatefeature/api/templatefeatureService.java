/*
 * Web service contract for three reverse operations, marked by ws on its Service annotation. All
 * three take the same string and return Result with the same checked exceptions. They differ only
 * in their ServiceMethod annotation: one unauthenticated, one unmarked, one naming the
 * challengenotset role.
 */
package oracle.iam.templatefeature.api;

import oracle.iam.platform.Role;
import oracle.iam.platform.annotations.Service;
import oracle.iam.platform.annotations.ServiceMethod;
import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

@Service(ws = true)
public interface templatefeatureService {
  @ServiceMethod(unauthenticated = true) public Result unauthenticatedReverse(String value) throws NoSpaceException, MoreThanOneSpaceException;

  public Result reverse(String value) throws NoSpaceException, MoreThanOneSpaceException;

  @ServiceMethod(allowedoimrole = Role.challengenotset) public Result challengeNotSetReverse(String value) throws NoSpaceException, MoreThanOneSpaceException;
}
