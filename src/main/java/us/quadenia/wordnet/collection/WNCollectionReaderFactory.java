/*
 * Hands out the one collection reader shared by the whole program, over the WordNet database that
 * ships in a jar.
 */
package us.quadenia.wordnet.collection;

import net.sf.extjwnl.JWNLException;
import net.sf.extjwnl.dictionary.Dictionary;

public class WNCollectionReaderFactory {

	public static synchronized WNCollectionReader getInstance() {
		if (_instance == null) {
			try {
				_instance = new WNCollectionReader(Dictionary.getDefaultResourceInstance());
			} catch (JWNLException ex) {
				throw new IllegalStateException("cannot open the WordNet database", ex);
			}
		}
		return _instance;
	}

	private static WNCollectionReader _instance = null;
}
