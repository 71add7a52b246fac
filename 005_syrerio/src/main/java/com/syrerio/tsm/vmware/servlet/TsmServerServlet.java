/*
 * Handles HTTP requests for a TSM server configuration client by reading a required serverop
 * parameter and passing the request to one handler per operation. Results, and ServerOpResponse
 * objects built from exceptions, all go through OutputResults, which writes them as JSON or plain
 * text. The handlers share one piece of per-user state, the session attribute tsmConnectionObject.
 * Define, update, get-server and connect operations open a connection and store it there; action,
 * query, select, occupancy and config operations read it; disconnect closes and removes it. A
 * connecting operation must therefore come first. Server details come either from request
 * parameters or from the server held by TsmServerManager.
 */
package com.syrerio.tsm.vmware.servlet;

import com.ibm.json.java.JSONArtifact;
import com.ibm.json.java.JSONObject;
import com.syrerio.tsm.vmware.cntl.CntlConstants;
import com.syrerio.tsm.vmware.cntl.ServerOpResponse;
import com.syrerio.tsm.vmware.cntl.TsmConnection;
import com.syrerio.tsm.vmware.cntl.TsmConnectionManager;
import com.syrerio.tsm.vmware.cntl.TsmGuiManager;
import com.syrerio.tsm.vmware.cntl.TsmServer;
import com.syrerio.tsm.vmware.cntl.TsmServerManager;
import com.syrerio.tsm.vmware.cntl.VMwareRIABean;
import com.syrerio.tsm.vmware.domain.InventoryMaps;
import com.syrerio.tsm.vmware.domain.InventoryMapsProvider;
import com.syrerio.tsm.vmware.json.JSONUtils;
import com.syrerio.tsm.vmware.tsmsrv.TsmCommand;
import com.syrerio.tsm.vmware.tsmsrv.TsmConfig;
import com.syrerio.tsm.vmware.tsmsrv.TsmDCOccupancy;
import com.syrerio.tsm.vmware.tsmsrv.TsmGetProxyNodes;
import com.syrerio.tsm.vmware.tsmsrv.TsmQueryController;
import com.syrerio.tsm.vmware.tsmsrv.TsmRC;
import com.syrerio.tsm.vmware.tsmsrv.TsmSelectController;
import com.syrerio.tsm.vmware.tsmsrv.TsmServerOp;
import com.syrerio.tsm.vmware.tsmsrv.TsmSrvConfig;
import com.syrerio.tsm.vmware.util.Trace;
import com.syrerio.tsm.vmware.util.VimConstants;
import com.syrerio.tsm.vmware.util.WASSessionTimeoutException;
import com.syrerio.tsm.vmware.vim.ServiceInstance;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.MalformedURLException;
import java.rmi.RemoteException;
import java.util.ArrayList;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 *  <p>
 *  This class is the TSM Config "Add New Server" page controller for the
 *  TSM Config applet. It defines & connects to the requested TSM Server,
 *  then calls TSM Server configuration info commands to initialize the
 *  TsmConfig class/object. Finally, it puts the results (in JSON format,
 *  containing all of the Tsm Config data) into the servlet response.
 *  </p>
 *
 **/
