package com.selmedor.xl.util.metadata;

import java.io.Serializable;

/**
 * The description of self registration that the unauthenticated operations hand to a client.
 */
public class RegistrationMetaData implements Serializable
{
}
