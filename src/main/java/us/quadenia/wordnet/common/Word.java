/*
 * Holds one WordNet lemma together with, for each of the four parts of speech, the array of synset
 * IDs that contain it and an array of tag counts. Callers pick the part of speech with a
 * SynsetType, and each accessor branches on it. The familiarity index is simply the number of
 * synset IDs for that part of speech, and equality is built on it. The arrays are stored and
 * returned as given, so the object shares them with its callers.
 */
package us.quadenia.wordnet.common;

import java.io.Serializable;

/**
 * Represents a word in the WordNet structure, holding the
 * synsets containing it (and their tag counts) for every
 * family of synsets (nouns, verbs, adjectives, adverbs).
 * 
 */
public class Word implements Serializable {

	/* ************************************************************************ */
	// 	                        Constructors
	/* ************************************************************************ */
	public Word(
			String lemma, 
			int[] nounSSList, int[] nounTagCount,
			int[] verbSSList, int[] verbTagCount,
			int[] adjectiveSSList, int[] adjectiveTagCount,
			int[] adverbSSList, int[] adverbTagCount) {
		// Every array is kept by reference and any of them may be null. The accessors below treat
		// a null synset list as having no synsets.
		_lemma = lemma;
		_nounSSList = nounSSList;
		_nounTagCountList = nounTagCount;
		_verbSSList = verbSSList;
		_verbTagCountList = verbTagCount;
		_adjectiveSSList = adjectiveSSList;
		_adjectiveTagCountList = adjectiveTagCount;
		_adverbSSList = adverbSSList;
		_adverbTagCountList = adverbTagCount;
	}

	/* ************************************************************************ */
	// 	                        Methods: Information
	/* ************************************************************************ */
	/**
	 *  Returns the word lemma.  The synsets of the word need not all be of
	 *  the same part of speech, e.g. "fast" is an adjective (quick) and
	 *  a verb (abstain from food).
	 * 
	 * @return  word lemma.
	 */
	public String getLemma() {
		return _lemma;
	}

	/**
	 * Gets the word familiarity index
	 *
	 * @param ssType   synset type
	 * @return         familiarity index
	 */
	public int getFamiliarityIndex(SynsetType ssType) {
		// The result is the length of the synset-ID array for the type, or 0 when that array is
		// null or the type matches none of the four branches. For example, a noun list {12, 40,
		// 77} gives 3.
		int result = 0;
		
		if(ssType == SynsetType.NOUN) {
			result = (_nounSSList != null ? _nounSSList.length: 0);
		} else if(ssType == SynsetType.VERB) {
			result = (_verbSSList != null ? _verbSSList.length: 0);
		} else if(ssType == SynsetType.ADJECTIVE) {
			result = (_adjectiveSSList != null ? _adjectiveSSList.length: 0);
		} else if(ssType == SynsetType.ADVERB) {
			result = (_adverbSSList != null ? _adverbSSList.length: 0);
		}
		
		return result;
	}

	/**
	 * Returns a list of tags counts for every synset containing the
	 * word for the given part of speech.
	 *
	 * @param ssType   synset type
	 * @return  tag count list
	 */
	public int[] getTagCountList(SynsetType ssType) {
		// Returns the stored array itself, which may be null. A type outside the four branches
		// prints a message and also returns null.
		int[] result = null;

		if (ssType == SynsetType.NOUN) {
			result = _nounTagCountList;
		} else if (ssType == SynsetType.VERB) {
			result = _verbTagCountList;
		} else if (ssType == SynsetType.ADJECTIVE) {
			result = _adjectiveTagCountList;
		} else if (ssType == SynsetType.ADVERB) {
			result = _adverbTagCountList;
		} else {
			System.out.println("--- Error: RelationType is not defined in this collection.");
		}

		return result;
	}
	
