/*
 * Stand-in for the WordNet service that WNClient talks to, which is not to be had here: a small
 * working replacement that answers each request from the WordNet database that ships in a jar and
 * from this project's own classes.
 */
package stub;

import java.io.EOFException;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import edu.uwf.io.CommHelper;
import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.PointerTarget;
import net.sf.extjwnl.data.PointerType;
import net.sf.extjwnl.dictionary.Dictionary;
import us.quadenia.wordnet.client.WNClientCommHandler;
import us.quadenia.wordnet.collection.WNCollectionReaderFactory;
import us.quadenia.wordnet.common.ParsedWord;
import us.quadenia.wordnet.common.PhraseMatch;
import us.quadenia.wordnet.common.RelationType;
import us.quadenia.wordnet.common.Synset;
import us.quadenia.wordnet.common.SynsetType;
import us.quadenia.wordnet.common.WNConstants;
import us.quadenia.wordnet.common.WNServiceReply;
import us.quadenia.wordnet.common.WNServiceRequest;
import us.quadenia.wordnet.common.Word;
import us.quadenia.wordnet.common.WordMatch;
import us.quadenia.wordnet.util.IntList;
import us.quadenia.wordnet.util.WordTokenizer;

public class WordNetService{

  public static void main(String[] args) throws Exception{
    ServerSocket server = start(Integer.parseInt(args[0]));
    System.out.println("WordNet service stand-in listening on port " + server.getLocalPort());
  }

  /**
   * listens on the port (0 picks a free one) and serves each connection on its own thread
   */
  public static ServerSocket start(int port) throws Exception{
    if (_dictionary == null){
      _dictionary = Dictionary.getDefaultResourceInstance();
    }
    final ServerSocket server = new ServerSocket(port);
    new Thread(() -> {
      while (!server.isClosed()){
        try{
          Socket socket = server.accept();
          new Thread(() -> serve(socket)).start();
        }
        catch(IOException ex){
        }
      }
    }).start();
    return server;
  }

  private static void serve(Socket socket){
    try{
      CommHelper helper = new CommHelper(socket);
      if (WNClientCommHandler.SERVICE_NAME.equals(helper.receiveObject())){
        while (true){
          Object answer = answer((WNServiceRequest)helper.receiveObject());
          WNServiceReply reply = new WNServiceReply();
          if (answer != null){
            reply.put(WNServiceReply.RESPONSE, answer);
          }
          helper.sendObject(reply);
        }
      }
    }
    catch(EOFException ex){
      //the client closed the connection
    }
    catch(Exception ex){
      ex.printStackTrace();
    }
    try{
      socket.close();
    }
    catch(IOException ex){
    }
  }

