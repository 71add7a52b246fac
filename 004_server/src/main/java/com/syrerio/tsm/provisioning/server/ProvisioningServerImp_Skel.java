/*
 * Receives remote calls for the provisioning server under Java RMI's skeleton protocol and turns
 * each one into a local call on ProvisioningServerImp. dispatch first works out which method is
 * meant, either from a per-method hash or from an operation index checked against interfaceHash.
 * For that index it reads the arguments from the call's input stream in declaration order,
 * releases that stream, invokes the server, and writes any return value to the result stream. The
 * operations array lists the signatures in the same index order as dispatch's switch, so the two
 * must always change together.
 */
package com.syrerio.tsm.provisioning.server;

import com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig;
import com.syrerio.tsm.tx.provisioning.ProvisioningTransaction;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;
import java.util.ArrayList;
import java.util.Vector;

public final class ProvisioningServerImp_Skel implements Skeleton {
	/**
	 * Signatures are indexed 0 to 16. Each position must match both the switch case with the same
	 * number and the hash that maps to it, or a call will run the wrong server method.
	 */
	private static final Operation[] operations = {
		new Operation(
			"boolean addClient(com.syrerio.tsm.provisioning.listener.ProvisioningClientConfig, com.syrerio.tsm.provisioning.server.ProvisioningClient)"),
		new Operation(
			"void changeListenerConfig(com.syrerio.tsm.provisioning.listener."
				+ "ProvisioningClientConfig)"),
		new Operation("void changePollingInterval(long)"),
		new Operation("void changeServerStatus(int)"),
		new Operation("void checkHeartBeats()"),
		new Operation("void deleteClient(java.lang.String)"),
		new Operation(
			"com.syrerio.tsm.provisioning.listener."
				+ "ProvisioningClientConfig getListenerConfig(java.lang.String)"),
		new Operation("java.util.Vector getListenerList()"),
		new Operation("long getPollingInterval()"),
		new Operation("int getServerStatus()"),
		new Operation("java.util.ArrayList retrieveAllGroups()"),
		new Operation(
			"java.util.ArrayList retrieveAllUserGroups"
				+ "(com.syrerio.tsm.tx.provisioning."
				+ "ProvisioningTransaction)"),
		new Operation(
			"java.util.ArrayList retrieveChildTransactions"
				+ "(com.syrerio.tsm.tx.provisioning."
				+ "ProvisioningTransaction)"),
		new Operation("boolean shutdownClient(java.lang.String)"),
		new Operation(
			"int updateCustomerOrder(long, java.lang.Integer, char)"),
		new Operation(
			"void updateTransactions(java.lang.String, java.lang.String, "
				+ "java.util.Vector)"),
		new Operation(
			"void updateUserGroups(com.syrerio.tsm.tx.provisioning."
				+ "ProvisioningTransaction, java.util.ArrayList)") };

	/**
	 * Identifies the whole remote interface for callers that send an operation index. dispatch
	 * compares the incoming hash against this same value whenever opnum is non-negative.
	 */
	private static final long interfaceHash = 7888262085490821831L;

