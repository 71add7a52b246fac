/*
 * Base class for protocol verbs: a header plus a data block laid out from an ordered list of
 * DataType elements. Subclass constructors call addElement in wire order and then setVerb. With no
 * data given, the block is built from the elements; with received data, the elements are filled
 * from the block. getVerb then returns the bytes with or without the header.
 */
package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.DataType;
import com.syrerio.dsm.adminapi.session.datatypes.VByteArray;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;
import com.syrerio.dsm.adminapi.util.Trace;

public abstract class Verb
{
  private VerbHeader _verbHdr;
  private VByteArray _dataBlock;
  private VerbElementList _elementList;
  /**
   * Running total of VChar content bytes, which form the variable area that follows the fixed part
   * of every element.
   */
  private int _dataSize;

  public Verb(boolean isExtendedVerb, int verbCode)
  {
    // A null data block marks a verb to be built from its elements when setVerb runs.
    this(new VerbHeader(isExtendedVerb, verbCode), (VByteArray) null);
  }

  public Verb(VerbHeader vHeader)
  {
    this(vHeader,(VByteArray) null);
  }

  public Verb(boolean isExtendedVerb, int verbCode, byte[] vData)
  {
    this(new VerbHeader(isExtendedVerb, verbCode), vData);
  }

  public Verb(boolean isExtendedVerb, int verbCode, VByteArray vData)
  {
    this(new VerbHeader(isExtendedVerb, verbCode), vData);
  }
  
  public Verb(VerbHeader vHeader, byte[] vData)
  {
    this(vHeader, new VByteArray(vData));
  }

  public Verb(VerbHeader vHeader, VByteArray vData)
  {
    _verbHdr = vHeader;
    _dataBlock = vData;
    _elementList = new VerbElementList();
    _dataSize = 0;
  }

  public VerbHeader getVerHdr()
  {
    return _verbHdr;
  }

  public int getVerbCode()
  {
    return _verbHdr.getVerbCode();
  }

  public int getElementListSize()
  {
    return _elementList.getByteSize();
  }

  public byte[] getVerb(boolean header)
  {
    return getVerb(0L, header);
  }

  public byte[] getVerb(long sessID, boolean header)
  {
    // The capacity counts the header, the fixed element bytes and the VChar content.
    int size = _verbHdr.size() + getElementListSize() + _dataSize;
    VByteArray buffer = new VByteArray(size);

    buffer.append(_verbHdr.getBytes());

    // The data block is null here only if setVerb has not run yet.
    if (_dataBlock != null)
      buffer.append(_dataBlock.getBytes());

    if (Trace.isTraceActive (1))
    {
      // sessID and header are used only in this trace text.
      Trace.trPrintf (1, this, "getVerb", "Session Id is " +
                      sessID + ". The header was requested: " + header);

      DumpVerb();
    }

    // Without the header, the result starts at offset _verbHdr.size() and runs to the end of the
    // buffer.
    if ( header )
      return buffer.getBytes();
    else
      return buffer.getBytes(_verbHdr.size(), (buffer.size() - _verbHdr.size()));
  }

  /**
   * Must run after the last addElement call, because both branches and the length below depend on
   * the full element list and _dataSize.
   */
  protected final void setVerb()
  {
    if (_dataBlock == null)
      BuildDataBlock();
    else
      ValidateElemList();

    // The header length covers the header, the fixed element bytes and the VChar content.
    _verbHdr.setLength(_verbHdr.size() + getElementListSize() + _dataSize);

    if (Trace.isTraceActive(1))
      DumpVerb();
  }

  /**
   * Parses a received block. The first pass gives each element its fixed-size slice in turn; for
   * example, sizes 4 then 1 read bytes 0 to 3 and then byte 4. The second pass reads VChar
   * contents in element order from where the fixed part ends.
   */
  private final void ValidateElemList()
  {
    int vectorSize = _elementList.size();
    int verbCursor = 0;
    DataType curElem;
    VChar vcElem;
    int length;
    boolean hasVChar = false;

    // calculate verb offsets and relocate values.

    for( int index = 0; index < vectorSize; index++ )
    {
      curElem = getElement(index);
      curElem.setBytes(_dataBlock.getBytes(verbCursor, curElem.size()));
      verbCursor += curElem.size();

      if (curElem instanceof VChar)
        hasVChar = true;
    }

    if (hasVChar)
    {
      for (int index = 0; index < vectorSize; ++index)
      {
        curElem = getElement(index);

        if (curElem instanceof VChar)
        {
          vcElem = (VChar) curElem;
          // This length was just read from the VChar's fixed bytes in the first pass.
          length = vcElem.getLength();
          // A zero-length VChar consumes no content bytes and gets no offset.
          if (length > 0)
          {
            vcElem.setContent(_dataBlock.getBytes(verbCursor, length));
            // The offset is _dataSize before it is increased, so it counts from the start of the
            // variable area.
            vcElem.setOffset(_dataSize);
            verbCursor += length;
            _dataSize += length;
          }
        }
      }
    }
  }

  /**
   * Builds the block in the same layout that ValidateElemList reads: first every element's fixed
   * bytes, then each VChar's content in element order.
   */
  private final void BuildDataBlock()
  {
    int vectorSize = _elementList.size();
    DataType curElem;
    VChar vcElem;
    boolean hasVChar = false;

    _dataBlock = new VByteArray(getElementListSize() + _dataSize);

    // set fixed length values and character length values.

    for( int index = 0; index < vectorSize; ++index )
    {
      curElem = getElement(index);
      _dataBlock.append(curElem. getBytes());

      if (curElem instanceof VChar)
        hasVChar = true;
    }

    if (hasVChar)
    {
      for (int index = 0; index < vectorSize; ++index)
      {
        curElem = getElement(index);
        if (curElem instanceof VChar)
        {
          vcElem = (VChar) curElem;
          _dataBlock.append(vcElem.getContent());
        }
      }
    }
  }

  protected final void addElement(DataType element)
  {
    // A VChar with content gets the current _dataSize as its offset. For example, a first VChar of
    // length 5 gets offset 0 and the next gets offset 5.
    if( element instanceof VChar )
    {
      VChar vcElem = (VChar) element;

      if( vcElem.getLength() > 0 )
      {
        vcElem.setOffset(_dataSize);
        _dataSize += vcElem.getLength();
      }
    }

    _elementList.addElement(element);
  }

  public final DataType getElement(int index)
  {
    return _elementList.getElement(index);
  }

  /**
   * Only the header and the element-list bytes are dumped, the latter under the -1 title.
   */
  private void DumpVerb()
  {
    DVerbTrace.tvPrintVerb (_verbHdr.getBytes(),_verbHdr.getVerbCode());

    if (_elementList.getByteSize()>0)
      DVerbTrace.tvPrintVerb (_elementList.getBytes(), -1);
  }
}
