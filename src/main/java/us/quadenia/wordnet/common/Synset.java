package us.quadenia.wordnet.common;

import java.io.Serializable;

/**
 * this class models and provides access to basic information defining a Synset
 */
public class Synset implements Serializable, Comparable{

  //---------------------------------------
  //--------------ctors--------------------
  //---------------------------------------

  /**
   * public constructor.
   */
  public Synset(int synsetId, SynsetType ssType, String[] words, String gloss){
    _synsetId = synsetId;
    _ssType = ssType;
    _gloss = gloss;
    _words = words;
  }

  //-----------------------------------------------
  //-----------------accessors---------------------
  //-----------------------------------------------

  /**
   * @return the identifier of the synset
   */
  public int getId(){
    return _synsetId;
  }
  
  /**
   * @return this objects hashCode, which is the same as its id
   */
  public int hashCode(){
    return _synsetId;
  }

  /**
   * @return the type of the synset: noun, verb, adjective or adverb
   */
  public SynsetType getType(){
    return _ssType;
  }

  /**
   * @return the words in this synset
   */
  public String[] getWords(){
    return _words;
  }

  /**
   * @return this synset's gloss
   */
  public String getGloss(){
    return _gloss;
  }

  /**
   * @return the word at the given 1-based position, or null if out of range
   */
  public String getWordAt(int pos){
    return (pos <= _words.length && pos >= 1) ? _words[pos - 1] : null;
  }
  
  /**
   * @return the 1-based position of the word, or Integer.MIN_VALUE if absent
   */
  public int getWordNumber(String word){
    int result = Integer.MIN_VALUE;
    for (int i = 0; i < _words.length; i++){
      if (_words[i].equals(word)){
        result = i + 1;
        break;
      }
    }
    return result;
  }
  
  //----------
  //-services-
  //----------
  
  public String toString(){
    return _gloss;
  }
  
  public int compareTo(Object o){
    if (o instanceof Synset){
      Synset ss = (Synset)o;
      
      if (this._synsetId == ss._synsetId){
        return 0;
      }
      else if (this._synsetId > ss._synsetId){
        return 1;
      }
      else{
        return -1;
      }
    }
    else{
      return -1;
    }
  }
  
  public boolean equals(Object o){
    if (o instanceof Synset){
      Synset ss = (Synset)o;
      
      if (this._synsetId == ss._synsetId){
        return true;
      }
      return false;
    }
    return false;
  }
  
  //-------------------------------------------------
  //------------protected things---------------------
  //-------------------------------------------------

  //----fields----

  protected int _synsetId = Integer.MIN_VALUE;
  protected SynsetType _ssType = null;
  protected String[] _words = null;
  protected String _gloss = null;




  
}
