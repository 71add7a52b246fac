package com.syrerio.dsm.adminapi.api;

/**
 * The return codes of the administrative API, as DsmAdminAPI.ConvertRC and ConvertSessionRC
 * give them; classes that work with those codes implement this interface.
 */
public interface DsmRC
{
}
