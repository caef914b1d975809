/*
 * Tests the value types of the common package without a network or a database. It covers lookups
 * for relation and synset types, position, equality and ordering in Synset and Word, relatedness
 * scores and ordering in WordMatch, and how PhraseMatch keeps matches.
 */
package us.quadenia.wordnet.common;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.Test;

class CommonModelTest {

  @Test
  void relationTypes() {
    // Lookup goes by the display string and is case sensitive, and a null string gives null.
    assertSame(RelationType.HYPER, RelationType.getRelationTypeFromString("Is_a_kind_of"));
    assertSame(RelationType.PER, RelationType.getRelationTypeFromString(RelationType.PER.toString()));
    assertNull(RelationType.getRelationTypeFromString("is_a_kind_of"));
    assertNull(RelationType.getRelationTypeFromString(null));
    // Inverses pair holonyms with meronyms and attributes with concepts. SYNONYM has no inverse.
    assertSame(RelationType.HYPO, RelationType.inverseRelation(RelationType.HYPER));
    assertSame(RelationType.HMEMB, RelationType.inverseRelation(RelationType.MMEMB));
    assertSame(RelationType.CNCPT, RelationType.inverseRelation(RelationType.AT));
    assertNull(RelationType.inverseRelation(RelationType.SYNONYM));
    // MERO expands to its member, substance and part forms in that order. A relation with no parts
    // gives null, not an empty array.
    assertArrayEquals(new RelationType[] {RelationType.MMEMB, RelationType.MSUBS, RelationType.MPART},
        RelationType.subRelations(RelationType.MERO));
    assertNull(RelationType.subRelations(RelationType.HYPER));
  }

  @Test
  void synsetTypes() {
    assertSame(SynsetType.ADJECTIVE_SATELLITE, SynsetType.getSynsetTypeFromChar('s'));
    assertNull(SynsetType.getSynsetTypeFromChar('x'));
    assertTrue(SynsetType.validCharForSSType('r'));
    assertFalse(SynsetType.validCharForSSType('x'));
    // String lookup expects the plural display names with exact case, so "verb" gives null.
    assertSame(SynsetType.VERB, SynsetType.getSynsetTypeFromString("VERBS"));
    assertSame(SynsetType.ADJECTIVE_SATELLITE, SynsetType.getSynsetTypeFromString("Satellite Adjectives"));
    assertNull(SynsetType.getSynsetTypeFromString("verb"));
    // Integer codes run from 0 to 3, with 3 giving ADVERB. Anything past 3 gives null.
    assertSame(SynsetType.ADVERB, SynsetType.getSynsetTypeFromInt(3));
    assertNull(SynsetType.getSynsetTypeFromInt(4));
    assertSame(SynsetType.ADJECTIVE, SynsetType.getSynsetTypeFromSynsetId(300979699));
    // An id of 99 has no part-of-speech prefix in the layout WNCollectionReader writes, and the
    // test expects null.
    assertNull(SynsetType.getSynsetTypeFromSynsetId(99));
    assertEquals("Adverbs", SynsetType.ADVERB.toString());
  }

  @Test
  void synsetWordsAndOrder() {
    Synset ss = new Synset(102, SynsetType.NOUN, new String[] {"dog", "domestic dog"}, "gloss");
    // Word positions count from 1. Both 0 and a position past the last word give null, and a
    // missing word gives Integer.MIN_VALUE.
    assertEquals("domestic dog", ss.getWordAt(2));
    assertNull(ss.getWordAt(0));
    assertNull(ss.getWordAt(3));
    assertEquals(1, ss.getWordNumber("dog"));
    assertEquals(Integer.MIN_VALUE, ss.getWordNumber("cat"));
    Synset other = new Synset(102, SynsetType.VERB, new String[0], "other");
    // Equality and ordering look only at the id: type, words and gloss differ here. compareTo
    // returns exactly -1, 0 or 1.
    assertEquals(ss, other);
    assertEquals(0, ss.compareTo(other));
    assertEquals(-1, ss.compareTo(new Synset(200, SynsetType.VERB, new String[0], "")));
    assertEquals(1, ss.compareTo(new Synset(5, SynsetType.VERB, new String[0], "")));
    assertNotEquals(ss, "gloss");
  }

