package com.syrerio.tsm.bsp.vas.videovas.portlet.java;

import com.syrerio.tsm.bsp.vas.videovas.portlet.beans.BSPiTkAccess;
import com.syrerio.tsm.bsp.vas.videovas.portlet.beans.VideoInfo;
import com.syrerio.tsm.bsp.vas.videovas.portlet.beans.VideoLibrary;

import java.io.IOException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;

import org.apache.jetspeed.portlet.DefaultPortletAction;
import org.apache.jetspeed.portlet.PortletAction;
import org.apache.jetspeed.portlet.PortletConfig;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.UnavailableException;
import org.apache.jetspeed.portlet.User;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlet.event.Event;
import org.apache.jetspeed.portlets.AbstractPortlet;

/**
 * Value Added Services - Sample Corporate Video
 */
public class VideoVasPortlet extends AbstractPortlet implements ActionListener
{
//  Constants
  private static final String COPYRIGHT =
"Licensed Materials - Property of Acme, 5724-A58, (C) Copyright Acme Corp. 2001";

  private static final String videoEdit = "/WEB-INF/html/VideoVasEdit.jsp";
  private static final String videoCategory = "/WEB-INF/html/VideoVasCategory.jsp";
  private static final String videoListing = "/WEB-INF/html/VideoVasListing.jsp";
  private static final String videoSummary = "/WEB-INF/html/VideoVasSummary.jsp";
  private static final String videoOrder = "/WEB-INF/html/VideoVasOrder.jsp";
  private static final String videoDone = "/WEB-INF/html/VideoVasDone.jsp";
  private static final String videoError = "/WEB-INF/html/VideoVasError.jsp";

  /**
   * Action names double as the view values stored in the session and compared in doView.
   */
  protected static final String VIEW_CATEGORY = "category";
  protected static final String VIEW_LISTING = "listing";
  protected static final String VIEW_SUMMARY = "summary";
  protected static final String VIEW_ORDER = "order";
  protected static final String VIEW_DONE = "done";
  protected static final String VIEW_ERROR = "error";

//  VideoList
  protected VideoLibrary library = null;
//  BSP iTK Access
  protected BSPiTkAccess itkAccess = null;
  
//  URL prefix Property ID.
  private long URL_PREFIX_PROPERTY_ID = 50;

//  Network Settings URL Property ID.
  private long NETWORK_SETTINGS_URL_PROPERTY_ID = 32;

//  Number of seconds we will wait for the order to Auth following order placement
  private int ORDER_AUTH_STATUS_TIMEOUT = 30;

  /**
   * Event Handler - Portlet Listener
   */
  public void actionPerformed(ActionEvent event)
    {
	DefaultPortletAction action = (DefaultPortletAction) event.getAction();

	getPortletLog().error("Enter VideoVasListener");

	if (action != null)
	    {
		PortletRequest request = ((Event) event).getRequest();
		// The session is reached through the servlet request, and doView reads the same attributes
		// back.
		PortletSession session = (PortletSession) ((HttpServletRequest) request).getSession();

		//
		// action = VIEW_CATEGORY
		//

		if (action.getName().equals(VIEW_CATEGORY) == true)
		    {
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_CATEGORY);
			getPortletLog().error("VideoVasPortlet action = VIEW_CATEGORY");
		    }

		//
		// action = VIEW_LISTING
		//

		else if (action.getName().equals(VIEW_LISTING) == true)
		    {
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_LISTING);
			// The index is kept as a string and parsed in doView. When the parameter is absent,
			// the earlier selection stays.
			String categoryIndex = request.getParameter("category");
			if (categoryIndex != null)
			    {
				session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.categoryIndex", categoryIndex);
			    }
			getPortletLog().error("VideoVasPortlet action = VIEW_LISTING, category=" + categoryIndex);
		    }

		//
		// action = VIEW_SUMMARY
		//

