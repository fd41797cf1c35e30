package com.selmedor.xl.ddm.exception;

/**
 * A document to import could not be transformed to the current form.
 */
public class TransformationException extends DDMException
{
    /**
     * Being a DDMException, this is caught by handlers written for any deployment failure.
     */
    public TransformationException(String message)
    {
        super(message);
    }

    public TransformationException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