public class TsmServerServlet extends TsmBaseServlet implements CntlConstants, VimConstants
    {
    private static final long serialVersionUID = -3245862502420261453L;

    // ----------------------------------------------------------
    public TsmServerServlet()
        {
        // constructor
        }

    // ----------------------------------------------------------
    public String getServletInfo()
        {
        return "TSM Server servlet";
        }

    // ----------------------------------------------------------
    /*
     * Note: The incoming parameters for this request must contain the follow:
     *  serverop:     operation
     *  admin & pswd: tsm admin id & password
     *  hla:          server HLA
     *  lla:          server LLA
     *  ssl:          ssl (true | false)
     */
    @Override
    protected void processRequest (final HttpServletRequest request, final HttpServletResponse response)
                                    throws ServletException, IOException
        {
        final String method = "processRequest";
        Trace.trEntry (Trace.CONTROL, this, method);
        // The servlet API ignores setCharacterEncoding once getWriter has been called, so the
        // encoding is set first to make the writer produce UTF-8.
        response.setCharacterEncoding ("UTF-8");
        final PrintWriter writer = response.getWriter();

        // Together with an Expires date of 0, this stops browsers and proxies from caching
        // replies, so every poll and query reaches the servlet.
        response.setHeader ("Cache-Control", "no-store"); //HTTP 1.1
        response.setDateHeader ("Expires", 0); //prevents caching at the proxy server

        // Exceptions thrown here, and any a handler raises outside its own try block, reach the
        // catch below and become a ServerOpResponse.
        try     {
                // Make sure user still has a valid HTTP session
                if (!request.isRequestedSessionIdValid())
                    {
                    // A request whose session id is no longer valid gets a timeout error response
                    // instead of running any operation.
                    throw new WASSessionTimeoutException();
                    }

                // GetServerOp throws IllegalArgumentException when the serverop parameter is
                // absent; the catch below turns that into an error reply.
                final TsmServerOp serverOP = GetServerOp (request);
                Trace.trPrintf (Trace.CONTROL, this, method, "serverOP: " + serverOP);
                // Each handler writes its own response and closes the writer, so exactly one
                // handler runs per request and nothing else writes after it.
                switch (serverOP)
                    {
                    // server defines/changes
                    case DEFINE_SVR:            DefineServer (request, response, writer); break;
                    case UPDATE_SVR:            UpdateServer (request, response, writer); break;

                    // server connect/disconnect
                    case GET_SERVER:            GetServer (request, response, writer); break;
                    case CONNECT:               Connect (request, response, writer); break;
                    case ACTION:                HandleAction(request, response, writer); break;
                    case QUERY:                 HandleQuery(request, response, writer); break;
                    case SELECT:                HandleSelect(request, response, writer); break;
                    case DISCONNECT:            Disconnect (request, response, writer); break;

                    case DC_OCCUPANCY:          DataCenterOccupancy (request, response, writer); break;
                    case GET_TSM_CONFIG:        GetTsmConfig (request, response, writer); break;
                    case GET_PROXY_NODES:       GetProxyNodes (request, response, writer); break;
                    case GET_PROXY_NODES_DOMAINS: GetProxyNodesDomains(request, response, writer); break;
                    case GET_POLICY_DOMAIN:     GetPolicyDomain (request, response, writer); break;
                    case HEART_BEAT:            HeartBeat (request, response, writer);
                                                break;
                    default:
                        // Reached for any TsmServerOp value that has no case above.
                        throw new IllegalArgumentException ("Invalid serverOP: " + serverOP);
                    }
                }
        catch (final Exception ex)
            {
            // This path handles failures that escaped a handler, for example the bean lookup in
            // GetTsmConfig or GetPolicyDomain, which sits before those handlers' try blocks.
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            Object opResult = new ServerOpResponse (ex, request.getLocale());
            OutputResults (opResult, response, writer);
            }

        Trace.trExit (Trace.CONTROL, this, method);
        }

    // ----------------------------------------------------------
    private void DefineServer (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
        {
        // Builds a server from the admin, pswd, hla, lla and ssl parameters, opens a connection to
        // it and registers it with TsmServerManager. Only when both steps succeed does it store
        // the connection in the session, load server configuration and return the server info. Any
        // session connection already present is left in place.
        final String method = "DefineServer";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // create TsmServer from request data & validate tsm connection
                final TsmServer server = GetServer (request);

                // Connect either returns a non-null connection or throws, so conn can be
                // dereferenced below.
                final TsmConnection conn = Connect (server);

                // A connection object comes back even when login or contact fails; its last error
                // code tells which case happened.
                final TsmRC rc = conn.getLastErrCode();
                if (rc != TsmRC.OK)
                    opResult = JSONUtils.formatTsmRC (rc);

                else    {
                        // add server to List/Map
                        TsmRC addRC = TsmServerManager.addServer (server, true);
                        // The connection is stored in the session only if registration succeeded;
                        // otherwise it is closed below so nothing keeps it open.
                        if (addRC == TsmRC.OK)
                            {
                            // add connection to session
                            session.setAttribute ("tsmConnectionObject", conn);

                            // get master info & tsm config from tsm server
                            // TODO: do this in a thread that we wait for?
                            GetServerInfo (request, session, conn);

                            // GetServerInfo has already filled the configuration, so the reply
                            // reflects the server's current settings.
                            opResult = JSONUtils.formatServerInfo (server, conn);
                            }

                        else    {//error adding server to map/list
                                // The connection is closed here because registration failed and
                                // nothing else refers to it.
                                TsmConnectionManager.closeConnection (conn);
                                opResult = JSONUtils.formatTsmRC (addRC);
                                }
                        }
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }

    // ----------------------------------------------------------
    private void UpdateServer (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
        {
        // Follows the same steps as DefineServer, but calls updateServer instead of addServer and
        // closes any connection already in the session before storing the new one.
        final String method = "UpdateServer";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // create TsmServer from request data & validate tsm connection
                final TsmServer server = GetServer (request);

                final TsmConnection conn = Connect (server);

                final TsmRC rc = conn.getLastErrCode();
                if (rc != TsmRC.OK)
                    opResult = JSONUtils.formatTsmRC (rc);


                else    {
                        // update server map/list
                        TsmRC addRC = TsmServerManager.updateServer (server, true);
                        if (addRC == TsmRC.OK)
                            {
                            // insure there is not already a TSM connection
                            final TsmConnection exists = (TsmConnection) session.getAttribute ("tsmConnectionObject");
                            // Closing the old connection first means the session attribute is
                            // overwritten by a connection that replaces it, not one that sits
                            // beside it.
                            if (exists != null)
                                TsmConnectionManager.closeConnection (exists);

                            // add connection to session
                            session.setAttribute ("tsmConnectionObject", conn);

                            // get master info & tsm config from tsm server
                            // TODO: do this in a thread that we wait for?
                            GetServerInfo (request, session, conn);

                            opResult = JSONUtils.formatServerInfo (server, conn);
                            }

                        else    {//error updating server in map/list
                                TsmConnectionManager.closeConnection (conn);
                                opResult = JSONUtils.formatTsmRC (addRC);
                                }
                        }
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }

    // ----------------------------------------------------------
    private void GetServer (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
        {
        // Reports the configured server in one of three ways. It reuses the session connection if
        // one exists, opens and stores a new connection otherwise, or returns SERVER_NOT_FOUND
        // when no server is configured.
        final String method = "GetServer";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

//TODO: if connection exists: use it & return JSON of stuff we want
//        defined == OK, connected == true
//        connecting == tocken found & connected = false
//        not_defined == no server
        if (TsmServerManager.serverExists())
            {
            // A server exists at this point, so getServer is expected to return it.
            final TsmServer server = TsmServerManager.getServer();
            // is there already a tsm connection?
            TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");
            // With an existing connection, no new login or configuration reload is done; the
            // stored connection's info is returned as is.
            if (conn != null)
               opResult = JSONUtils.formatServerInfo (server, conn);
            else
                {
                // create conn
                try     {
                        // Only this branch contacts the TSM server, and only it catches connection
                        // exceptions and turns them into a ServerOpResponse.
                        conn = Connect (server);

                        final TsmRC rc = conn.getLastErrCode();
                        if (rc == TsmRC.OK)
                            {
                            // add connection to session
                            session.setAttribute ("tsmConnectionObject", conn);

                            // get master info & tsm config from tsm server
                            // TODO: do this in a thread that we wait for?
                            GetServerInfo (request, session, conn);

                            opResult = JSONUtils.formatServerInfo (server, conn);
                            }

                        else
                            {
                            // formatTsmRC is cast to JSONObject here; the server's addresses and
                            // admin id are added so the client can show which server failed. The
                            // password is not included.
                            opResult = JSONUtils.formatTsmRC (rc);

                            // if no connection: return "failed" {servername, id, stuff}
                            final JSONObject js = (JSONObject) opResult;
                            js.put ("serverHLA", server.getServerHLA());
                            js.put ("serverLLA", server.getServerLLA());
                            js.put ("adminID",   server.getAdminID());
                            }
                        }
                catch (final Exception ex)
                    {
                    Trace.trFFDC (Trace.CONTROL, this, method, ex);
                    opResult = new ServerOpResponse (ex, request.getLocale());
                    }
                }
            }

        else    {//server not found
                // No server is configured, so no connection is attempted.
                opResult = JSONUtils.formatTsmRC (TsmRC.SERVER_NOT_FOUND);
                }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }


    // ----------------------------------------------------------
    private void GetTsmConfig (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
        {
        // Returns the server info for the session connection, with the bean's TsmConfig added
        // under the key TsmConfig. It returns SERVER_NOT_FOUND both when no server is configured
        // and when the session has no connection.
        final String method = "GetTsmConfig";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        // get data from TsmConfig and return as JSON
        final VMwareRIABean bean = TsmGuiManager.getVMwareRIABean (request, session);
        // The config is taken from the RIA bean before the server check, so a failure here has no
        // local handler and goes to processRequest's catch.
        final TsmConfig config = bean.getTsmConfig();
        Trace.trPrintf (Trace.TSMSRV, this, method, "config: " + config);

        if (TsmServerManager.serverExists())
            {
            final TsmServer server = TsmServerManager.getServer();

            // get TSM connection
            final TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");
            // Nothing is reconnected here; a client without a session connection must run a
            // connect operation first.
            if (conn == null)
                opResult = JSONUtils.formatTsmRC (TsmRC.SERVER_NOT_FOUND);

            else    {
                    // The info object is extended in place, so the reply holds both the server
                    // fields and the configuration.
                    final JSONObject info = (JSONObject) JSONUtils.formatServerInfo (server, conn);

                    final JSONObject tsmConfig = config.toJSON();
                    info.put ("TsmConfig", tsmConfig);

                    opResult = info;
                    }
            }

        else//server not found
            opResult = JSONUtils.formatTsmRC (TsmRC.SERVER_NOT_FOUND);

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }


    // ----------------------------------------------------------
    private void Connect (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
        {
        // Connects to the server already held by TsmServerManager rather than one described by
        // request parameters. On success it stores the connection in the session and loads server
        // configuration; on a non-OK code it returns that code.
        final String method = "Connect";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // A null server means none has been defined or loaded yet.
                final TsmServer server = TsmServerManager.getServer();
                if (server == null)
                    opResult = JSONUtils.formatTsmRC (TsmRC.SERVER_NOT_FOUND);

                else    {
                        Trace.trPrintf (Trace.CONTROL, this, method, "server: " + server);
                        try     {
                                // The inner try catches connection failures; the outer one covers
                                // getServer and the trace call.
                                final TsmConnection conn = Connect (server);

                                final TsmRC rc = conn.getLastErrCode();
                                if (rc == TsmRC.OK)
                                    {
                                    // add connection to session
                                    session.setAttribute ("tsmConnectionObject", conn);

                                    // get master info & tsm config from tsm server
                                    // TODO: do this in a thread that we wait for?
                                    GetServerInfo (request, session, conn);

                                    opResult = JSONUtils.formatServerInfo (server, conn);
                                    }

                                else
                                    opResult = JSONUtils.formatTsmRC (rc);
                                }
                        catch (final Exception ex)
                            {
                            Trace.trFFDC (Trace.CONTROL, this, method, ex);
                            opResult = new ServerOpResponse (ex, request.getLocale());
                            }
                        }
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }


    // ----------------------------------------------------------
    private void Disconnect (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
        {
        // Closes the session's connection, removes the session attribute and replies with
        // JSONUtils.disconnected for that connection.
        final String method = "Disconnect";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // The connection is read before the attribute is removed so it can be closed and
                // named in the reply.
                final TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");
                Trace.trPrintf (Trace.CONTROL, this, method, "conn: " + conn);

                // close TSM connection & remove from collection & session
                TsmConnectionManager.closeConnection (conn);
                session.removeAttribute ("tsmConnectionObject");

                // The closed connection object is still passed to the formatter to describe what
                // was disconnected.
                opResult = JSONUtils.disconnected (conn);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }


    // ----------------------------------------------------------
    private void HandleAction (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
            throws Exception
        {
        // Runs the command text from the required action parameter on the session connection. Any
        // VM-list placeholder is first replaced with the excluded VM list, and the command details
        // are returned as JSON.
        final String method = "HandleAction";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // get TSM connection
                final TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");

                // Without a session connection, the exception below becomes an error reply through
                // this method's own catch.
                if (conn == null)
                    throw new NullPointerException ("TsmServerServlet: TsmConnection is null");              
                
                
                // get the TSM action command
                String action = GetParameter ("action", request);
                
                System.out.println("Action is:  " + action);
                // fillExcludeVms returns the action unchanged unless it contains the VM-list
                // placeholder.
                action = fillExcludeVms(action, request);
                System.out.println("Action was updated to:  " + action);
                // Each call uses a new TsmCommand, so command state and results are not shared
                // between requests.
                final TsmCommand command = new TsmCommand();
                command.executeCmd(action, conn);
                
                opResult = JSONUtils.formatCmdsDetails(command);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }
    
    
    // ----------------------------------------------------------
    private void HandleSelect (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
            throws Exception
        {
        // Hands a select request to TsmSelectController with the session connection and returns
        // whatever that controller produces.
        final String method = "HandleSelect";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // get TSM connection               
                final TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");

                // A select requires an open connection; without one this throws and the reply is
                // an error response.
                if (conn == null)
                    throw new NullPointerException ("TsmServerServlet: TsmConnection is null");               

                // The request and session are passed on as well, so the controller reads its own
                // parameters.
                opResult = TsmSelectController.processSelect(request, session, conn);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }

    
    
    // ----------------------------------------------------------
    private void HandleQuery (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
            throws Exception
        {
        // Hands a query request to TsmQueryController with the session connection; a missing
        // connection becomes an error reply.
        final String method = "HandleQuery";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // get TSM connection
                final TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");

                if (conn == null)
                    throw new NullPointerException ("TsmServerServlet: TsmConnection is null");
                // The controller's return value goes straight to OutputResults, so it may be a
                // StringBuffer, a JSON artifact or another object.
                opResult = TsmQueryController.processQuery(request, session, conn);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }

    
    
    // ----------------------------------------------------------
    private void DataCenterOccupancy (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
            throws Exception
        {
        // Computes data center occupancy through a new TsmDCOccupancy handler, using the session
        // connection.
        final String method = "DataCenterOccupancy";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {               
                // get TSM connection
                final TsmConnection conn = (TsmConnection) session.getAttribute ("tsmConnectionObject");

                if (conn == null)
                    throw new NullPointerException ("TsmServerServlet: TsmConnection is null");

                // A new handler is made per request, so no occupancy state outlives the request.
                final TsmDCOccupancy handler = new TsmDCOccupancy();
                opResult = handler.process (request, session, conn);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }


    // ----------------------------------------------------------
    private void GetProxyNodes (final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
            throws Exception
        {
        // Returns the proxy node data from TsmGetProxyNodes.process; unlike the query handlers, it
        // passes only the request and session, not a connection.
        final String method = "GetProxyNodes";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // Any connection this handler needs must come from the request or session it
                // receives.
                final TsmGetProxyNodes handler = new TsmGetProxyNodes();
                opResult = handler.process (request, session);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);
        Trace.trExit (Trace.CONTROL, this, method);
        }

    //----------------------------------------------------------
    private void GetProxyNodesDomains(final HttpServletRequest request, final HttpServletResponse response, final PrintWriter writer)
            throws Exception
        {
        // Returns proxy nodes together with their domains by calling nodesAndDomains on a new
        // TsmGetProxyNodes.
        final String method = "GetProxyNodes";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                final TsmGetProxyNodes handler = new TsmGetProxyNodes();
                // Exceptions from the lookup are reported to the client as a ServerOpResponse.
                opResult = handler.nodesAndDomains (request, session); //get nodes & domains from TSM
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);
        Trace.trExit (Trace.CONTROL, this, method);

        }
    
    
    // ----------------------------------------------------------
    private void GetPolicyDomain (final HttpServletRequest request, final HttpServletResponse response,
                                    final PrintWriter writer) throws Exception
        {
        // Looks up the policy domain of the node named by the required nodename parameter in the
        // bean's TsmConfig. It replies with a domain entry, or ITEM_NOT_FOUND when the lookup
        // returns null.
        final String method = "GetPolicyDomain";
        final HttpSession session = request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        // --------------------------------------------------------------
        final VMwareRIABean bean = TsmGuiManager.getVMwareRIABean (request, session);
        // This lookup runs before the try block, so its failures are reported by processRequest
        // instead.
        final TsmConfig config = bean.getTsmConfig();
        Trace.trPrintf (Trace.TSMSRV, this, method, "config: " + config);

        // --------------------------------------------------------------
        try     {
                final String nodeName = GetParameter ("nodename", request);
                Trace.trPrintf (Trace.TSMSRV, this, method, "node: " + nodeName);

                // The answer comes from already loaded configuration; no command is sent to the
                // TSM server here.
                final String domain = config.getTsmPolicyDomain (nodeName);
                if (domain != null)
                    opResult = JSONUtils.formatResults ("domain", domain);
                else
                    opResult = JSONUtils.formatTsmRC (TsmRC.ITEM_NOT_FOUND);
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }
    
    
    // ----------------------------------------------------------
    private void HeartBeat (final HttpServletRequest request, final HttpServletResponse response,
                            final PrintWriter writer)
            throws Exception
        {
        // Replies with a fixed success object so the client can confirm the servlet and session
        // are reachable.
        final String method = "HeartBeat";
        // getSession makes sure the request has a session, creating one if none exists; its return
        // value is not needed.
        request.getSession();
        Object opResult = null;

        Trace.trEntry (Trace.CONTROL, this, method);

        try     {
                // A code of 0 with the text worked forms the fixed heartbeat reply.
                opResult = JSONUtils.formatError (0, "heartBeat", "worked");
                }
        catch (final Exception ex)
            {
            Trace.trFFDC (Trace.CONTROL, this, method, ex);
            opResult = new ServerOpResponse (ex, request.getLocale());
            }

        OutputResults (opResult, response, writer);

        Trace.trExit (Trace.CONTROL, this, method);
        }
    
    
    // ----------------------------------------------------------
    // common code to output the results as either text or json
    private void OutputResults (Object opResult, final HttpServletResponse response,
                                final PrintWriter writer)
        {
        // Writes one result and closes the writer, so it must be the last output of a request. A
        // null result becomes {"response": null}. A StringBuffer is sent as plain text with no
        // content type set. A JSON artifact is serialized, and any other object is sent through
        // toString with the JSON content type.
        final String method = "OutputResults";
        String results = null;
        boolean isJSON = true;

        Trace.trEntry (Trace.CONTROL, this, method);

        // set charset
        response.setCharacterEncoding ("UTF-8");

        // Replacing null here means the later toString and serialize calls always have an object
        // to work on.
        if (opResult == null)
            {
            final JSONObject json = new JSONObject();
            json.put ("response", null);
            opResult = json;
            }

        // The StringBuffer path clears isJSON, so the JSON content type is set only for the other
        // cases.
        if (opResult instanceof StringBuffer)
            {
            results = opResult.toString();
            isJSON = false;
            }

        else
            if (opResult instanceof JSONArtifact)
                {
                // If serialization fails, the client still gets a reply: a fixed message followed
                // by three stack frames of the exception.
                try {results = ((JSONArtifact) opResult).serialize();}
                catch (final Exception ex)
                    {
                    Trace.trFFDC (Trace.CONTROL, this, method, ex);
                    results = "Exception on JSONArtifact serialize";
                    results += ServerOpResponse.stackAsString (ex, 3);
                    }
                }

            else
                results = opResult.toString();

        // The text/json-comment-filtered type is applied to JSON artifacts and to any other
        // non-StringBuffer object.
        if (isJSON)
            response.setContentType ("text/json-comment-filtered");

        writer.print (results);

        if (writer != null)
            {
            // Closing the writer ends the response; any later print to this writer would not reach
            // the client.
            writer.flush();
            writer.close();
            }

        Trace.trExit (Trace.CONTROL, this, method, "response: " + results);
        }


    // **********************************************************
    // validating/locating helper methods
    // **********************************************************
    // ----------------------------------------------------------
    // create & return TsmServer object (server info from request params)
    private TsmServer GetServer (final HttpServletRequest request)
        {
        // Builds a TsmServer from five required parameters; each missing one makes GetParameter
        // throw IllegalArgumentException.
        final String method = "GetServer";
        Trace.trEntry (Trace.CONTROL, this, method);

        final String admin = GetParameter ("admin", request);
        final String pswd  = GetParameter ("pswd", request);
        final String hla   = GetParameter ("hla", request);
        final String lla   = GetParameter ("lla", request);
        final String ssl   = GetParameter ("ssl", request);

        Trace.trPrintf (Trace.CONTROL, this, method, "server: " + hla + "/" + lla);
        // Boolean.valueOf gives true only for the text true in any letter case, so ssl=yes or
        // ssl=1 means no SSL.
        final TsmServer server = new TsmServer (hla, lla, admin, pswd, Boolean.valueOf(ssl).booleanValue());

        Trace.trExit (Trace.CONTROL, this, method, "server: " + server);
        return server;
        }

    // ----------------------------------------------------------
    // open a connection to the given server
    private TsmConnection Connect (final TsmServer server)
        {
        // Opens a connection with the server's addresses, credentials and SSL flag, plus the SSL
        // certificate held by TsmServerManager. A non-null result may still carry an error code
        // that callers must check.
        final String method = "Connect";
        Trace.trEntry (Trace.CONTROL, this, method, "server: " + server);

        final String hla = server.getServerHLA();
        final String lla = server.getServerLLA();
        final String admin = server.getAdminID();
        final String pswd = server.getPassword();
        final boolean ssl = server.getSSL();
        // The certificate is shared through TsmServerManager, not stored per server, so every
        // connection uses the same one.
        final String sslCertificate = TsmServerManager.getSSLCertificate();

        Trace.trPrintf (Trace.CONTROL, this, method, "server: " + hla + "/" + lla);

        // open new connection
        final TsmConnection conn = TsmConnectionManager.createConnection (admin, pswd, hla, lla, ssl, sslCertificate);
        // A null from createConnection becomes an exception, which the calling handler's catch
        // turns into an error reply.
        if (conn == null)
            throw new NullPointerException ("TsmServerServlet: TsmConnection is null");

        Trace.trExit (Trace.CONTROL, this, method, "conn: " + conn);
        return conn;
        }

    
    // ----------------------------------------------------------
    private void GetServerInfo (final HttpServletRequest request, final HttpSession session, final TsmConnection conn)
             {
        // Loads the server's configuration through TsmSrvConfig.process within the current
        // request, so the caller's reply waits until it ends.
        final String method = "GetServerInfo";

        // A new TsmSrvConfig per call means results reach later requests only through whatever
        // process stores in the session or request.
        final TsmSrvConfig config = new TsmSrvConfig();
        Trace.trEntry (Trace.CONTROL, this, method, "conn: " + conn);

        // get server info from tsm server
        // TODO: do this in a thread that we wait for?
        config.process (request, session, conn);

         Trace.trExit (Trace.CONTROL, this, method);
        }
    
    // **********************************************************
    // parameters
    // **********************************************************
    private TsmServerOp GetServerOp (final HttpServletRequest request)
                        throws IllegalArgumentException
        {
        // Only serverop is read here; converting its text to an operation is left to
        // TsmServerOp.fromString.
        final String operation = request.getParameter ("serverop");
        if (operation == null)
            throw new IllegalArgumentException ("TsmServerServlet: \"operation\" parameter missing");

        final TsmServerOp op = TsmServerOp.fromString (operation);
        return op;
        }

    // ----------------------------------------------------------
    private String GetParameter (final String name, final HttpServletRequest request)
        throws IllegalArgumentException
        {
        // Empty strings pass this check; only a wholly absent parameter is rejected.
        final String parm = request.getParameter (name);
        if (parm == null)
            throw new IllegalArgumentException ("TsmServerServlet: \"" + name + "\" parameter missing");
        return parm;
        }
  
    // ----------------------------------------------------------
    private static String fillExcludeVms(String action, HttpServletRequest request) throws RemoteException, MalformedURLException {
        // Replaces the placeholder with a list of VMs to exclude, computed from the selected VMs
        // and hosts, and rewrites the host clause. The placeholder is followed by a quoted
        // selected-VM list and ends at the end marker. Without the placeholder the action is
        // returned as it came.
        String new_action = null;
        // These three markers are fixed text that the client must place in the action exactly as
        // written here for the rewrite to find its pieces.
        final String _REPLACE_SIGN = "-vm=ServerSIDEjavacODewiLLrePLACEItwithREAleXCLUDedvmliST";
        final String _VMLIST_END_SIGN = "theENdOfvMlIst";
        final String _HOSTLIST_SIGN = "-domain.vmfull=vmhost=";
        // The service instance is obtained before the placeholder check, so this runs even when no
        // rewrite is needed.
        ServiceInstance si = ServiceInstance.getServiceInstance(request);
        //The placeholder and the selected vm list up to the end marker are replaced by the excluded vm list
        int replace_index = action.indexOf(_REPLACE_SIGN);
        //There is no VMS selected, so there is no replacement, will return original action
        if (action != null && replace_index == -1) {
            // With no placeholder there is no VM list to replace, and the action is returned
            // untouched.
            new_action = action;
        } else {
            //begin of the vmlist
            int vmlist_index = replace_index + _REPLACE_SIGN.length();
            //Length of the vmlist
            int vmlist_length = action.indexOf(_VMLIST_END_SIGN) - vmlist_index;
            //begin of the hostlist
            int hostlist_index = action.indexOf(_HOSTLIST_SIGN) + _HOSTLIST_SIGN.length();
            // The host list starts one character after the host marker and stops two characters
            // before the placeholder. For vmhost="h1","h2"; followed by the placeholder, this
            // gives h1","h2.
            String hosts = action.substring(hostlist_index + 1, replace_index - 2); 
            // One character is dropped at each end of the selected list. For "vm1","vm2" before
            // the end marker, this gives vm1","vm2, which splits on "," into vm1 and vm2.
            String vms = action.substring(vmlist_index + 1, vmlist_index + vmlist_length - 1); 
            // The split pattern is quote, comma, quote, so names in the action are expected to be
            // quoted and separated that way.
            String[] selected_vm_list = vms.split("\",\"");
            String[] host_list = hosts.split("\",\"");
            ArrayList<String> host_array = new ArrayList<String>();
            ArrayList<String> vm_array = new ArrayList<String>();
            final HttpSession session = request.getSession();
            // Duplicates are dropped while keeping the order in which names first appear; contains
            // makes each pass quadratic in the list length.
            for(int i = 0; i < host_list.length; i++){
                System.out.println("host  is:  " + host_list[i]);
                if(!host_array.contains(host_list[i]))
                host_array.add(host_list[i]);
            }
            for(int i = 0; i < selected_vm_list.length; i++){
                System.out.println("vm  is:  " + selected_vm_list[i]);
                String temp_vmname = selected_vm_list[i];
                if(!vm_array.contains(temp_vmname))
                vm_array.add(temp_vmname);
            }
            
            // The empty list is handed to getExcludeVmbyHostName; whatever it holds afterwards
            // becomes the exclusion list.
            ArrayList<String> exclude_vm_list = new ArrayList<String>();
            //Get all the mapping and its reverse based on host names
            InventoryMapsProvider imp = new InventoryMapsProvider(request, session, true);
            imp.fillHostVMCLIMapByHost(si, host_array);
            InventoryMaps im = imp.getIM();
            // The maps are first filled for just these hosts, so the exclusion list is worked out
            // from these hosts' VMs and the selected VMs.
            im.getExcludeVmbyHostName(vm_array, host_array, exclude_vm_list);
            String exc_vm_str = new String();
            String spliter = ",";
            String terminal  = "\"";
            // The names are joined with commas and no trailing comma, so vm3 and vm4 become
            // vm3,vm4.
            for(int i = 0; i < exclude_vm_list.size(); i++) {
                exc_vm_str += exclude_vm_list.get(i);
                if(i < exclude_vm_list.size() - 1)
                    exc_vm_str += spliter;
            }
            // first_part is everything before the placeholder, including the host clause and its
            // trailing semicolon.
            String first_part = action.substring(0, replace_index);
            String vmhost = "vmhost=\"";
            String vmHost = "\"VMHOST=";
            String endHost = ";";
            // If vmhost=" is present, it becomes "VMHOST= and the quotes and semicolons after it
            // are removed. For example, vmhost="h1","h2"; becomes "VMHOST=h1,h2.
            int index = first_part.indexOf(vmhost);
            if(index != -1) {
                String beforeVmHost = first_part.substring(0,index);
                String afterVmHost = first_part.substring(index + vmhost.length());
                // replaceAll takes a regular expression, but a quote and a semicolon have no
                // special meaning there, so each is removed literally.
                afterVmHost = afterVmHost.replaceAll("\"", "");
                afterVmHost = afterVmHost.replaceAll(endHost, "");
                first_part = beforeVmHost + vmHost + afterVmHost;
            }
            // The text after the end marker is kept, skipping one further character after it.
            String last_part = action.substring(action.indexOf(_VMLIST_END_SIGN) + _VMLIST_END_SIGN.length() + 1);
            // With exclusions vm3 and vm4, the result is ...="VMHOST=h1,h2;-VM=vm3,vm4" plus the
            // rest. With no exclusions, the semicolon and -VM part are left out and the quote
            // closes the host clause.
            if (!exc_vm_str.trim().equals(""))
                new_action = first_part + endHost + "-VM=" + exc_vm_str + terminal + " " + last_part;
            else
                new_action = first_part + terminal + " " + last_part;
        }
        return new_action;
    }
    }