  private static Object answer(WNServiceRequest req) throws JWNLException{
    String op = (String)req.get(WNServiceRequest.COMMAND);
    String word = (String)req.get(WNServiceRequest.WORD);
    SynsetType type = SynsetType.getSynsetTypeFromString((String)req.get(WNServiceRequest.SYNSET_TYPE));
    RelationType relation = RelationType.getRelationTypeFromString((String)req.get(WNServiceRequest.RELATION_TYPE));
    String id = (String)req.get(WNServiceRequest.SYNSET_ID);
    if (WNConstants.STEM_S.equals(op)){
      for (POS pos : POS.getAllPOS()){
        IndexWord base = _dictionary.getMorphologicalProcessor().lookupBaseForm(pos, word);
        if (base != null){
          return base.getLemma();
        }
      }
      return null;
    }
    if (WNConstants.WORDS_IN_TEXT_S.equals(op)){
      return WordTokenizer.getWordsInString((String)req.get(WNServiceRequest.TEXT), type,
        Boolean.parseBoolean((String)req.get(WNServiceRequest.EXACT)));
    }
    if (WNConstants.SYNSETS_S.equals(op)){
      return toSynsets(synsetIds(word, null));
    }
    if (WNConstants.STRING_SYNONYMS_S.equals(op)){
      return distinctWords(synsetIds(word, type));
    }
    if (WNConstants.RELATED_S.equals(op)){
      return toSynsets(related(Integer.parseInt(id), relation));
    }
    if (WNConstants.STRING_RELATED_S.equals(op)){
      IntList result = new IntList();
      IntList ids = synsetIds(word, type);
      for (int i = 0; i < ids.size(); i++){
        IntList reached = related(ids.elementAt(i), relation);
        for (int j = 0; j < reached.size(); j++){
          addNew(result, reached.elementAt(j));
        }
      }
      return distinctWords(result);
    }
    if (WNConstants.COORDINATED_S.equals(op)){
      int ssId = Integer.parseInt(id);
      IntList result = new IntList();
      IntList hypernyms = related(ssId, RelationType.HYPER);
      for (int i = 0; i < hypernyms.size(); i++){
        IntList hyponyms = related(hypernyms.elementAt(i), RelationType.HYPO);
        for (int j = 0; j < hyponyms.size(); j++){
          if (hyponyms.elementAt(j) != ssId){
            addNew(result, hyponyms.elementAt(j));
          }
        }
      }
      return toSynsets(result);
    }
    if (WNConstants.SYNSET_CONTEXT_S.equals(op)){
      Set<String> context = knownWords((String)req.get(WNServiceRequest.CONTEXT_MAP));
      List<Synset> sorted = new ArrayList<Synset>(Arrays.asList(toSynsets(synsetIds(word, null))));
      Collections.sort(sorted, Comparator.comparingInt(ss -> -contextScore(ss, context)));
      return sorted.toArray(new Synset[0]);
    }
    if (WNConstants.COMPARE_S.equals(op)){
      return compare((String)req.get(WNServiceRequest.SRC_CONTEXT_MAP),
        (String)req.get(WNServiceRequest.TGT_CONTEXT_MAP));
    }
    return null;
  }

  private static String compare(String srcMap, String tgtMap) throws JWNLException{
    Set<String> srcWords = knownWords(srcMap);
    Set<String> tgtWords = knownWords(tgtMap);
    PhraseMatch phrase = new PhraseMatch(srcMap, tgtMap, srcWords.size(), tgtWords.size());
    List<RelationType> relations = new ArrayList<RelationType>(Arrays.asList(RelationType.SYNONYM));
    relations.addAll(Arrays.asList(RelationType.getRelevantSemanticRelations()));
    for (String src : srcWords){
      IntList srcIds = synsetIds(src, null);
      //each synset reached from the source word's synsets: from which one, and by which relation
      IntList from = new IntList();
      IntList reached = new IntList();
      List<String> by = new ArrayList<String>();
      for (int i = 0; i < srcIds.size(); i++){
        for (RelationType relation : relations){
          IntList ids = related(srcIds.elementAt(i), relation);
          for (int j = 0; j < ids.size(); j++){
            from.addElement(srcIds.elementAt(i));
            reached.addElement(ids.elementAt(j));
            by.add(relation.toString());
          }
        }
      }
      for (String tgt : tgtWords){
        IntList tgtIds = synsetIds(tgt, null);
        if (src.startsWith(tgt) || tgt.startsWith(src)){
          phrase.addMatch(match(srcIds.elementAt(0), src, RelationType.SYNONYM_NAME, srcWords,
            tgtIds.elementAt(0), tgt, tgtWords));
          continue;
        }
        for (int k = 0; k < reached.size(); k++){
          if (tgtIds.contains(reached.elementAt(k))){
            phrase.addMatch(match(from.elementAt(k), src, by.get(k), srcWords, reached.elementAt(k), tgt,
              tgtWords));
          }
        }
      }
    }
    List<WordMatch> matches = new ArrayList<WordMatch>(phrase._wordMatches);
    Collections.sort(matches);
    StringBuilder result = new StringBuilder();
    for (WordMatch wm : matches){
      result.append(wm.toString());
    }
    return result.toString();
  }

  private static WordMatch match(int srcId, String src, String srcRel, Set<String> srcWords, int tgtId,
      String tgt, Set<String> tgtWords) throws JWNLException{
    return new WordMatch(srcId, SynsetType.getSynsetTypeFromSynsetId(srcId).toString(), src, srcRel,
      srcWords.size(), tgtId, SynsetType.getSynsetTypeFromSynsetId(tgtId).toString(), tgt,
      RelationType.SYNONYM_NAME, tgtWords.size(), lookup(tgtId).getWords().get(0).getLemma());
  }