	/**
	 * Runs one incoming call to completion. A failure while reading arguments becomes
	 * UnmarshalException, and a failure while writing the result becomes MarshalException. Any
	 * exception thrown by the server method itself leaves dispatch unchanged.
	 */
	public void
		dispatch(
			Remote obj,
			RemoteCall theCall,
			int opnum,
			long hash)
		throws Exception {
		// A negative opnum means the caller named the method by its own hash. This chain maps each
		// known hash to its index in operations, and any hash not listed is rejected before
		// anything is read.
		if (opnum < 0) {
			if (hash == -8278245124732348945L)
				opnum = 0;
			else if (hash == -1008115345908526618L)
				opnum = 1;
			else if (hash == 6995652686555066219L)
				opnum = 2;
			else if (hash == -6015810961674463690L)
				opnum = 3;
			else if (hash == 8780352535451966763L)
				opnum = 4;
			else if (hash == 3742358847431142477L)
				opnum = 5;
			else if (hash == -8769526541401539619L)
				opnum = 6;
			else if (hash == -8904161475270738487L)
				opnum = 7;
			else if (hash == -3277462430190310486L)
				opnum = 8;
			else if (hash == -4076505965305998642L)
				opnum = 9;
			else if (hash == -1939899927160141236L)
				opnum = 10;
			else if (hash == 1609329924902804626L)
				opnum = 11;
			else if (hash == -8361492359860905574L)
				opnum = 12;
			else if (hash == -8777208244465684862L)
				opnum = 13;
			else if (hash == -8643584670784541275L)
				opnum = 14;
			else if (hash == -4343351016704614624L)
				opnum = 15;
			else if (hash == -8915158696572490756L)
				opnum = 16;
			else
				throw new UnmarshalException("invalid method hash");
		} else {
			// With a non-negative opnum the caller sends the interface hash instead. A mismatch
			// means the caller's view of the interface differs, so the call is refused before any
			// arguments are read.
			if (hash != 7888262085490821831L)
				throw new SkeletonMismatchException("interface hash mismatch");
		}

		// The cast throws ClassCastException if the exported object is not a
		// ProvisioningServerImp. Every case below calls through this reference.
		ProvisioningServerImp server = (ProvisioningServerImp) obj;
		switch (opnum) {
			case 0 : // addClient(ProvisioningClientConfig, ProvisioningClient)
				{
					ProvisioningClientConfig $param_ProvisioningClientConfig_1;
					ProvisioningClient $param_ProvisioningClient_2;
					// Arguments are read in the order the caller wrote them, config first and
					// client second. Swapping the reads would make the casts fail with
					// ClassCastException, which these catch blocks do not translate.
					try {
						ObjectInput in = theCall.getInputStream();
						$param_ProvisioningClientConfig_1 =
							(ProvisioningClientConfig) in.readObject();
						$param_ProvisioningClient_2 =
							(ProvisioningClient) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						// Released in finally so the input side is closed whether reading succeeds
						// or throws. It is also released before the server method runs and before
						// the result stream is requested.
						theCall.releaseInputStream();
					}
					boolean $result =
						server.addClient(
							$param_ProvisioningClientConfig_1,
							$param_ProvisioningClient_2);
					try {
						// Passing true marks a normal return rather than an exception. The boolean
						// is written as a primitive, so the caller must read it back with
						// readBoolean.
						ObjectOutput out = theCall.getResultStream(true);
						out.writeBoolean($result);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 1 : // changeListenerConfig(ProvisioningClientConfig)
				{
					ProvisioningClientConfig $param_ProvisioningClientConfig_1;
					try {
						ObjectInput in = theCall.getInputStream();
						$param_ProvisioningClientConfig_1 =
							(ProvisioningClientConfig) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					server.changeListenerConfig($param_ProvisioningClientConfig_1);
					// Void methods still open the result stream so the caller receives a
					// normal-return reply, even though nothing is written to it.
					try {
						ObjectOutput out = theCall.getResultStream(true);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 2 : // changePollingInterval(long)
				{
					long $param_long_1;
					try {
						ObjectInput in = theCall.getInputStream();
						// A primitive argument uses the matching primitive read: exactly eight
						// bytes for a long, with no class lookup. That is why this case has no
						// ClassNotFoundException branch.
						$param_long_1 = in.readLong();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} finally {
						theCall.releaseInputStream();
					}
					server.changePollingInterval($param_long_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 3 : // changeServerStatus(int)
				{
					int $param_int_1;
					try {
						ObjectInput in = theCall.getInputStream();
						// The int is read as four raw bytes and passed through unchecked. Any
						// range rules for the status value belong to the server method.
						$param_int_1 = in.readInt();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} finally {
						theCall.releaseInputStream();
					}
					server.changeServerStatus($param_int_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 4 : // checkHeartBeats()
				// There are no arguments to read, so the input stream is released at once, before
				// the server is called.
				theCall.releaseInputStream();
				server.checkHeartBeats();
				try {
					ObjectOutput out = theCall.getResultStream(true);
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling return", ioe);
				}
				break;

			case 5 : // deleteClient(String)
				{
					String $param_String_1;
					try {
						ObjectInput in = theCall.getInputStream();
						// A String argument travels as a serialized object, so it may arrive as
						// null and is passed to the server as such.
						$param_String_1 = (String) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					server.deleteClient($param_String_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 6 : // getListenerConfig(String)
				{
					String $param_String_1;
					try {
						ObjectInput in = theCall.getInputStream();
						$param_String_1 = (String) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					ProvisioningClientConfig $result =
						server.getListenerConfig($param_String_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
						// The config is sent with writeObject, so a null returned by
						// getListenerConfig reaches the caller as null.
						out.writeObject($result);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			// Cases without braces share the switch's scope, which is why their result variables
			// carry distinct names ($result_1 through $result_4) instead of reusing $result.
			case 7 : // getListenerList()
				theCall.releaseInputStream();
				Vector $result_1 = server.getListenerList();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_1);
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling return", ioe);
				}
				break;

			case 8 : // getPollingInterval()
				theCall.releaseInputStream();
				long $result_2 = server.getPollingInterval();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					// writeLong sends the interval as eight raw bytes, matching the long return
					// type in the operations entry.
					out.writeLong($result_2);
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling return", ioe);
				}
				break;

			case 9 : // getServerStatus()
				theCall.releaseInputStream();
				int $result_3 = server.getServerStatus();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeInt($result_3);
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling return", ioe);
				}
				break;

			case 10 : // retrieveAllGroups()
				theCall.releaseInputStream();
				// The returned list is serialized whole, so every element must itself be
				// serializable or the write fails with MarshalException.
				ArrayList $result_4 = server.retrieveAllGroups();
				try {
					ObjectOutput out = theCall.getResultStream(true);
					out.writeObject($result_4);
				} catch (IOException ioe) {
					throw new MarshalException("error marshalling return", ioe);
				}
				break;

			case 11 : // retrieveAllUserGroups(ProvisioningTransaction)
				{
					ProvisioningTransaction $param_ProvisioningTransaction_1;
					try {
						ObjectInput in = theCall.getInputStream();
						// The transaction object is deserialized here, so its class must be
						// loadable on this side. Otherwise ClassNotFoundException becomes
						// UnmarshalException.
						$param_ProvisioningTransaction_1 =
							(ProvisioningTransaction) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					ArrayList $result_5 =
						server.retrieveAllUserGroups($param_ProvisioningTransaction_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
						out.writeObject($result_5);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 12 : // retrieveChildTransactions(ProvisioningTransaction)
				{
					ProvisioningTransaction $param_ProvisioningTransaction_1;
					try {
						ObjectInput in = theCall.getInputStream();
						// Unmarshalling is the same as in the previous case; only the server
						// method called differs.
						$param_ProvisioningTransaction_1 =
							(ProvisioningTransaction) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					ArrayList $result_6 =
						server.retrieveChildTransactions($param_ProvisioningTransaction_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
						out.writeObject($result_6);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 13 : // shutdownClient(String)
				{
					String $param_String_1;
					try {
						ObjectInput in = theCall.getInputStream();
						$param_String_1 = (String) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					boolean $result_7 = server.shutdownClient($param_String_1);
					try {
						ObjectOutput out = theCall.getResultStream(true);
						// The boolean reply says whether the server handled the named client. Its
						// meaning is decided by shutdownClient, not here.
						out.writeBoolean($result_7);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 14 : // updateCustomerOrder(long, Integer, char)
				{
					long $param_long_1;
					Integer $param_Integer_2;
					char $param_char_3;
					try {
						// Reads mix primitive and object calls in declaration order: eight bytes
						// for the long, a serialized Integer that may be null, then two bytes for
						// the char. For example, updateCustomerOrder(42L, 7, 'A') is read as
						// readLong 42, readObject 7, readChar 'A'.
						ObjectInput in = theCall.getInputStream();
						$param_long_1 = in.readLong();
						$param_Integer_2 = (Integer) in.readObject();
						$param_char_3 = in.readChar();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					int $result_8 =
						server.updateCustomerOrder(
							$param_long_1,
							$param_Integer_2,
							$param_char_3);
					try {
						ObjectOutput out = theCall.getResultStream(true);
						out.writeInt($result_8);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 15 : // updateTransactions(String, String, Vector)
				{
					String $param_String_1;
					String $param_String_2;
					Vector $param_Vector_3;
					try {
						ObjectInput in = theCall.getInputStream();
						// Both strings and the Vector arrive as objects, so any of them may be
						// null. The Vector's element types are not checked here.
						$param_String_1 = (String) in.readObject();
						$param_String_2 = (String) in.readObject();
						$param_Vector_3 = (Vector) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					server.updateTransactions(
						$param_String_1,
						$param_String_2,
						$param_Vector_3);
					try {
						ObjectOutput out = theCall.getResultStream(true);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			case 16 : // updateUserGroups(ProvisioningTransaction, ArrayList)
				{
					ProvisioningTransaction $param_ProvisioningTransaction_1;
					ArrayList $param_ArrayList_2;
					try {
						ObjectInput in = theCall.getInputStream();
						$param_ProvisioningTransaction_1 =
							(ProvisioningTransaction) in.readObject();
						// The ArrayList is a raw type, so its elements are whatever the caller
						// serialized. This cast checks only the list class itself.
						$param_ArrayList_2 = (ArrayList) in.readObject();
					} catch (IOException ioe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							ioe);
					} catch (ClassNotFoundException cfe) {
						throw new UnmarshalException(
							"error unmarshalling arguments",
							cfe);
					} finally {
						theCall.releaseInputStream();
					}
					server.updateUserGroups(
						$param_ProvisioningTransaction_1,
						$param_ArrayList_2);
					try {
						ObjectOutput out = theCall.getResultStream(true);
					} catch (IOException ioe) {
						throw new MarshalException("error marshalling return", ioe);
					}
					break;
				}

			default :
				// Reached only when a non-negative opnum lies outside 0 to 16, because
				// hash-resolved indices always fall inside that range.
				throw new UnmarshalException("invalid method number");
		}

	}

	/**
	 * Returns a copy of the array so callers cannot reorder or replace the entries that dispatch's
	 * numbering depends on. The Operation objects themselves are shared.
	 */
	public Operation[] getOperations() {
		return (Operation[]) operations.clone();
	}

}
