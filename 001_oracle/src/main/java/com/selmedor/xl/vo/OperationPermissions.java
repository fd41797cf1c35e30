package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The answer to a permission question: which of the asked operations are permitted.
 */
public class OperationPermissions implements Serializable
{
}
