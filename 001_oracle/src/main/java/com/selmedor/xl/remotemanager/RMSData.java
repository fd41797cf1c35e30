package com.selmedor.xl.remotemanager;

import java.io.Serializable;

/**
 * The remote manager a client asks about; it travels to the server serialized.
 */
public class RMSData implements Serializable
{
}
