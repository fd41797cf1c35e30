package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The rights a group holds on one data object.
 */
public class DataObjectPermissions implements Serializable
{
}
