package com.selmedor.xl.server;

/**
 * An object the server hands out to a client session; the session removes it when it ends.
 */
public interface tcOrbServerObject
{
    /**
     * Releases the instance when the client session holding it ends.
     */
    public void removeInstance();
}
