/*
 * Wraps each WordNet query as a WNServiceRequest of string entries, with an "operation" key naming
 * the query plus its parameters. It sends the request through the shared WNClientCommHandler and
 * returns the reply's RESPONSE entry, cast to the type the caller expects. In most methods, text
 * input is normalized first: a null or empty string becomes a single blank, and each '|' becomes a
 * space. A missing handler or a failed exchange reaches callers as a null result, not as an
 * exception.
 */
package us.quadenia.wordnet.client;

import us.quadenia.wordnet.common.ParsedWord;
import us.quadenia.wordnet.common.RelationType;
import us.quadenia.wordnet.common.Synset;
import us.quadenia.wordnet.common.SynsetType;
import us.quadenia.wordnet.common.WNConstants;
import us.quadenia.wordnet.common.WNServiceReply;
import us.quadenia.wordnet.common.WNServiceRequest;
import us.quadenia.wordnet.util.WNCollection;

/**
 * client to the WordNet service
 */
public class WNClient implements WNCollection{

  /**
   * Leaves the handler null, so every query returns null until setCommHandler supplies one.
   */
  public WNClient(){
  }

  public WNClient(WNClientCommHandler commHandler){
    if (commHandler == null){
      throw new NullPointerException("commHandler");
    }

    _commHandler = commHandler;
  }

  public void setCommHandler(WNClientCommHandler commHandler){
    if (commHandler == null){
      throw new NullPointerException("commHandler");
    }

    // Closes the handler being replaced; any exception from that close is swallowed, so the new
    // handler is installed regardless.
    if (_commHandler != null){
      try{
        _commHandler.closeConnection();
      }
      catch(Exception ex){
      }
    }
    _commHandler = commHandler;
  }

