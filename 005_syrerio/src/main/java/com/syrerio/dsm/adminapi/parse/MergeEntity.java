package com.syrerio.dsm.adminapi.parse;

import java.util.Iterator;

/**
 * Interface for XML objects which can be merged.
 *
 */
interface MergeEntity {

  /**
   * Returns this entity as an XML-element.  All children
   * are recursively written to a string.
   *
   * @param indent String of indenting spaces to use.
   * @return The XML text for this entity.
   */
  public String toString(String indent);


  /**
   * Returns this entity as an XML-element.
   *
   * @return This MergeEntity as an XML-element.
   */
  public String toString();


  /**
   * This method returns any unique values associated
   * with this entity.
   *
   * @return A unique value if one exists; null otherwise.
   */
  public String uniqueName();


  /**
   * Returns an iterator over the children of this entity.
   */
  public Iterator children();
}
