package us.quadenia.wordnet.common;

import java.io.Serializable;

/**
 * defines a relation type such as hypernymy, hyponymy, etc.
 * if a variable of this type is taken, one can be sure it will always have 
 * one of the following values:
 * <br>
 * <code>SYNONYM</code>
 * <br>
 * <code>HYPER</code>
 * <br>
 * <code>HYPO</code>
 * <br>
 * <code>HOLO</code>
 * <br>
 * <code>HMEMB</code>
 * <br>
 * <code>HSUBS</code>
 * <br>
 * <code>HPART</code>
 * <br>
 * <code>MERO</code>
 * <br>
 * <code>MMEMB</code>
 * <br>
 * <code>MSUBS</code>
 * <br>
 * <code>MPART</code>
 * <br>
 * <code>AT</code>
 * <br>
 * <code>CNCPT</code>
 * <br>
 * <code>ENT</code>
 * <br>
 * <code>SIM</code>
 * <br>
 * <code>CS</code>
 * <br>
 * <code>GROUP</code>
 * <br>
 * <code>ANT</code>
 * <br>
 * <code>SA</code>
 * <br>
 * <code>PPL</code>
 * <br>
 * <code>PER</code>
 */
public final class RelationType implements Serializable{
  
  private RelationType(String description){
    _description = description;
  }
  
  /**
   * returns a string representation of this type
   */
  public String toString(){
    return _description;
  }
  
  /**
   * can also be obtained by calling <code>toString</code> on one of this type's
   * values
   * @param s a string representation of a <code>RelationType</code>
   * @return <code>RelationType</code> corresponding to the parameter <code>s</code>,
   * or <code>null</code> if there is no match
   */
  public static RelationType getRelationTypeFromString(String s){
    RelationType result = null;
    if (s != null){
      if (s.equals(SYNONYM_NAME)){
        result = SYNONYM;
      }
      else if (s.equals(HYPERNYM_NAME)){
        result = HYPER;
      }
      else if (s.equals(HYPONYM_NAME)){
        result = HYPO;
      }
      else if (s.equals(HOLONYM_NAME)){
        result = HOLO;
      }
      else if (s.equals(HOLONYM_MEMBER_NAME)){
        result = HMEMB;
      }
      else if (s.equals(HOLONYM_SUBSTANCE_NAME)){
        result = HSUBS;
      }
      else if (s.equals(HOLONYM_PART_NAME)){
        result = HPART;
      }
      else if (s.equals(MERONYM_NAME)){
        result = MERO;
      }
      else if (s.equals(MERONYM_MEMBER_NAME)){
        result = MMEMB;
      }
      else if (s.equals(MERONYM_SUBSTANCE_NAME)){
        result = MSUBS;
      }
      else if (s.equals(MERONYM_PART_NAME)){
        result = MPART;
      }
      else if (s.equals(ATTRIBUTE_OF_NAME)){
        result = AT;
      }
      else if (s.equals(CONCEPT_OF_NAME)){
        result = CNCPT;
      }
      else if (s.equals(ENTAILMENT_NAME)){
        result = ENT;
      }
      else if (s.equals(SIMILAR_TO_NAME)){
        result = SIM;
      }
      else if (s.equals(CAUSE_OF_NAME)){
        result = CS;
      }
      else if (s.equals(GROUP_NAME)){
        result = GROUP;
      }
      else if (s.equals(ANTONYM_NAME)){
        result = ANT;
      }
      else if (s.equals(SEE_ALSO_NAME)){
        result = SA;
      }
      else if (s.equals(PARTICIPLE_OF_NAME)){
        result = PPL;
      }
      else if (s.equals(PERTAINS_NAME)){
        result = PER;
      }
    }
    return result;
  }
  
  /**
   * @param r one of this class's values
   * @return <code>RelationType</code> with the inverse relation with
   * respect to the given parameter. i.e. if parameter is hyperonymy, then
   * return hyponymy
   */
  public static RelationType inverseRelation(RelationType r){
    RelationType result = null;
    if (r == HYPER){
      result = HYPO;
    }
    else if (r == HYPO){
      result = HYPER;
    }
    else if (r == HOLO){
      result = MERO;
    }
    else if (r == MERO){
      result = HOLO;
    }
    else if (r == HMEMB){
      result = MMEMB;
    }
    else if (r == MMEMB){
      result = HMEMB;
    }
    else if (r == HSUBS){
      result = MSUBS;
    }
    else if (r == MSUBS){
      result = HSUBS;
    }
    else if (r == HPART){
      result = MPART;
    }
    else if (r == MPART){
      result = HPART;
    }
    else if (r == AT){
      result = CNCPT;
    }
    else if (r == CNCPT){
      result = AT;
    }
    return result;
  }
  
  /**
   * @param rType a type: <code>HOLO</code> or <code>MERO</code>
   * @return if parameter is <code>HOLO</code>, then the returned value will be
   * an array containing:
   * <br>
   * <code>HMEMB</code>
   * <br>
   * <code>HSUBS</code>
   * <br>
   * <code>HPART</code>
   * <br>
   * analogous for <code>MERO</code>
   * <br>
   * if the given parameter is none of these, null will be returned instead
   */
  public static RelationType[] subRelations(RelationType rType){
    RelationType[] result = null;
    if (rType == HOLO){
      result = new RelationType[] {HMEMB, HSUBS, HPART};
    }
    else if (rType == MERO){
      result = new RelationType[] {MMEMB, MSUBS, MPART};
    }
    return result;
  }
  
