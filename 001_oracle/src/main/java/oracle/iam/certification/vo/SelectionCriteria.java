/*
 * Exposes a selection as a platform SearchCriteria or as Long ids, plus two Integer type codes.
 */
package oracle.iam.certification.vo;

import java.util.List;

import oracle.iam.platform.entitymgr.vo.SearchCriteria;

public interface SelectionCriteria {

	public SearchCriteria getSearchCriteria();

	public List<Long> getIds();

	public void setIds(List<Long> ids);

	public Integer getCriteriaType();

	public Integer getSearchType();

}
