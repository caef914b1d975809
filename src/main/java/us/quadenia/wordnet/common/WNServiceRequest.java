/*
 * Holds the parameters of a request to a WordNet service as key/value pairs in a serializable
 * Hashtable. The string constants are the key names callers use for the command, the word or text,
 * the synset and relation types, a synset id and the context maps.
 */
package us.quadenia.wordnet.common;

import java.io.Serializable;
import java.util.Hashtable;

public class WNServiceRequest implements Serializable {

	/* ************************************************************************ */
	//	                         Constants
	/* ************************************************************************ */
	/** By means of this parameter, the type of command
	 *  to perform must be specified.
	 *
	 */
	public static final String COMMAND = "operation";

	/** Name of the parameter containing the word to search for.
	 *
	 */
	public static final String WORD = "word";

	/** Name of the parameter containing the text being analized.
	 *
	 */
	public static final String TEXT = "text";

	/** Name of the parameter specifying if no morphological analysis must be
	 *  performed on the word.
	 *
	 */
	public static final String EXACT = "exact";

	/** Name of the parameter specifying the type of synset to look for.
	 *
	 */
	public static final String SYNSET_TYPE = "synset_type";

	/** Name of the parameter specifying the type of relations to follow from a synset.
	 * 
	 */
	public static final String RELATION_TYPE = "relation_type";
	
	/** Name of the parameter containing the context map, in XNL format.
	 *
	 */
	public static final String CONTEXT_MAP = "context_map";
	
	/** Name of the parameter containing a synset id.
	 * 
	 */
	public static final String SYNSET_ID = "synset_id";
	
	/** Name of the parameter containing the source context map, in XNL format.
	 *
	 */
	public static final String SRC_CONTEXT_MAP = "src_context_map";

	/** Name of the parameter containing the target context map, in XNL format.
	 *
	 */
	public static final String TGT_CONTEXT_MAP = "tgt_context_map";

	/* ************************************************************************ */
	// 	                         Methods
	/* ************************************************************************ */
	public void put(String key, Object obj) {
		// Hashtable throws NullPointerException on a null key or value, so a parameter with no
		// value has to be left out rather than stored as null. Putting the same key again replaces
		// the earlier value.
		_ht.put(key, obj);
	}
	
	public Object get(String key) {
		// Returns null for a key that was never put. The result is an untyped Object, so callers
		// cast it to whatever type they stored under that key.
		return _ht.get(key);
	}
	
	/* ************************************************************************ */
	//                         Attributes
	/* ************************************************************************ */
	private Hashtable _ht = new Hashtable();
	

	/**
	 * Serialization version identifier.
	 *
	 */
	static final long serialVersionUID = 2005328464840278893L;
}
