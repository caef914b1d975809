package us.quadenia.wordnet.client;

import edu.uwf.net.HostConnectionInfo;

import java.util.Arrays;

import us.quadenia.wordnet.common.Synset;

/**
 * asks the WordNet service at the given host and port about a word:
 * WNClientExample host port word
 */
public class WNClientExample{

  public static void main(String[] args){
    WNClientCommHandler commHandler = new WNClientCommHandler(
      new HostConnectionInfo(args[0], Integer.parseInt(args[1]), 0));
    WNClient client = new WNClient(commHandler);
    String stem = client.getStem(args[2]);
    System.out.println("stem: " + stem);
    String word = (stem != null) ? stem : args[2];
    System.out.println("synonyms: " + Arrays.toString(client.getStringSynonyms(word)));
    for (Synset ss : client.getSynsets(word)){
      System.out.println(ss.getId() + " " + ss.getType() + ": " + ss.getGloss());
    }
    commHandler.closeConnection();
  }
}
