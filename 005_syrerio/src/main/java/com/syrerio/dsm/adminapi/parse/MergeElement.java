package com.syrerio.dsm.adminapi.parse;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * This class stores an XML element with its attributes and its
 * child elements and Text nodes, so that it can be
 * later reproduced in its entirety.
 *
 * <p>Children carrying a unique value are merged: a child with a value
 * already present at this level has its own children added to the
 * existing child instead of being added itself.
 */
class MergeElement implements MergeEntity {
  private String _name;
  private String _uniqueName;
  private Map<String, String> _atts;
  private LinkedList<MergeEntity> _children;
  private Map<String, MergeEntity> _unique;


  /**
   * This constructor creates a new MergeElement object.  The
   * MergeElement has no child elements.
   *
   * @param name    The name of the element.
   * @param atts    The attributes (if any) for the element.
   * @param uniqueName The unique value identifying the element, or null.
   */
  public MergeElement(String name, Attributes atts, String uniqueName) {
    _name       = name;
    _uniqueName = uniqueName;
    _children   = new LinkedList<MergeEntity>();
    _unique     = new HashMap<String, MergeEntity>();
    _atts       = new HashMap<String, String>();

    if (atts != null) {
      for (int i=0; i != atts.getLength(); i++) {
        String attName = atts.getQName(i);
        if (attName == null || attName.length() == 0) {
          attName = atts.getLocalName(i);
        } else if (attName.indexOf(':') > 0 && atts.getURI(i).length() > 0) {
          // A namespace-aware parser does not report the xmlns attribute that declares the prefix by
          // default, so the declaration is added here.
          _atts.put("xmlns:" + attName.substring(0, attName.indexOf(':')), atts.getURI(i));
        }
        _atts.put(attName, atts.getValue(i));
      }
    }
  }


  /**
   * Adds a child to this MergeElement.  Children without a unique
   * value are always added.  A child whose unique value is already
   * present at this level is not added; its children are added to
   * the existing child instead.
   *
   * @param child The child to add or merge.
   */
  public void addChild(MergeEntity child) {
    // Text nodes and elements without an identifying value are always appended, even if identical
    // ones exist.
    if (child.uniqueName() == null) {
      _children.add(child);

    } else if (!_unique.containsKey(child.uniqueName())) {
      _children.add(child);
      _unique.put(child.uniqueName(), child);

    } else {
      // We need access to the MergeElement._unique data
      MergeElement myChild = (MergeElement)_unique.get(child.uniqueName());
      // Only the children of a duplicate are merged; its attributes are discarded in favour of the
      // first element's.
      for (Iterator it = child.children(); it.hasNext();) {
        myChild.addChild((MergeEntity)it.next());
      }
    }
  }


  /**
   * This method retrieves the name of this MergeElement.
   *
   * @return The name of the element.
   */
  public String name() { return _name; }


  /**
   * This method retrieves the value of the attribute used to uniquely
   * identify this element among its siblings.
   *
   * @return The unique value, or null if there is none.
   */
  public String uniqueName() { return _uniqueName; }


  /**
   * This method retrieves an iterator over the children of this
   * element.  If no children exist, then a valid iterator with
   * no entries is returned.
   *
   * @return An iterator over the children.
   */
  public Iterator children() { return _children.iterator(); }


  /**
   * This method returns a string representation of this XML element.
   *
   * @return This XML-element in indented XML-format.
   */
  public String toString() {
    return toString("");
  }


  /**
   * This method returns a string representation of this XML element
   * after recursively calling <code>toString</code> on all its children.
   *
   * @param indent The string of spaces used for indenting elements.
   *
   * @return An XML representation of this element.
   */
  public String toString(String indent) {
    StringBuffer sb = new StringBuffer();
    sb.append(indent + "<" + _name);
    // Attribute order follows the HashMap, not the source document.
    for (Iterator it = _atts.entrySet().iterator(); it.hasNext();) {
      Map.Entry e = (Map.Entry)it.next();
      sb.append(" " + e.getKey() + "=\"");
      sb.append(XmlEscape.escape((String)e.getValue()) + "\"");
    }
    if (_children.size() == 0) {
      sb.append("/>");
      return sb.toString();
    }
    sb.append(">");
    // A closing tag goes on a new line only after child elements, so text-only content stays on
    // the tag's line, as in <a>text</a>.
    boolean lastEmitWasTag = true;
    for (Iterator it = children(); it.hasNext();) {
      MergeEntity child = (MergeEntity)it.next();
      if (child instanceof MergeElement) {
        sb.append("\n");
      }
      sb.append(child.toString(indent + "    "));
      lastEmitWasTag = (child instanceof MergeElement);
    }
    if (lastEmitWasTag) {
      sb.append("\n" + indent);
    }
    sb.append("</" + _name + ">");
    return sb.toString();
  }
}