  /**
   * returns an array with the Wordnet relations that typically have semantic meaning:
   * <br>
   * <code>HYPER</code>
   * <br>
   * <code>AT</code>
   * <br>
   * <code>CNCPT</code>
   * <br> 
   * <code>ENT</code>
   * <br>
   * <code>SIM</code>
   * <br>
   * <code>CS</code>
   * <br>
   * <code>GROUP</code>
   * <br>
   * <code>HOLO</code>
   */
  public static RelationType[] getRelevantSemanticRelations(){
    return new RelationType[] {HYPER, AT, CNCPT, ENT, SIM, CS,
      GROUP, HOLO};
  }
  
  //---the following are strings the other classes should use to specify
  //the types
  
  public static String SYNONYM_NAME = "Synonyms";
  
  public static String HYPERNYM_NAME = "Is_a_kind_of";
  
  public static String HYPONYM_NAME = "hyponym";
  
  public static String HOLONYM_NAME = "Is_part_of";
  
  public static String HOLONYM_MEMBER_NAME = "holonym-member";
  
  public static String HOLONYM_SUBSTANCE_NAME = "holonym-substance";
  
  public static String HOLONYM_PART_NAME = "holonym-part";
  
  public static String MERONYM_NAME = "Has_part";
  
  public static String MERONYM_MEMBER_NAME = "meronym-member";
  
  public static String MERONYM_SUBSTANCE_NAME = "meronym-substance";
  
  public static String MERONYM_PART_NAME = "meronym-part";
  
  public static String ATTRIBUTE_OF_NAME = "Is_an_attribute_of";
  
  public static String CONCEPT_OF_NAME = "Concept_of";
  
  public static String ENTAILMENT_NAME = "Entailment";
  
  public static String SIMILAR_TO_NAME = "Similar_to";
  
  public static String CAUSE_OF_NAME = "Is_a_cause_of";
  
  public static String GROUP_NAME = "Can_be_grouped_with";
  
  public static String ANTONYM_NAME = "Antonym";
  
  public static String SEE_ALSO_NAME = "See-also";
  
  public static String PARTICIPLE_OF_NAME = "Participle-of";
  
  public static String PERTAINS_NAME = "Pertains";
  
  //---the following are type values the other classes should compare with
  //when defining or handling their own types
  
  /**
   * synonymy
   */
  public static RelationType SYNONYM = new RelationType(SYNONYM_NAME);
  
  /**
   * hyperonymy
   */
  public static RelationType HYPER = new RelationType(HYPERNYM_NAME);
  
  /**
   * hyponymy
   */
  public static RelationType HYPO = new RelationType(HYPONYM_NAME);
  
  /**
   * holonymy (in general)
   */
  public static RelationType HOLO = new RelationType(HOLONYM_NAME);
  
  /**
   * member holonymy
   */ 
  public static RelationType HMEMB = new RelationType(HOLONYM_MEMBER_NAME);
  
  /**
   * substance holonymy
   */ 
  public static RelationType HSUBS = new RelationType(HOLONYM_SUBSTANCE_NAME);
  
  /**
   * part holonymy
   */
  public static RelationType HPART = new RelationType(HOLONYM_PART_NAME);
  
  /**
   * meronymy (in general)
   */
  public static RelationType MERO = new RelationType(MERONYM_NAME);
  
  /**
   * member meronymy
   */ 
  public static RelationType MMEMB = new RelationType(MERONYM_MEMBER_NAME);
  
  /**
   * substance meronymy
   */ 
  public static RelationType MSUBS = new RelationType(MERONYM_SUBSTANCE_NAME);
  
  /**
   * part meronymy
   */ 
  public static RelationType MPART = new RelationType(MERONYM_PART_NAME);
  
  /**
   * attribute
   */
  public static RelationType AT = new RelationType(ATTRIBUTE_OF_NAME);
  
  /**
   * concept
   */
  public static RelationType CNCPT = new RelationType(CONCEPT_OF_NAME);
  
  /**
   * entailment
   */
  public static RelationType ENT = new RelationType(ENTAILMENT_NAME);
  
  /**
   * similarity
   */
  public static RelationType SIM = new RelationType(SIMILAR_TO_NAME);
  
  /**
   * cause
   */
  public static RelationType CS = new RelationType(CAUSE_OF_NAME);
  
  /**
   * group
   */
  public static RelationType GROUP = new RelationType(GROUP_NAME);
  
  /**
   * antonymy
   */
  public static RelationType ANT = new RelationType(ANTONYM_NAME);
  
  /**
   * see also
   */
  public static RelationType SA = new RelationType(SEE_ALSO_NAME);
  
  /**
   * participle
   */
  public static RelationType PPL = new RelationType(PARTICIPLE_OF_NAME);
  
  /**
   * pertains to
   */
  public static RelationType PER = new RelationType(PERTAINS_NAME);
  
  private String _description = null;
  
}
