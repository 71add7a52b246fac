package com.syrerio.tsm.vmware.tsmsrv;

import com.syrerio.dsm.adminapi.api.DsmTableBean;

/**
 * The TsmDojoStoreDesc is the Dojo Store Description object while includes the store
 * name, table bean, and column headers.
 *
 */
public class TsmDojoStoreDesc
{
    private DsmTableBean _dsmTable;
    private String _name;
    private String[] _columns;
    private int[] _colIDs;

    /**
     * Construct the TsmDojoStoreDesc object.
     *
     * @param name the store name
     * @param dsmTable the DSM result bean table
     * @param columns the column headers
     */
    public TsmDojoStoreDesc(String name, DsmTableBean dsmTable, String[] columns)
    {
        _name = name;
        _columns = columns;
        // No column ids are given, so getColIDs returns null for stores built this way.
        _colIDs = null;
        _dsmTable = dsmTable;
    }


    /**
     * Construct the TsmDojoStoreDesc object.
     *
     * @param name the store name
     * @param dsmTable the DSM result bean table
     * @param columns the column headers
     * @param colIDs the column bitvector values
     */
    public TsmDojoStoreDesc(String name, DsmTableBean dsmTable, String[] columns, int[] colIDs)
    {
        _name = name;
        _columns = columns;
        // colIDs is expected to line up by index with columns. Nothing here checks that the
        // lengths match.
        _colIDs = colIDs;
        _dsmTable = dsmTable;
    }


    /**
     * Get the store name.
     *
     * @return the store name
     */
    public String getName()
    {
        return _name;
    }


    /**
     * Get the DSM result bean table.
     *
     * @return the DSM result bean table
     */
    public DsmTableBean getDsmTable()
    {
        return _dsmTable;
    }


    /**
     * Get the column headers.
     *
     * @return the column headers
     */
    public String[] getColumns()
    {
        return _columns;
    }

    /**
     * Get the column bitvector values.
     *
     * @return the column bitvector values
     */
    public int[] getColIDs()
    {
        return _colIDs;
    }
}
