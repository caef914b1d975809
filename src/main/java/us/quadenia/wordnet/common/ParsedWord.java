/*
 * Immutable, serializable pair holding a word as found in text and the form it was recognized as.
 * If either argument is null, both fields are stored as null, so the pair is never half-filled.
 */
package us.quadenia.wordnet.common;

import java.io.Serializable;

public class ParsedWord implements Serializable{

  public ParsedWord(String knownWord, String originalWord){
    if (knownWord == null || originalWord == null){
      _knownWord = null;
      _originalWord = null;
    }
    else{
      _knownWord = knownWord;
      _originalWord = originalWord;
    }
  }

  public String getKnownWord(){
    return _knownWord;
  }

  public String getOriginalWord(){
    return _originalWord;
  }

  //----------------
  //-----fields-----
  //----------------

  public final String _knownWord;

  public final String _originalWord;
}
