/*
 * Stand-in for the outside comm library's RequestSender, which no registry serves: it opens a
 * connection to a service, with only the member this project calls.
 */
package edu.uwf.io;

import edu.uwf.net.HostConnectionInfo;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;

public class RequestSender{

  /**
   * connects to the host within the timeout and names the wanted service as the first object
   */
  public static CommHelper talkToService(HostConnectionInfo hci, String serviceName, int timeout)
      throws IOException{
    Socket socket = new Socket();
    socket.connect(new InetSocketAddress(hci.getIPAddress(), hci.getPortNumber()), timeout);
    CommHelper helper = new CommHelper(socket);
    helper.sendObject(serviceName);
    return helper;
  }
}
