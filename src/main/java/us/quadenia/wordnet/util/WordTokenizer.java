/*
 * Turns free text into ParsedWord pairs, each pairing a form found in WordNet with the text it
 * came from. It first looks up the whole text joined by underscores as a single phrase, then looks
 * up each token on its own. Lookups go through one shared collection reader obtained when the
 * class loads, and can be limited to a part of speech. When exact is false, each token also
 * contributes fixed replacement words or forms produced by suffix rewriting.
 */
package us.quadenia.wordnet.util;

import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import us.quadenia.wordnet.collection.WNCollectionReader;
import us.quadenia.wordnet.collection.WNCollectionReaderFactory;
import us.quadenia.wordnet.common.ParsedWord;
import us.quadenia.wordnet.common.SynsetType;
import us.quadenia.wordnet.common.Word;

public class WordTokenizer {

	public static ParsedWord[] getWordsInString(String text, boolean exact) {
		// Passing a null synset type means no part-of-speech filter.
		return getWordsInString(text, null, exact);
	}

    /**
     * This method splits the given string into singular words not considering
     * separators.  The whole text, joined with WordNet's word separator, and
     * every single word are returned if they do exist in WordNet's knowledge
     * base, together with their derived forms when working with exact=false.
     * 
     * @param text  String to process.
     * @return array of word objects found in the text.
     */
    public static ParsedWord[] getWordsInString(String text, SynsetType stype, boolean exact) {
        Vector resultVector = new Vector();
        // Try with the whole string joined with the underscore char as the first step.
        // This assures no loss of the phrase in case it's the only WordNet SS matching, 
        // e.g., "tungsten hexamide" or  "Man in the iron mask", etc.
        // Single words are added to the global resultVector in the process of the foreach WORD below.
        StringTokenizer phraseTokenizer = new StringTokenizer(text.toLowerCase(), _strDelimiters);
        if(phraseTokenizer.hasMoreElements()) {
            StringBuffer completeStringText = new StringBuffer();
            
            completeStringText.append(phraseTokenizer.nextToken());
            while(phraseTokenizer.hasMoreElements()) {
                completeStringText.append(_wordnetWordSeparator + phraseTokenizer.nextToken());
            }
            
	        for(Iterator validWordsIt=getValidWords(completeStringText.toString(), stype, exact).iterator(); validWordsIt.hasNext();) {
    	        // Phrase matches are paired with the whole original text, while token matches
    	        // below are paired with the token as it appeared.
    	        resultVector.add(new ParsedWord((String)validWordsIt.next(), text));
            }
        }

	    // Foreach one of the words in text parsed by delimiters (a single word at least),
	    // search for it and, if exact = false, its derived forms in WordNet.
   		StringTokenizer strTokenizer = new StringTokenizer(text, _strDelimiters);
   		while(strTokenizer.hasMoreElements()) {
   	        String wordInNodeLabel = strTokenizer.nextToken();
   	        // Tokens equal to "????", ignoring case, are skipped.
   	        if ((wordInNodeLabel.length() > 0) && (!wordInNodeLabel.equalsIgnoreCase("????"))) {
		        for(Iterator validWordsIt=getValidWords(wordInNodeLabel.toLowerCase(), stype, exact).iterator(); 
		        	validWordsIt.hasNext();) {
    		        resultVector.add(new ParsedWord((String)validWordsIt.next(), wordInNodeLabel));
   		        }
   	        }
   		}

   		return (ParsedWord[]) resultVector.toArray(new ParsedWord[0]);
   	}

