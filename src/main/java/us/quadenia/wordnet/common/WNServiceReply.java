/*
 * Serializable string-keyed map carrying a service reply; clients read the result under RESPONSE.
 * It is backed by Hashtable, so put throws NullPointerException on a null key or value, and
 * get(null) throws as well.
 */
package us.quadenia.wordnet.common;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * will serialize a hashtable of objects. 
 */
public class WNServiceReply implements Serializable{

  public void put(String key, Object obj){
    _ht.put(key, obj);
  }

  public Object get(String key){
    return _ht.get(key);
  }

  private Hashtable _ht = new Hashtable();

  public static final String RESPONSE = "response";

  static final long serialVersionUID = -7633605836054552469L;
}
