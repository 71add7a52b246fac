package com.syrerio.tsm.vmware.tsmsrv;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.syrerio.dsm.adminapi.api.DsmTableBean;
import com.syrerio.tsm.vmware.util.Trace;

import java.io.IOException;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

    /**
     * DojoStore Model that provide result information to the Dojo view class
     * This allow the TSM application to return result information to the browser 
     * browser which will populate the corresponding Dijit (GridX, Grid or Combo box).
     * The Dojo View classes will consume the data returned and populate GridX tables, 
     * Grid table and Combo box. 
     * 
     * Example for a combo box (data store format):
     * {identifier:'id',
     *  label:'label',
     *  items: [
     *    {id:1,label:"label1"},{id:2,label;"label2"},{id:3,label:"label-3"}...
     *        ...,{id:n,label;"label-n"}
     *  ]}
     *  
     * Exmaple for grid table:
     * [  {col1: "value1",       col2: "value2"},
     *    {col1: "value3",       col2: "value4"},
     * ]
     * where col1 for first column and col2 for second column"  
     * 
     * Example for GridX table:
     * {
     *  identifier: 'id',
     *  label: 'id',
     *  items: [
     *    { id: '1', lname: 'lname1', fname: 'fname1', age: 30 },
     *    { id: '2', lname: 'lname2', fname: 'fname2', age: 25 },
     *   ]
     * }
     *  
     */
    public class TsmDojoStoreModel {
    	TsmDojoStoreDesc    _desc;
    	
    	public TsmDojoStoreModel(TsmDojoStoreDesc desc) {
    		final String mn = "TsmDojoStoreModel";
    		Trace.trEntry(Trace.UTIL, this, mn);
    		_desc = desc;
    		Trace.trExit(Trace.UTIL, this, mn);
    	}
    	
    	/**
    	 * Builds {"items": [...]} with one object per data row; the "items" key is what the view
    	 * reads.
    	 */
    	public JSONObject load(HttpServletRequest request) throws IOException {
    		final String mn = "load";
    		// A null request gives a null locale, which is passed on to value formatting.
    		final Locale locale = request == null ? null : request.getLocale();
    		
    		JSONObject model = new JSONObject();
    		JSONArray  rows  = new JSONArray();
    		Trace.trEntry(Trace.UTIL, this, mn);
    		DsmTableBean dsmTable = _desc.getDsmTable();
    		
    		Object[][]  table   = dsmTable.getTable();
    		String[]    columns = _desc.getColumns();
    		String[]    headers = TsmResultsUtils.getColumnHeaders(dsmTable);
    		int[]       colIDs  = _desc.getColIDs();
    		String identifier   = null;
    		String value        = null;
    		
    		// Reading columns.length here needs getColumns() to be non-null even when colIDs
    		// drives the lookup.
    		Trace.trPrintf(Trace.UTIL, this, mn, "columns.length: " + columns.length);
    		
    		int[] desc = null;
    		
    		// Numeric column IDs, when given, take precedence over column names for locating
    		// columns.
    		if (colIDs == null) {
    			desc = TsmResultsUtils.getColumnDesc(columns, dsmTable);
    		} else {
    			desc = TsmResultsUtils.getColumnDesc(colIDs, dsmTable);
    		}
    		
    		// Row 0 of the table bean is a descriptor row, so data starts at row 1; a table with
    		// one or fewer rows gives an empty items array.
    		for (int i = 1; i < dsmTable.getNumRows(); i++) {
    			JSONObject row = new JSONObject();
    			for (int j = 0; j < desc.length; j++) {
    				//get column name and value of each "j" in the "i" row. desc[j] will 
    				//return column number of current column in the table bean.
    				
    				if (_desc.getName().equalsIgnoreCase("SELECT")) {
    					// For a "SELECT" descriptor the keys come from the result's own headers
    					// and cell j is read directly, so columns and desc are not used for the
    					// key or the value.
    					identifier = headers[j];
    					value   = TsmResultsUtils.getColumnValue(table, i, j, locale);
    				} else  {
    					identifier = columns[j];
    					// Otherwise desc[j] maps the j-th requested column to its position in the
    					// table bean, and the key is the requested column name.
    					value   = TsmResultsUtils.getColumnValue(table, i, desc[j], locale);
    				}
    				
    				//use an empty string for a missing cell value.
    				if (value == null) {value = "";}
    				row.put(identifier, value);
    			}
    			//put the row into table
    			rows.add(row);
    		    Trace.trPrintf(Trace.UTIL, this, mn, "i = " + i); 
    		}
    		//Dojo will callback and create GridX or Grid view based on this items[].
    		model.put("items", rows);
    		Trace.trExit(Trace.UTIL, this, mn, "model: " + model.serialize());
    		
    		return model;
    	}
    }