	/** 
	 * Returns the IDs of the synsets of the given type containing this word.
	 * 
	 * @param ssType   synset type
	 * @return array of synset IDs belonging to the specified type
	 */
	public int[] getSynsetIds(SynsetType ssType) {
		// Returns the stored array itself rather than a copy, so writing to it changes this Word.
		int[] result = null;

		if(ssType == SynsetType.NOUN) {
			result = _nounSSList;
		} else if(ssType == SynsetType.VERB) {
			result = _verbSSList;
		} else if(ssType == SynsetType.ADJECTIVE) {
			result = _adjectiveSSList;
		} else if(ssType == SynsetType.ADVERB) {
			result = _adverbSSList;
		} else {
			System.out.println("--- Error: RelationType is not defined in this collection.");
		}

		return result;
	}

	/** 
	 * Returns all of the synset IDs related to this word.
	 * 
	 * @return array of synset IDs belonging to any type.
	 */
	public int[] getSynsetIds() {
		// Concatenates the four lists in a fixed order: nouns, verbs, adjectives, adverbs. For
		// example, nouns {1,2}, verbs null and adjectives {5} give {1,2,5}. When every list is
		// null or empty, the result is null, not an empty array.
		int[] result = null;
		int totalsize = 0;

		totalsize += (_nounSSList != null ? _nounSSList.length: 0);
		totalsize += (_verbSSList != null ? _verbSSList.length: 0);
		totalsize += (_adjectiveSSList != null ? _adjectiveSSList.length: 0);
		totalsize += (_adverbSSList != null ? _adverbSSList.length: 0);

		if(totalsize > 0) {
			result = new int[totalsize];
			int index = 0;
			
			if(_nounSSList != null) {
				for (int i = 0; i < _nounSSList.length; i++) {
					result[index++] = _nounSSList[i];
				}
			}
			
			if(_verbSSList != null) {
				for (int i = 0; i < _verbSSList.length; i++) {
					result[index++] = _verbSSList[i];
				}
			}
			
			if(_adjectiveSSList != null) {
				for (int i = 0; i < _adjectiveSSList.length; i++) {
					result[index++] = _adjectiveSSList[i];
				}
			}
			
			if(_adverbSSList != null) {
				for (int i = 0; i < _adverbSSList.length; i++) {
					result[index++] = _adverbSSList[i];
				}
			}
		}

		return result;
	}

	/* ************************************************************************ */
	//                        Methods: Services
	/* ************************************************************************ */
	/**
	 * Tells whether this word and another word are the same.
	 *
	 * @param   o   Other object to compare to the current one.
	 * @return true  if objects are the same word, false otherwise.
	 */
	public boolean equals(Object o) {
		// Two Words are equal when their lemmas match and their noun and verb familiarity indexes
		// match; adjective and adverb lists are not compared. Any other object is compared by its
		// toString() against the lemma, so the String "dog" equals a Word whose lemma is "dog". A
		// null argument reaches o.toString() and throws NullPointerException.
		if(o instanceof Word) {
			Word ow = (Word)o;
			if(_lemma.equals(ow.getLemma()) &&
					getFamiliarityIndex(SynsetType.NOUN) == ow.getFamiliarityIndex(SynsetType.NOUN) &&
					getFamiliarityIndex(SynsetType.VERB) == ow.getFamiliarityIndex(SynsetType.VERB)) {
				return true;
			} else {
				return false;
			}
		} else {
			return _lemma.equals(o.toString());
		}
	}

	/**
	 * Equal words have equal lemmas, so the lemma's hash code is theirs.
	 */
	public int hashCode() {
		return _lemma.hashCode();
	}

	/**
	 * Returns the name of this word.
	 *
	 * @return String  name of the word.
	 */
	public String toString() {
		return _lemma;
	}

	/* ************************************************************************ */
	//                         Attributes
	/* ************************************************************************ */
	protected String _lemma = null;
	/**
	 * Each part of speech has a synset-ID array and a tag-count array. Either one can be null when
	 * the word has no synsets of that kind.
	 */
	protected int[] _nounSSList = null;
	protected int[] _nounTagCountList = null;
	protected int[] _verbSSList = null;
	protected int[] _verbTagCountList = null;
	protected int[] _adjectiveSSList = null;
	protected int[] _adjectiveTagCountList = null;
	protected int[] _adverbSSList = null;
	protected int[] _adverbTagCountList = null;

}
