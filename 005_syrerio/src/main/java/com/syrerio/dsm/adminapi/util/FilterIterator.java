package com.syrerio.dsm.adminapi.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * An Iterator which may filter out certain elements.  It is the safe mechanism to use
 * when exposing iterators to callers.
 */
public class FilterIterator implements Iterator {
  
  private Iterator _iterator;
  /**
   * Holds the next element that has already passed the filter, or null at the end. Because null is
   * the end marker, null source elements end iteration early.
   */
  private Object _current;
  
  /**
   * Creates a FilterIterator whose elements are first pulled from the specified iterator.
   * @param inputIterator the iterator from whose elements are pulled.
   */
  public FilterIterator(Iterator inputIterator) {
    _iterator = inputIterator;
    _current = null;
    // Calls pass from the constructor, so a subclass override runs before the subclass's own
    // fields are initialized.
    fill();
  }
  
  /**
   * Returns true if the iteration has more elements.
   *
   * @return true if the iterator has more elements.
   */
  public boolean hasNext() {
    return _current != null;
  }
  
  /**
   * Returns the next element without advancing the iteration.
   *
   * @return the next element, or null if there are no more elements.
   */
  public Object getNext() {
    return _current;
  }
  
  /**
   * Returns the next element in the interation.
   *
   * @return the next element in the iteration.
   * @exception NoSuchElementException iteration has no more elements.
   */
  public Object next() {
    Object t = _current;
    if (_current == null) {
      throw new NoSuchElementException();
    }
    // Pre-fetches the next passing element before returning the current one, so hasNext and
    // getNext stay valid without advancing.
    fill();
    return t;
  }
  
  /**
   * Unsupported.
   * The FilterIterator should be considered an immutable collection (i.e., be read-only).
   */
  public void remove() {
    throw new UnsupportedOperationException();
  }
  
  /**
   * Determines whether the specified object is to be included in this Iterator.
   * Subclasses should override this method to perform filtering.
   * @return true if the specified object is to be included, else false.
   */
  public boolean pass(Object o) {
    return true;
  }
  
  private void fill() {
    while (_iterator.hasNext()) {
      _current = _iterator.next();
      if (pass(_current)) return;
    }
    _current = null;
  }

}
