package com.selmedor.xl.client.events.RemoteEvents;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * The event daemon of a host, reached through its RMI registry under "//HOST/tcEventDaemon": it
 * runs the events sent to it and answers with their result.
 */
public interface tcEventDaemonIntf extends Remote
{
    /**
     * The event and the parameter are serialized to the daemon's host, and any call may fail with
     * RemoteException.
     */
    public Object runEvent(tcRemoteEvent poEvent, Object poParameter) throws RemoteException;
}
