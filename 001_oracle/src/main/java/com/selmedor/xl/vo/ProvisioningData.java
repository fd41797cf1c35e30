package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The provisioning context a lookup of column values is asked in.
 */
public class ProvisioningData implements Serializable
{
}
