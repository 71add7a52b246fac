/*
 * Client-side RMI proxy for ProvisioningServer: each interface method packs its arguments, sends
 * them through the inherited RemoteRef in ref, and turns the reply into the declared return type.
 * A static initializer decides once, for all instances, between two calling styles. The first is
 * method-based invoke with reflective Method objects and per-method hashes. The second opens a
 * RemoteCall by index into the operations table, writes the arguments, invokes, reads any result
 * and then calls done. The operations table, the Method fields and the useNewInvoke flag are
 * static state set before any call, and most methods pass runtime and remote exceptions through
 * while wrapping other checked ones in UnexpectedException.
 */
package com.syrerio.tsm.provisioning.server;

import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Stub class for remotely interfacing with RMI classes which implement
 * ProvisioningServerImp as a remote server.
 * Note:  Tightly coupled w/ ProvisioningServerImp.
 *
 * @see ProvisioningServer
 * @see RemoteStub
 * @see Remote
 */
public final class ProvisioningServerImp_Stub
    extends RemoteStub
    implements ProvisioningServer, Remote
{
    /**
     * Each position in this table is the opnum that a method passes to newCall on the stream path,
     * from 0 for addClient up to 16 for updateUserGroups. Reordering or inserting entries shifts
     * every later index, so the literal indexes in the methods below must change with it.
     */
    private static final Operation operations[] = {
        new Operation("boolean addClient(com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig, com.syrerio.tsm.provisioning.server.ProvisioningClient)"),
        new Operation("void changeListenerConfig(com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig)"),
        new Operation("void changePollingInterval(long)"),
        new Operation("void changeServerStatus(int)"),
        new Operation("void checkHeartBeats()"),
        new Operation("void deleteClient(java.lang.String)"),
        new Operation("com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig getListenerConfig(java.lang.String)"),
        new Operation("java.util.Vector getListenerList()"),
        new Operation("long getPollingInterval()"),
        new Operation("int getServerStatus()"),
        new Operation("java.util.ArrayList retrieveAllGroups()"),
        new Operation("java.util.ArrayList retrieveAllUserGroups(com.syrerio.tsm.tx.provisioning.ProvisioningTransaction)"),
        new Operation("java.util.ArrayList retrieveChildTransactions(com.syrerio.tsm.tx.provisioning.ProvisioningTransaction)"),
        new Operation("boolean shutdownClient(java.lang.String)"),
        new Operation("int updateCustomerOrder(long, java.lang.Integer, char)"),
        new Operation("void updateTransactions(java.lang.String, java.lang.String, java.util.Vector)"),
        new Operation("void updateUserGroups(com.syrerio.tsm.tx.provisioning.ProvisioningTransaction, java.util.ArrayList)"),
    };

    /**
     * Passed as the stub interface hash to every newCall on the stream path; it must change
     * together with the operations table and the method signatures it describes.
     */
    private static final long interfaceHash = 7888262085490821831L;
    /**
     * Fixed so that serialized stub instances keep a matching stream class version as long as this
     * value stays the same.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Read at the start of every remote call. It ends up true only when RemoteRef offers the
     * four-argument invoke and every Method lookup in the static block succeeds.
     */
    private static boolean useNewInvoke;
    /**
     * The numeric suffix on each Method field matches the same method's index in operations. These
     * fields are used only on the method-based path.
     */
    private static java.lang.reflect.Method $method_addClient_0;
    private static java.lang.reflect.Method $method_changeListenerConfig_1;
    private static java.lang.reflect.Method $method_changePollingInterval_2;
    private static java.lang.reflect.Method $method_changeServerStatus_3;
    private static java.lang.reflect.Method $method_checkHeartBeats_4;
    private static java.lang.reflect.Method $method_deleteClient_5;
    private static java.lang.reflect.Method $method_getListenerConfig_6;
    private static java.lang.reflect.Method $method_getListenerList_7;
    private static java.lang.reflect.Method $method_getPollingInterval_8;
    private static java.lang.reflect.Method $method_getServerStatus_9;
    private static java.lang.reflect.Method $method_retrieveAllGroups_10;
    private static java.lang.reflect.Method $method_retrieveAllUserGroups_11;
    private static java.lang.reflect.Method $method_retrieveChildTransactions_12;
    private static java.lang.reflect.Method $method_shutdownClient_13;
    private static java.lang.reflect.Method $method_updateCustomerOrder_14;
    private static java.lang.reflect.Method $method_updateTransactions_15;
    private static java.lang.reflect.Method $method_updateUserGroups_16;

    /**
     * Order matters: the invoke probe comes first, then the flag is set, then the Method lookups
     * run. A NoSuchMethodException from the probe or from any later lookup lands in the same catch
     * and turns the flag back off. A NoClassDefFoundError from loadClass is not caught here, so
     * class initialization fails instead.
     */
    static
    {
        try
        {
	  /*  Use method-based invocation when RemoteRef supports it, otherwise fall back to operation-based calls */
            loadClass("java.rmi.server.RemoteRef").getMethod("invoke",
	  	new java.lang.Class[] {
	  	  loadClass("java.rmi.Remote"),
	  	  loadClass("java.lang.reflect.Method"),
	  	  loadClass("[Ljava.lang.Object;"),
	  	  Long.TYPE});

            // Set before the lookups run; if any one of them throws NoSuchMethodException, the
            // catch below resets it.
            useNewInvoke = true;
            // Lookups run against the ProvisioningServer interface, not this class. Their
            // parameter type lists must match the signatures in operations exactly, or getMethod
            // throws NoSuchMethodException.
            $method_addClient_0 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"addClient", new java.lang.Class[] {
		    loadClass("com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig"),
		    loadClass("com.syrerio.tsm.provisioning.server.ProvisioningClient")});
            $method_changeListenerConfig_1 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"changeListenerConfig", new java.lang.Class[] {
		    loadClass("com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig")});
            // Long.TYPE stands for the primitive long parameter; looking the method up with the
            // Long wrapper class would not find it.
            $method_changePollingInterval_2 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"changePollingInterval", new java.lang.Class[] {
		    Long.TYPE});
            // Integer.TYPE matches the primitive int parameter of changeServerStatus.
            $method_changeServerStatus_3 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"changeServerStatus", new java.lang.Class[] {
		    Integer.TYPE});
            // An empty Class array selects the overload that takes no parameters.
            $method_checkHeartBeats_4 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"checkHeartBeats", new java.lang.Class[] {});
            $method_deleteClient_5 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"deleteClient", new java.lang.Class[] {
		    loadClass("java.lang.String")});
            $method_getListenerConfig_6 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"getListenerConfig", new java.lang.Class[] {
		    loadClass("java.lang.String")});
            $method_getListenerList_7 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"getListenerList", new java.lang.Class[] {});
            $method_getPollingInterval_8 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"getPollingInterval", new java.lang.Class[] {});
            $method_getServerStatus_9 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"getServerStatus", new java.lang.Class[] {});
            $method_retrieveAllGroups_10 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"retrieveAllGroups", new java.lang.Class[] {});
            $method_retrieveAllUserGroups_11 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"retrieveAllUserGroups", new java.lang.Class[] {
		    loadClass("com.syrerio.tsm.tx.provisioning.ProvisioningTransaction")});
            $method_retrieveChildTransactions_12 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"retrieveChildTransactions", new java.lang.Class[] {
		    loadClass("com.syrerio.tsm.tx.provisioning.ProvisioningTransaction")});
            $method_shutdownClient_13 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"shutdownClient", new java.lang.Class[] {
		    loadClass("java.lang.String")});
            // The parameter list mixes primitive long, boxed Integer and primitive char, so the
            // lookup uses Long.TYPE, the Integer class and Character.TYPE in that order.
            $method_updateCustomerOrder_14 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"updateCustomerOrder", new java.lang.Class[] {
		    Long.TYPE,
		    loadClass("java.lang.Integer"),
		    Character.TYPE});
            $method_updateTransactions_15 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"updateTransactions", new java.lang.Class[] {
		    loadClass("java.lang.String"),
		    loadClass("java.lang.String"),
		    loadClass("java.util.Vector")});
            $method_updateUserGroups_16 = loadClass("com.syrerio.tsm.provisioning.server.ProvisioningServer").getMethod(
		"updateUserGroups", new java.lang.Class[] {
		    loadClass("com.syrerio.tsm.tx.provisioning.ProvisioningTransaction"),
		    loadClass("java.util.ArrayList")});
        }
        catch (NoSuchMethodException noSuchmethodexception) {
	  // From here on every call takes the stream path. Method fields assigned before the failing
	  // lookup stay set but are not read.
	  useNewInvoke = false;
	}
    }


    // constructors
    public ProvisioningServerImp_Stub() {}
    /**
     * The given RemoteRef becomes the inherited ref field, which every remote method below sends
     * through. The no-argument constructor above leaves ref unset.
     */
    public ProvisioningServerImp_Stub(RemoteRef remoteref) { super(remoteref); }


    // remote methods
    public boolean addClient(ProvisioningClientConfig provisioningclientconfig, ProvisioningClient provisioningclient) throws RemoteException {
        // This placeholder is only reached on the stream path; the method-based path returns
        // directly.
        boolean added = false;
        try {
            // The branch is chosen on each call from the static flag, so all instances use the
            // same path.
            if (useNewInvoke) {
	        Object args[] = new Object[2];
		args[0] = provisioningclientconfig;
		args[1] = provisioningclient;
                // The long argument is the per-method hash that RemoteRef.invoke uses to identify
                // addClient. The reply comes back as a Boolean object and is unwrapped into the
                // primitive result.
                Object result = ref.invoke(this, $method_addClient_0, args, -8278245124732348945L);
                boolean value = ((Boolean) result).booleanValue();
	        return value;
            } else {
	        // The opnum 0 selects operations[0], the addClient signature.
	        RemoteCall remotecall = ref.newCall(this, operations, 0, interfaceHash);
	        try {
                    ObjectOutput objectoutput = remotecall.getOutputStream();
                    // Arguments are written in declaration order, config first and then client,
                    // because the remote side reads them back in that sequence.
                    objectoutput.writeObject(provisioningclientconfig);
                    objectoutput.writeObject(provisioningclient);
	        } catch (java.io.IOException ioexception) {
                    // A write failure becomes MarshalException. It is a RemoteException, so it
                    // passes through the rethrow clause below unchanged.
                    throw new MarshalException("error marshalling arguments", ioexception);
	        }
                // This sends the marshalled call and waits. Afterwards the call's input stream
                // holds the return value.
                ref.invoke(remotecall);
                try {
                    java.io.ObjectInput objectinput = remotecall.getInputStream();
                    // The boolean return is read as a raw primitive, matching how a primitive
                    // result is written on the stream.
                    added = objectinput.readBoolean();
                } catch (java.io.IOException ioexception) {
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                } finally {
                    // done sits in finally so the call is released whether or not reading the
                    // return succeeds.
                    ref.done(remotecall);
                }
            }
        }
        catch (RuntimeException runtimeexception) {
            // Runtime exceptions from either path reach the caller unchanged.
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            // Remote exceptions, including the Marshal and Unmarshal exceptions raised above, also
            // pass through unchanged.
            throw remoteexception;
        }
        catch (Exception exception) {
            // RemoteRef.invoke declares Exception, but this interface method declares only
            // RemoteException, so any other checked exception is wrapped.
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return added;
    }

    public void changeListenerConfig(ProvisioningClientConfig provisioningclientconfig) throws RemoteException {
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[1];
	      args[0] = provisioningclientconfig;
	      // The method returns void, so the invoke result is ignored.
	      ref.invoke(this, $method_changeListenerConfig_1, args, -1008115345908526618L);
	  } else {
            // Opnum 1 matches the changeListenerConfig entry in operations.
            RemoteCall remotecall = ref.newCall(this, operations, 1, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      objectoutput.writeObject(provisioningclientconfig);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            // With no return value to read, done follows invoke directly to release the call.
            ref.invoke(remotecall);
            ref.done(remotecall);
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void changePollingInterval(long interval) throws RemoteException {
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[1];
	      // The method-based path carries only objects, so the primitive interval is boxed into a
	      // Long.
	      args[0] = new Long(interval);
	      ref.invoke(this, $method_changePollingInterval_2, args, 6995652686555066219L);
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 2, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      // On the stream path the same value goes out as a raw eight-byte long; for example,
	      // 30000 is written with no object header, matching the primitive long parameter.
	      objectoutput.writeLong(interval);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            ref.done(remotecall);
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void changeServerStatus(int status) throws RemoteException {
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[1];
	      // The int status is boxed into an Integer for the Object array.
	      args[0] = new Integer(status);
	      ref.invoke(this, $method_changeServerStatus_3, args, -6015810961674463690L);
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 3, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      // It is written as a raw four-byte int, in line with the primitive parameter type.
	      objectoutput.writeInt(status);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            ref.done(remotecall);
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public void checkHeartBeats() throws RemoteException {
        try {
	  if (useNewInvoke) {
	      // A null argument array stands for a method with no parameters.
	      ref.invoke(this, $method_checkHeartBeats_4, null, 8780352535451966763L);
	  } else {
            // No output stream is opened, since there are no arguments to marshal before invoking.
            RemoteCall remotecall = ref.newCall(this, operations, 4, interfaceHash);

            ref.invoke(remotecall);
            ref.done(remotecall);
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /*  Loads a class by name, turning a missing class into NoClassDefFoundError */
    static java.lang.Class loadClass(String s)
    {
        try
        {
            // Class.forName with one argument resolves the name through the class loader that
            // defined this stub.
            return java.lang.Class.forName(s);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
            // Turning the checked exception into an Error lets it escape the static block, whose
            // catch only handles NoSuchMethodException.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public void deleteClient(String name) throws RemoteException {
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[1];
	      args[0] = name;
	      // The name string is sent as the only argument, and the call returns nothing.
	      ref.invoke(this, $method_deleteClient_5, args, 3742358847431142477L);
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 5, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      // A String goes through writeObject, since the stream has no primitive form for it.
	      objectoutput.writeObject(name);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            ref.done(remotecall);
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    public ProvisioningClientConfig getListenerConfig(String name) throws RemoteException {
        ProvisioningClientConfig provisioningclientconfig = null;
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[1];
	      args[0] = name;
              // The returned object is cast to ProvisioningClientConfig. A null reply stays null
              // after the cast.
              Object result = ref.invoke(this, $method_getListenerConfig_6, args, -8769526541401539619L);
	      provisioningclientconfig = (ProvisioningClientConfig) result;
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 6, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      objectoutput.writeObject(name);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                // readObject can also throw ClassNotFoundException when the reply's class cannot
                // be resolved locally. That case is caught separately just below.
                provisioningclientconfig = (ProvisioningClientConfig)objectinput.readObject();
            } catch (java.io.IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            } catch(ClassNotFoundException cnfe) {
                // Both failure kinds while reading the reply become UnmarshalException, which is a
                // RemoteException and passes through the rethrow below.
                throw new UnmarshalException("error unmarshalling return", cnfe);
            } finally {
                ref.done(remotecall);
            }
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return provisioningclientconfig;
    }
    /**
     * Method to call remote method ProvisioningServer.getListenerList()
     */
    public Vector getListenerList() throws RemoteException	{   
        Vector vector = null;
        try {
            if (useNewInvoke) {
                // There are no arguments, so null is passed in place of the argument array.
                Object result = ref.invoke(this, $method_getListenerList_7, null, -8904161475270738487L);
		vector = (Vector) result;
            } else {
                RemoteCall remotecall = ref.newCall(this, operations, 7, interfaceHash);
                // With nothing to marshal, invoke follows newCall straight away.
                ref.invoke(remotecall);
		try {
                    java.io.ObjectInput objectinput = remotecall.getInputStream();
                    // The reply is read as a whole object and cast to Vector.
                    vector = (Vector)objectinput.readObject();
                } catch (java.io.IOException ioexception) {
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                } catch(ClassNotFoundException cnfe) {
                    throw new UnmarshalException("error unmarshalling return", cnfe);
                } finally {
                    ref.done(remotecall);
                }
            }
        }	
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }	
        return vector;
    }
    
     public long getPollingInterval() throws RemoteException {
        // The -1 starting value is replaced on each path that completes normally; failures leave
        // the method as exceptions instead.
        long interval = -1L;
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getPollingInterval_8, null, -3277462430190310486L);
                // The reply arrives as a Long and is unwrapped to the primitive return.
                interval = ((Long) result).longValue();
            } else {
                RemoteCall remotecall = ref.newCall(this, operations, 8, interfaceHash);
                ref.invoke(remotecall);
                try {
                    java.io.ObjectInput objectinput = remotecall.getInputStream();
                    // The stream path reads the return as a raw long, with no object header.
                    interval = objectinput.readLong();
                } catch (java.io.IOException ioexception) {
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                } finally {
                    ref.done(remotecall);
                }
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return interval;
    }
    /** 
     * Method to call remote method ProvisioningServer.getServerStatus()
     */
    public int getServerStatus() throws RemoteException {
        // As in getPollingInterval, -1 is only a starting value, overwritten before any normal
        // return.
        int status = -1;
        try {
            if (useNewInvoke) {
                Object result = ref.invoke(this, $method_getServerStatus_9, null, -4076505965305998642L);
                // The boxed Integer reply is unwrapped to the primitive int return.
                status = ((Integer) result).intValue();
	    } else {
                RemoteCall remotecall = ref.newCall(this, operations, 9, interfaceHash);
                ref.invoke(remotecall);
               try {
                    java.io.ObjectInput objectinput = remotecall.getInputStream();
                    // A raw int read matches the primitive return type.
                    status = objectinput.readInt();
                } catch (java.io.IOException ioexception) {
                    throw new UnmarshalException("error unmarshalling return", ioexception);
                } finally {
                    ref.done(remotecall);
                }
            }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return status;
    }
    
    /**
     * This method declares Exception and has no catch wrapper, so any exception from invoke,
     * checked or not, reaches the caller as it was thrown. Callers must handle Exception.
     */
    public ArrayList retrieveAllGroups()throws Exception, RemoteException {
        ArrayList arraylist = null;
        if (useNewInvoke) {
            // The reply is cast directly to ArrayList; null is passed because there are no
            // arguments.
            Object result = ref.invoke(this, $method_retrieveAllGroups_10, null, -1939899927160141236L);
            arraylist = (ArrayList) result;
        } else {
            // Opnum 10 matches retrieveAllGroups in operations.
            RemoteCall remotecall = ref.newCall(this, operations, 10, interfaceHash);
            ref.invoke(remotecall);
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                arraylist = (ArrayList)objectinput.readObject();
            } catch (java.io.IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            } catch(ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling return", cnfe);
            } finally {
                // done still runs in finally, even though this method has no outer catch block.
                ref.done(remotecall);
            }
        }
        return arraylist;
    }

    /**
     * Like retrieveAllGroups, this declares Exception and lets every exception from the call
     * propagate unwrapped.
     */
    public ArrayList retrieveAllUserGroups(ProvisioningTransaction provisioningtransaction) throws Exception, RemoteException {
        ArrayList arraylist = null;
        if (useNewInvoke) {
	    Object args[] = new Object[1];
	    args[0] = provisioningtransaction;
            // The transaction is the only argument, and the reply is cast to ArrayList.
            Object result = ref.invoke(this, $method_retrieveAllUserGroups_11, args, 1609329924902804626L);
            arraylist = (ArrayList) result;
        } else {
            RemoteCall remotecall = ref.newCall(this, operations, 11, interfaceHash);
	    try {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
              // The transaction is written as a serialized object before invoke.
              objectoutput.writeObject(provisioningtransaction);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                arraylist = (ArrayList)objectinput.readObject();
            } catch (java.io.IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            } catch(ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling return", cnfe);
            } finally {
                ref.done(remotecall);
            }
        }
        return arraylist;
    }

    /**
     * Same shape as retrieveAllUserGroups, with opnum 12 and its own method hash; exceptions
     * propagate unwrapped.
     */
    public ArrayList retrieveChildTransactions(ProvisioningTransaction provisioningtransaction) throws Exception, RemoteException {
        ArrayList arraylist = null;
        if (useNewInvoke) {
	    Object args[] = new Object[1];
	    args[0] = provisioningtransaction;
            // The reply is cast to ArrayList with no further checks on its contents.
            Object result = ref.invoke(this, $method_retrieveChildTransactions_12, args, -8361492359860905574L);
            arraylist = (ArrayList) result;
        } else {
            RemoteCall remotecall = ref.newCall(this, operations, 12, interfaceHash);
	    try {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
              objectoutput.writeObject(provisioningtransaction);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                // readObject may throw ClassNotFoundException if an element class is missing
                // locally. That case becomes UnmarshalException below.
                arraylist = (ArrayList)objectinput.readObject();
            } catch (java.io.IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            } catch(ClassNotFoundException cnfe) {
                throw new UnmarshalException("error unmarshalling return", cnfe);
            } finally {
                ref.done(remotecall);
            }
        }
        return arraylist;
    }

    public boolean shutdownClient(String name) throws RemoteException {
        boolean shutDown = false;
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[1];
	      args[0] = name;
	      // The Boolean reply is unwrapped and kept in shutDown, which this method returns at its
	      // end.
	      Object result = ref.invoke(this, $method_shutdownClient_13, args, -8777208244465684862L);
              boolean value = ((Boolean) result).booleanValue();
              shutDown = value;
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 13, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      objectoutput.writeObject(name);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            try {
              java.io.ObjectInput objectinput = remotecall.getInputStream();
              // The primitive boolean return is read raw from the reply stream.
              shutDown = objectinput.readBoolean();
            } catch (java.io.IOException ioexception) {
              throw new UnmarshalException("error unmarshalling return", ioexception);
            } finally {
              ref.done(remotecall);
            }
	 }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return shutDown;
    }

    /**
     * Three arguments with three different encodings. For example, a call with 42L, Integer 7 and
     * 'A' boxes the long and the char on the method-based path. On the stream path it writes the
     * long and the char raw and the Integer as an object.
     */
    public int updateCustomerOrder(long orderId, Integer value, char code) throws RemoteException {
        int updated = -1;
        try {
	  if (useNewInvoke) {
	      Object args[] = new Object[3];
	      // Each primitive is boxed, while the Integer argument already is an object and is passed
	      // as it is.
	      args[0] = new Long(orderId);
	      args[1] = value;
	      args[2] = new Character(code);
	      Object result = ref.invoke(this, $method_updateCustomerOrder_14, args, -8643584670784541275L);
	      // The reply is cast to Integer before it is unwrapped to the primitive int.
	      Integer boxed = (Integer) result;
              updated = boxed.intValue();
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 14, interfaceHash);
	    try {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();

              // The long takes eight raw bytes, the Integer is serialized as an object and so may
              // be null, and the char takes two raw bytes. Both the order and the encodings must
              // match what the remote side reads.
              objectoutput.writeLong(orderId);
              objectoutput.writeObject(value);
              objectoutput.writeChar(code);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            try {
                java.io.ObjectInput objectinput = remotecall.getInputStream();
                // The int return is read raw after invoke.
                updated = objectinput.readInt();
            } catch (java.io.IOException ioexception) {
                throw new UnmarshalException("error unmarshalling return", ioexception);
            } finally {
                ref.done(remotecall);
            }
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
        return updated;
    }

    public void updateTransactions(String first, String second, Vector vector) throws RemoteException {
        try {
	  if (useNewInvoke) {
	      // The two strings and the vector keep their parameter order in the argument array.
	      Object args[] = new Object[3];
	      args[0] = first;
	      args[1] = second;
	      args[2] = vector;
	      ref.invoke(this, $method_updateTransactions_15, args, -4343351016704614624L);
	  } else {
            RemoteCall remotecall = ref.newCall(this, operations, 15, interfaceHash);
	    try {
              java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
              // The three arguments are written as objects in declaration order, first, second and
              // then the vector.
              objectoutput.writeObject(first);
              objectoutput.writeObject(second);
              objectoutput.writeObject(vector);
	    } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            // The method returns void, so the call is released right after invoke.
            ref.invoke(remotecall);
            ref.done(remotecall);
	  }
        }
        catch (RuntimeException runtimeexception) {
            throw runtimeexception;
        }
        catch (RemoteException remoteexception) {
            throw remoteexception;
        }
        catch (Exception exception) {
            throw new UnexpectedException("undeclared checked exception", exception);
        }
    }

    /**
     * This method declares Exception and has no wrapping catch, so marshal failures and anything
     * thrown by invoke reach the caller directly.
     */
    public void updateUserGroups(ProvisioningTransaction provisioningtransaction, ArrayList arraylist) throws Exception, RemoteException {
        if (useNewInvoke) {
            Object args[] = new Object[2];
            args[0] = provisioningtransaction;
            args[1] = arraylist;
            // The invoke result is discarded because the method returns void.
            ref.invoke(this, $method_updateUserGroups_16, args, -8915158696572490756L);
        } else {
            RemoteCall remotecall = ref.newCall(this, operations, 16, interfaceHash);
	    try {
	      java.io.ObjectOutput objectoutput = remotecall.getOutputStream();
	      objectoutput.writeObject(provisioningtransaction);
              // The list follows the transaction in the stream, in parameter order.
              objectoutput.writeObject(arraylist);
            } catch (java.io.IOException ioexception) {
	      throw new MarshalException("error marshalling arguments", ioexception);
	    }
            ref.invoke(remotecall);
            // Opnum 16 was the last index in operations; with no reply to read, done follows
            // invoke at once.
            ref.done(remotecall);
        }
    }
}
