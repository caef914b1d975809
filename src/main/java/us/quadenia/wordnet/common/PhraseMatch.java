/*
 * Serializable record of the word matches between a source phrase and a target phrase, together
 * with each phrase's known-word count. addMatch skips any WordMatch already present according to
 * WordMatch's equals, so each match appears once.
 */
package us.quadenia.wordnet.common;

import java.io.Serializable;
import java.util.Vector;

public class PhraseMatch implements Serializable{

    public PhraseMatch(String srcPhrase, String tgtPhrase, int srcKnownWordCnt, int tgtKnownWordCnt){
        _srcPhrase = srcPhrase;
        _tgtPhrase = tgtPhrase;
        _srcPhraseKnownWordCnt = srcKnownWordCnt;
        _tgtPhraseKnownWordCnt = tgtKnownWordCnt;
        _wordMatches = new Vector();
    }

    public void addMatch(WordMatch wm){
        if (!_wordMatches.contains(wm)){
            _wordMatches.add(wm);
        }
    }

    public String _srcPhrase = null;
    public String _tgtPhrase = null;
    public Vector _wordMatches = null;
    public int _srcPhraseKnownWordCnt = 0;
    public int _tgtPhraseKnownWordCnt = 0;
}
