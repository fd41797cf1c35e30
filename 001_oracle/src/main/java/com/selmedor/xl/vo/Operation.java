package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * An operation whose permission a caller asks about.
 */
public class Operation implements Serializable
{
}
