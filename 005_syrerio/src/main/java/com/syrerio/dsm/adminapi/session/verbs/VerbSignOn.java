package com.syrerio.dsm.adminapi.session.verbs;

import com.syrerio.dsm.adminapi.session.datatypes.OneByteInt;
import com.syrerio.dsm.adminapi.session.datatypes.VByteArray;
import com.syrerio.dsm.adminapi.session.datatypes.VChar;

/**
 * The class to represent the Sign On Verb.
 * 
 * @see Verb
 * @see VerbHeader
 * @see VerbConst
 */
public class VerbSignOn extends Verb implements VerbConst
{
  /**
   * Constructor for the VerbSignOn class.
   * 
   * @param id             The id for this session.
   * @param platform       The platform name.
   * @param sessType       The session type for this session.
   * @param language       The language information field.
   * @param clientFuncMap  The client function map.
   * @param anyMatch       The any match flag.
   * @param exactMatch     The exact match flag.
   */
  public VerbSignOn(byte[] id, 
                    byte[] platform, 
                    short sessType, 
					byte[] language,
                    byte[] clientFuncMap,
                    byte anyMatch,
                    byte exactMatch)
{
    super(STANDARD_VERB, VB_SignOn);

    // Element order is the wire layout. The protocol version is forced to the admin value,
    // whatever the session type.
    addElement (new OneByteInt(COMM_PROTOCOL_VERSION_ADM)); // protocol version
    addElement (new VChar(platform)); // platform
    addElement (new OneByteInt(sessType)); // session type
    addElement (new OneByteInt(ID_ADMIN)); // requester id
    addElement (new VChar(id)); // id
    // The id is sent twice, as two separate fields.
    addElement (new VChar(id)); // id
    // A fixed zero byte between the id fields and the language field.
    addElement (new OneByteInt(0x00));
    addElement (new VChar(language));  // language
    addElement (new OneByteInt(anyMatch)); // any match
    addElement (new OneByteInt(exactMatch)); // exact match
    addElement (new VByteArray(clientFuncMap)); // client function map
    setVerb();
  }
}
