package oracle.iam.certification.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

/**
 * A serializable tree that mirrors SearchCriteria. An argument that is itself a SearchFilter
 * stands for a nested criteria.
 */
public class SearchFilter  implements  Serializable{

  static public enum Argument  {
    ParentID
  }

  private Object             argument1;
  private Object             argument2;
  private SearchCriteria.Operator operator;

  public SearchFilter() {
    super();
  }

  /**
   * Works recursively. Plain argument values are copied only when neither argument is a nested
   * criteria. A null input gives an empty filter.
   */
  private SearchFilter convertSearchCriteria(SearchCriteria srchCriteria) {
    SearchFilter s = new SearchFilter();
    if (srchCriteria != null) {
      s.setOperator(srchCriteria.getOperator());
      if (srchCriteria.getFirstArgument() instanceof SearchCriteria) {
        s.setArgument1(convertSearchCriteria((SearchCriteria) srchCriteria.getFirstArgument()));
      } 
      if (srchCriteria.getSecondArgument() instanceof SearchCriteria) {
        s.setArgument2(convertSearchCriteria((SearchCriteria) srchCriteria.getSecondArgument()));
      } 
      
      if (!(srchCriteria.getFirstArgument() instanceof SearchCriteria) && !(srchCriteria.getSecondArgument() instanceof SearchCriteria)){
        s.setArgument1(srchCriteria.getFirstArgument());
        s.setArgument2(srchCriteria.getSecondArgument());
        s.setOperator(srchCriteria.getOperator());
      }
    } 
    return s;
  } 
  
  /**
   * A constructor cannot replace this, so the converted fields are copied across.
   */
  public SearchFilter(SearchCriteria srchCriteria) {
    SearchFilter s = convertSearchCriteria(srchCriteria);
    this.argument1 = s.argument1;
    this.argument2 = s.argument2;
    this.operator = s.operator;
  } 

  public SearchFilter(Object argument1, Object argument2, SearchCriteria.Operator opertator) {
    this.argument1 = argument1;
    this.argument2 = argument2;
    this.operator = opertator;
  }
  
  /**
   * The reverse of convertSearchCriteria. A null filter gives null.
   */
  private SearchCriteria convertBasicCriteria (SearchFilter filter) {
    SearchCriteria s = null;
    if(filter != null) {
      SearchCriteria s1 = null;
      if (filter.getArgument1() instanceof SearchFilter){
        s1 = convertBasicCriteria((SearchFilter)filter.getArgument1());
      }
      SearchCriteria s2 = null;
      if (filter.getArgument2() instanceof SearchFilter){
        s2 = convertBasicCriteria((SearchFilter)filter.getArgument2());
      }
      
      // If either side is nested, a plain value on the other side is passed on as null.
      if (filter.getArgument1() instanceof SearchFilter ||filter.getArgument2() instanceof SearchFilter){
        s = new SearchCriteria(s1, s2, filter.getOperator());
      }
      else{
        s = new SearchCriteria(filter.getArgument1(), filter.getArgument2(), filter.getOperator() );
      }
     
    }
    return s;
  }

  public SearchCriteria getSearchCriteria() {
    SearchCriteria s = convertBasicCriteria(this);
    return s;
  } 
  
  public void setArgument1(Object argument1) {
	    this.argument1 = argument1;
	  } 

	  public Object getArgument1() {
	    return argument1;
	  } 
	  
	  public void setArgument2(Object argument2) {
		    this.argument2 = argument2;
		  } 

  public Object getArgument2() {
    return argument2;
  } 


  public void setOperator(SearchCriteria.Operator operator) {
    this.operator = operator;
  }

  public SearchCriteria.Operator getOperator() {
    return operator;
  }
}