  public String getStem(String word){
    // Only '|' is replaced here, with no blank substitution; e.g. "run|ran" is sent as "run ran".
    word = word.replace(WNConstants.SEP_CHAR, ' ');
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.STEM_S);
    servReq.put("word", word);
    return (String)processRequest(servReq);
  }

  public ParsedWord[] getStringWordsInText(String text){
    return getStringWordsInText(text, null, false);
  }

  public ParsedWord[] getStringWordsInText(String text, SynsetType ssType){
    return getStringWordsInText(text, ssType, false);
  }

  public ParsedWord[] getStringWordsInText(String text, boolean exact){
    return getStringWordsInText(text, null, exact);
  }

  /**
   * The worker behind the three shorter overloads, which pass null for ssType and false for exact.
   */
  public ParsedWord[] getStringWordsInText(String text, SynsetType ssType, boolean exact){
    // A null or empty text is sent as " "; otherwise each '|' becomes a space.
    if(text == null || text.equals(EMPTY_TEXT)){
      text = ONE_BLANK_STRING;
    }
    else{
      text = text.replace(WNConstants.SEP_CHAR, ' ');
    }
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.WORDS_IN_TEXT_S);
    servReq.put("text", text);
    // Sent as the string "true" or "false"; every request value put by this class is a string.
    servReq.put("exact", Boolean.toString(exact));
    // The synset_type entry is left out entirely when no type filter is given.
    if (ssType != null){
      servReq.put("synset_type", ssType.toString());
    }
    return (ParsedWord[])processRequest(servReq);
  }

  public String[] getStringSynonyms(String w){
    return getStringSynonyms(w, null);
  }

  public String[] getStringSynonyms(String w, SynsetType ssType){
    if(w == null || w.equals(EMPTY_TEXT)){
      w = ONE_BLANK_STRING;
    }
    else{
      w = w.replace(WNConstants.SEP_CHAR, ' ');
    }
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.STRING_SYNONYMS_S);
    servReq.put("word", w);
    if (ssType != null){
      servReq.put("synset_type", ssType.toString());
    }
    return (String[])processRequest(servReq);
  }

  public String[] getStringRelated(String w, SynsetType ssType, RelationType rType){
    if(w == null || w.equals(EMPTY_TEXT)){
      w = ONE_BLANK_STRING;
    }
    else{
      w = w.replace(WNConstants.SEP_CHAR, ' ');
    }
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.STRING_RELATED_S);
    servReq.put("word", w);
    // Unlike the filtering overloads, both types are always put, so ssType and rType are required
    // here.
    servReq.put("synset_type", ssType.toString());
    servReq.put("relation_type", rType.toString());
    return (String[])processRequest(servReq);
  }

  public Synset[] getSynsets(String word){
    if(word == null || word.equals(EMPTY_TEXT)){
      word = ONE_BLANK_STRING;
    }
    else{
      word = word.replace(WNConstants.SEP_CHAR, ' ');
    }
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.SYNSETS_S);
    servReq.put("word", word);
    return (Synset[])processRequest(servReq);
  }

  public Synset[] getSynsetsSortedByContext(String word, String contextMap){
    // The context map and the word each get the same normalization as single-word queries.
    if(contextMap == null || contextMap.equals(EMPTY_TEXT)){
      contextMap = ONE_BLANK_STRING;
    }
    else{
      contextMap = contextMap.replace(WNConstants.SEP_CHAR, ' ');
    }

    if(word == null || word.equals(EMPTY_TEXT)){
      word = ONE_BLANK_STRING;
    }
    else{
      word = word.replace(WNConstants.SEP_CHAR, ' ');
    }
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.SYNSET_CONTEXT_S);
    servReq.put("context_map", contextMap);
    servReq.put("word", word);
    return (Synset[])processRequest(servReq);
  }

  public Synset[] getRelated(Synset ss, RelationType rType){
    // Delegates on the synset's id alone; only getId is read from ss.
    return getRelated(ss.getId(), rType);
  }

  public Synset[] getRelated(int synsetID, RelationType rType){
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.RELATED_S);
    servReq.put("synset_id", Integer.toString(synsetID));
    servReq.put("relation_type", rType.toString());
    return (Synset[])processRequest(servReq);
  }

  public Synset[] getCoordinated(Synset ss){
    return getCoordinated(ss.getId());
  }

  public Synset[] getCoordinated(int synsetID){
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.COORDINATED_S);
    servReq.put("synset_id", Integer.toString(synsetID));
    return (Synset[])processRequest(servReq);
  }

  public String compare(String srcContextMap, String tgtContextMap){
    WNServiceRequest servReq = new WNServiceRequest();
    servReq.put("operation", WNConstants.COMPARE_S);
    // Both maps are sent unchanged, with no blank substitution or '|' replacement.
    servReq.put("src_context_map", srcContextMap);
    servReq.put("tgt_context_map", tgtContextMap);
    return (String)processRequest(servReq);
  }

  //----------------------------------------
  //--------private services-----------------
  //----------------------------------------

  private WNServiceReply executeRequest(WNServiceRequest servReq){
    // Without a handler, the request is never sent and callers get null.
    if (_commHandler == null){
      System.out.println("WNClient :: executeRequest >> trying to execute a " +
        "request on a null commHandler. Will return null as a response.");
      return null;
    }

    try{
      return (WNServiceReply)_commHandler.processRequest(servReq);
    }
    catch(Exception ex){
      System.out.println("WNClient :: executeRequest >> a problem trying to execute" +
        " the request. Will return null as a response");
      ex.printStackTrace();
      return null;
    }
  }

  private Object processRequest(WNServiceRequest servReq){
    // Every public query reads its result from the reply's RESPONSE entry.
    return processRequest(servReq, WNServiceReply.RESPONSE);
  }

  private Object processRequest(WNServiceRequest servReq, String responseKey){
    WNServiceReply reply = executeRequest(servReq);
    if (reply == null){
      return null;
    }
    // Null if the reply lacks the key; callers cast the result, e.g. to String[] in
    // getStringSynonyms.
    return reply.get(responseKey);
  }

  //------------------
  //------fields------
  //------------------

  private WNClientCommHandler _commHandler = null;

  //------------------
  //------consts------
  //------------------

  private final static String ONE_BLANK_STRING = " ";

  /**
   * Compared against to detect empty input, which is then replaced by ONE_BLANK_STRING.
   */
  private final static String EMPTY_TEXT = "";

  public static final String WN_SERVICE_TYPE = "wordnetService";
}
