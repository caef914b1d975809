/*
 * Owns one connection to the service named SERVICE_NAME on the host in _serverHCI. Each request is
 * one sent object followed by one blocking receive. The connection opens lazily: with no helper
 * yet, the first send fails and processRequest falls through to tryToConnect, which closes any old
 * helper before opening a new one.
 */
package us.quadenia.wordnet.client;

import edu.uwf.io.CommHelper;
import edu.uwf.io.RequestSender;
import edu.uwf.net.HostConnectionInfo;

import java.io.IOException;

public class WNClientCommHandler{

  public WNClientCommHandler(HostConnectionInfo serverHCI){
    if (serverHCI == null){
      throw new NullPointerException("serverHCI");
    }
    _serverHCI = serverHCI;
  }

  //----------------------------------------
  //-----------public things-----------------
  //----------------------------------------

  /**
   * sends the request and waits for the reply; on failure, reconnects once
   * and retries
   */
  public Object processRequest(Object request) throws Exception{
    try{
      // With _commHelper still null this throws, landing in the retry path below, which is what
      // opens the first connection.
      _commHelper.sendObject(request);
      return _commHelper.receiveObject();
    }
    catch(Exception ex){
    }
    //some exception was thrown
    try{
      if (!tryToConnect()){
        throw new IOException("there was a problem contacting the server [" +
          _serverHCI.getIPAddress() + "]");
      }
      _commHelper.sendObject(request);
      return _commHelper.receiveObject();
    }
    catch(Exception ex){
      System.out.println("WNClientCommHandler :: processRequest >> a problem ocurred " +
      "trying to process a request:");
      ex.printStackTrace();
      // The second failure is rethrown to the caller, so a request is sent at most twice.
      throw ex;
    }
  }

  public boolean tryToConnect(){
    System.out.println("WNClientCommHandler :: trying to connect to [" +
      _serverHCI.getIPAddress() + ":" + _serverHCI.getPortNumber() + ":" +
      _serverHCI.getWebserverPortNumber() + "]");
    try{
      // Closes the old helper first, so a reconnect does not leave the earlier connection open.
      closeConnection();
      _commHelper = RequestSender.talkToService(_serverHCI, SERVICE_NAME, TIMEOUT);
      // Applies the same TIMEOUT to the socket, so a stalled receive throws instead of blocking
      // indefinitely.
      _commHelper.getSocket().setSoTimeout(TIMEOUT);
      System.out.println("WNClientCommHandler :: connected successfully to [" +
        _commHelper.getSocket().getRemoteSocketAddress().toString() + "]");
      return true;
    }
    catch(Exception ex){
      System.out.println("WNClientCommHandler :: an error ocurred while trying" +
        " to connect to [" + _serverHCI.getIPAddress() + ":" + _serverHCI.getPortNumber() +
        ":" + _serverHCI.getWebserverPortNumber() + "]");
      ex.printStackTrace();
      // Failure is reported as false; processRequest turns it into an IOException.
      return false;
    }
  }

  public void closeConnection(){
    if (_commHelper != null){
      // Does nothing before the first connection; the helper reference is kept after closing, so a
      // later send fails and triggers a reconnect.
      _commHelper.closeConnection();
    }
  }

  public CommHelper _commHelper = null;

  private HostConnectionInfo _serverHCI;



  //----------------
  //-------consts---
  //----------------

  public static final String SERVICE_NAME = "wordnetService";

  public static final int TIMEOUT = 300000;
}
