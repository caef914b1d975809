/*
 * Stand-in for the outside comm library's HostConnectionInfo, which no registry serves: it holds
 * the address and ports of a host, with only the members this project calls.
 */
package edu.uwf.net;

public class HostConnectionInfo{

  public HostConnectionInfo(String ipAddress, int portNumber, int webserverPortNumber){
    _ipAddress = ipAddress;
    _portNumber = portNumber;
    _webserverPortNumber = webserverPortNumber;
  }

  public String getIPAddress(){
    return _ipAddress;
  }

  public int getPortNumber(){
    return _portNumber;
  }

  public int getWebserverPortNumber(){
    return _webserverPortNumber;
  }

  private String _ipAddress;

  private int _portNumber;

  private int _webserverPortNumber;
}
