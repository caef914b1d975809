/*
 * Tests WordTokenizer.getWordsInString: what it finds for the whole text and for each token, how
 * the exact flag gates reduction to base forms and the fixed replacements, and how a part of
 * speech filters the hits.
 */
package us.quadenia.wordnet.util;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;
import us.quadenia.wordnet.common.ParsedWord;
import us.quadenia.wordnet.common.SynsetType;

class WordTokenizerTest {

  /**
   * Writes each hit as known/original, separated by spaces and trimmed, so an empty result
   * compares as "".
   */
  private static String found(String text, SynsetType type, boolean exact) {
    StringBuilder result = new StringBuilder();
    for (ParsedWord pw : WordTokenizer.getWordsInString(text, type, exact)) {
      result.append(pw.getKnownWord()).append("/").append(pw.getOriginalWord()).append(" ");
    }
    return result.toString().trim();
  }

  // a single word is found once as the whole text and once as a token
  @Test
  void phraseFoundWholeAndItsTokensWithTheirText() {
    // Known forms come back in lowercase with underscores, while the original keeps the text's
    // case.
    assertEquals("think_tank/Think Tank think/Think tank/Tank", found("Think Tank", null, true));
    // The token "????" yields nothing, yet the whole-text hit keeps the full original "dog ????".
    assertEquals("dog/dog ???? dog/dog", found("dog ????", null, true));
  }

  @Test
  void derivedFormsOnlyWhenNotExact() {
    // Only in non-exact mode is "wolves" reduced to "wolf". In exact mode nothing is found.
    assertEquals("wolf/wolves wolf/wolves", found("wolves", null, false));
    assertEquals("", found("wolves", null, true));
    assertEquals("tank/tanked tank/tanked", found("tanked", SynsetType.VERB, false));
  }

  @Test
  void fixedReplacements() {
    // "is" maps to two known words, be and exemplify. Each appears for the whole text and again
    // for the token, and neither appears in exact mode.
    assertEquals("be/is exemplify/is be/is exemplify/is", found("is", null, false));
    assertEquals("have/had comprise/had have/had comprise/had", found("had", null, false));
    assertEquals("", found("is", null, true));
  }

  @Test
  void partOfSpeechFilter() {
    // The type filter keeps "quickly" as an adverb and drops it entirely when nouns are asked for.
    assertEquals("quickly/quickly quickly/quickly", found("quickly", SynsetType.ADVERB, true));
    assertEquals("", found("quickly", SynsetType.NOUN, true));
  }
}
