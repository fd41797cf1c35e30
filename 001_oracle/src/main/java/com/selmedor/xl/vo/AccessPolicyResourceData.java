package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The data an access policy gives for one resource object it provisions.
 */
public class AccessPolicyResourceData implements Serializable
{
}