   	/**
	 * Returns the words in the form they are found from the given
   	 * string which are valid in WordNet, optionally of the given
   	 * synset type.
	 * 
   	 * @param stringWord  the raw word to compare to the WordNet data 
   	 * structure.
     * @param stype if not null, the valid words must be of this type.
   	 * @param exact true if no morphological changes algorithms should be tried before
   	 * ruling the given word as unknown.
   	 * @return  Vector a Vector with the String words found in
   	 * WN in the form they first were, e.g., plurals are returned
   	 * as plurals and not changed to the base word if they are found.
   	 */
	protected static Vector getValidWords(String stringWord, SynsetType stype, boolean exact) {
    	Vector result = new Vector();
    	boolean foundAsIs = false;
    	
        // first test: no blank spaces are involved in the word, e.g., "think_tank", "president_of_the_united_states", ...
        // Note that by using the Word class, we do take advantage of the addition of the synset type to the search term
        // (only words with a familiarity index > 0 in the selected WordNet part of speech will be added to result).
        // If not used, the first approach must be only to search for the term's occurrence (a String) in WN's database.
        if(stype != null) {
            // With a type, a word counts only if it has at least one synset of that part of speech
            // (familiarity index > 0). Without a type, any known word counts.
            Word word = _wcr.getWord(stringWord);
            foundAsIs = (word != null) && (word.getFamiliarityIndex(stype) > 0);
        } else {
            foundAsIs = _wcr.isKnown(stringWord);
        }
        
    	if(foundAsIs) {
   			// The word as given is always listed before any derived form.
   			result.addElement(stringWord);
   		}
   		
   		// if no exact search precision is required, now we are going to try some derivative operations.
    	if (!exact) {
	        // --- other possibly valid word forms by morphological terms are tried.
	        String lowerStr = stringWord.toLowerCase();

	        // verb 'to be'
	        if ((lowerStr.equals("is")) || (lowerStr.equals("is_a")) || (lowerStr.equals("am")) ||
	                (lowerStr.equals("are")) || (lowerStr.equals("was")) || (lowerStr.equals("were")) ||
	                (lowerStr.equals("been"))) {
	        	result.addElement("be");
	        	result.addElement("exemplify");
	        }
	        // --- 'for example' possible replacements
	        else if ((lowerStr.equals("such"))  || (lowerStr.equals("such_as")) || (lowerStr.equals("eg")) ||
	                (lowerStr.equals("e_g"))   || (lowerStr.equals("ie"))     || (lowerStr.equals("i_e"))) {
	        	result.addElement("exemplify");
	        	result.addElement("comprise");
	        }
	        // --- verb 'to have', plus
	        else if ((lowerStr.equals("has")) || (lowerStr.equals("had"))) {
	        	result.addElement("have");
	        	result.addElement("comprise");
	        }
	        // --- 'like' as in giving an example
	        else if (lowerStr.equals("like")) {
	        	result.addElement("like");
	        	result.addElement("exemplify");
	        }
	        // --- verb 'to compose'
	        else if ((lowerStr.equals("composed")) || (lowerStr.equals("compose"))) {
	        	result.addElement("comprise");
	        }
	        // --- The same query with a different posfix.
	        else {
	        	// Reached only for words outside the fixed groups.
	        	Vector otherWordForms = getValidWordsChangingPosfix(stringWord, stype);
	            if((otherWordForms != null) && (!otherWordForms.isEmpty())) {
	            	result.addAll(otherWordForms);
	            }
	        }
    	}

		return(result);
	}

   	/**
	 * Returns the forms of the given word, obtained by
   	 * changing its posfix, that are valid in WordNet.
	 * 
   	 * @param stringWord  the raw word to compare to the WordNet data 
   	 * structure.
     * @param ssType if not null, the valid words must be of this type.
   	 * @return  Vector a Vector with the String words found in
   	 * WN after changing the posfix of the given word.
   	 */
	protected static Vector getValidWordsChangingPosfix(String stringWord, SynsetType ssType) {
		Vector result = new Vector();
		boolean found = false;
		
		// Every rule whose suffix matches is tried, so one word can yield several forms. For
		// example, "wolves" produces "wolf" (ves-f), "wolve" (s-0) and "wolv" (es-0), and each of
		// these is kept only if the reader knows it.
		for(int i=0; i<_posfixList.length; i++) {
			StringTokenizer tokenizer = new StringTokenizer(_posfixList[i], "-");
			if(tokenizer.hasMoreTokens()) {
				String searchFor = tokenizer.nextToken();
				if(tokenizer.hasMoreTokens()) {
					String replaceWith = tokenizer.nextToken();
					if( stringWord.endsWith(searchFor) && 
							(stringWord.length() >= searchFor.length() + 1)) {
						String newWord = stringWord.substring(0, stringWord.length() - searchFor.length());
						// a replacement starting with "0" means the posfix is just removed
						if (!replaceWith.startsWith("0")) {
							newWord = newWord.concat(replaceWith);
						}
						
						// The flag is reset on each rule, so a match found by an earlier rule does
						// not carry over.
						found = false;
				        if(ssType != null) {
				            Word word = _wcr.getWord(newWord);
				            found = (word != null) && (word.getFamiliarityIndex(ssType) > 0);
				        } else {
				            found = _wcr.isKnown(newWord);
				        }
				        
						if(found) {
						    result.addElement(newWord);
						}
					}
				}
			}
		}//for
		
    	return result;
    }

    /**
     * Underscore is a delimiter too, so input that is already joined with underscores is split
     * into separate tokens.
     */
    public final static String _strDelimiters = " \t\n\r\f_,;.:?!'\"\\/()[]{}";
    private final static char _wordnetWordSeparator = '_';
    /**
     * Each entry is "suffix-replacement" and is split on '-'. A replacement starting with "0"
     * means the suffix is only removed.
     */
    private static final String[] _posfixList = {
    	"ves-f",
    	"s-0",
    	"es-0",
    	"ies-y",
    	"ed-0",
    	"ed-e",
    	"ied-y",
    	"ing-0",
    	"ing-e"};
    private static WNCollectionReader _wcr = null;
    static {
    	// Obtained once when the class initializes and then shared by every static lookup.
    	_wcr = WNCollectionReaderFactory.getInstance();
    }
}
