package oracle.iam.templatefeature.impl;

import oracle.iam.templatefeature.api.templatefeatureService;
import oracle.iam.templatefeature.exception.MoreThanOneSpaceException;
import oracle.iam.templatefeature.exception.NoSpaceException;
import oracle.iam.templatefeature.resources.LRB;
import oracle.iam.templatefeature.vo.Result;

/**
 * The template feature service: reverses the two space-separated parts of a value ("first second"
 * gives "second first"). The three methods do the same work and differ only in who may call them
 * (anyone, a logged-in user, a user who has not yet set his challenge answers), as the service
 * interface declares.
 */
public class templatefeatureServiceImpl implements templatefeatureService {

    public Result unauthenticatedReverse(String value) throws NoSpaceException, MoreThanOneSpaceException {
        return reverseParts(value);
    }

    public Result reverse(String value) throws NoSpaceException, MoreThanOneSpaceException {
        return reverseParts(value);
    }

    public Result challengeNotSetReverse(String value) throws NoSpaceException, MoreThanOneSpaceException {
        return reverseParts(value);
    }

    /** A value without a space, or with more than one, has no two parts to reverse. */
    private static Result reverseParts(String value) throws NoSpaceException, MoreThanOneSpaceException {
        // A null value counts as having no space; the message then shows null.
        int space = value == null ? -1 : value.indexOf(' ');
        if (space < 0) {
            // An empty value, or one with no space, ends here.
            throw new NoSpaceException(LRB.DEFAULT.getString("IAM-9900001", value));
        }
        // The search starts after the first space, so "a  b" with two spaces is rejected.
        if (value.indexOf(' ', space + 1) >= 0) {
            throw new MoreThanOneSpaceException(LRB.DEFAULT.getString("IAM-9900002", value));
        }
        Result result = new Result();
        // "first second" gives "second first"; " x" gives "x ", because the part before the space
        // is empty.
        result.setValue(value.substring(space + 1) + " " + value.substring(0, space));
        return result;
    }
}
