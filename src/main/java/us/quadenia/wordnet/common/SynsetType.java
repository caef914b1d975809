package us.quadenia.wordnet.common;

import java.io.Serializable;

/**
 * defines a synset type such noun, verb, adjective, etc.
 * if a variable of this type is taken, one can be sure it will always have 
 * one of the following values:
 * <br>
 * <code>NOUN</code>
 * <br>
 * <code>VERB</code>
 * <br>
 * <code>ADJECTIVE</code>
 * <br>
 * <code>ADVERB</code>
 * <br>
 * <code>ADJECTIVE_SATELLITE</code>
 */
public final class SynsetType implements Serializable{
  
  /*
   * the constructor can only be invoked from within the class
   */
  private SynsetType(char c){
    _charType = c;
  }
  
  /*
   * returns a string representation of this type
   */
  public String toString(){
    String result = null;
    switch (_charType){
      case NOUN_CHAR:
        result = NOUN_STRING;
        break;
      case VERB_CHAR:
        result = VERB_STRING;
        break;
      case ADJECTIVE_CHAR:
        result = ADJECTIVE_STRING;
        break;
      case ADJECTIVE_SATELLITE_CHAR:
        result = ADJECTIVE_SATELLITE_STRING;
        break;
      case ADVERB_CHAR:
        result = ADVERB_STRING;
        break;
      default:
        System.out.println(" --- Error: invalid SynsetTypeChar in toString.");
    }
    return result;
  }

  /**
   * returns a char representing this type's value.
   * <br>
   * here are the possible values:
   * <br>
   * <code>NOUN_CHAR</code> = <code>'n'</code>
   * <br>
   * <code>VERB_CHAR</code> = <code>'v'</code>
   * <br>
   * <code>ADJECTIVE_CHAR</code> = <code>'a'</code>
   * <br>
   * <code>ADJECTIVE_SATELLITE_CHAR</code> = <code>'s'</code>
   * <br>
   * <code>ADVERB_CHAR</code> = <code>'r'</code>
   * <br>
   */
  public char getType(){
    return _charType;
  }
  
  /**
   * can also be obtained by calling <code>getType</code> on one of synset type's
   * attained values
   * @return true if the parameter c is '<code>n</code>', '<code>v</code>',
   * '<code>a</code>', '<code>s</code>' or '<code>r</code>'
   */
  public static boolean validCharForSSType(char c){
    if (c == NOUN_CHAR || c == VERB_CHAR || c == ADJECTIVE_CHAR || c == ADJECTIVE_SATELLITE_CHAR
    || c == ADVERB_CHAR){
      return true;
    }
    return false;
  }
  
  /**
   * can also be obtained by calling <code>getType</code> on one of synset type's
   * attained values
   * @return a synset type object such as NOUN, VERB, etc based on the given parameter
   * which is generally obtained by calling getType() on one of this object's returned
   * values.
   */
  public static SynsetType getSynsetTypeFromChar(char c){
    SynsetType result = null;
    switch (c){
      case NOUN_CHAR:
        result = NOUN;
        break;
      case VERB_CHAR:
        result = VERB;
        break;
      case ADJECTIVE_CHAR:
        result = ADJECTIVE;
        break;
      case ADJECTIVE_SATELLITE_CHAR:
        result = ADJECTIVE_SATELLITE;
        break;
      case ADVERB_CHAR:
        result = ADVERB;
        break;
      default:
        System.out.println(" --- Error: invalid SynsetTypeChar in getSynsetTypeFromChar.");
    }
    return result;
  }
  
  /**
   * can also be obtained by calling <code>getType().toString()</code> on one 
   * of this type's values
   * @param s: one of the following: "<code>Nouns</code>", "<code>Verbs</code>",
   * "<code>Adjectives</code>", "<code>Adverbs</code>", "<code>Satellite Adjectives</code>"
   * @return Synset Type object based on the given string, or null if string is invalid
   */
  public static SynsetType getSynsetTypeFromString(String s){
    SynsetType result = null;
    if (s != null){
      s = s.toLowerCase();
      if (s.equals(NOUN_STRING.toLowerCase())){
        result = NOUN;
      }
      else if (s.equals(VERB_STRING.toLowerCase())){
        result = VERB;
      }
      else if (s.equals(ADJECTIVE_STRING.toLowerCase())){
        result = ADJECTIVE;
      }
      else if (s.equals(ADJECTIVE_SATELLITE_STRING.toLowerCase())){
        result = ADJECTIVE_SATELLITE;
      }
      else if (s.equals(ADVERB_STRING.toLowerCase())){
        result = ADVERB;
      }
      else{
        result = null;
      }
    }
    else{
      result = null;
    }
    return result;
  }
  
  /**
   * @param intType: an int representing a SynsetType: 
   * <br>
   * <code>NOUN</code> = 0
   * <br>
   * <code>VERB</code> = 1
   * <br>
   * <code>ADJECTIVE</code> = 2
   * <br>
   * <code>ADVERB</code> = 3
   * <br>
   * @return the appropriate SynsetType based in the parameter. null if intType
   * has an invalid value
   */
  public static SynsetType getSynsetTypeFromInt(int intType){
    SynsetType result = null;
    switch (intType){
      case 0:
        result = NOUN;
        break;
      case 1:
        result = VERB;
        break;
      case 2:
        result = ADJECTIVE;
        break;
      case 3:
        result = ADVERB;
        break;
    }
    return result;
  }
  
  /**
   * @param synsetId: an id of a synset
   * @return <code>SynsetType</code> to which mentioned synset belongs
   */
  public static SynsetType getSynsetTypeFromSynsetId(int synsetId){
    SynsetType result = null;
    switch (synsetId/100000000){
      case 1:
        result = NOUN;
        break;
      case 2:
        result = VERB;
        break;
      case 3:
        result = ADJECTIVE;
        break;
      case 4:
        result = ADVERB;
        break;
    }
    return result;
  }
  
  /*
   * keeps a received type one of the values above
   */
  private Object readResolve(){
    return getSynsetTypeFromChar(_charType);
  }
  
  private final static char NOUN_CHAR = 'n';
  private final static char VERB_CHAR = 'v';
  private final static char ADJECTIVE_CHAR = 'a';
  private final static char ADJECTIVE_SATELLITE_CHAR = 's';
  private final static char ADVERB_CHAR = 'r';
  
  //the following are type values the other classes should compare with
  //when defining or handling their own types
  
  /**
   * Noun type
   */
  public static SynsetType NOUN = new SynsetType(NOUN_CHAR);
  
  /**
   * Verb type
   */
  public static SynsetType VERB = new SynsetType(VERB_CHAR);
  
  /**
   * Adjective type
   */
  public static SynsetType ADJECTIVE = new SynsetType(ADJECTIVE_CHAR);
  
  /**
   * Satellite adjective type
   */
  public static SynsetType ADJECTIVE_SATELLITE = new SynsetType(ADJECTIVE_SATELLITE_CHAR);
  
  /**
   * Adverb type
   */
  public static SynsetType ADVERB = new SynsetType(ADVERB_CHAR);
  
  //char and string representations of the types
  
  private final static String NOUN_STRING = "Nouns";
  private final static String VERB_STRING = "Verbs";
  private final static String ADJECTIVE_STRING = "Adjectives";
  private final static String ADJECTIVE_SATELLITE_STRING = "Satellite Adjectives";
  private final static String ADVERB_STRING = "Adverbs";
  
  private char _charType;
  
  static final long serialVersionUID = -7642616793745165704L;
}
