package us.quadenia.wordnet.client;

import static org.junit.jupiter.api.Assertions.*;

import edu.uwf.net.HostConnectionInfo;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import stub.WordNetService;
import us.quadenia.wordnet.common.ParsedWord;
import us.quadenia.wordnet.common.RelationType;
import us.quadenia.wordnet.common.Synset;
import us.quadenia.wordnet.common.SynsetType;
import us.quadenia.wordnet.util.WNCollection;

class WNClientTest {

  private static ServerSocket _server;
  private static WNClientCommHandler _commHandler;
  private static WNClient _client;

  /**
   * The id the first synset returned for "dog" must carry, as synsets() asserts. The relation
   * tests pass it straight in as a synset id.
   */
  private static final int DOG = 102086723;

  @BeforeAll
  static void startService() throws Exception {
    // Port 0 lets the system choose a free port. getLocalPort reads that port back for the client.
    _server = WordNetService.start(0);
    _commHandler = new WNClientCommHandler(new HostConnectionInfo("localhost", _server.getLocalPort(), 0));
    _client = new WNClient(_commHandler);
  }

  @AfterAll
  static void stopService() throws Exception {
    _commHandler.closeConnection();
    _server.close();
  }

  /**
   * Flattens the words of all synsets into one list by joining them with commas and splitting
   * again. For {dog, domestic dog} and {canine} the string is "dog,domestic dog,canine,". The
   * trailing comma gives no empty element, because String.split drops trailing empty strings.
   */
  private static List<String> words(Synset[] synsets) {
    StringBuilder all = new StringBuilder();
    for (Synset ss : synsets) {
      all.append(String.join(",", ss.getWords())).append(",");
    }
    return Arrays.asList(all.toString().split(","));
  }

  @Test
  void stem() {
    // The stem is the base form "wolf". A string WordNet cannot reduce gives null rather than an
    // empty string.
    assertEquals("wolf", _client.getStem("wolves"));
    assertNull(_client.getStem("xyzzyq"));
  }

  @Test
  void wordsInText() {
    StringBuilder found = new StringBuilder();
    // The expected text shows the two-word phrase first, with its original text rejoined by a
    // space, and then each token with its own text.
    for (ParsedWord pw : _client.getStringWordsInText("think|tanks", SynsetType.NOUN)) {
      found.append(pw.getKnownWord()).append("/").append(pw.getOriginalWord()).append(" ");
    }
    assertEquals("think_tank/think tanks think/think tank/tanks ", found.toString());
  }

  @Test
  void synonyms() {
    // With the verb restriction, the noun synonym "domestic dog" must be absent. Without a type it
    // appears, so the type argument really filters.
    List<String> verbs = Arrays.asList(_client.getStringSynonyms("dog", SynsetType.VERB));
    assertTrue(verbs.contains("chase"));
    assertFalse(verbs.contains("domestic dog"));
    assertTrue(Arrays.asList(_client.getStringSynonyms("dog")).contains("domestic dog"));
  }

  @Test
  void relatedWords() {
    assertTrue(Arrays.asList(_client.getStringRelated("dog", SynsetType.NOUN, RelationType.HYPER)).contains("canine"));
  }

  @Test
  void synsets() {
    Synset[] synsets = _client.getSynsets("dog");
    assertEquals(DOG, synsets[0].getId());
    assertEquals(SynsetType.NOUN, synsets[0].getType());
    // The last synset is a verb, so noun synsets come before verb synsets in the reply.
    assertEquals(SynsetType.VERB, synsets[synsets.length - 1].getType());
    assertTrue(synsets[0].getGloss().contains("Canis"));
    // An unknown word gives an empty array, not null.
    assertEquals(0, _client.getSynsets("xyzzyq").length);
  }

  @Test
  void synsetsSortedByContextThroughTheInterface() {
    // The call goes through the WNCollection interface type. The test expects the context
    // "sausage|beef pork" to move the frankfurter sense to the front. Sorting must keep all
    // senses: no sense is dropped.
    WNCollection collection = _client;
    Synset[] sorted = collection.getSynsetsSortedByContext("dog", "sausage|beef pork");
    assertTrue(Arrays.asList(sorted[0].getWords()).contains("frankfurter"));
    assertEquals(_client.getSynsets("dog").length, sorted.length);
  }

  @Test
  void relatedSynsets() {
    assertTrue(words(_client.getRelated(DOG, RelationType.HYPER)).contains("canine"));
    // HOLO is the union of member, substance and part holonyms
    assertTrue(words(_client.getRelated(DOG, RelationType.HOLO)).contains("pack"));
    // A SYNONYM request returns the synset itself first.
    Synset[] same = _client.getRelated(_client.getSynsets("dog")[0], RelationType.SYNONYM);
    assertEquals(DOG, same[0].getId());
  }

  @Test
  void coordinatedSynsets() {
    // Coordinates are the siblings under a shared hypernym, and the loop checks that the dog
    // synset itself is never among them.
    Synset[] coordinated = _client.getCoordinated(DOG);
    assertTrue(words(coordinated).contains("wolf"));
    for (Synset ss : coordinated) {
      assertNotEquals(DOG, ss.getId());
    }
  }

  @Test
  void compare() {
    String matches = _client.compare("dog", "canine");
    // The actual reply is passed as the failure message, so a mismatch prints the whole string.
    assertTrue(matches.contains("srcWord=\"dog\" srcRel=\"Is_a_kind_of\" tgtWord=\"canine\" tgtRel=\"Synonyms\""), matches);
    String keyword = _client.compare("cars dog", "car canine");
    // "cars" and "car" share a prefix, so the match becomes a KEYWORD match. The test expects it
    // first in the reply, and the source word appears in its known form "car".
    assertTrue(keyword.startsWith("<word srcWord=\"car\" srcRel=\"KEYWORD\""), keyword);
  }

  @Test
  void noCommHandlerAnswersNull() {
    // Without a comm handler the client answers null instead of throwing.
    assertNull(new WNClient().getStem("dogs"));
  }

  @Test
  void unreachableServiceAnswersNull() throws Exception {
    // Binds a free port and closes it at once, so nothing is expected to listen there. The refused
    // connection must surface as a null answer.
    ServerSocket closed = new ServerSocket(0);
    closed.close();
    WNClient client = new WNClient(new WNClientCommHandler(new HostConnectionInfo("localhost", closed.getLocalPort(), 0)));
    assertNull(client.getStem("dogs"));
  }

  @Test
  void reconnectsAfterClose() {
    assertEquals("dog", _client.getStem("dogs"));
    _commHandler.closeConnection();
    // The same call must succeed after the shared connection was closed, so the client has to
    // reopen it on demand.
    assertEquals("dog", _client.getStem("dogs"));
  }
}