  //----------------------------------------
  //--------synsets and relations-----------
  //----------------------------------------

  private static IntList synsetIds(String word, SynsetType type){
    Word w = WNCollectionReaderFactory.getInstance().getWord(word);
    int[] ids = (w == null) ? null : (type == null ? w.getSynsetIds() : w.getSynsetIds(type));
    return new IntList(ids == null ? new int[0] : ids);
  }

  private static IntList related(int id, RelationType relation) throws JWNLException{
    IntList result = new IntList();
    if (relation == RelationType.SYNONYM){
      result.addElement(id);
    }
    RelationType[] parts = RelationType.subRelations(relation);
    for (RelationType part : (parts == null) ? new RelationType[]{relation} : parts){
      int index = Arrays.asList(RELATIONS).indexOf(part);
      if (index >= 0){
        for (PointerTarget target : lookup(id).getTargets(PointerType.getPointerTypeForKey(SYMBOLS[index]))){
          net.sf.extjwnl.data.Synset ss = target.getSynset();
          addNew(result, ss.getPOS().getId() * ID_BASE + (int)ss.getOffset());
        }
      }
    }
    return result;
  }

  private static void addNew(IntList list, int value){
    if (!list.contains(value)){
      list.addElement(value);
    }
  }

  private static net.sf.extjwnl.data.Synset lookup(int id) throws JWNLException{
    return _dictionary.getSynsetAt(POS.getPOSForId(id / ID_BASE), id % ID_BASE);
  }

  private static Synset[] toSynsets(IntList ids) throws JWNLException{
    Synset[] result = new Synset[ids.size()];
    for (int i = 0; i < result.length; i++){
      int id = ids.elementAt(i);
      net.sf.extjwnl.data.Synset ss = lookup(id);
      String[] words = new String[ss.getWords().size()];
      for (int j = 0; j < words.length; j++){
        words[j] = ss.getWords().get(j).getLemma();
      }
      result[i] = new Synset(id, SynsetType.getSynsetTypeFromSynsetId(id), words, ss.getGloss());
    }
    return result;
  }

  private static String[] distinctWords(IntList ids) throws JWNLException{
    Set<String> words = new LinkedHashSet<String>();
    for (Synset ss : toSynsets(ids)){
      words.addAll(Arrays.asList(ss.getWords()));
    }
    return words.toArray(new String[0]);
  }

  //----------------------------------------
  //--------context maps--------------------
  //----------------------------------------

  private static Set<String> knownWords(String text){
    Set<String> result = new LinkedHashSet<String>();
    for (ParsedWord pw : WordTokenizer.getWordsInString(text, false)){
      result.add(pw.getKnownWord());
    }
    return result;
  }

  /**
   * how many of the context's words occur among the synset's words and gloss
   */
  private static int contextScore(Synset ss, Set<String> context){
    Set<String> tokens = new LinkedHashSet<String>();
    StringTokenizer tokenizer = new StringTokenizer((String.join(" ", ss.getWords()) + " " +
      ss.getGloss()).toLowerCase(), WordTokenizer._strDelimiters);
    while (tokenizer.hasMoreTokens()){
      tokens.add(tokenizer.nextToken());
    }
    tokens.retainAll(context);
    return tokens.size();
  }

  //------------------
  //------fields------
  //------------------

  private static Dictionary _dictionary = null;

  private static final int ID_BASE = 100000000;

  private static final RelationType[] RELATIONS = {RelationType.HYPER, RelationType.HYPO,
    RelationType.HMEMB, RelationType.HSUBS, RelationType.HPART, RelationType.MMEMB, RelationType.MSUBS,
    RelationType.MPART, RelationType.AT, RelationType.CNCPT, RelationType.ENT, RelationType.SIM,
    RelationType.CS, RelationType.GROUP, RelationType.ANT, RelationType.SA, RelationType.PPL,
    RelationType.PER};

  private static final String[] SYMBOLS = {"@", "~", "#m", "#s", "#p", "%m", "%s", "%p", "=", "=", "*",
    "&", ">", "$", "!", "^", "<", "\\"};
}
