package com.selmedor.xl.ejb.beansimpl;

import static com.selmedor.xl.ejb.beansimpl.BeanStatements.list;
import static com.selmedor.xl.ejb.beansimpl.BeanStatements.read;

import Thor.API.Exceptions.tcAPIException;
import Thor.API.Operations.RemoteManagerOperationsIntf;

import com.selmedor.xl.orb.dataaccess.tcDataSetData;
import com.selmedor.xl.remotemanager.RMSData;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URISyntaxException;

/**
 * The server side of the legacy remote manager API. A remote manager is a program of its own that
 * runs code for the server on another host; the server knows each as an IT resource of the type
 * "Remote Manager" (SVR of the SVD whose SVD_SVR_TYPE is that), whose parameter "url" (SPD, SVP)
 * names where it serves, such as rmi://host:12345/RManager. One is running when its host accepts
 * a connection on that port.
 */
public class RemoteManagerOperationsBean extends UtilityOperationsBean implements RemoteManagerOperationsIntf
{
    /** The server type of the IT resources that are remote managers. */
    private static final String REMOTE_MANAGER_TYPE = "Remote Manager";
    /** The parameter of a remote manager that names where it serves. */
    private static final String URL = "URL";

    /** How long a remote manager may take to accept a connection, in milliseconds. */
    private static final int CONNECT_TIMEOUT = 3000;

    public RemoteManagerOperationsBean()
    {
    }

    /**
     * Whether a remote manager is running: true when one the server knows accepts a connection.
     * RMSData carries nothing to pick one by, so each known one is asked until one answers.
     */
    public boolean isRMRunning(RMSData rmsData) throws tcAPIException
    {
        tcDataSetData moManagers = read("select (select max(svp.svp_field_value) from svp svp join spd spd"
                + " on spd.spd_key=svp.spd_key where svp.svr_key=svr.svr_key and upper(spd.spd_field_name)=?)"
                + " from svr svr join svd svd on svd.svd_key=svr.svd_key where svd.svd_svr_type=? order by svr.svr_key",
                list(URL, REMOTE_MANAGER_TYPE));
        for (int i = 0; i < moManagers.ioData.length; i++)
        {
            Object moUrl = moManagers.ioData[i].ioValues[0];
            if (moUrl != null && answers(moUrl.toString()))
            {
                return true;
            }
        }
        return false;
    }

    /** Whether the host of the URL accepts a connection on its port; a URL without both never does. */
    private static boolean answers(String psUrl)
    {
        URI moUrl;
        try
        {
            moUrl = new URI(psUrl.trim());
        }
        catch (URISyntaxException e)
        {
            return false;
        }
        if (moUrl.getHost() == null || moUrl.getPort() < 0)
        {
            return false;
        }
        try (Socket moSocket = new Socket())
        {
            moSocket.connect(new InetSocketAddress(moUrl.getHost(), moUrl.getPort()), CONNECT_TIMEOUT);
            return true;
        }
        catch (IOException e)
        {
            return false;
        }
    }

    public String getName() throws tcAPIException
    {
        return "RemoteManagerOperations";
    }
}
