package com.selmedor.xl.vo.ddm;

import java.io.Serializable;

/**
 * Who holds the import/export lock and since when.
 */
public class LockOwner implements Serializable
{
}
