package com.ibm.evo.util.log;

/**
 * Stand-in for the maker's GUI framework: the logger that the framework writes through.
 */
public interface IEvoLogger
{
}
