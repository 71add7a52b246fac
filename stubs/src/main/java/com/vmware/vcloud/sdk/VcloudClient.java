/* Stand-in for VMware's vCloud SDK client (com.vmware.vcloud.sdk.VcloudClient) talking to a vCloud Director, which is
 * not rebuilt: the cloud is the file vcloud.xml beside this class (its host, the users with their passwords, the
 * organization vDCs with their provider vDC, vApps and VMs), read in-process. Only a URL on that host answers. */
package com.vmware.vcloud.sdk;

import com.vmware.vcloud.sdk.exception.UnauthorizedAccessException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class VcloudClient {
    private static String host;
    private static final Map<String, String> passwords = new HashMap<String, String>();
    private static final List<Vdc> vdcs = new ArrayList<Vdc>();

    private final String url;
    private String user;

    public VcloudClient(String vCloudUrl) {
        url = vCloudUrl;
    }

    private static synchronized void load() throws VCloudException {
        if (host != null) {
            return;
        }
        try {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(VcloudClient.class.getResource("vcloud.xml").toString()).getDocumentElement();
            NodeList users = root.getElementsByTagName("user");
            for (int i = 0; i < users.getLength(); i++) {
                Element e = (Element) users.item(i);
                passwords.put(e.getAttribute("name"), e.getAttribute("password"));
            }
            NodeList list = root.getElementsByTagName("vdc");
            for (int i = 0; i < list.getLength(); i++) {
                Element e = (Element) list.item(i);
                vdcs.add(new Vdc("https://" + root.getAttribute("host") + "/api/vdc/" + (i + 1), e.getAttribute("name"),
                        e.getAttribute("org"), e.getAttribute("provider"), Integer.parseInt(e.getAttribute("vapps")),
                        Integer.parseInt(e.getAttribute("vms"))));
            }
            host = root.getAttribute("host");
        } catch (Exception e) {
            throw new VCloudException("Cannot read the vCloud stand-in file vcloud.xml: " + e);
        }
    }

    /** Logs in as user@organization; refused for a wrong user name or password, fails for another host. */
    public void login(String userName, String password) throws VCloudException {
        load();
        try {
            if (!host.equalsIgnoreCase(new URL(url).getHost())) {
                throw new VCloudException("Connection refused: " + url);
            }
        } catch (MalformedURLException e) {
            throw new VCloudException("Invalid vCloud URL: " + url);
        }
        if (password == null || !password.equals(passwords.get(userName))) {
            throw new UnauthorizedAccessException("Unauthorized: invalid user name or password for " + userName);
        }
        user = userName;
    }

    /** The organization vDCs: all of them for a user of the System organization, else those of the user's one. */
    public List<Vdc> getVdcs() throws VCloudException {
        if (user == null) {
            throw new VCloudException("Not logged in");
        }
        String org = user.substring(user.indexOf('@') + 1);
        List<Vdc> result = new ArrayList<Vdc>();
        for (Vdc vdc : vdcs) {
            if (org.equals("System") || org.equals(vdc.getOrgName())) {
                result.add(vdc);
            }
        }
        return result;
    }

    public Vdc getVdcByHref(String href) throws VCloudException {
        for (Vdc vdc : getVdcs()) {
            if (vdc.getHref().equals(href)) {
                return vdc;
            }
        }
        throw new VCloudException("No such vDC: " + href);
    }
}
