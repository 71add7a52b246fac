// Stand-in for the portal server that hosts the legacy portlets: one servlet that runs one portlet inside the web app.
package org.apache.jetspeed.portal;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;

import javax.servlet.ServletException;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpServletResponseWrapper;
import javax.servlet.http.HttpSession;

import org.apache.jetspeed.portlet.DefaultPortletAction;
import org.apache.jetspeed.portlet.PortletAction;
import org.apache.jetspeed.portlet.PortletApplicationSettings;
import org.apache.jetspeed.portlet.PortletContext;
import org.apache.jetspeed.portlet.PortletData;
import org.apache.jetspeed.portlet.PortletException;
import org.apache.jetspeed.portlet.PortletRequest;
import org.apache.jetspeed.portlet.PortletResponse;
import org.apache.jetspeed.portlet.PortletSession;
import org.apache.jetspeed.portlet.PortletSettings;
import org.apache.jetspeed.portlet.PortletURI;
import org.apache.jetspeed.portlet.User;
import org.apache.jetspeed.portlet.event.ActionEvent;
import org.apache.jetspeed.portlet.event.ActionListener;
import org.apache.jetspeed.portlets.AbstractPortlet;

/**
 * Hosts the portlet class named by the init-param {@code portlet}, the way a portal would: {@code init} once; per
 * request {@code actionPerformed} when the parameter {@code action} names an action, then {@code doHelp} when the
 * parameter {@code mode} is {@code help}, else {@code doView}. The other init-params are the application settings.
 * Signing in is not rebuilt: the portal user is the parameter {@code user} (else the init-param {@code user}), and
 * each user attribute is the parameter of that name (else the init-param of that name).
 */
public class PortalServlet extends HttpServlet {
    public static final String ACTION = "action";
    public static final String MODE = "mode";
    public static final String USER = "user";

    private AbstractPortlet portlet;
    private final PortletData data = new PortletData() {
    };

    @Override
    public void init() throws ServletException {
        try {
            portlet = (AbstractPortlet) Class.forName(getInitParameter("portlet")).getDeclaredConstructor().newInstance();
            PortletContext context = (path, request, response) -> {
                try {
                    getServletContext().getRequestDispatcher(path).include(request, (ServletResponse) response);
                } catch (ServletException e) {
                    throw new PortletException("include " + path, e);
                }
            };
            portlet.init(() -> context);
        } catch (ReflectiveOperationException | PortletException e) {
            throw new ServletException("cannot start portlet " + getInitParameter("portlet"), e);
        }
    }

    @Override
    protected void service(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
        resp.setContentType("text/html;charset=UTF-8");
        PortalRequest request = new PortalRequest(req);
        PortalResponse response = new PortalResponse(resp, req.getContextPath() + req.getServletPath());
        try {
            String action = req.getParameter(ACTION);
            if (action != null && portlet instanceof ActionListener) {
                PortletAction portletAction = new DefaultPortletAction(action);
                ((ActionListener) portlet).actionPerformed(new ActionEvent() {
                    public PortletAction getAction() {
                        return portletAction;
                    }

                    public PortletRequest getRequest() {
                        return request;
                    }
                });
            }
            if ("help".equals(req.getParameter(MODE))) {
                portlet.doHelp(request, response);
            } else {
                portlet.doView(request, response);
            }
        } catch (PortletException e) {
            throw new ServletException(e);
        }
    }

    private String setting(HttpServletRequest req, String name) {
        String value = req.getParameter(name);
        return value != null ? value : getInitParameter(name);
    }

    /** The servlet request as a portlet request; its session is handed out as a PortletSession. */
    private class PortalRequest extends HttpServletRequestWrapper implements PortletRequest {
        PortalRequest(HttpServletRequest request) {
            super(request);
        }

        public PortletSettings getPortletSettings() {
            PortletApplicationSettings settings = PortalServlet.this::getInitParameter;
            return () -> settings;
        }

        public PortletData getData() {
            return data;
        }

        public User getUser() {
            HttpServletRequest req = (HttpServletRequest) getRequest();
            String userID = setting(req, USER);
            if (userID == null) {
                return null;
            }
            return new User() {
                public String getUserID() {
                    return userID;
                }

                public Object getAttribute(String name) {
                    return setting(req, name);
                }
            };
        }

        @Override
        public HttpSession getSession() {
            return getSession(true);
        }

        @Override
        public HttpSession getSession(boolean create) {
            HttpSession session = super.getSession(create);
            if (session == null) {
                return null;
            }
            return (HttpSession) Proxy.newProxyInstance(PortletSession.class.getClassLoader(),
                    new Class<?>[] {PortletSession.class}, (proxy, method, args) -> {
                        try {
                            return method.invoke(session, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                    });
        }
    }

    /** The servlet response as a portlet response; return URIs lead back to this servlet. */
    private static class PortalResponse extends HttpServletResponseWrapper implements PortletResponse {
        private final String portletPath;

        PortalResponse(HttpServletResponse response, String portletPath) {
            super(response);
            this.portletPath = portletPath;
        }

        public PortletURI createReturnURI() {
            return new PortletURI() {
                private String action;

                public void addAction(PortletAction portletAction) {
                    action = ((DefaultPortletAction) portletAction).getName();
                }

                @Override
                public String toString() {
                    return action == null ? portletPath : portletPath + "?" + ACTION + "=" + action;
                }
            };
        }
    }
}
