/*
 * Holds the operation names that WNClient puts under a request's "operation" key, plus the
 * separator character. Client queries replace every '|' in user text with a space before sending,
 * and SEP_S is that same character as a one-character string.
 */
package us.quadenia.wordnet.common;

public class WNConstants{
  
  private WNConstants(){} //utility class
  
  //----wordnet service settings----
  
  public static final String PING_S = "PING";
  public static final String STEM_S = "stem";
  public static final String WORDS_IN_TEXT_S = "wordsInText";
  public static final String STRING_SYNONYMS_S = "stringSynonyms";
  public static final String STRING_RELATED_S = "stringRelated";
  public static final String SYNSETS_S = "synsets";
  public static final String SYNSET_CONTEXT_S = "synsetContext";
  public static final String RELATED_S = "related";
  public static final String COORDINATED_S = "coordinated";
  public static final String COMPARE_S = "compare";
  public static final char SEP_CHAR = '|';
  public static final String SEP_S = new String(new char[]{SEP_CHAR});
}
