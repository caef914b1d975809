package us.quadenia.wordnet.client;

/**
 * callback interface to notify the client of any important comm events
 *
 */
public interface WNCommListener{
  
  /**
   * notifies the client that a wordnet server has announced its availability
   */
  public void announceWnServerOnline(String ipAddress);
  
  /**
   * notifies the client that a wordnet server that had announced its 
   * availability before has gone offline
   */
  public void announceWnServerOffline(String ipAddress);
  
}
