package com.syrerio.dsm.adminapi.parse;

import com.syrerio.dsm.adminapi.util.RC;
import com.syrerio.dsm.adminapi.util.Trace;

import java.util.LinkedList;
import java.util.ListIterator;

import org.xml.sax.Attributes;

/**
 * This class models an OperationGroup which is a set of related operations to perform against an entity.  Each operation is a collection
 * of parameters to juggle if involved in constructing a command to run.
 * 
 * 
 */
public class OperationGroup implements RC {
	/**
	 * This list stays null until the first addOperation call, which fixes whether it holds
	 * Operation objects or name strings.
	 */
	private LinkedList<Object> _opList;
	/**
	 * Once set to OPS or STRINGS this value never changes, so a group can hold only one element
	 * type.
	 */
	private short      _listObjType;     // Ensures object types don't get combined.
	private String     _groupName;
	
	// Types of objects that can go in the opList.
	static final short LIST_DATA_UNKNOWN = 0;
	static final short LIST_DATA_OPS     = 1;
	static final short LIST_DATA_STRINGS = 2;
	
	// Ctor: Initializes variables.
	public OperationGroup() {
		_groupName = null;
		_listObjType = LIST_DATA_UNKNOWN;
	}
	
	// Ctor: Initializes variables; also was passed the _groupName.
	public OperationGroup(String name) {
		_groupName = name;
		_listObjType = LIST_DATA_UNKNOWN;
	}
	
	/**
	 * This method populates the necessary attributes from the SAX attributes object.
	 * 
	 * @param atts An attributes object populated by SAX
	 * 
	 * @return 0 if successful otherwise the error code
	 */
	public int constructFromAttribs(Attributes atts) {
		int rc = 0;
		
		_groupName = atts.getValue("id");
		if (_groupName == null) {
			rc = 103;
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "constructFromAttribs", "Class element is missing id attribute.");
		}
		return rc;
	}
	
	/**
	 * Returns the name field from the operation group.
	 * 
	 * @return the name of the operation group.
	 */
	public String getName() {
		return _groupName;
	}
	
	/**
	 * Returns a list iterator over the list of operations, or null if none are present.
	 * 
	 * @return Returns list iterator of the operations list, otherwise null.
	 */
	public ListIterator getOpList() {
		// A null return means nothing was ever added, which is different from an empty iterator.
		return ((_opList != null)?_opList.listIterator():null);
	}
	
	/**
	 * Returns the number of operation objects in the operation list.
	 * 
	 * @return int value of the size, zero if the list is empty or null.
	 */
	public int getOpListSize() {
		return ((_opList != null)?_opList.size():0);
	}
	
	/**
	 * Adds the operation object passed into the method to the operation list.  Note that the _listObjType is checked
	 * for each invoke of the method to ensure someone doesn't mingle the data types in the list.
	 * 
	 * @param op An operation object to add to the group's op list.
	 * 
	 * @return int 0 if successful, otherwise what went wrong.
	 */
	public int addOperation(Operation op) {
		int rc = 0;
		
		// The first add of either kind decides the list type and creates the list. After that,
		// adding the other kind returns 112 and leaves the list as it is.
		if (_listObjType == LIST_DATA_UNKNOWN) {
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "addOperation(Operation)", "Creating a new list for operation object types.");
			_listObjType = LIST_DATA_OPS;
			_opList = new LinkedList<Object>();	
		}
		
		if (_listObjType == LIST_DATA_OPS && _opList != null) {
			_opList.add(op);
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "addOperation(Operation)", "Successful add to the list.");
		} 
		else {
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "addOperation(Operation)", "List is null or attempting to mix object types. List object type is " + _listObjType + " Operation list is " + _opList);
			rc = 112;
		}
		return rc;
	}

	/**
	 * This method adds the operation name passed into the method to the operation list.  Note that the _listObjType is checked
	 * for each invoke of the method to ensure someone doesn't mingle the data types in the list.
	 * 
	 * @param opName An operation name to add to the group's op List.
	 * 
	 * @return int 0 if successful, otherwise what went wrong.
	 */
	public int addOperation(String opName) {
		int rc = 0;
		
		if (_listObjType == LIST_DATA_UNKNOWN) {
			// The trace labels here say addOperation(Operation) even though this overload adds
			// names.
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "addOperation(Operation)", "Creating a new list for operation object types.");
			_listObjType = LIST_DATA_STRINGS;
			_opList = new LinkedList<Object>();	
		}
		
		if (_listObjType == LIST_DATA_STRINGS && _opList != null) {
			_opList.add(opName);
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "addOperation(Operation)", "Successful add to the list.");
		} 
		else {
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "addOperation(Operation)", "List is null or attempting to mix object types. List object type is " + _listObjType);
			rc = 112;
		}
		return rc;
	}

	/**
	 * This method searches the operation list for an operation that matches the name passed into the method.  If the operation is
	 * found an Operation object is returned, otherwise null.
	 * 
	 * @param opName The name of the operation to locate.
	 * 
	 * @return If the operation is found, the operation object is returned, else null.
	 */
	public Operation findOperation(String opName) {
		Operation op = null;
		ListIterator li = null;
		boolean found = false;
		
		if (Trace.isTraceActive(0)) Trace.trPrintf(0,this,"findOperation", "Attempting to locate operation " + opName);
		// The cast below assumes the list holds Operation objects. A group filled with names
		// throws ClassCastException here, and a null opName throws NullPointerException.
		if (_opList != null && _opList.size() != 0) {
			 li = _opList.listIterator();
			 // The search stops at the first match ignoring case, so duplicate names after it
			 // cannot be found.
			 while (li.hasNext() && !found) {
				 op = (Operation)li.next();
				 if (opName.equalsIgnoreCase(op.getName())) found = true;				 
			 }
		}
		else {
			if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "findOperation", "Operation list is empty or null.");
			return null;
		}
		
		if (Trace.isTraceActive(0)) Trace.trPrintf(0, this, "findOperation", "Operation named " + opName + (found?" was":" was not") + " found.");

		return found ? op : null;
	}
	
/**
 * Dumps the name of the group and its operations to a string.
 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		// _opList is null until something is added, so calling this on an empty group throws
		// NullPointerException.
		ListIterator li = _opList.listIterator();
		
		sb.append("OperationGroup ");  //$NON-NLS-1$
		sb.append(_groupName);
		sb.append(" contains:\n");  //$NON-NLS-1$
		
		while(li.hasNext()) {
			// Name strings are joined with commas, while operations are appended through their own
			// multi-line toString.
			if (_listObjType == LIST_DATA_STRINGS) {
				sb.append(li.next());
				if (li.hasNext()) sb.append(",");
			}
			else {
				sb.append(((Operation)li.next()).toString());
			}
		}

		return sb.toString();
	}
}
