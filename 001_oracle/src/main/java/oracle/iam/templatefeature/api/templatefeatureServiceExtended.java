/*
 * Mirrors each of the three reverse operations under an x-suffixed name with an extra string
 * parameter. Each keeps the same Result and checked exceptions, so the delegate can forward every
 * call one to one.
 */
package oracle.iam.templatefeature.api;

import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.vo.Result;

/**
 * The second parameter of each method receives the context handler from the delegate.
 */
public interface templatefeatureServiceExtended {
  public Result reversex(String value, String contextHandler) throws NoSpaceException, MoreThanOneSpaceException;

  public Result unauthenticatedReversex(String value, String contextHandler) throws NoSpaceException, MoreThanOneSpaceException;

  public Result challengeNotSetReversex(String value, String contextHandler) throws NoSpaceException, MoreThanOneSpaceException;
}
