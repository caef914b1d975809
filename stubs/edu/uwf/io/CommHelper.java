/*
 * Stand-in for the outside comm library's CommHelper, which no registry serves: it sends and
 * receives objects over a socket by Java serialization, with only the members this project calls.
 */
package edu.uwf.io;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.Socket;

public class CommHelper{

  public CommHelper(Socket socket) throws IOException{
    _socket = socket;
    // the output header goes first, so that both ends can open their input without waiting
    _out = new ObjectOutputStream(socket.getOutputStream());
    _out.flush();
  }

  public void sendObject(Object obj) throws IOException{
    _out.writeObject(obj);
    _out.flush();
    _out.reset();
  }

  public Object receiveObject() throws IOException, ClassNotFoundException{
    if (_in == null){
      _in = new ObjectInputStream(_socket.getInputStream());
    }
    return _in.readObject();
  }

  public Socket getSocket(){
    return _socket;
  }

  public void closeConnection(){
    try{
      _socket.close();
    }
    catch(IOException ex){
    }
  }

  private Socket _socket;

  private ObjectOutputStream _out;

  private ObjectInputStream _in = null;
}