		else if (action.getName().equals(VIEW_SUMMARY) == true)
		    {
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_SUMMARY);
			String movieIndex = request.getParameter("movie");
			if (movieIndex != null)
			    {
				session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.movieIndex", movieIndex);
			    }
			getPortletLog().error("VideoVasPortlet action = VIEW_SUMMARY, movieindex="+movieIndex);
		    }

		//
		// action = VIEW_ORDER
		//

		else if (action.getName().equals(VIEW_ORDER) == true)
		    {
			getPortletLog().error("VideoVasPortlet action = VIEW_ORDER");

			long orderID = 0;
			// Uses the client that doView put into the session, not the field.
			BSPiTkAccess itkAccess = (BSPiTkAccess) session.getAttribute("itkAccess");

			//  Call VAS iTk interface to place order.
			String userID = (String) session.getAttribute("userID");
			String realm = (String) session.getAttribute("realm");
			String dealName = (String) session.getAttribute("dealName");
			getPortletLog().error(
				"VideoVasPortlet place order... " 	+
				"userID=" + userID                                + 
				" realm=" + realm                                 +
				" dealName=" +  dealName);

			//  Call the iTkAccess method to place an order
			if ((itkAccess != null) &&
			    (userID    != null) &&
			    (realm     != null) &&
			    (dealName    != null))
			    {
				try
				    {
					//  The setVASOrder method
					//  will place a VAS order and return an order ID.
					orderID = itkAccess.setVASOrder(userID, realm, dealName, session);
				    }

				catch (Exception e)
				    {
					getPortletLog().error("VideoVasListener: TPSM Exception - " + e);
					session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_ERROR);
					// Returning here leaves any earlier orderID in the session unchanged.
					return;
				    }
			    }

			session.setAttribute("orderID", Long.toString(orderID));
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_ORDER);
			getPortletLog().error("VideoVasPortlet order placed... orderID="+ Long.toString(orderID));
		    }

		//
		// action = VIEW_DONE
		//

		else if (action.getName().equals(VIEW_DONE) == true)
		    {
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_DONE);
			getPortletLog().error("VideoVasPortlet action = VIEW_DONE");

			// Resets the selection so that the next summary starts at the first category and first
			// movie.
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.categoryIndex", "0");
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.movieIndex", "0");
		    }

		//
		// action = VIEW_ERROR
		//

		else
		    {
			// Any unrecognised action name leads to the error view.
			session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", VIEW_ERROR);
			getPortletLog().error("VideoVasPortlet action = VIEW_ERROR");
		    }
	    }
	getPortletLog().error("Exit VideoVasListener");
    }

  /**
   * Default Method called to render a Portlet in HTML document.
   */
  public void doView(PortletRequest request, PortletResponse response)
    throws PortletException, IOException
    {
	PortletSession session = (PortletSession) ((HttpServletRequest) request).getSession();
	response.getWriter();
	
	//  Get the user ID.  If it cannot be determined, an empty
	//  user ID is stored.
	String uid = (String) session.getAttribute("userID");
	
	if (uid == null)
	{
	  try
	  {
	    // Any failure, such as a missing user, stores an empty ID. That value is cached, so the
	    // error page is shown for the rest of the session.
	    uid = request.getUser().getUserID().trim();
	    if (uid == null)
	    {
	      uid = "";
	    }
	  }
	  catch (Exception e)
	  {
	    uid = "";
	  }       
	  session.setAttribute("userID", uid);
	}

	//  Execute the following logic if we were able to get a user ID
	if ((uid != null) && (!uid.equals("")))
	{
	  //  Get the realm for this user.
	  String realm = (String) session.getAttribute("realm");
	  if (realm == null)
	  {
	    realm = "Acme";
	    User wpsUser = request.getUser();
	    if (wpsUser != null)
	  	  realm = (String) wpsUser.getAttribute("realm");
	    session.setAttribute("realm", realm);
	  }

	  //  Determine if this user can order VAS items.  
	  String canOrder = (String) session.getAttribute("canOrder");
	  // Cached per session as "true" or "false". Any exception from the authorization check leaves
	  // "false".
	  if (canOrder == null)
	  {
	    //  Default to false...
	    canOrder = "false";
	    //  Check VAS authorizations here now that we have the user and realm.
	    try
	    {
	      if (itkAccess.isAuthorizedToOrder(uid, realm) == true)
	  	  canOrder = "true";
		}
	    catch (Exception e)
	    {
		}

	    session.setAttribute("canOrder", canOrder);
	  }

	  //  Make accessible to JSP pages as session variable
	  if (session.getAttribute("library") == null) session.setAttribute("library", library);
	  if (session.getAttribute("itkAccess") == null) session.setAttribute("itkAccess", itkAccess);

	  String currentView = (String) session.getAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view");
	  if (currentView == null)
	  {
	    //  The first view that the user sees is the category view.
	    currentView = VIEW_CATEGORY;      
	    session.setAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.view", currentView);
	  }
	  
	  if (currentView.equals(VIEW_SUMMARY))
	  {
	    // A missing or non-numeric attribute throws inside the try. Indexes not yet parsed then
	    // stay 0, so a bad categoryIndex also leaves movieIndex at 0.
	    int categoryIndex = 0;
	    int movieIndex = 0;
	    try
	    {
	      categoryIndex = Integer.parseInt((String) session.getAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.categoryIndex"));
	      movieIndex = Integer.parseInt((String) session.getAttribute("com.syrerio.tsm.bsp.wps.vas.portlet.videovas.movieIndex"));
	    }
	    catch (Exception e) {}
	    Vector catList = (Vector) library.getCategoryList();
	    // categoryIndex counts positions in getCategoryList, and movieIndex counts positions
	    // within that category only, not in the whole library. Out-of-range values throw here.
	    Vector movieList = (Vector) library.getVideoObjectsByCategory((String) catList.elementAt(categoryIndex));
	    VideoInfo vidInfo = (VideoInfo) movieList.elementAt(movieIndex);
	    session.setAttribute("videoInfo", vidInfo);
	    //  Put deal name into session.
	    session.setAttribute("dealName", vidInfo.getDealName());
	    //  Store the video location within this session.
	    session.setAttribute("videoLocation", vidInfo.getVideoLocation());
	  }
	  
	  // One return URI per action is placed in the request so the JSP pages can link to each view.
	  PortletURI categoryURI = response.createReturnURI();
	  PortletAction categoryAction = new DefaultPortletAction(VIEW_CATEGORY);
	  categoryURI.addAction(categoryAction);
	  request.setAttribute("categoryURI", categoryURI);
	  
	  PortletURI listingURI = response.createReturnURI();
	  PortletAction listingAction = new DefaultPortletAction(VIEW_LISTING);
	  listingURI.addAction(listingAction);
	  request.setAttribute("listingURI", listingURI);
	  
	  PortletURI summaryURI = response.createReturnURI();
	  PortletAction summaryAction = new DefaultPortletAction(VIEW_SUMMARY);
	  summaryURI.addAction(summaryAction);
	  request.setAttribute("summaryURI", summaryURI);
	  
	  PortletURI orderURI = response.createReturnURI();
	  PortletAction orderAction = new DefaultPortletAction(VIEW_ORDER);
	  orderURI.addAction(orderAction);
	  request.setAttribute("orderURI", orderURI);
	  
	  PortletURI doneURI = response.createReturnURI();
	  PortletAction doneAction = new DefaultPortletAction(VIEW_DONE);
	  doneURI.addAction(doneAction);
	  request.setAttribute("doneURI", doneURI);
	  
	  PortletURI errorURI = response.createReturnURI();
	  PortletAction errorAction = new DefaultPortletAction(VIEW_ERROR);
	  errorURI.addAction(errorAction);
	  request.setAttribute("errorURI", errorURI);
	  
	  PortletContext context = getPortletConfig().getContext();
	  
	  if (currentView.equals(VIEW_CATEGORY)) context.include(videoCategory, request, response);
	  else if (currentView.equals(VIEW_LISTING)) context.include(videoListing, request, response);
	  else if (currentView.equals(VIEW_SUMMARY)) context.include(videoSummary, request, response);
	  else if (currentView.equals(VIEW_ORDER)) 
  	  {
  	    //  Get the VAS deal properties we will need to invoke the VAS
  	    //  We need to put this information in the request.
  	    long orderID = 0;
  	    String orderIDString = (String) session.getAttribute("orderID");
	    try
  	    {
	      if (orderIDString != null) orderID = Long.parseLong(orderIDString);
  	    }
	    catch (NumberFormatException e) {}
  	      
  	    //  Get the VAS order auth status for the order.  
  	    //  Poll once a second till it returns 'C' (or 'c') or till we exceeded the timeout.
  	    try
  	    {
  	      int count = 0;
  	      // This blocks the render for up to ORDER_AUTH_STATUS_TIMEOUT seconds (30 by default).
  	      // The status is fetched twice per pass, and an interrupted sleep is ignored.
  	      while (itkAccess.getOrderAuthStatus(orderID) != 'c' && itkAccess.getOrderAuthStatus(orderID) != 'C' && count < ORDER_AUTH_STATUS_TIMEOUT)
  	      {
            try 
  	        {
              Thread.sleep(1000);
            } 
  	        catch (java.lang.InterruptedException ex) {}
  	        count++;
  	      }
  	      
  	      // On timeout only the session copy is reset to "0". The local orderID and orderIDString
  	      // below still refer to the polled order.
  	      if (count == ORDER_AUTH_STATUS_TIMEOUT)
  	      {
  	        getPortletLog().error("VideoVas: Timed out waiting for getOrderAuthStatus()");
  	        session.setAttribute("orderID", Long.toString(0));
  	      }
  	    }
  	    catch (Exception e)
  	    {
  	      getPortletLog().error("VideoVas: TPSM Exception - " + e);
  	      session.setAttribute("orderID", Long.toString(0));
  	    }
  	    
  	    //  Initialize the variables needed to invoke the VAS
  	  	long vasDealID = 0;
  	  	String password = null;
  	  	String serviceName = null;
  	  	String urlPrefix = null;
  	  	String settingsURL = null;
  	  	String resourceURL = null;
  	  	String videoLocation = null;

        // A failure leaves the values not yet fetched as null. The attributes are still set and
        // the order page is still included.
        try
        {
          password = itkAccess.getPassword(uid, realm);
  	  	  vasDealID = itkAccess.getVASDealId(orderID);
          serviceName = itkAccess.getDealPropertyValue(vasDealID, 31);
          urlPrefix = itkAccess.getDealPropertyValue(vasDealID, URL_PREFIX_PROPERTY_ID);
          //  The resource URL is the URL prefix combined with the video location.
          videoLocation = (String) session.getAttribute("videoLocation");
          // For example, prefix "media" and location "clip1.mpg" give "media/clip1.mpg". A null
          // part is concatenated as "null".
          resourceURL = urlPrefix + "/" + videoLocation;
          settingsURL = itkAccess.getDealPropertyValue(vasDealID, NETWORK_SETTINGS_URL_PROPERTY_ID);
        }
        catch (Exception e)
        {
          getPortletLog().error("VideoVas: TPSM Exception - " + e);
        }
        request.setAttribute("vasServiceName", serviceName);
        // For example, orderIDString "42" gives "_ORDER42".
        request.setAttribute("vasUserName", "_ORDER" + orderIDString);
        request.setAttribute("vasUserPassword", password);
        request.setAttribute("resourceURL", resourceURL);
        request.setAttribute("settingsURL", settingsURL);
        request.setAttribute("disconnect", "");
        context.include(videoOrder, request, response); 
      }
      else if (currentView.equals(VIEW_DONE)) context.include(videoDone, request, response);
      else context.include(videoError, request, response);
      getPortletLog().error("VideoVas: EXIT doView()");  
    }
  else
  {
    // Without a user ID only the error page is rendered.
    PortletContext context = getPortletConfig().getContext();
    context.include(videoError, request, response);
  }
  }


  /**
   * Initializes VAS information from a props file and
   * creates the itkAccess client interface.
   */
  public void init(PortletConfig portletConfig) throws UnavailableException
    {
	// The superclass must be initialised before getPortletLog and getPortletConfig are used.
	super.init(portletConfig);
	getPortletLog().error("VideoVas: init called");  


	//  Read in the video list and build a vector containing all the video 
	//  information.
    library = new VideoLibrary();
    try
	{
	  // A load failure is only logged, so the portlet runs with whatever videos were read before
	  // it.
	  library.doInit();
	}
    catch (Exception e)
	{
	  getPortletLog().error("VideoVas: Exception Thrown - " + e);
	}


	//  Create the BSP iTk client.
    itkAccess = new BSPiTkAccess();


	//  Get properties needed for VAS invocation as well as the ORDER_AUTH_STATUS_TIMEOUT
	//  variable used with the getOrderAuthStatus() method.
	ResourceBundle settings = ResourceBundle.getBundle("VideoVasSettings");

	// Each setting is read on its own. A missing or non-numeric value keeps the field default (30,
	// 50 or 32).
	try
	{
	  String ORDER_AUTH_STATUS_TIMEOUT_TEMP = settings.getString("Order_Auth_Status_Timeout");
	  ORDER_AUTH_STATUS_TIMEOUT = Integer.parseInt(ORDER_AUTH_STATUS_TIMEOUT_TEMP);
	}
	catch (Exception e) { /* keep default */ }

	try
	{
      String URL_PREFIX_PROPERTY_ID_TEMP = settings.getString("URL_Prefix");
	  URL_PREFIX_PROPERTY_ID = Long.parseLong(URL_PREFIX_PROPERTY_ID_TEMP);
    }
	catch (Exception e) { /* keep default */ }

	try
	{
      String NETWORK_SETTINGS_URL_PROPERTY_ID_TEMP = settings.getString("Network_Settings_URL");
	  NETWORK_SETTINGS_URL_PROPERTY_ID = Long.parseLong(NETWORK_SETTINGS_URL_PROPERTY_ID_TEMP);
	}
	catch (Exception e) { /* keep default */ }
  }
}
