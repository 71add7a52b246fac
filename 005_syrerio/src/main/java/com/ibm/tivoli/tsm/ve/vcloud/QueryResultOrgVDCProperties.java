package com.ibm.tivoli.tsm.ve.vcloud;

/**
 * One organization vDC as the vCloud query returns it.
 */
public class QueryResultOrgVDCProperties {
	public String m_href;
	public String m_sName;
	public String m_sOrganizationName;
	public String m_sProviderName;
	/**
	 * Copied from the vDC's vApp count, not from its VM count.
	 */
	public int m_iNumberOfVApps;
}
