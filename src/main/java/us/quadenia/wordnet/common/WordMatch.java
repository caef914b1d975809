/*
 * Records one match between a source word and a target word. Each side has a synset ID and type,
 * the relation through which the word was reached, and a known-word count. A match is scored by
 * those two relations and sorted by that score. When the words are equal or one is a prefix of the
 * other, both relations are replaced by the KEYWORD marker, which gives the highest score. The
 * relation groups used for scoring are shared static vectors, filled once when the class loads.
 */
package us.quadenia.wordnet.common;

import java.util.Vector;

public class WordMatch implements Comparable {

	/* ************************************************************************ */
    //  							Constants
    /* ************************************************************************ */
	public static final String KEYWORD_RELTYPE = "KEYWORD";

	/* ************************************************************************ */
	//    	 	                  Constructors
	/* ************************************************************************ */
	public WordMatch(int srcID, String srcType, String srcWord, String srcRel, 
			int srcKnownWdCnt, int tgtID, String tgtType, String tgtWord, String tgtRel,
			int tgtKnownWdCnt, String matchingTerm) {
		// Both words are lower-cased first, so a null word throws NullPointerException. The prefix
		// test works on the lower-cased forms. For example, "Car" and "cars" both become KEYWORD
		// matches, and the relations passed in are discarded.
		_srcID = srcID;
		_srcType = srcType;
		_srcWord = srcWord.toLowerCase();
		_tgtWord = tgtWord.toLowerCase();
		if (_srcWord.equals(_tgtWord)
				|| _srcWord.startsWith(_tgtWord)
				|| _tgtWord.startsWith(_srcWord)) {
			_srcRel = KEYWORD_RELTYPE;
			_tgtRel = KEYWORD_RELTYPE;
		} else {
			_srcRel = srcRel;
			_tgtRel = tgtRel;
		}
		_tgtID = tgtID;
		_tgtType = tgtType;
		_srcKWCnt = srcKnownWdCnt;
		_tgtKWCnt = tgtKnownWdCnt;
		_matchingTerm = matchingTerm;
	}


	/* ************************************************************************ */
	//    	 	                  Methods
	/* ************************************************************************ */
	public int getRelatedness() {
		// Each side adds 50 for KEYWORD, 40 for a synonym relation, 30 for a relation in
		// synonymSet, 20 for one in hypernymSet, and 0 otherwise, so scores range from 0 to 100.
		// For example, a KEYWORD source with a hypernym target scores 50 + 20 = 70.
		int score = 0;
		
		if (_srcRel.equals(KEYWORD_RELTYPE)) {
			score += 50;
		} else if (_srcRel.equals(RelationType.SYNONYM_NAME)) {
			score += 40;
		} else if (synonymSet.contains(_srcRel)) {
			score += 30;
		} else if (hypernymSet.contains(_srcRel)) {
			score += 20;
		}
		
		if (_tgtRel.equals(KEYWORD_RELTYPE)) {
			score += 50;
		} else if (_tgtRel.equals(RelationType.SYNONYM_NAME)) {
			score += 40;
		} else if (synonymSet.contains(_tgtRel)) {
			score += 30;
		} else if (hypernymSet.contains(_tgtRel)) {
			score += 20;
		}
		
		return score;
	}
	
	public String getKey() {
		// The parts are joined with no separator, so different field values can produce the same
		// key; for example, type "n" with ID 12 and type "n1" with ID 2 both start "n12".
		return _srcType + _srcID + _srcWord + _tgtType + _tgtID + _tgtWord;
	}
	
	public String toString() {
		// Writes an empty XML "word" element with srcWord, srcRel, tgtWord, tgtRel and term
		// attributes. The values are inserted exactly as stored.
		StringBuffer matchXML = new StringBuffer();
		
		matchXML.append("<word srcWord=\"" + _srcWord + "\" ");
		matchXML.append("srcRel=\"" + _srcRel + "\" ");
		matchXML.append("tgtWord=\"" + _tgtWord + "\" ");
		matchXML.append("tgtRel=\"" + _tgtRel + "\" ");
		matchXML.append("term=\"" + _matchingTerm + "\"");
		matchXML.append("/>\n");
		
		return matchXML.toString();
	}
	
	/**
	 * The order is reversed, so a higher relatedness sorts first: a match scoring 90 comes before
	 * one scoring 70. Any object that is not a WordMatch makes this one compare as smaller, which
	 * returns -1.
	 */
	public int compareTo(Object o) {
		if (o instanceof WordMatch) {
			WordMatch m = (WordMatch) o;
			if (m.getRelatedness() > getRelatedness()) 
				return 1;
			else if (m.getRelatedness() < getRelatedness())
				return -1;
			else 
				return 0;
		} else {
			return -1;
		}	
	}

	/* ************************************************************************ */
	//    	 	                  Attributes
	/* ************************************************************************ */
	public int _srcID = -1;
	public String _srcType = null;
	public String _srcWord = null;
	public String _srcRel = null;
	public int _srcKWCnt = -1;
	public int _tgtID = -1;
	public String _tgtType = null;
	public String _tgtWord = null;
	public String _tgtRel = null;
	public int _tgtKWCnt = -1;
	public String _matchingTerm = null;
	/**
	 * Both vectors are static and public, so every instance reads the same contents and any change
	 * made through them affects all scores.
	 */
	public static Vector synonymSet = new Vector();
	public static Vector hypernymSet = new Vector();
	
	static {
		synonymSet.add(RelationType.ENTAILMENT_NAME);
		synonymSet.add(RelationType.CONCEPT_OF_NAME);
		synonymSet.add(RelationType.SIMILAR_TO_NAME);
		synonymSet.add(RelationType.CAUSE_OF_NAME);
		
		hypernymSet.add(RelationType.GROUP_NAME);
		hypernymSet.add(RelationType.ATTRIBUTE_OF_NAME);
		hypernymSet.add(RelationType.HYPERNYM_NAME);
		hypernymSet.add(RelationType.HYPONYM_NAME);
		hypernymSet.add(RelationType.HOLONYM_NAME);
		hypernymSet.add(RelationType.HOLONYM_MEMBER_NAME);
		hypernymSet.add(RelationType.HOLONYM_PART_NAME);
		hypernymSet.add(RelationType.HOLONYM_SUBSTANCE_NAME);
		hypernymSet.add(RelationType.MERONYM_NAME);
		hypernymSet.add(RelationType.MERONYM_MEMBER_NAME);
		hypernymSet.add(RelationType.MERONYM_PART_NAME);
		hypernymSet.add(RelationType.MERONYM_SUBSTANCE_NAME);
	}
}
