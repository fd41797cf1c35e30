/*
 * Gives a serializable tree form of the platform SearchCriteria and converts in both directions. A
 * SearchCriteria passed to the constructor is walked recursively: nested criteria become nested
 * SearchFilter objects and leaf arguments are copied unchanged. getSearchCriteria runs the reverse
 * walk and builds new SearchCriteria objects on every call.
 */
package oracle.iam.certification.vo;

import java.io.Serializable;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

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
   * A null input gives a filter with all fields null. Each argument that is itself a
   * SearchCriteria is converted recursively. Raw arguments are copied only when neither argument
   * is a SearchCriteria.
   */
  private SearchFilter convertSearchCriteria(SearchCriteria srchCriteria) {
    SearchFilter filter = new SearchFilter();
    if (srchCriteria != null) {
      filter.setOperator(srchCriteria.getOperator());
      if (srchCriteria.getFirstArgument() instanceof SearchCriteria) {
        filter.setArgument1(convertSearchCriteria((SearchCriteria) srchCriteria.getFirstArgument()));
      } 
      if (srchCriteria.getSecondArgument() instanceof SearchCriteria) {
        filter.setArgument2(convertSearchCriteria((SearchCriteria) srchCriteria.getSecondArgument()));
      } 
      
      if (!(srchCriteria.getFirstArgument() instanceof SearchCriteria) && !(srchCriteria.getSecondArgument() instanceof SearchCriteria)){
        filter.setArgument1(srchCriteria.getFirstArgument());
        filter.setArgument2(srchCriteria.getSecondArgument());
        filter.setOperator(srchCriteria.getOperator());
      }
    } 
    return filter;
  } 
  
  /**
   * A constructor cannot replace this, so the converted filter's three fields are copied into this
   * instance.
   */
  public SearchFilter(SearchCriteria srchCriteria) {
    SearchFilter converted = convertSearchCriteria(srchCriteria);
    this.argument1 = converted.argument1;
    this.argument2 = converted.argument2;
    this.operator = converted.operator;
  } 

  public SearchFilter(Object argument1, Object argument2, SearchCriteria.Operator operator) {
    this.argument1 = argument1;
    this.argument2 = argument2;
    this.operator = operator;
  }
  
  /**
   * A null filter returns null. When either argument is a nested SearchFilter, both positions take
   * the recursive results, which stay null for a non-filter argument. Otherwise the two raw
   * arguments are passed straight through.
   */
  private SearchCriteria convertBasicCriteria (SearchFilter filter) {
    SearchCriteria criteria = null;
    if(filter != null) {
      SearchCriteria firstArgument = null;
      if (filter.getArgument1() instanceof SearchFilter){
        firstArgument = convertBasicCriteria((SearchFilter)filter.getArgument1());
      }
      SearchCriteria secondArgument = null;
      if (filter.getArgument2() instanceof SearchFilter){
        secondArgument = convertBasicCriteria((SearchFilter)filter.getArgument2());
      }
      
      if (filter.getArgument1() instanceof SearchFilter ||filter.getArgument2() instanceof SearchFilter){
        criteria = new SearchCriteria(firstArgument, secondArgument, filter.getOperator());
      }
      else{
        criteria = new SearchCriteria(filter.getArgument1(), filter.getArgument2(), filter.getOperator() );
      }
     
    }
    return criteria;
  }

  /**
   * A fresh SearchCriteria tree is built each time, so changes to it do not affect this filter.
   */
  public SearchCriteria getSearchCriteria() {
    return convertBasicCriteria(this);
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