  @Test
  void wordSynsetsAndEquality() {
    // The arguments are the lemma, then an ids array and a tag-count array for each of noun, verb,
    // adjective and adverb. This is the order WNCollectionReader fills lists[0] to lists[7].
    Word fast = new Word("fast", new int[] {1, 2}, new int[] {3, 0}, null, null, new int[] {5}, null, null, null);
    // Noun gives 2, the number of noun tag counts. A type with null arrays, or one not among the
    // four slots, gives 0.
    assertEquals(2, fast.getFamiliarityIndex(SynsetType.NOUN));
    assertEquals(0, fast.getFamiliarityIndex(SynsetType.VERB));
    assertEquals(0, fast.getFamiliarityIndex(SynsetType.ADJECTIVE_SATELLITE));
    assertArrayEquals(new int[] {5}, fast.getSynsetIds(SynsetType.ADJECTIVE));
    // The synset ids of all types are concatenated in slot order: noun {1,2}, then adjective {5}.
    assertArrayEquals(new int[] {1, 2, 5}, fast.getSynsetIds());
    // When every slot is null or empty, the result is null rather than an empty array.
    assertNull(new Word("x", null, null, new int[0], null, null, null, null, null).getSynsetIds());
    Word same = new Word("fast", new int[] {8, 9}, null, null, null, null, null, null, null);
    // Words with different noun ids can still be equal and collapse to one HashSet entry, so
    // hashCode must agree with equals. The two cases after that must stay unequal.
    assertEquals(fast, same);
    assertEquals(1, new HashSet<Word>(Arrays.asList(fast, same)).size());
    assertNotEquals(fast, new Word("fast", new int[] {1}, null, null, null, new int[] {5}, null, null, null));
    assertNotEquals(fast, new Word("fast", new int[] {1, 2}, null, new int[] {7}, null, null, null, null, null));
    assertEquals(fast, "fast");
  }

  /**
   * Fixes ids, types, counts and term, so only the words and relations vary. The 2 and the 4 are
   * the word counts of the two sides.
   */
  private static WordMatch match(String src, String srcRel, String tgt, String tgtRel) {
    return new WordMatch(1, "Nouns", src, srcRel, 2, 3, "Verbs", tgt, tgtRel, 4, "term");
  }

  @Test
  void wordMatchRelatednessAndOrder() {
    // Words that match by prefix, ignoring case, are turned into KEYWORD on both sides and score
    // 100. toString shows the lowercased word "car".
    WordMatch keyword = match("Car", RelationType.HYPERNYM_NAME, "cars", RelationType.HYPERNYM_NAME);
    assertEquals(WordMatch.KEYWORD_RELTYPE, keyword._srcRel);
    assertEquals(100, keyword.getRelatedness());
    // Two synonym relations score 80, entailment with hypernym scores 50, and a relation name that
    // is not known gives 0.
    WordMatch synonyms = match("dog", RelationType.SYNONYM_NAME, "hound", RelationType.SYNONYM_NAME);
    assertEquals(80, synonyms.getRelatedness());
    WordMatch mixed = match("dog", RelationType.ENTAILMENT_NAME, "canine", RelationType.HYPERNYM_NAME);
    assertEquals(50, mixed.getRelatedness());
    assertEquals(0, match("dog", RelationType.ANTONYM_NAME, "cat", "none").getRelatedness());
    List<WordMatch> sorted = new ArrayList<WordMatch>(Arrays.asList(mixed, keyword, synonyms));
    // Sorting puts the highest relatedness first: 100, 80, 50.
    Collections.sort(sorted);
    assertEquals(Arrays.asList(keyword, synonyms, mixed), sorted);
    assertEquals(-1, mixed.compareTo("x"));
    // The key joins source type, source id, source word, target type, target id and target word.
    // Relations and word counts are left out.
    assertEquals("Nouns1dogVerbs3canine", mixed.getKey());
    assertEquals("<word srcWord=\"car\" srcRel=\"KEYWORD\" tgtWord=\"cars\" tgtRel=\"KEYWORD\" term=\"term\"/>\n",
        keyword.toString());
  }

  @Test
  void phraseMatchKeepsEachMatchOnce() {
    // Adding the same instance twice keeps it once. A new WordMatch with the same content is still
    // kept, which gives 2.
    PhraseMatch phrase = new PhraseMatch("a", "b", 1, 1);
    WordMatch wm = match("dog", RelationType.SYNONYM_NAME, "hound", RelationType.SYNONYM_NAME);
    phrase.addMatch(wm);
    phrase.addMatch(wm);
    phrase.addMatch(match("dog", RelationType.SYNONYM_NAME, "hound", RelationType.SYNONYM_NAME));
    assertEquals(2, phrase._wordMatches.size());
  }
}
