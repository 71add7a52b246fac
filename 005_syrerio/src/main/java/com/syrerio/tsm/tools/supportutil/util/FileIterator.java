package com.syrerio.tsm.tools.supportutil.util;

import java.io.File;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterator to traverse directory trees
 */
public class FileIterator implements Iterator
{
  /**
   * Yields the root directory first, then every file and directory below it, depth-first.
   */
  private File _rootFile;
  private File _files[];
  private int _fileIndex;
  private Iterator _currentIterator;

  /**
   * start in this directory
   */
  public FileIterator( String dir )
  {
    this( new File( dir ) );
  }
  
  /**
   * start in this directory
   */
  public FileIterator( File dir )
  {
    _rootFile = dir;
    _currentIterator = null;
    _fileIndex = -1;
    // listFiles returns null for a non-directory or an unreadable directory.
    _files = _rootFile.listFiles();

    // not a directory or not readable; treat as empty
    if ( _files == null ) {
    	_files = new File[0];
    }    
  }


  /**
   * does the iterator have anymore
   */
  public boolean hasNext()
  {
    // is the current subdirectory done?
    if ( (_currentIterator == null) || _currentIterator.hasNext() ||
         (_fileIndex + 1 < _files.length) )
    {
      // are we finished with the directory?
      if ( _fileIndex < _files.length )
        return true;
      
      // are there more in the subdirectory?
      if ( (_currentIterator != null) && _currentIterator.hasNext() )
        return true;  
    }
    return false;
  }


  /**
   * return the next entry
   */
  public Object next( )
  {
    // _fileIndex -1 means the root has not been returned yet; from then on it points at the next
    // entry of _files.
    if ( !hasNext() )
      throw new NoSuchElementException( );
    
    // are we are the first file?
    if ( _fileIndex == -1 )
    {
      _fileIndex++;
      return _rootFile;
    }
    
    // is there a subdirectory active?
    if ( (_currentIterator != null) && _currentIterator.hasNext() )
    {
      return _currentIterator.next();
    }
    else 
    {
      // if we were processing a subdirectory close and move index
      if ( (_currentIterator != null) && !_currentIterator.hasNext() )
      {
        // The finished child iterator is dropped and the index moves past that subdirectory.
        _currentIterator = null;
        _fileIndex++;
      }
      
      // obtain the next file object
      File currentFile = _files[_fileIndex];
      
      // return the file if it is not a directory
      if ( !currentFile.isDirectory() )
      {
        _fileIndex++;
        return currentFile;
      }

      // create a iterator to handle this subdirectory
      _currentIterator = new FileIterator( currentFile.getPath() );
      return _currentIterator.next();
    }
  }


  /**
   * Not supported
   */
  public void remove()
  {
    throw new UnsupportedOperationException();
  }

}
