package com.syrerio.dsm.adminapi.api.resphandler;

/**
 * Shared by the response document handler and its element classes. The element types they
 * switch on are written out where they are used: document 4, dsmresults 8, message 16, default
 * text 17, insert text 18, table 32, row 64, column header 128, column 256 (text 257), item 512
 * (text 513), none 1024.
 */
public interface HandlerConsts
{
}
