package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The result of provisioning a resource object to a user or an organization.
 */
public class ResourceData implements Serializable
{
}
