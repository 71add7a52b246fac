package com.syrerio.dsm.adminapi.parse;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * This class holds the characters within an XML element and encodes any
 * embedded markup symbols using an XML escape sequence.
 */
class MergeText implements MergeEntity {
  private String _text;

  /**
   * One shared empty list serves all instances; nothing ever adds to it.
   */
  private static List _children = new LinkedList();


  /**
   * This constructor creates a new MergeText object based on the provided
   * text.  The text is escaped when it is stored in this
   * MergeText.
   *
   * @param text This is the text that will be exported as an
   *             XML Text node.
   */
  public MergeText(String text) {
    // The text is escaped once here, so toString must not escape it again.
    _text  = XmlEscape.escape(text);
  }


  /**
   * This method returns the escaped text.
   *
   * @return The escaped text of this node.
   */
  public String toString() {
    return _text;
  }


  /**
   * This method returns the escaped text; the indent is ignored.
   *
   * @return The escaped text of this node.
   */
  public String toString(String indent) {
    return toString();
  }


  /**
   * Returns null
   */
  public String uniqueName() {
    return null;
  }


  /**
   * This method retrieves an iterator over the children of this
   * node.  The children list is guaranteed to be non-null
   * with a size of 0 (zero).  Only the branch-nodes provide
   * useful children information.
   *
   * @return An empty iterator.
   */
  public Iterator children() {
    return _children.iterator();
  }
}
