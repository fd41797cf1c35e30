package com.selmedor.util.crypto;

import java.io.Serializable;

/**
 * The keys to decrypt a value with, where they differ from the server's own data base key;
 * callers that use the server's key pass none (null).
 */
public class DecryptionKeys implements Serializable
{
}
