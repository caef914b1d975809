/*
 * Declares the lookups a WordNet collection provides: stemming a word, finding known words in a
 * text, listing synonyms and related words, getting synsets by word, by context map, by relation
 * or by coordination, and comparing two words. Related synsets can be requested either by Synset
 * object or by synset ID.
 */
package us.quadenia.wordnet.util;

import us.quadenia.wordnet.common.ParsedWord;
import us.quadenia.wordnet.common.RelationType;
import us.quadenia.wordnet.common.Synset;
import us.quadenia.wordnet.common.SynsetType;

/**
 * Interface defining the set of operations that
 * any WordNet collection must implement.
 * 
 */
public interface WNCollection {

	public String getStem(String stringWord);

	/**
	 * The overloads differ only in whether a synset type filter and an exact flag are passed; the
	 * values the shorter forms use are set by each implementation.
	 */
	public ParsedWord[] getStringWordsInText(String text);

	public ParsedWord[] getStringWordsInText(String text, SynsetType ssType);

	public ParsedWord[] getStringWordsInText(String text, boolean exact);

	public ParsedWord[] getStringWordsInText(String text, SynsetType ssType, boolean exact);

	/**
	 * Returns plain strings rather than Synset objects, optionally limited to one part of speech
	 * in the overload below.
	 */
	public String[] getStringSynonyms(String stringWord);

	public String[] getStringSynonyms(String stringWord, SynsetType stype);

	/**
	 * Takes both a part of speech and a relation type, returning the related words as strings.
	 */
	public String[] getStringRelated(String stringWord, SynsetType pos, RelationType rtype);

	public Synset[] getSynsets(String stringWord);
	
	/** This method receives a word and returns the synsets in which it is
     * involved sorted by the affinity between their usage context map and the
     * given context map in XNL format.
	 * 
	 * @param rawWord
	 * @param contextMapXNLFormat
	 * @return Array of synsets related to the given word and sorted by their usage context.
	 */
	public Synset[] getSynsetsSortedByContext(String rawWord, String contextMapXNLFormat);
	
	/**
	 * Gets the direct related synsets.
	 * 
	 * @param relType
	 * @return  an array containing the synsets related to the
	 * given synset.
	 */
	public Synset[] getRelated(Synset s, RelationType relType);

	/**
	 * Gets the direct related synsets.
	 * 
	 * @param relType
	 * @return  an array containing the synsets related to the
	 * given synset.
	 */
	public Synset[] getRelated(int synsetID, RelationType relType);
	
	/** Gets the synsets coordinated with the given synset.
	 * 
	 * @param ss  synset whose coordinated synsets are wanted.
	 * @return the coordinated synsets.
	 */
	public Synset[] getCoordinated(Synset ss);

	/** Gets the synsets coordinated with the given synset.
	 * 
	 * @param synsetID  id of the synset whose coordinated synsets are wanted.
	 * @return the coordinated synsets.
	 */
	public Synset[] getCoordinated(int synsetID);

	/**
	 * Takes two raw words and returns a String; its content and format are set by each
	 * implementation.
	 */
	public String compare(String rawWord1, String rawWord2);

}
