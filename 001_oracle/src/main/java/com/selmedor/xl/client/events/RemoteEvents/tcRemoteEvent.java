package com.selmedor.xl.client.events.RemoteEvents;

import java.io.Serializable;

/**
 * An event handler sent to the event daemon of another host to run there.
 */
public interface tcRemoteEvent extends Serializable
{
}
