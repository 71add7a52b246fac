package com.syrerio.tsm.provisioning.server;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/** 
 * ClientPoolManager
 * ClientPoolManager is responsible for managing a table of objects reserved
 * for clients, keyed by client name.
 * Objects are reserved or cancelled.
 */
class ClientPoolManager {

    /** Creates a new instance of ClientPoolManager */
    public ClientPoolManager() {

        // Hashtable synchronizes each call, but a get followed by a reserve is not atomic as a
        // pair.
        clients = new Hashtable();
    }

    /** Used to cancel an object checked out for a client.
     */
    protected void cancel(String key) {

        // Removing a key that is not present does nothing.
        clients.remove(key);
    }

    /** Used to retrieve an object checked out for a client.
     */
    protected Vector get(String key) {

        // Returns null when nothing is reserved under the key; a null key throws
        // NullPointerException.
        return (Vector) clients.get(key);
    }

    /** Used to retrieve the keys for objects checked out for a client as an Enumeration.
     */
    protected Enumeration getKeys() {

        return clients.keys();
    }

    /** Used to reserve objects for a client.
     */
    protected void reserve(String key, Vector value) {

        // Replaces any earlier reservation under the same key; a null key or value throws
        // NullPointerException.
        clients.put(key, value);
    }

    protected int size() {

        return clients.size();
    }

    private Hashtable clients;
}
