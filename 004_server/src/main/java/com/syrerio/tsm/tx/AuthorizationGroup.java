package com.syrerio.tsm.tx;

import com.syrerio.tsm.exceptions.TxException;

import java.rmi.RemoteException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * An authorization group (table AUTHORIZATION_GROUP). An order names the group that its user is
 * to be in. Columns: 0 auth_group_id, 1 auth_group_name.
 */
public class AuthorizationGroup extends TxObject {

    private static final long serialVersionUID = 1L;
    private static final String[] COLUMNS = {"auth_group_id", "auth_group_name"};

    public AuthorizationGroup() {
        super("AUTHORIZATION_GROUP", COLUMNS);
    }

    public String getAuthGroupName() {
        return getString(1);
    }

    public static ArrayList retrieveAllAuthorizationGroups() throws RemoteException, SQLException, TxException {
        // A template with nothing set reads every group, ordered by auth_group_id.
        TxCursor cursor = TransactionFactory.getTransaction().read(new AuthorizationGroup());
        ArrayList groups = new ArrayList();
        for (Object group = cursor.fetch(); group != null; group = cursor.fetch()) {
            groups.add(group);
        }
        return groups;
    }

    /**
     * The groups of allGroups that the names name, in the order of the names.
     */
    public static ArrayList toArrayListOfAuthorizationGroup(ArrayList groupNames, ArrayList allGroups) {
        ArrayList groups = new ArrayList();
        for (Iterator names = groupNames.iterator(); names.hasNext();) {
            Object name = names.next();
            for (Iterator all = allGroups.iterator(); all.hasNext();) {
                AuthorizationGroup group = (AuthorizationGroup) all.next();
                if (name.equals(group.getAuthGroupName())) {
                    groups.add(group);
                    break;
                }
            }
        }
        return groups;
    }
}
