package com.syrerio.dsm.adminapi.parse;

/**
 * Shared by the handlers of the command definition document. The element names they compare
 * (class, operation, positional, keyword, item, min, max, default, wildcard, length, ...) are
 * written out where they are used.
 */
public interface CmdElements
{
}
