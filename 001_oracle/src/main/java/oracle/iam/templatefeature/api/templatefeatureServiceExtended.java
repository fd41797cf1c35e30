package oracle.iam.templatefeature.api;

import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

/**
 * The second parameter of each method receives the context handler from the delegate, despite its
 * name.
 */
public interface templatefeatureServiceExtended {
  public Result reversex(String arg0, String userType) throws NoSpaceException, MoreThanOneSpaceException;

  public Result unauthenticatedReversex(String arg0, String userType) throws NoSpaceException, MoreThanOneSpaceException;

  public Result challengeNotSetReversex(String arg0, String userType) throws NoSpaceException, MoreThanOneSpaceException;
}
