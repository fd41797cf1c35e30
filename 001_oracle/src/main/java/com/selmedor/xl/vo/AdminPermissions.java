package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The rights one administrator group holds on an attestation process.
 */
public class AdminPermissions implements Serializable
{
}
