package com.selmedor.xl.util.metadata;

import java.io.Serializable;

/**
 * The description of the user profile that the unauthenticated operations hand to a client.
 */
public class ProfileMetaData implements Serializable
{
}
