/*
 * Reads words from the WordNet database. A word holds, for each part of speech, the ids of the
 * synsets its lemma is found in and the lemma's tag count in each of them. A synset id is the part
 * of speech's id times 100000000 plus the synset offset, as SynsetType reads it back.
 */
package us.quadenia.wordnet.collection;

import java.util.List;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.data.IndexWord;
import net.sf.extjwnl.data.POS;
import net.sf.extjwnl.data.Synset;
import net.sf.extjwnl.dictionary.Dictionary;
import us.quadenia.wordnet.common.Word;

public class WNCollectionReader {

	/* ************************************************************************ */
	// 	                        Constructors
	/* ************************************************************************ */
	public WNCollectionReader(Dictionary dictionary) {
		_dictionary = dictionary;
	}

	/* ************************************************************************ */
	// 	                        Methods
	/* ************************************************************************ */
	/**
	 * Looks the lemma up as it is, with no morphological changes.
	 *
	 * @param lemma  the word to look for.
	 * @return the word with its synsets, or null when WordNet does not know it.
	 */
	public Word getWord(String lemma) {
		// For each part of speech: ids at 2*i, tag counts at 2*i+1.
		int[][] lists = new int[8][];
		boolean found = false;
		try {
			for (int i = 0; i < POSES.length; i++) {
				IndexWord indexWord = _dictionary.getIndexWord(POSES[i], lemma);
				if (indexWord != null) {
					found = true;
					List<Synset> senses = indexWord.getSenses();
					lists[2*i] = new int[senses.size()];
					lists[2*i+1] = new int[senses.size()];
					for (int j = 0; j < senses.size(); j++) {
						Synset synset = senses.get(j);
						lists[2*i][j] = POSES[i].getId() * 100000000 + (int) synset.getOffset();
						int index = synset.indexOfWord(indexWord.getLemma());
						lists[2*i+1][j] = (index >= 0) ? synset.getWords().get(index).getUseCount() : 0;
					}
				}
			}
		} catch (JWNLException ex) {
			throw new IllegalStateException("cannot read the WordNet database", ex);
		}
		return found ? new Word(lemma, lists[0], lists[1], lists[2], lists[3],
				lists[4], lists[5], lists[6], lists[7]) : null;
	}

	public boolean isKnown(String lemma) {
		return getWord(lemma) != null;
	}

	/* ************************************************************************ */
	//                         Attributes
	/* ************************************************************************ */
	private static final POS[] POSES = {POS.NOUN, POS.VERB, POS.ADJECTIVE, POS.ADVERB};

	private Dictionary _dictionary = null;
}
