package com.selmedor.xl.vo;

import java.io.Serializable;

/**
 * The data of a user defined form row.
 */
public class UDFormData implements Serializable
{
}
