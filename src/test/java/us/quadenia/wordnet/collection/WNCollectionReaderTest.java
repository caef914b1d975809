/*
 * Checks the reader over the bundled database: the id layout per part of speech, the tag counts
 * for each synset, a null slot for a part of speech the word lacks, and exact lookup with no
 * morphology.
 */
package us.quadenia.wordnet.collection;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import us.quadenia.wordnet.common.SynsetType;
import us.quadenia.wordnet.common.Word;

class WNCollectionReaderTest {

  @Test
  void wordHoldsSynsetIdsAndTagCountsByType() {
    WNCollectionReader reader = WNCollectionReaderFactory.getInstance();
    Word dog = reader.getWord("dog");
    assertEquals(SynsetType.NOUN, SynsetType.getSynsetTypeFromSynsetId(dog.getSynsetIds(SynsetType.NOUN)[0]));
    assertEquals(SynsetType.VERB, SynsetType.getSynsetTypeFromSynsetId(dog.getSynsetIds(SynsetType.VERB)[0]));
    // The familiarity index must equal the number of noun tag counts, one for each noun sense.
    assertEquals(dog.getFamiliarityIndex(SynsetType.NOUN), dog.getTagCountList(SynsetType.NOUN).length);
    assertTrue(dog.getTagCountList(SynsetType.NOUN)[0] > 0);
    // "dog" has no adverb senses, so that slot of the Word stays null rather than an empty array.
    assertNull(dog.getSynsetIds(SynsetType.ADVERB));
    assertTrue(reader.isKnown("think_tank"));
    assertNull(reader.getWord("xyzzyq"));
    // "dogs" is not reduced to "dog", because getWord looks the lemma up as it is.
    assertFalse(reader.isKnown("dogs"));
  }
}
