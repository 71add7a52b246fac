package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.DataType;
import com.syrerio.dsm.adminapi.session.datatypes.TwoByteInt;

import java.util.Vector;

/**
 * The <code>VerbElementList</code> class is used as a holding place to
 * contain the individual DataType elements that represent the specific elements
 * of the desired Verb. The addElement method will add a specific element to the
 * list and the DataTypes will add the appropriate number of bytes to the
 * _byteSize field to keep track of the total number of bytes represented by
 * the elements added to the list.
 */
public class VerbElementList
{

  /**
   * Element order is the wire order: getBytes concatenates elements in the order they were added.
   */
  private Vector<DataType> _table = new Vector<DataType>();

  /**
   * Running total of element sizes, updated only in addElement; elements that change size after
   * being added make it stale.
   */
  private int           _byteSize = 0;


  /**
   * A null element throws on aData.size() after it has already been added to the table.
   */
  public void addElement (DataType aData)
  {
    _table.addElement(aData);
    _byteSize += aData.size();
  }

  /**
   * Returns the elements' bytes back to back; the buffer is sized from _byteSize, so a stale total
   * causes an overflow or leaves zero padding.
   */
  public byte[] getBytes ()
  {
    byte[] buffer = new byte[_byteSize];
    int bufIndex = 0;
     
    int tableSize = size();

    for (int i = 0; i < tableSize; i++)
    {
      int elemSize = _table.elementAt(i).size();

      System.arraycopy(_table.elementAt(i).getBytes(), 0, buffer, bufIndex, elemSize);
      bufIndex += elemSize;
    }

    return buffer;
  }

  public final int getByteSize ()
  {
    return _byteSize;
  }

  /**
   * An out-of-range index returns null rather than throwing.
   */
  public final DataType getElement (int index)
  {
    try
    {
      return _table.elementAt(index);
    } 
    catch (ArrayIndexOutOfBoundsException e)
    {
      return null;
    }
  }

  public int size ()
  {
    return _table.size();
  }

  /**
   * Builds a one-element list as a smoke test; nothing is printed or checked.
   */
  public static void main (String[] args)
  {
    VerbElementList test = new VerbElementList();

    TwoByteInt one = new TwoByteInt(507);
    test.addElement(one);
  }
}
