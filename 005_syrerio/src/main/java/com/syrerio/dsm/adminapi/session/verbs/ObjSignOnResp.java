package com.syrerio.dsm.adminapi.session.verbs;

/**
 * Holds sign-on response settings; every numeric field starts at zero and the platform starts as
 * null.
 */
public class ObjSignOnResp {
  private String _platform = null;
  private short _regMethod, _compression, _encryption, _archDel = 0, _backDel = 0, _disasterBackDel, _authentication;
  private int _txnGroupLimit;

  /** Class constructor */
  public ObjSignOnResp() {
     _regMethod = 0;
     _encryption = 0;
     _compression = 0;
     _txnGroupLimit = 0;
     _authentication = 0;
     _disasterBackDel = 0;
  }
  /** return the sever platform */
  public String getPlatform() {
    return _platform;
  }

  public void setPlatform(String platform) {
    _platform = platform;
  }
  /** return the server registration method  */
  public short getRegMethod() {
    return _regMethod;
  }

  public void setRegMethod(short regMethod) {
    _regMethod = regMethod;
  }
  /** return the server compression setting */
  public short getCompression() {
    return _compression;
  }

  public void setCompression(short compression) {
    _compression = compression;
  }
  /** return the server encryption setting */
  public short getEncryption() {
    return _encryption;
  }

  public void setEncryption(short encryption) {
    _encryption = encryption;
  }
  /** return the server archive delete setting */
  public short getArchDel() {
    return _archDel;
  }

  public void setArchDel(short archDel) {
    _archDel = archDel;
  }
  /** return the server backup delete setting */
  public short getBackDel() {
    return _backDel;
  }

  public void setBackDel(short backDel) {
    _backDel = backDel;
  }
  /** return the server disaster backup delete setting */
  public short getDisasterBackDel() {
    return _disasterBackDel;
  }

  public void setDisasterBackDel(short disasterBackDel) {
    _disasterBackDel = disasterBackDel;
  }
  /** return the server method of authentication */
  public short getAuthentication() {
    return _authentication;
  }

  public void setAuthentication(short authentication) {
    _authentication = authentication;
  }
  
  /** return the upper limit of transactions that can be grouped as a single
	 * transaction
	 */ 
  public int getTxnGroupLimit() {
	  return _txnGroupLimit;
  }

  public void setTxnGroupLimit(int txnGroupLimit) {
	  _txnGroupLimit = txnGroupLimit;
  }
  

 /**
  * Returns a string representation of the object.
  *
  * @return  a string representation of the object.
  */
  @Override
  public String toString() {
    // Archive, backup and disaster backup delete settings are left out of this text.
    StringBuffer Str = new StringBuffer("ObjSignOnResp[");

    Str.append("platform=");
    Str.append(_platform);
    Str.append(" ");
    Str.append("regMethod=");
    Str.append(_regMethod);
    Str.append(" ");
    Str.append("compression=");
    Str.append(_compression);
    Str.append(" ");
    Str.append("encryption=");
    Str.append(_encryption);
    Str.append(" ");
    Str.append("authentication=");
    Str.append(_authentication);
    Str.append(" ");
    Str.append("txnGroupLimit=");
    Str.append(_txnGroupLimit);
    Str.append("]");

    return Str.toString();
  }
}
